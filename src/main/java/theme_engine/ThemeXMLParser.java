/*
 * Loads a theme file, passes it through the script stream decoder and walks the XML with a pull
 * parser. It builds a tree of theme models and registers script functions and global variables
 * with the script engine. Tags in the config's model key set become models, created by reflection
 * and nested through a shared ParseState. Other tags are handled as commands, Function bounds,
 * Script markers or global variables. A wrapper group pushed at document start holds the tree
 * until finishDocument returns its first child as the root.
 */
package theme_engine;

import android.util.Log;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import theme_engine.model.ModelGroup;
import theme_engine.model.ThemeModel;
import theme_engine.script.CommandParser.Command;
import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptEngine;
import theme_engine.script.codec.ScriptStreamDecoder;

public class ThemeXMLParser extends AbsParserDelegate {

    private ParserConfig parserConfig;

    private static String TAG = "ThemeXMLParser";
    private static boolean DEBUG = false;

    public ThemeXMLParser(ScriptEngine scriptEngine,ParserConfig parserConfig) {
        super(scriptEngine);
        this.parserConfig = parserConfig;
    }

    /**
     * Maps a command tag name to the class name that handleCommandTag loads.
     */
    private String resolveTag(String tag) {
        return commandClassMap.get(tag);
    }


    private ThemeModel parseDocument(InputStream inputStream, ParseListener parseListener) throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException, XmlPullParserException {
        XmlPullParser xmlPullParser = Xml.newPullParser();
        xmlPullParser.setInput(inputStream, "UTF-8");
        int eventType = xmlPullParser.getEventType();
        // current starts null, but START_DOCUMENT is the first event handled, and it installs the
        // wrapper group before any tag is seen.
        ParseState state = new ParseState(this,null);
        // One list collects commands for the Function being read. It is cleared at each Function
        // start, not once per document.
        ArrayList<Command> commands = new ArrayList<Command>();

        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    pushGroup(state, parseListener);
                    break;
                case XmlPullParser.START_TAG:
                    if (parserConfig.getModelKeySet().contains(xmlPullParser.getName())) {
                        // Model
                        createModel(xmlPullParser, state, parseListener);
                    } else {
                        // Command
                        handleCommandTag(xmlPullParser, state, commands);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    // A non-model end tag only has an effect when it closes a Function.
                    if (parserConfig.getModelKeySet().contains(xmlPullParser.getName())) {
                        endModel(parseListener, state);
                    } else {
                        registerFunction(xmlPullParser, state, commands);
                    }
                    break;
            }
            eventType = xmlPullParser.next();
        }
        return finishDocument(state, parseListener);
    }

    private void registerFunction(XmlPullParser xmlPullParser, ParseState state, ArrayList<Command> commandList) {
        if (ThemeKeys.FUNCTION.equals(xmlPullParser.getName())) {
            ArrayList<Command> functionCommands = new ArrayList<Command>();
            // The commands are copied because the shared list is cleared when the next Function
            // starts.
            functionCommands.addAll(commandList);
            if(DEBUG) Log.d(TAG, "engine register (name:" + state.modelName + " ,action:" + state.action + " ,command count:" + functionCommands.size() + ")");
            scriptEngine.addFunction(state.modelName, state.action, state.args, functionCommands);
        }
    }

    private ThemeModel finishDocument(ParseState state, ParseListener parseListener) {
        // The wrapper group's first child is taken as the root, and its parent link is cut so the
        // wrapper does not appear in the returned tree.
        ThemeModel root = state.current.getChildren().get(0);
        root.setParent(null);
        if (parseListener != null) {
            parseListener.onDocumentEnd();
        }
        return root;
    }

    private ThemeModel pushGroup(ParseState state, ParseListener parseListener) {
        ModelGroup wrapperGroup = new ModelGroup();
        // parent takes the prior current, which is null on the first push.
        state.parent = state.current;
        state.current = wrapperGroup;
        if (parseListener != null) {
            parseListener.onGroupStart();
        }
        return wrapperGroup;
    }

    private void handleCommandTag(XmlPullParser xmlPullParser, ParseState state, List<Command> commands) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (commandTags.contains(xmlPullParser.getName())) {
            // The loaded class's static create receives the parser and the list size, which is the
            // new command's index: the third command in a Function gets 2.
            Class<?> clazz = Class.forName("theme_engine.script.CommandParser." + resolveTag(xmlPullParser.getName()));
            Method method = clazz.getMethod("create", XmlPullParser.class, int.class);
            Command command = (Command) method.invoke(null, xmlPullParser, commands.size());
            commands.add(command);
        } else if (ThemeKeys.SCRIPT.equals(xmlPullParser.getName())) {
            // The Script tag takes the name of the model it sits in, so the functions that follow
            // are registered under that model.
            state.modelName = state.current.getName();
            if(DEBUG) Log.d(TAG, "set model name:" + state.modelName);
        }else if (ThemeKeys.GLOBAL_VAR.equals(xmlPullParser.getName())) {
            String name = xmlPullParser.getAttributeValue(null, ThemeKeys.NAME);
            ParameterObject var = new ParameterObject(xmlPullParser.getAttributeValue(null, ThemeKeys.TYPE), xmlPullParser.getAttributeValue(null, ThemeKeys.VALUE));
            if(DEBUG) Log.d(TAG, "engine add global (name:" + name + " ,type:" + xmlPullParser.getAttributeValue(null, ThemeKeys.TYPE) + " ,value:" + xmlPullParser.getAttributeValue(null, ThemeKeys.VALUE) + ")");
            scriptEngine.addGlobalVar(name,var);
        } else if (ThemeKeys.FUNCTION.equals(xmlPullParser.getName())) {
            // Each Function start resets the list, so commands seen before it are not carried into
            // this function.
            commands.clear();
            state.action = xmlPullParser.getAttributeValue(null, ThemeKeys.ACTION);
            state.args = xmlPullParser.getAttributeValue(null, ThemeKeys.ARGS);
        }
    }

    private void createModel(XmlPullParser xmlPullParser, ParseState state, ParseListener parseListener) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> clazz;
        Method method;
        ThemeModel model;
        // A model class is found as the config's prefix plus the tag name. It must have a static
        // create(XmlPullParser, ThemeModel) that takes the parent.
        clazz = Class.forName(parserConfig.getEntityFullClassnamePrefix() + xmlPullParser.getName());
        method = clazz.getMethod("create", XmlPullParser.class, ThemeModel.class);
        model = (ThemeModel) method.invoke(null, xmlPullParser, state.current);
        if (parseListener != null) {
            parseListener.onModelCreated(model);
        }
        // The new model becomes current, so nested tags attach to it.
        state.parent = state.current;
        state.current = model;
    }

    private void endModel(ParseListener parseListener, ParseState state) {
        if (parseListener != null) {
            parseListener.onModelEnded(state.current);
        }
        // Climbs one level: for Theme holding Image, closing Image makes Theme current and Theme's
        // own parent, the wrapper, the new parent. This relies on create having set each model's
        // parent.
        state.current = state.parent;
        state.parent = state.current.getParent();
    }

    public ThemeModel loadModel(String path, ParseListener parseListener) {
        ThemeModel mainModel = null;
        // The config suffix is appended to the caller's path, and the bare path is also passed to
        // the decoder.
        String targetPath = path + parserConfig.getPathSuffix();
        File themeConfig = new File(targetPath);
        if (themeConfig.exists()) {
            InputStream inputStream = null;
            try {
                inputStream = new FileInputStream(themeConfig);
                inputStream = ScriptStreamDecoder.decode(inputStream, path);
                mainModel = parseDocument(inputStream, parseListener);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // If decoding throws, the raw file stream is still the one held, and it is closed
                // here.
                if (null != inputStream) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return mainModel;
    }
}
