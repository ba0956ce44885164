/*
 * Maps hex-named constants to the int resource ids they spell, all sharing the high 16 bits
 * 0x0107, so code can name an array resource rather than write its raw number. Each value is
 * 0x01070000, that is 17235968, plus the entry given by the last four hex digits of its name.
 * There are no methods or mutable state. Callers receive the numbers inlined at compile time, so
 * editing a value requires rebuilding every class that uses it.
 */
package com.cmcm.gl.ids;

// Fixed framework array resource ids (type 0x0107).
public final class ArrayIds {

    /**
     * 0x30 is 48, so 17235968 + 48 = 17236016. A value that did not match its name would make the
     * name point at a different entry.
     */
    public static final int ARRAY_01070030 = 17236016;
    public static final int ARRAY_0107002A = 17236010;
    public static final int ARRAY_01070033 = 17236019;
    public static final int ARRAY_0107000C = 17235980;
    public static final int ARRAY_0107002F = 17236015;
    public static final int ARRAY_01070008 = 17235976;
    /**
     * Entry 0x41 is 65, giving 17235968 + 65 = 17236033, the largest value in this class.
     */
    public static final int ARRAY_01070041 = 17236033;
    public static final int ARRAY_01070005 = 17235973;
    public static final int ARRAY_01070006 = 17235974;
    public static final int ARRAY_01070038 = 17236024;
    public static final int ARRAY_01070023 = 17236003;
    public static final int ARRAY_01070035 = 17236021;
    public static final int ARRAY_01070015 = 17235989;
    public static final int ARRAY_0107003A = 17236026;
    public static final int ARRAY_01070032 = 17236018;
    public static final int ARRAY_0107000B = 17235979;
    public static final int ARRAY_01070017 = 17235991;
    public static final int ARRAY_01070013 = 17235987;
    public static final int ARRAY_01070037 = 17236023;
    public static final int ARRAY_01070004 = 17235972;
    public static final int ARRAY_01070034 = 17236020;
    public static final int ARRAY_0107003D = 17236029;
    public static final int ARRAY_01070011 = 17235985;
    public static final int ARRAY_01070016 = 17235990;
    public static final int ARRAY_01070028 = 17236008;
    public static final int ARRAY_0107002C = 17236012;
    public static final int ARRAY_01070010 = 17235984;
    public static final int ARRAY_01070025 = 17236005;
    public static final int ARRAY_0107000D = 17235981;
    public static final int ARRAY_01070036 = 17236022;
    public static final int ARRAY_01070029 = 17236009;
    public static final int ARRAY_0107002B = 17236011;
    public static final int ARRAY_01070039 = 17236025;
    public static final int ARRAY_0107001C = 17235996;
    public static final int ARRAY_01070009 = 17235977;
    /**
     * Entry 0x0000 equals the base itself, so 17235968 is the value that every other constant here
     * is offset from.
     */
    public static final int ARRAY_01070000 = 17235968;
    public static final int ARRAY_01070018 = 17235992;
    public static final int ARRAY_01070026 = 17236006;
    public static final int ARRAY_01070020 = 17236000;
    public static final int ARRAY_01070024 = 17236004;
    public static final int ARRAY_01070002 = 17235970;
    public static final int ARRAY_01070027 = 17236007;
    public static final int ARRAY_0107003B = 17236027;
    public static final int ARRAY_01070007 = 17235975;
    public static final int ARRAY_01070003 = 17235971;
    public static final int ARRAY_0107001E = 17235998;
    public static final int ARRAY_0107001B = 17235995;
    public static final int ARRAY_0107002D = 17236013;
    public static final int ARRAY_0107001A = 17235994;
    public static final int ARRAY_0107000A = 17235978;
    public static final int ARRAY_01070022 = 17236002;
    public static final int ARRAY_01070031 = 17236017;
    public static final int ARRAY_01070001 = 17235969;
    public static final int ARRAY_0107003E = 17236030;
    public static final int ARRAY_0107003F = 17236031;
    public static final int ARRAY_0107000F = 17235983;
    public static final int ARRAY_0107001F = 17235999;
    public static final int ARRAY_0107000E = 17235982;
    public static final int ARRAY_0107003C = 17236028;
    public static final int ARRAY_01070014 = 17235988;
    public static final int ARRAY_0107001D = 17235997;
    public static final int ARRAY_01070019 = 17235993;
    /**
     * 0x2E is 46, so this value is 17235968 + 46 = 17236014. The list follows no numeric order, so
     * find a name by searching rather than by its position.
     */
    public static final int ARRAY_0107002E = 17236014;
}
