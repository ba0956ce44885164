// Stand-in for the launcher GL engine's per-frame render state handed to prepare (also called RenderInfo).
package com.cmcm.gl.render;

public class DrawContext {
}
