/*
 * Holds a protocol buffer nano message with two optional byte-array fields, numbered 1 and 2.
 * mergeFrom fills them from the length-delimited tags 10 and 18, and writeTo emits each non-null
 * array. computeSerializedSize counts the same bytes, so the size that MessageNano caches stays in
 * step with the output. clear nulls both arrays and marks that size stale.
 */
package com.google.ads.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class h
  extends MessageNano
{
  /**
   * A shared empty array, created once under the InternalNano.LAZY_INIT_LOCK lock.
   */
  private static volatile h[] ᐧـ;
  /**
   * Null means absent; an empty array is still written, as a zero-length field.
   */
  public byte[] ʽʾ;
  public byte[] ⁱﾞ;
  
  public h()
  {
    clear();
  }
  
  public static h parseFrom(byte[] data)
    throws InvalidProtocolBufferNanoException
  {
    return MessageNano.mergeFrom(new h(), data);
  }
  
  public static h[] emptyArray()
  {
    if (ᐧـ == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (ᐧـ == null) {
          ᐧـ = new h[0];
        }
      }
    }
    return ᐧـ;
  }
  
  public static h parseFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    return new h().mergeFrom(input);
  }
  
  public h clear()
  {
    this.ʽʾ = null;
    this.ⁱﾞ = null;
    this.cachedSize = -1;
    return this;
  }
  
  protected int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    if (this.ʽʾ != null) {
      // Size is tag plus length varint plus payload: a 3-byte array on field 1 gives 1 + 1 + 3 =
      // 5.
      size += CodedOutputByteBufferNano.computeBytesSize(1, this.ʽʾ);
    }
    if (this.ⁱﾞ != null) {
      size += CodedOutputByteBufferNano.computeBytesSize(2, this.ⁱﾞ);
    }
    return size;
  }
  
  public h mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    for (;;)
    {
      int tag = input.readTag();
      switch (tag)
      {
      default: 
        if (!WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
        break;
      case 0: 
        return this;
      // Tag 10 is field 1 with wire type 2 (1*8 + 2), and tag 18 is field 2 (2*8 + 2); a repeated
      // tag replaces the earlier array.
      case 10: 
        this.ʽʾ = input.readBytes();
        break;
      case 18: 
        this.ⁱﾞ = input.readBytes();
      }
    }
  }
  
  /**
   * The field order here must match computeSerializedSize() so the size agrees with the written
   * bytes.
   */
  public void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if (this.ʽʾ != null) {
      output.writeBytes(1, this.ʽʾ);
    }
    if (this.ⁱﾞ != null) {
      output.writeBytes(2, this.ⁱﾞ);
    }
    super.writeTo(output);
  }
}
