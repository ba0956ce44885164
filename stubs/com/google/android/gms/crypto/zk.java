// Stand-in for Google's obfuscated protobuf-nano runtime: the error a message write throws.
package com.google.android.gms.crypto;

import java.io.IOException;

public class zk extends IOException {
	zk(IOException cause) {
		super(cause.getMessage(), cause);
	}
}
