/*
 * Base for theme parsers that registers named function groups with the given script engine's
 * function handler as soon as it is built. Theme scripts can then call them under names such as
 * Math or TimeDate.
 */
package theme_engine;

import com.engine.parser.build.MathFunctions;
import com.engine.parser.build.functions.CalculateFunctions;
import com.engine.parser.build.functions.ProductFunctions;
import com.engine.parser.build.functions.SensorConverterFunctions;
import com.engine.parser.build.functions.SettingsFunctions;
import com.engine.parser.build.functions.TimeDateFunctions;

import theme_engine.model.ThemeModelBase;
import theme_engine.script.ScriptEngine;

public abstract class AbsParserDelegate extends ThemeModelBase {

    private static String TAG = "AbsParserDelegate";

    protected ScriptEngine scriptEngine;

    /**
     * Registration runs inside this constructor, before any subclass constructor body, so subclass
     * fields are still unset while it runs.
     */
    protected AbsParserDelegate(ScriptEngine scriptEngine) {
        this.scriptEngine = scriptEngine;
        registerFunctions();
    }

    /**
     * Registers the function handlers that theme scripts can call by name.
     */
    private void registerFunctions() {
        scriptEngine.getFunctionHandler().register("Math", new MathFunctions());
        scriptEngine.getFunctionHandler().register("Calculate", new CalculateFunctions());
        scriptEngine.getFunctionHandler().register("ThemeCommonUtils", new ThemeCommonUtils());
        scriptEngine.getFunctionHandler().register("SensorConverter", new SensorConverterFunctions());
        scriptEngine.getFunctionHandler().register("Product", new ProductFunctions());
        scriptEngine.getFunctionHandler().register("TimeDate", new TimeDateFunctions());
        // Settings is registered as its shared instance, while every other group gets a new object
        // per delegate.
        scriptEngine.getFunctionHandler().register("Settings", SettingsFunctions.getInstance());
    }

}
