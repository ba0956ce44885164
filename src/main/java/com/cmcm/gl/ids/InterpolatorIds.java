/*
 * Sixteen named int constants and nothing else. All share the hex prefix 0x10c00 and differ only
 * in the last digit, which takes each value from 0x0 to 0xf exactly once. The names do not follow
 * value order: styleId10 is the lowest (0x10c0000) and styleId14 the highest (0x10c000f).
 */
package com.cmcm.gl.ids;

public final class InterpolatorIds {
    public static final int styleId01 = 0x10c000e;
    public static final int styleId02 = 0x10c0002;
    public static final int styleId03 = 0x10c0007;
    public static final int styleId04 = 0x10c0008;
    public static final int styleId05 = 0x10c000b;
    public static final int styleId06 = 0x10c0003;
    public static final int styleId07 = 0x10c0001;
    public static final int styleId08 = 0x10c000c;
    public static final int styleId09 = 0x10c0004;
    public static final int styleId10 = 0x10c0000;
    public static final int styleId11 = 0x10c000a;
    public static final int styleId12 = 0x10c0009;
    public static final int styleId13 = 0x10c0006;
    public static final int styleId14 = 0x10c000f;
    public static final int styleId15 = 0x10c0005;
    public static final int styleId16 = 0x10c000d;
}
