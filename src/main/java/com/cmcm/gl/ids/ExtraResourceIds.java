package com.cmcm.gl.ids;

/**
 * Same 0xPPTTEEEE layout as DrawableIds, but with type 0x13, not 0x08.
 */
public final class ExtraResourceIds {
	public final static int resId01130000 = 0x01130000;
	public final static int resId01130001 = 0x01130001;
}
