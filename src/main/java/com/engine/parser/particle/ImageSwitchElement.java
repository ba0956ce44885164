package com.engine.parser.particle;

import com.cmcm.gl.engine.c3dengine.display.ScreenInfo;
import com.cmcm.gl.engine.c3dengine.objects.Object3d;
import com.engine.parser.build.EngineContext;

import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

/**
 * A plane that shows one of its textures at a time: every interval frames the next one (when an
 * interval is set), or the one the script's switchImage names (the next without an index).
 */
public class ImageSwitchElement extends TexturedWidget {
    public static final String TEXTURES = "textures";
    public static final String INTERVAL = "interval";
    public static final String SWITCH_IMAGE = "switchImage";
    private String[] textures = new String[0];
    private int interval;
    private int index;
    private int frames;
    private float width = ScreenInfo.screenWidth;
    private float height = ScreenInfo.screenHeight;

    public ImageSwitchElement(EngineContext context) {
        super(context, new Object3d());
    }

    /**
     * textures: the texture names, comma-separated; interval: frames each is shown (0: only the
     * script switches); width and height default to the screen's.
     */
    public static ImageSwitchElement applyAttributes(EngineContext context, Map<String, String> attrs, ImageSwitchElement imageSwitch) {
        TexturedWidget.applyAttributes(attrs, imageSwitch);
        if (attrs.containsKey(TEXTURES))
            imageSwitch.textures = attrs.get(TEXTURES).split("\\s*,\\s*");
        if (attrs.containsKey(INTERVAL))
            imageSwitch.interval = Integer.parseInt(attrs.get(INTERVAL));
        if (attrs.containsKey("width"))
            imageSwitch.width = Float.parseFloat(attrs.get("width"));
        if (attrs.containsKey("height"))
            imageSwitch.height = Float.parseFloat(attrs.get("height"));
        return imageSwitch;
    }

    /**
     * Sizes the plane and shows the current texture (the first, unless the script's init chose).
     */
    public void initialize() {
        ((Object3d) this.node).setSize(this.width, this.height);
        show(this.index);
    }

    private void show(int index) {
        if (this.textures.length > 0) {
            this.index = index % this.textures.length;
            setTexture(this.textures[this.index]);
        }
    }

    @Override
    public void onPreUpdate() {
        if (this.interval > 0 && ++this.frames % this.interval == 0) {
            show(this.index + 1);
        }
    }

    @Override
    public ParameterObject invokeCommand(String command, ParameterObject... params) {
        if (SWITCH_IMAGE.equals(command)) {
            show(params.length > 0 ? (int) params[0].mFValue : this.index + 1);
            return null;
        }
        return super.invokeCommand(command, params);
    }
}
