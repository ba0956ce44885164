package com.engine.parser.particle;

import com.cmcm.gl.engine.c3dengine.display.DisplayInfo;
import com.cmcm.gl.engine.c3dengine.widget.RippleWaterRectangle;
import com.engine.parser.build.EngineContext;

/**
 * When the theme has loaded, a ripple that has no size yet (an interactive one, sized at its first
 * render) takes the display's, and its bounds are computed so that touches can hit it.
 */
class RippleLoadCallback implements EngineContext.LoadListener {
    final RippleWidget owner;

    RippleLoadCallback(RippleWidget owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadFinished() {
        RippleWaterRectangle ripple = (RippleWaterRectangle) this.owner.getNode();
        if (ripple.width() == 0) {
            ripple.setSize(DisplayInfo.width, DisplayInfo.height);
        }
        this.owner.calculateBounds();
    }
}
