// Stand-in for Google's obfuscated protobuf-nano runtime: the writer into a byte array and the
// field sizes (protobuf-javanano's CodedOutputByteBufferNano underneath).
package com.google.android.gms.crypto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import java.io.IOException;

public final class zj {
	final CodedOutputByteBufferNano out;

	zj(byte[] buffer) {
		this.out = CodedOutputByteBufferNano.newInstance(buffer);
	}

	public static int ˋˆ(int field, long value) {
		return CodedOutputByteBufferNano.computeInt64Size(field, value);
	}

	public static int ᐧـ(int field, int value) {
		return CodedOutputByteBufferNano.computeInt32Size(field, value);
	}

	public static int ⁱﾞ(int field, boolean value) {
		return CodedOutputByteBufferNano.computeBoolSize(field, value);
	}

	public static int ⁱﾞ(int field, byte[] value) {
		return CodedOutputByteBufferNano.computeBytesSize(field, value);
	}

	public static int ⁱﾞ(int field, String value) {
		return CodedOutputByteBufferNano.computeStringSize(field, value);
	}

	public void ⁱﾞ(int field, long value) throws zk {
		try {
			out.writeInt64(field, value);
		} catch (IOException e) {
			throw new zk(e);
		}
	}

	public void ʽʾ(int field, int value) throws zk {
		try {
			out.writeInt32(field, value);
		} catch (IOException e) {
			throw new zk(e);
		}
	}

	public void ʽʾ(int field, boolean value) throws zk {
		try {
			out.writeBool(field, value);
		} catch (IOException e) {
			throw new zk(e);
		}
	}

	public void ʽʾ(int field, byte[] value) throws zk {
		try {
			out.writeBytes(field, value);
		} catch (IOException e) {
			throw new zk(e);
		}
	}

	public void ʽʾ(int field, String value) throws zk {
		try {
			out.writeString(field, value);
		} catch (IOException e) {
			throw new zk(e);
		}
	}
}
