/*
 * Holds a protocol buffer nano message with four optional fields: a 64-bit integer (1), two
 * enum-like 32-bit integers (2 and 4) and a boolean (3). mergeFrom reads tags until the input ends
 * and stores each recognised field, but keeps an enum value only when it is one of the cases its
 * switch lists. writeTo and computeSerializedSize walk the same fields in number order, so the
 * cached size matches the written bytes. parseFrom starts from a cleared instance. Reusing an
 * instance needs clear first, because mergeFrom never resets fields it does not find.
 */
package com.google.ads.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class g
  extends MessageNano
{
  /**
   * A shared empty array, created once under the InternalNano.LAZY_INIT_LOCK lock and then
   * reused.
   */
  private static volatile g[] ʾˎ;
  public Boolean ᐧـ;
  public Integer ⁱﾞ;
  public Integer ˋˆ;
  public Long ʽʾ;
  
  public g()
  {
    clear();
  }
  
  public static g parseFrom(byte[] data)
    throws InvalidProtocolBufferNanoException
  {
    return MessageNano.mergeFrom(new g(), data);
  }
  
  public static g[] emptyArray()
  {
    if (ʾˎ == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (ʾˎ == null) {
          ʾˎ = new g[0];
        }
      }
    }
    return ʾˎ;
  }
  
  public static g parseFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    return new g().mergeFrom(input);
  }
  
  public g clear()
  {
    this.ʽʾ = null;
    this.ⁱﾞ = null;
    this.ᐧـ = null;
    this.ˋˆ = null;
    this.cachedSize = -1;
    return this;
  }
  
  /**
   * The int fields are sized with computeInt32Size and the long field with computeInt64Size. Each
   * branch must mirror the matching write in writeTo.
   */
  protected int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    if (this.ʽʾ != null) {
      size += CodedOutputByteBufferNano.computeInt64Size(1, this.ʽʾ.longValue());
    }
    if (this.ⁱﾞ != null) {
      // A negative int is sign-extended to a 10-byte varint, so -1 would size as 11; each value
      // mergeFrom accepts (0 to 31) fits in one byte, 2 bytes with the tag.
      size += CodedOutputByteBufferNano.computeInt32Size(2, this.ⁱﾞ.intValue());
    }
    if (this.ᐧـ != null) {
      // A boolean always costs 2 bytes: one tag byte and one value byte.
      size += CodedOutputByteBufferNano.computeBoolSize(3, this.ᐧـ.booleanValue());
    }
    if (this.ˋˆ != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(4, this.ˋˆ.intValue());
    }
    return size;
  }
  
  public g mergeFrom(CodedInputByteBufferNano input)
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
      case 8: 
        this.ʽʾ = input.readInt64();
        break;
      case 16: {
        // The varint is read before the range check, so a rejected value is consumed and the
        // following tags still line up.
        int value = input.readInt32();
        // unknown enum values are ignored
        switch (value)
        {
        case 0: 
        case 1: 
        case 2: 
        case 3: 
          // Only 0 to 3 are stored, the same values as the constants in i; for an input of 7 the
          // field keeps its earlier value, which is null on a fresh instance.
          this.ⁱﾞ = Integer.valueOf(value);
        }
        break;
      }
      case 24: 
        // Tag 24 is field 3 with varint wire type (3*8 + 0), and tag 32 below is field 4 (4*8 +
        // 0).
        this.ᐧـ = input.readBool();
        break;
      case 32: {
        int value = input.readInt32();
        // unknown enum values are ignored
        switch (value)
        {
        case 1: 
        case 2: 
        case 3: 
        case 4: 
        case 5: 
        case 6: 
        case 7: 
        case 8: 
        case 9: 
        case 10: 
        case 11: 
        case 12: 
        case 13: 
        case 14: 
        case 15: 
        case 16: 
        case 17: 
        case 18: 
        case 19: 
        case 20: 
        case 21: 
        case 22: 
        case 23: 
        case 24: 
        case 25: 
        case 26: 
        case 27: 
        case 28: 
        case 29: 
        case 30: 
        case 31: 
          // The accepted range is 1 to 31, the values held in j; a 0 on the wire is rejected too
          // and leaves the field as it was.
          this.ˋˆ = Integer.valueOf(value);
        }
        break;
      }
      }
    }
  }
  
  /**
   * Writes fields in number order (1 to 4), then calls super, which keeps no unknown fields.
   */
  public void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if (this.ʽʾ != null) {
      output.writeInt64(1, this.ʽʾ.longValue());
    }
    if (this.ⁱﾞ != null) {
      output.writeInt32(2, this.ⁱﾞ.intValue());
    }
    if (this.ᐧـ != null) {
      output.writeBool(3, this.ᐧـ.booleanValue());
    }
    if (this.ˋˆ != null) {
      output.writeInt32(4, this.ˋˆ.intValue());
    }
    super.writeTo(output);
  }
}
