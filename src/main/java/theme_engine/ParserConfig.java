/*
 * Supplies the file suffix, model class-name prefix and model tag names.
 */
package theme_engine;

import java.util.Set;

public interface ParserConfig {
    public String getPathSuffix();

    public String getEntityFullClassnamePrefix();

    public Set getModelKeySet();
}
