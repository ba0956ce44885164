// Stand-in for the launcher GL engine's display info: the size of the GL surface (the screen).
package com.cmcm.gl.engine.c3dengine.display;

public class DisplayInfo {
    public static float width = ScreenInfo.screenWidth;
    public static float height = ScreenInfo.screenHeight;
}
