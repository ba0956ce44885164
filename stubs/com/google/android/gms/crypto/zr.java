// Stand-in for Google's obfuscated protobuf-nano runtime: the message base class.
package com.google.android.gms.crypto;

public abstract class zr {
	/** The size last computed for writing, or -1 when not yet computed. */
	protected int ˊʼ = -1;

	/** Size of what the base writes: it keeps no unknown fields, so nothing. */
	protected int ᐧـ() {
		return 0;
	}

	/** Base write: nothing beyond the subclass's own fields. */
	public void ʽʾ(zj output) throws zk {
	}

	/** Merges fields read from the input into this message. */
	public abstract zr ᐧـ(zi input);

	/** Parses the bytes into the message and returns it. */
	public static zr ʽʾ(zr message, byte[] data) {
		return message.ᐧـ(new zi(data));
	}

	/** Writes the message to a byte array of exactly its size. */
	public static byte[] toByteArray(zr message) {
		message.ˊʼ = message.ᐧـ();
		byte[] bytes = new byte[message.ˊʼ];
		zj output = new zj(bytes);
		try {
			message.ʽʾ(output);
		} catch (zk e) {
			throw new IllegalStateException("size and written bytes disagree", e);
		}
		output.out.checkNoSpaceLeft();
		return bytes;
	}
}
