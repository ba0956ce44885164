/*
 * Exposes a TextElement as a textured, script-controlled widget. create builds the element from a
 * map of string attributes, parsing each present key as a boolean, float or int and leaving absent
 * keys at the element's defaults. invokeCommand maps text command names to TextElement setters and
 * operations. Every command except getText is then also passed to TexturedWidget.invokeCommand,
 * whose result is returned, so texture and scene commands still work here.
 */
package com.engine.parser.particle;

import java.util.Map;

import com.cmcm.gl.engine.c3dengine.objects.Object3d;
import com.engine.parser.build.EngineContext;
import com.engine.parser.build.element.TextElement;

import theme_engine.script.CommandParser.ParameterObject;

public class TextWidget extends TexturedWidget {
    public static final String COLOR = "color";
    public static final String GET_TEXT = "getText";
    public static final String HORIZON_ALIGN = "horizonAlign";
    public static final String IS_BOLD = "isBold";
    public static final String IS_MULTI_LINE = "isMultiLine";
    public static final String MAX_WIDTH = "maxWidth";
    public static final String RESET_CLEAN_RESULT = "resetCleanResult";
    public static final String SET_BOLD = "setBold";
    public static final String SET_COLOR = "setColor";
    public static final String SET_HORIZON_ALIGN = "setHorizonAlign";
    public static final String SET_MAX_WIDTH = "setMaxWidth";
    public static final String SET_MULTI_LINE_STATE = "setMultiLineState";
    public static final String SET_RESULT_PERCENT = "setResultPercent";
    public static final String SET_SIZE = "setSize";
    public static final String SET_TEXT = "setText";
    public static final String SET_TEXT_X = "setTextX";
    public static final String SET_TEXT_Y = "setTextY";
    public static final String SET_TEXT_Z = "setTextZ";
    public static final String SET_VERTICAL_ALIGN = "setVerticalAlign";
    public static final String SIZE = "size";
    public static final String START_PERCENT = "startPercent";
    public static final String TEXT = "text";
    public static final String TEXT_X = "textX";
    public static final String TEXT_Y = "textY";
    public static final String UPDATE_RESULT_PERCENT = "updateResultPercent";
    public static final String VERTICAL_ALIGN = "verticalAlign";
    /**
     * The same object as the scene node, held under its TextElement type for text operations.
     */
    private TextElement label;

    public TextWidget(EngineContext engineContext, Object3d object3d) {
        super(engineContext, object3d);
        // A node that is not a TextElement makes this cast throw ClassCastException.
        this.label = (TextElement) object3d;
    }

    /**
     * Values are parsed from strings, so a malformed number throws NumberFormatException; the
     * widget is wrapped only after all present attributes are applied.
     */
    public static TextWidget create(Map map, EngineContext engineContext) {
        TextElement textElement = new TextElement();
        if (map.containsKey(TEXT)) {
            textElement.setText((String) map.get(TEXT));
        }
        if (map.containsKey(IS_MULTI_LINE)) {
            // Boolean.parseBoolean yields true only for "true" in any case; any other value, such
            // as "yes", gives false.
            textElement.setMultiLineState(Boolean.parseBoolean((String) map.get(IS_MULTI_LINE)));
        }
        if (map.containsKey(SIZE)) {
            textElement.setSize(Float.parseFloat((String) map.get(SIZE)));
        }
        if (map.containsKey(COLOR)) {
            // Color must be a decimal integer string, e.g. "-16777216"; a form such as "#FF0000"
            // throws NumberFormatException.
            textElement.setColor(Integer.parseInt((String) map.get(COLOR)));
        }
        if (map.containsKey(IS_BOLD)) {
            textElement.setBold(Boolean.parseBoolean((String) map.get(IS_BOLD)));
        }
        if (map.containsKey(MAX_WIDTH)) {
            textElement.setMaxWidth(Integer.parseInt((String) map.get(MAX_WIDTH)));
        }
        if (map.containsKey(VERTICAL_ALIGN)) {
            // Alignments are integer codes passed straight to the element.
            textElement.setVerticalAlign(Integer.parseInt((String) map.get(VERTICAL_ALIGN)));
        }
        if (map.containsKey(HORIZON_ALIGN)) {
            textElement.setHorizonAlign(Integer.parseInt((String) map.get(HORIZON_ALIGN)));
        }
        if (map.containsKey(TEXT_X)) {
            // Position offsets are written directly on the element; z can be set only through the
            // setTextZ command.
            textElement.position().x = Float.parseFloat((String) map.get(TEXT_X));
        }
        if (map.containsKey(TEXT_Y)) {
            textElement.position().y = Float.parseFloat((String) map.get(TEXT_Y));
        }
        return new TextWidget(engineContext, textElement);

    }

    @Override
    public ParameterObject invokeCommand(String command, ParameterObject... params) {
        // With a null label no text command applies, but the command still reaches the superclass
        // below.
        if (this.label != null) {
            if (SET_TEXT.equals(command)) {
                // Text comes from the string slot of the first parameter.
                this.label.setText(params[0].mSValue);
            } else if (SET_MULTI_LINE_STATE.equals(command)) {
                // Boolean commands read the boolean slot of the first parameter.
                this.label.setMultiLineState(params[0].mBValue);
            } else if (SET_SIZE.equals(command)) {
                this.label.setSize(params[0].mFValue);
            } else if (SET_COLOR.equals(command)) {
                // Integer-valued commands arrive in the float slot and are truncated by the cast,
                // e.g. 12.9 becomes 12.
                this.label.setColor((int) params[0].mFValue);
            } else if (SET_BOLD.equals(command)) {
                this.label.setBold(params[0].mBValue);
            } else if (SET_MAX_WIDTH.equals(command)) {
                this.label.setMaxWidth((int) params[0].mFValue);
            } else if (SET_VERTICAL_ALIGN.equals(command)) {
                this.label.setVerticalAlign((int) params[0].mFValue);
            } else if (SET_HORIZON_ALIGN.equals(command)) {
                this.label.setHorizonAlign((int) params[0].mFValue);
            } else if (SET_TEXT_X.equals(command)) {
                this.label.position().x = params[0].mFValue;
            } else if (SET_TEXT_Y.equals(command)) {
                this.label.position().y = params[0].mFValue;
            } else if (SET_TEXT_Z.equals(command)) {
                this.label.position().z = params[0].mFValue;
            } else if (GET_TEXT.equals(command)) {
                // Returns the current text at once and is the only command that does not reach the
                // superclass.
                return new ParameterObject(this.label.getText());
            } else if (SET_RESULT_PERCENT.equals(command)) {
                this.label.setResultPercent(params[0].mFValue);
            } else if (START_PERCENT.equals(command)) {
                // The start value is truncated to int like the other integer commands.
                this.label.startPercent((int) params[0].mFValue);
            } else if (UPDATE_RESULT_PERCENT.equals(command)) {
                // These last two commands take no parameters.
                this.label.updateResultPercent();
            } else if (RESET_CLEAN_RESULT.equals(command)) {
                this.label.resetCleanResult();
            }
        }
        // Reached after any text command, so a name also handled by a superclass is applied twice.
        return super.invokeCommand(command, params);
    }
}
