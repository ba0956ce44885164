/*
 * Provides named int constants for resource ids of the dimen kind, each decimal value equal to the
 * hex written in its name. All values share the high 16 bits 0x0105, so each is 0x01050000, or
 * 17104896, plus the entry in the name's last four hex digits. Nothing is computed at run time.
 * These compile-time constants are copied into every class that references them, so editing one
 * requires recompiling those classes for the change to be seen.
 */
package com.cmcm.gl.ids;

// Fixed framework dimen resource ids (type 0x0105).
public final class DimenIds {

    /**
     * 0x89 is 137, so 17104896 + 137 = 17105033.
     */
    public static final int DIMEN_01050089 = 17105033;
    public static final int DIMEN_01050012 = 17104914;
    public static final int DIMEN_0105009B = 17105051;
    public static final int DIMEN_01050014 = 17104916;
    public static final int DIMEN_01050046 = 17104966;
    public static final int DIMEN_01050002 = 17104898;
    public static final int DIMEN_0105006E = 17105006;
    public static final int DIMEN_0105008C = 17105036;
    public static final int DIMEN_0105004A = 17104970;
    public static final int DIMEN_0105007D = 17105021;
    /**
     * Entry 0x0000 is the base value, 17104896, which every other constant here exceeds by its
     * entry number.
     */
    public static final int DIMEN_01050000 = 17104896;
    public static final int DIMEN_01050088 = 17105032;
    public static final int DIMEN_0105004D = 17104973;
    public static final int DIMEN_01050087 = 17105031;
    public static final int DIMEN_01050047 = 17104967;
    public static final int DIMEN_0105004B = 17104971;
    public static final int DIMEN_01050009 = 17104905;
    public static final int DIMEN_01050005 = 17104901;
    public static final int DIMEN_0105000A = 17104906;
    public static final int DIMEN_0105009C = 17105052;
    public static final int DIMEN_0105000E = 17104910;
    public static final int DIMEN_01050032 = 17104946;
    public static final int DIMEN_01050055 = 17104981;
    public static final int DIMEN_01050052 = 17104978;
    public static final int DIMEN_01050057 = 17104983;
    public static final int DIMEN_0105004C = 17104972;
    public static final int DIMEN_01050053 = 17104979;
    public static final int DIMEN_01050033 = 17104947;
    public static final int DIMEN_01050096 = 17105046;
    public static final int DIMEN_01050059 = 17104985;
    public static final int DIMEN_01050013 = 17104915;
    public static final int DIMEN_01050004 = 17104900;
    public static final int DIMEN_0105008A = 17105034;
    public static final int DIMEN_0105008E = 17105038;
    public static final int DIMEN_0105000F = 17104911;
    public static final int DIMEN_01050023 = 17104931;
    public static final int DIMEN_01050058 = 17104984;
    public static final int DIMEN_0105008D = 17105037;
    public static final int DIMEN_0105009A = 17105050;
    public static final int DIMEN_01050051 = 17104977;
    public static final int DIMEN_0105007C = 17105020;
    public static final int DIMEN_01050006 = 17104902;
    public static final int DIMEN_0105001A = 17104922;
    /**
     * 0xE1 is 225, giving 17104896 + 225 = 17105121, the largest value in this class.
     */
    public static final int DIMEN_010500E1 = 17105121;
    public static final int DIMEN_0105007B = 17105019;
    public static final int DIMEN_0105000D = 17104909;
    public static final int DIMEN_01050056 = 17104982;
    public static final int DIMEN_01050049 = 17104969;
    public static final int DIMEN_0105004E = 17104974;
    public static final int DIMEN_0105005A = 17104986;
    public static final int DIMEN_01050098 = 17105048;
    public static final int DIMEN_01050003 = 17104899;
    public static final int DIMEN_01050024 = 17104932;
    public static final int DIMEN_01050010 = 17104912;
    public static final int DIMEN_01050050 = 17104976;
    public static final int DIMEN_0105000B = 17104907;
    public static final int DIMEN_01050099 = 17105049;
    public static final int DIMEN_01050001 = 17104897;
    public static final int DIMEN_0105007A = 17105018;
    public static final int DIMEN_01050054 = 17104980;
    public static final int DIMEN_0105000C = 17104908;
    public static final int DIMEN_01050011 = 17104913;
    /**
     * 0x8B is 139, so this value is 17104896 + 139 = 17105035. Declaration order is unrelated to
     * value, so a new constant can go anywhere in the list without changing any other id.
     */
    public static final int DIMEN_0105008B = 17105035;
}
