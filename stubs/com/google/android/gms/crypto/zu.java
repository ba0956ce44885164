// Stand-in for Google's obfuscated protobuf-nano runtime: skips a field a message does not know.
package com.google.android.gms.crypto;

import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class zu {
	/** Skips the value of the field with this tag; false when parsing must stop (an end-group tag). */
	public static boolean ʽʾ(zi input, int tag) {
		try {
			return WireFormatNano.parseUnknownField(input.in, tag);
		} catch (IOException e) {
			throw zi.malformed(e);
		}
	}
}
