// Stand-in for Google's obfuscated protobuf-nano runtime: holds the lock the messages share.
package com.google.android.gms.crypto;

public final class zp {
	public static final Object ʽʾ = new Object();
}
