package theme_engine.script;

import java.util.HashMap;
import java.util.Map;

/**
 * The engine's handlers: namespaces that CallFunc reaches by name, and the objects bound under a
 * script name that CallMethod reaches.
 */
public class FunctionHandler {
    private final Map<String, ScriptFunctionHandler> namespaces = new HashMap<String, ScriptFunctionHandler>();
    private final Map<String, Object> bound = new HashMap<String, Object>();

    public void register(String namespace, ScriptFunctionHandler handler) {
        namespaces.put(namespace, handler);
    }

    public void bind(String scriptName, Object handler) {
        bound.put(scriptName, handler);
    }

    public ScriptFunctionHandler getNamespace(String namespace) {
        return namespaces.get(namespace);
    }

    public Object getBound(String scriptName) {
        return bound.get(scriptName);
    }
}
