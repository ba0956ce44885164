/*
 * Names int resource ids of the color kind by the hex they spell, with each value stored in
 * decimal. Every value keeps the high 16 bits 0x0106 and adds its entry, the last four hex digits
 * of the name, to 0x01060000, which is 17170432. The class carries no logic. Its public static
 * final int fields are compile-time constants inlined into each reader, so a changed value here
 * takes effect in those readers only after they are recompiled.
 */
package com.cmcm.gl.ids;

// Fixed framework color resource ids (type 0x0106).
public final class ColorIds {

    /**
     * 0x9A is 154, so 17170432 + 154 = 17170586.
     */
    public static final int COLOR_0106009A = 17170586;
    public static final int COLOR_01060001 = 17170433;
    public static final int COLOR_01060051 = 17170513;
    public static final int COLOR_0106000B = 17170443;
    public static final int COLOR_010600ED = 17170669;
    public static final int COLOR_01060017 = 17170455;
    public static final int COLOR_0106005F = 17170527;
    public static final int COLOR_0106000E = 17170446;
    public static final int COLOR_01060013 = 17170451;
    public static final int COLOR_0106005D = 17170525;
    public static final int COLOR_010600EA = 17170666;
    /**
     * 0xFF is 255, giving 17170687. The entry is not limited to one byte, as the 0x012C constant
     * below shows.
     */
    public static final int COLOR_010600FF = 17170687;
    public static final int COLOR_010600F3 = 17170675;
    public static final int COLOR_01060018 = 17170456;
    public static final int COLOR_010600EF = 17170671;
    public static final int COLOR_0106004A = 17170506;
    public static final int COLOR_01060063 = 17170531;
    public static final int COLOR_01060019 = 17170457;
    public static final int COLOR_0106009C = 17170588;
    public static final int COLOR_01060006 = 17170438;
    public static final int COLOR_01060061 = 17170529;
    public static final int COLOR_010600F5 = 17170677;
    public static final int COLOR_0106005B = 17170523;
    public static final int COLOR_010600FB = 17170683;
    public static final int COLOR_010600EC = 17170668;
    public static final int COLOR_01060009 = 17170441;
    public static final int COLOR_01060008 = 17170440;
    /**
     * 0x12C is 300, so this value is 17170432 + 300 = 17170732, the largest here. Entries past
     * 0xFF still leave the 0x0106 high half unchanged because the entry occupies the full low 16
     * bits.
     */
    public static final int COLOR_0106012C = 17170732;
    public static final int COLOR_0106001A = 17170458;
    public static final int COLOR_01060058 = 17170520;
    public static final int COLOR_0106000C = 17170444;
    public static final int COLOR_0106004B = 17170507;
    public static final int COLOR_01060004 = 17170436;
    public static final int COLOR_01060002 = 17170434;
    public static final int COLOR_01060032 = 17170482;
    public static final int COLOR_0106001B = 17170459;
    public static final int COLOR_0106000A = 17170442;
    public static final int COLOR_01060012 = 17170450;
    public static final int COLOR_01060060 = 17170528;
    public static final int COLOR_010600EB = 17170667;
    public static final int COLOR_01060010 = 17170448;
    public static final int COLOR_01060015 = 17170453;
    public static final int COLOR_0106004F = 17170511;
    public static final int COLOR_01060059 = 17170521;
    public static final int COLOR_0106000D = 17170445;
    public static final int COLOR_01060005 = 17170437;
    public static final int COLOR_01060062 = 17170530;
    public static final int COLOR_01060092 = 17170578;
    public static final int COLOR_0106005C = 17170524;
    public static final int COLOR_0106005A = 17170522;
    public static final int COLOR_010600A2 = 17170594;
    public static final int COLOR_01060011 = 17170449;
    public static final int COLOR_0106004C = 17170508;
    public static final int COLOR_01060014 = 17170452;
    public static final int COLOR_01060003 = 17170435;
    /**
     * Entry 0x0000 is the base itself, 17170432, from which every other value here is offset.
     */
    public static final int COLOR_01060000 = 17170432;
    public static final int COLOR_01060016 = 17170454;
    public static final int COLOR_01060094 = 17170580;
    public static final int COLOR_010600EE = 17170670;
    public static final int COLOR_0106000F = 17170447;
    public static final int COLOR_010600F1 = 17170673;
    public static final int COLOR_01060050 = 17170512;
    public static final int COLOR_0106005E = 17170526;
    public static final int COLOR_01060090 = 17170576;
    public static final int COLOR_01060007 = 17170439;
    public static final int COLOR_01060098 = 17170584;
    public static final int COLOR_01060052 = 17170514;
    /**
     * 0x96 is 150, giving 17170432 + 150 = 17170582. A name added here must not repeat an existing
     * one, since two fields with the same name in one class do not compile.
     */
    public static final int COLOR_01060096 = 17170582;
}
