/*
 * Holds two compile-time constants: a boolean switch set to false and a fixed channel id string.
 */
package com.telbenex.base.config;

public class StatConfig {

    public static final boolean FLAG_1 = false;

    public static final String CHANNEL_ID = "0024025";

}
