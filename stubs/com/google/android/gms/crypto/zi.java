// Stand-in for Google's obfuscated protobuf-nano runtime: the reader over a byte array
// (protobuf-javanano's CodedInputByteBufferNano underneath).
package com.google.android.gms.crypto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;

public final class zi {
	final CodedInputByteBufferNano in;

	zi(byte[] data) {
		this.in = CodedInputByteBufferNano.newInstance(data);
	}

	/** The next tag, or 0 at the end of the data. */
	public int ʽʾ() {
		try {
			return in.readTag();
		} catch (IOException e) {
			throw malformed(e);
		}
	}

	public Long ᵢﹳ() {
		try {
			return in.readInt64();
		} catch (IOException e) {
			throw malformed(e);
		}
	}

	public int ᵔˏ() {
		try {
			return in.readInt32();
		} catch (IOException e) {
			throw malformed(e);
		}
	}

	public Boolean ˈﹶ() {
		try {
			return in.readBool();
		} catch (IOException e) {
			throw malformed(e);
		}
	}

	public byte[] ˈᐧ() {
		try {
			return in.readBytes();
		} catch (IOException e) {
			throw malformed(e);
		}
	}

	public String ˈˋ() {
		try {
			return in.readString();
		} catch (IOException e) {
			throw malformed(e);
		}
	}

	// The messages' parse methods declare no checked exception, so bad input surfaces unchecked.
	static IllegalArgumentException malformed(IOException e) {
		return new IllegalArgumentException(e.getMessage(), e);
	}
}
