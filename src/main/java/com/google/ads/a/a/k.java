/*
 * Holds a protocol buffer nano message with an optional int64 at field 1, a string at field 3 and
 * a byte array at field 4; field 2 has no member. mergeFrom stores tags 8, 26 and 34 and passes
 * every other tag to parseUnknownField, which skips it. writeTo and computeSerializedSize visit
 * the same three fields in the same order, each only when it is non-null.
 */
package com.google.ads.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class k
  extends MessageNano
{
  /**
   * A shared empty array, created once under the InternalNano.LAZY_INIT_LOCK lock.
   */
  private static volatile k[] ˋˆ;
  public Long ʽʾ;
  public byte[] ᐧـ;
  /**
   * Field 3; on the wire it is UTF-8 text with a length prefix.
   */
  public String ⁱﾞ;
  
  public k()
  {
    clear();
  }
  
  public static k parseFrom(byte[] data)
    throws InvalidProtocolBufferNanoException
  {
    return MessageNano.mergeFrom(new k(), data);
  }
  
  public static k[] emptyArray()
  {
    if (ˋˆ == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (ˋˆ == null) {
          ˋˆ = new k[0];
        }
      }
    }
    return ˋˆ;
  }
  
  public static k parseFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    return new k().mergeFrom(input);
  }
  
  public k clear()
  {
    this.ʽʾ = null;
    this.ⁱﾞ = null;
    this.ᐧـ = null;
    this.cachedSize = -1;
    return this;
  }
  
  protected int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    if (this.ʽʾ != null) {
      size += CodedOutputByteBufferNano.computeInt64Size(1, this.ʽʾ.longValue());
    }
    if (this.ⁱﾞ != null) {
      // computeStringSize counts UTF-8 bytes, not chars: "é" is one char but 2 bytes, giving 1 tag
      // + 1 length + 2 = 4.
      size += CodedOutputByteBufferNano.computeStringSize(3, this.ⁱﾞ);
    }
    if (this.ᐧـ != null) {
      size += CodedOutputByteBufferNano.computeBytesSize(4, this.ᐧـ);
    }
    return size;
  }
  
  public k mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    for (;;)
    {
      int tag = input.readTag();
      switch (tag)
      {
      default: 
        // A field 2 tag such as 16 lands here and is skipped, and this class keeps nothing of its
        // value.
        if (!WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
        break;
      case 0: 
        return this;
      case 8: 
        this.ʽʾ = input.readInt64();
        break;
      // Tag 26 is field 3 length-delimited (3*8 + 2), and tag 34 is field 4 (4*8 + 2).
      case 26: 
        this.ⁱﾞ = input.readString();
        break;
      case 34: 
        this.ᐧـ = input.readBytes();
      }
    }
  }
  
  /**
   * Writes in field-number order, the same order computeSerializedSize() uses for sizing.
   */
  public void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if (this.ʽʾ != null) {
      output.writeInt64(1, this.ʽʾ.longValue());
    }
    if (this.ⁱﾞ != null) {
      output.writeString(3, this.ⁱﾞ);
    }
    if (this.ᐧـ != null) {
      output.writeBytes(4, this.ᐧـ);
    }
    super.writeTo(output);
  }
}
