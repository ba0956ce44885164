package com.brilevel.car.theme3d;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.cmcm.gl.engine.c3dengine.core.Engine;
import com.engine.parser.build.ElementFactory;
import com.engine.parser.build.EngineContext;
import com.engine.parser.build.collect.ElementCollector;
import com.engine.parser.particle.SceneObject;
import com.engine.parser.particle.SceneTextureCache;
import com.telbenex.base.util.TrackerInit;

import java.io.File;

import theme_engine.ThemeParserConfig;
import theme_engine.ThemeXMLParser;
import theme_engine.model.ThemeModel;
import theme_engine.script.ScriptEngine;

/**
 * The launcher activity: loads the theme folder its intent names (a theme.xml and the files it
 * names), builds its scene, runs a frame loop on the main thread and forwards touches to the
 * element hit (at its screen position). Destroyed, it destroys the scene's elements.
 */
public class ThemeActivity extends Activity {
    public static final String EXTRA_THEME_DIR = "themeDir";
    private static final long FRAME_MILLIS = 16;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ElementCollector collector = new ElementCollector();
    private EngineContext engineContext;
    private SceneObject root;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            drawFrame();
            handler.postDelayed(this, FRAME_MILLIS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TrackerInit.initTracker(getApplication(), !BuildConfig.DEBUG);
        Engine.setContext(getApplicationContext());
        String dir = getIntent().getStringExtra(EXTRA_THEME_DIR);
        ScriptEngine scriptEngine = new ScriptEngine();
        ThemeXMLParser parser = new ThemeXMLParser(scriptEngine, new ThemeParserConfig());
        ThemeModel model = dir == null ? null : parser.loadModel(new File(dir, "theme").getPath(), null);
        if (model == null) {
            Toast.makeText(this, getString(R.string.theme_load_failed, dir), Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        engineContext = new EngineContext(this, new File(dir), scriptEngine);
        root = ElementFactory.createSceneNode(engineContext, model, collector);
        engineContext.getLoader().loadFinished();

        View content = new View(this);
        content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return collector.dispatchTouch(event.getActionMasked(), event.getRawX(), event.getRawY());
            }
        });
        setContentView(content);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (root != null) {
            handler.post(frame);
        }
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(frame);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        for (SceneObject element : collector.getElements()) {
            element.destroy();
        }
        super.onDestroy();
    }

    /**
     * One frame: the frame count advances, the scene updates and draws (stamping the textures it
     * uses), then the texture cache drops collected textures and trims to its budget, sparing
     * this frame's.
     */
    private void drawFrame() {
        Engine.nextFrame();
        root.updateFrame();
        SceneTextureCache.clearAll();
        SceneTextureCache.gc();
    }

    public EngineContext getEngineContext() {
        return engineContext;
    }

    public ElementCollector getCollector() {
        return collector;
    }
}
