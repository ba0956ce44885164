package com.engine.parser.build;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.engine.parser.build.motion.path.PathElement;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import theme_engine.script.ScriptEngine;

/**
 * What the scene's objects share while a theme runs: the app, the theme folder (a theme.xml and the
 * files it names), the script engine, the host's listeners, the loader and the cache.
 */
public class EngineContext {
    private final Context context;
    private final File folder;
    private final ScriptEngine scriptEngine;
    private final ListenerRegistry listenerRegistry = new ListenerRegistry();
    private final Loader loader = new Loader();
    private final Cache cache = new Cache();

    public EngineContext(Context context, File folder, ScriptEngine scriptEngine) {
        this.context = context;
        this.folder = folder;
        this.scriptEngine = scriptEngine;
        scriptEngine.setObjects(this.cache.getPaths());
    }

    public ScriptEngine getScriptEngine() {
        return this.scriptEngine;
    }

    public ListenerRegistry getListenerRegistry() {
        return this.listenerRegistry;
    }

    public Loader getLoader() {
        return this.loader;
    }

    public Cache getCache() {
        return this.cache;
    }

    public String getPackageName() {
        return this.context.getPackageName();
    }

    /**
     * The id of the app's resource named "type/name", e.g. "raw/shader_v"; 0 when there is none.
     */
    public int getResourceId(String name) {
        return this.context.getResources().getIdentifier(name, null, this.context.getPackageName());
    }

    /**
     * Decodes an image file of the theme folder; null when the file is missing or no image.
     */
    public Bitmap loadBitmap(String name) {
        File file = new File(this.folder, name);
        return file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    /**
     * The text (UTF-8) of a file of the theme folder; null when it can't be read.
     */
    public String readFile(String name) {
        try {
            return new String(Files.readAllBytes(new File(this.folder, name).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The scene's listeners of host events. The host announces an icon drag's and a desktop
     * effect's start and end here.
     */
    public static class ListenerRegistry {
        private final List<IconDragListener> iconDragListeners = new ArrayList<>();
        private final List<DesktopEffectListener> desktopEffectListeners = new ArrayList<>();

        public void addListener(IconDragListener listener) {
            this.iconDragListeners.add(listener);
        }

        public void addListener(DesktopEffectListener listener) {
            this.desktopEffectListeners.add(listener);
        }

        public void iconStartDrag() {
            for (IconDragListener listener : this.iconDragListeners) {
                listener.onIconStartDrag();
            }
        }

        public void iconEndDrag() {
            for (IconDragListener listener : this.iconDragListeners) {
                listener.onIconEndDrag();
            }
        }

        public void desktopEffectStart() {
            for (DesktopEffectListener listener : this.desktopEffectListeners) {
                listener.onDesktopEffectStart();
            }
        }

        public void desktopEffectEnd() {
            for (DesktopEffectListener listener : this.desktopEffectListeners) {
                listener.onDesktopEffectEnd();
            }
        }
    }

    /**
     * Told once the scene has been built.
     */
    public interface LoadListener {
        void onLoadFinished();
    }

    /**
     * The start calls loadFinished() once the scene is built; each listener is told then.
     */
    public static class Loader {
        private final List<LoadListener> listeners = new ArrayList<>();

        public void addListener(LoadListener listener) {
            this.listeners.add(listener);
        }

        public void loadFinished() {
            for (LoadListener listener : this.listeners) {
                listener.onLoadFinished();
            }
        }
    }

    /**
     * Things built from the theme, kept by name: the paths, which script arguments can name.
     */
    public static class Cache {
        private final Map<String, PathElement> paths = new HashMap<>();

        public Map<String, PathElement> getPaths() {
            return this.paths;
        }
    }
}
