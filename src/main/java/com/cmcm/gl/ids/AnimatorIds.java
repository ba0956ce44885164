package com.cmcm.gl.ids;

// Fixed framework animator resource ids (type 0x010b).
public final class AnimatorIds {

    /**
     * The base for type 0x0b is 16777216 + 720896 = 17498112, with entry zero.
     */
    public static final int ANIMATOR_010B0000 = 17498112;
    public static final int ANIMATOR_010B0001 = 17498113;
}
