/*
 * Runs k's round over an f state set up by reflection. It checks chosen assignments on the result,
 * that one round changes the state, and that a second round changes it again. Every field of f is
 * read and written through a name-sorted field list, so snapshots line up by index between calls.
 * chosenState is deterministic, which lets two separately built states be compared after one round
 * each.
 */
package com.google.android.gms.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import org.junit.Test;

public class KRoundTest {

	private static Field[] words() {
		Field[] fields = f.class.getDeclaredFields();
		// getDeclaredFields has no fixed order, so sorting by name makes index n the same field in
		// every snapshot. Every declared field must be an int for getInt and setInt to work.
		Arrays.sort(fields, Comparator.comparing(Field::getName));
		return fields;
	}

	private static int[] snapshot(f state) throws Exception {
		Field[] fields = words();
		int[] values = new int[fields.length];
		for (int n = 0; n < fields.length; n++) {
			values[n] = fields[n].getInt(state);
		}
		return values;
	}

	private static f chosenState() throws Exception {
		f state = new f();
		int pattern = 0x12345678;
		for (Field field : words()) {
			// Int arithmetic wraps around, so this sequence is the same on every call, and so are
			// the states built from it.
			pattern = pattern * 0x9E3779B9 + 0x7F4A7C15;
			field.setInt(state, pattern);
		}
		// Set after the loop so that the mask in the assertions below is a known constant,
		// whatever the loop gave this field.
		state.ˊᵎ = 0b1010_1010;
		return state;
	}

	@Test
	public void roundAppliesItsAssignmentsAsWritten() throws Exception {
		f state = chosenState();
		new k(state).ʽʾ(null, null);
		// Lines whose inputs are not written again later in the round, checked on the end state.
		assertEquals(0b1010_1010, state.ˊᵎ);
		assertEquals(~state.ʼ, state.s);
		assertEquals(state.ˉᵎ & ~0b1010_1010, state.a);
		assertEquals(state.a, state.ˆʾ);
		assertEquals(state.ʻᵎ & 0b1010_1010, state.G);
		assertEquals(state.ˉᵎ & state.ᵔᐧ, state.ᐧˈ);
		assertEquals(0b1010_1010 | state.ᵔᐧ, state.i);
		assertEquals(~state.ᵔᐧ, state.ᵔᴵ);
		assertNotEquals(0, state.a);

		// With ˆʾ all ones and l zero, the early chain leaves ˉᵎ = ʽˈ ^ ˉᵎ, then a = ˆʾ = ˉᵎ & ~ˊᵎ.
		f chosen = chosenState();
		chosen.ˆʾ = -1;
		chosen.l = 0;
		chosen.ʽˈ = 0b1100;
		chosen.ˉᵎ = 0b1010;
		chosen.ˊᵎ = 0b0010;
		new k(chosen).ʽʾ(null, null);
		// 0b1100 ^ 0b1010 = 0b0110, and 0b0110 & ~0b0010 = 0b0100 for both a and ˆʾ.
		assertEquals(0b0110, chosen.ˉᵎ);
		assertEquals(0b0100, chosen.a);
		assertEquals(0b0100, chosen.ˆʾ);
	}

	@Test
	public void secondRunDiffersFromFirst() throws Exception {
		f state = chosenState();
		int[] before = snapshot(state);
		k round = new k(state);
		round.ʽʾ(new byte[16], new byte[16]);
		int[] once = snapshot(state);
		round.ʽʾ(new byte[16], new byte[16]);
		int[] twice = snapshot(state);
		assertFalse(Arrays.equals(before, once));
		assertFalse(Arrays.equals(once, twice));

		f again = chosenState();
		new k(again).ʽʾ(null, null);
		// once came from zero arrays and again from nulls. Their equality shows the test expects
		// those arguments to leave the round's effect on the fields unchanged.
		assertEquals(Arrays.toString(once), Arrays.toString(snapshot(again)));
	}
}
