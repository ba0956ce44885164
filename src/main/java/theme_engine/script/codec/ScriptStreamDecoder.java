package theme_engine.script.codec;

import java.io.InputStream;

/**
 * Theme files are plain UTF-8 XML: the stream is handed on as it is.
 */
public class ScriptStreamDecoder {
    public static InputStream decode(InputStream inputStream, String path) {
        return inputStream;
    }
}
