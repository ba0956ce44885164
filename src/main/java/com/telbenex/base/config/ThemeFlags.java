/*
 * Theme constants: a default theme name and six boolean switches, of which the first two are off
 * and the rest are on.
 */
package com.telbenex.base.config;

/**
 * 常量以及开关
 */

public class ThemeFlags {

    public static final boolean FEATURE_FLAG_1 = false;

    public static final boolean FEATURE_FLAG_2 = false;

    public static final String DEFAULT_THEME = "themedefault";

    public static final boolean FEATURE_FLAG_3 = true;

    /**
     * Flags 4 to 6 are blank finals set in the static block, so they are not constant expressions.
     * Unlike flags 1 to 3, other classes read them at run time instead of having their values
     * inlined at compile time.
     */
    public static final boolean FEATURE_FLAG_4;

    public static final boolean FEATURE_FLAG_5;

    public static final boolean FEATURE_FLAG_6;

    static {
        FEATURE_FLAG_4 = true;
        FEATURE_FLAG_5 = true;
        FEATURE_FLAG_6 = true;
    }

}
