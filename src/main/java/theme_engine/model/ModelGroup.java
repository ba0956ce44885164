package theme_engine.model;

/**
 * The parser's wrapper group: it holds the document's top model while parsing.
 */
public class ModelGroup extends ThemeModel {
}
