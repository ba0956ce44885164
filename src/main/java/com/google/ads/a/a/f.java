/*
 * Holds a protocol buffer nano message with two optional 64-bit integer fields, numbered 1 and 2,
 * each null when absent. Both parseFrom methods build a fresh instance and fill it through
 * mergeFrom, which reads tags until the input ends. writeTo emits the set fields, and
 * computeSerializedSize counts the same bytes in the same order. clear resets the fields and the
 * cached size, and the constructor calls it so a new instance starts empty.
 */
package com.google.ads.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class f
  extends MessageNano
{
  /**
   * A shared empty array, created lazily under the InternalNano.LAZY_INIT_LOCK lock; volatile makes
   * the double-checked read valid.
   */
  private static volatile f[] ᐧـ;
  /**
   * Field 1 as int64; a null value is neither sized nor written.
   */
  public Long ʽʾ;
  public Long ⁱﾞ;
  
  public f()
  {
    clear();
  }
  
  public static f parseFrom(byte[] data)
    throws InvalidProtocolBufferNanoException
  {
    return MessageNano.mergeFrom(new f(), data);
  }
  
  public static f[] emptyArray()
  {
    if (ᐧـ == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (ᐧـ == null) {
          ᐧـ = new f[0];
        }
      }
    }
    return ᐧـ;
  }
  
  public static f parseFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    return new f().mergeFrom(input);
  }
  
  public f clear()
  {
    this.ʽʾ = null;
    this.ⁱﾞ = null;
    // A cachedSize of -1 marks the stored size as stale, so MessageNano recomputes it the next
    // time the size is asked for.
    this.cachedSize = -1;
    return this;
  }
  
  /**
   * Counts only non-null fields. Each branch must match a write in writeTo, or the size and the
   * bytes disagree.
   */
  protected int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    if (this.ʽʾ != null) {
      // For a value of 300 this is one tag byte plus a two-byte varint, 3 in all; a negative long
      // takes 1 + 10 = 11.
      size += CodedOutputByteBufferNano.computeInt64Size(1, this.ʽʾ.longValue());
    }
    if (this.ⁱﾞ != null) {
      size += CodedOutputByteBufferNano.computeInt64Size(2, this.ⁱﾞ.longValue());
    }
    return size;
  }
  
  public f mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    for (;;)
    {
      // A tag packs field number and wire type as number*8 + type, so 8 is field 1 as a varint and
      // 16 is field 2; readTag returns 0 at the end of input.
      int tag = input.readTag();
      switch (tag)
      {
      default: 
        // Other tags are skipped; parseUnknownField returns false on an end-group tag, which ends
        // this message.
        if (!WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
        break;
      case 0: 
        return this;
      case 8: 
        // A repeated field 1 overwrites the earlier value, and a field missing from the input
        // keeps whatever value the instance already held, because mergeFrom never clears.
        this.ʽʾ = input.readInt64();
        break;
      case 16: 
        this.ⁱﾞ = input.readInt64();
      }
    }
  }
  
  public void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if (this.ʽʾ != null) {
      output.writeInt64(1, this.ʽʾ.longValue());
    }
    if (this.ⁱﾞ != null) {
      output.writeInt64(2, this.ⁱﾞ.longValue());
    }
    super.writeTo(output);
  }
}
