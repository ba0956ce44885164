/*
 * Round-trips each message class through MessageNano bytes and compares the output with the
 * protobuf wire encoding. The tests expect unset fields to write nothing, unknown fields to be
 * skipped on parse, and values outside the accepted set to be dropped when g is parsed.
 */
package com.google.ads.a.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.protobuf.nano.MessageNano;
import org.junit.Test;

public class MessagesTest {

	@Test
	public void everyMessageKeepsItsFieldsThroughBytes() throws Exception {
		f a = new f();
		a.ʽʾ = -5L;
		a.ⁱﾞ = Long.MAX_VALUE;
		f a2 = f.parseFrom(MessageNano.toByteArray(a));
		assertEquals(Long.valueOf(-5L), a2.ʽʾ);
		assertEquals(Long.valueOf(Long.MAX_VALUE), a2.ⁱﾞ);

		g b = new g();
		b.ʽʾ = 300L;
		b.ⁱﾞ = i.ˋˆ;
		b.ᐧـ = Boolean.TRUE;
		b.ˋˆ = j.ﹳי;
		g b2 = g.parseFrom(MessageNano.toByteArray(b));
		assertEquals(Long.valueOf(300L), b2.ʽʾ);
		assertEquals(Integer.valueOf(3), b2.ⁱﾞ);
		assertEquals(Boolean.TRUE, b2.ᐧـ);
		assertEquals(Integer.valueOf(31), b2.ˋˆ);

		h c = new h();
		c.ʽʾ = new byte[] {1, 2, (byte) 0xff};
		c.ⁱﾞ = new byte[0];
		h c2 = h.parseFrom(MessageNano.toByteArray(c));
		assertArrayEquals(c.ʽʾ, c2.ʽʾ);
		assertArrayEquals(new byte[0], c2.ⁱﾞ);

		k d = new k();
		d.ʽʾ = 1L << 40;
		d.ⁱﾞ = "théme";
		d.ᐧـ = new byte[] {9, 8};
		k d2 = k.parseFrom(MessageNano.toByteArray(d));
		assertEquals(d.ʽʾ, d2.ʽʾ);
		assertEquals("théme", d2.ⁱﾞ);
		assertArrayEquals(d.ᐧـ, d2.ᐧـ);
	}

	@Test
	public void nullFieldsAreNotWritten() throws Exception {
		assertEquals(0, MessageNano.toByteArray(new g()).length);
		f a = new f();
		a.ⁱﾞ = 5L;
		// Byte 16 is the tag for field 2 with wire type varint (2 << 3 | 0), followed by the value
		// 5; the null field adds no bytes.
		assertArrayEquals(new byte[] {16, 5}, MessageNano.toByteArray(a));
		k d = new k();
		d.ⁱﾞ = "";
		// Byte 26 is field 3 as length-delimited (3 << 3 | 2) with length 0, so an empty string is
		// written while a null one is not.
		assertArrayEquals(new byte[] {26, 0}, MessageNano.toByteArray(d));
		f a2 = f.parseFrom(MessageNano.toByteArray(a));
		assertNull(a2.ʽʾ);
	}

	@Test
	public void unknownFieldsAreSkipped() throws Exception {
		// k: field 1 = 1, unknown field 2 as varint 300 and as bytes "zz", field 3 = "x".
		k d = k.parseFrom(new byte[] {8, 1, 16, (byte) 0xAC, 0x02, 18, 2, 'z', 'z', 26, 1, 'x'});
		// The bytes 0xAC 0x02 form the varint 300 (44 + 2 x 128); neither copy of field 2 fills
		// any field, and the unset one stays null.
		assertEquals(Long.valueOf(1L), d.ʽʾ);
		assertEquals("x", d.ⁱﾞ);
		assertNull(d.ᐧـ);
	}

	@Test
	public void gKeepsOnlyKnownEnumValues() throws Exception {
		// Field 2 arrives as 3 then 4, and field 4 as 1 then 32. The expected 3 and 1 show that a
		// rejected value leaves the earlier accepted one in place.
		g b = g.parseFrom(new byte[] {16, 3, 16, 4, 32, 1, 32, 32});
		assertEquals(Integer.valueOf(3), b.ⁱﾞ);
		assertEquals(Integer.valueOf(1), b.ˋˆ);
		// With only rejected values, 9 and 0, both fields stay null.
		g z = g.parseFrom(new byte[] {16, 9, 32, 0});
		assertNull(z.ⁱﾞ);
		assertNull(z.ˋˆ);
	}
}
