// Stand-in for Google's obfuscated crypto interface: one round over a block into a result.
package com.google.android.gms.crypto;

interface h {
	void ʽʾ(byte[] block, byte[] result);
}
