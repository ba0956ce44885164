/*
 * Receives parser events: wrapper group start, each model's creation and end, and document end.
 */
package theme_engine;

import theme_engine.model.ThemeModel;

public interface ParseListener {
    void onGroupStart();

    void onModelCreated(ThemeModel model);

    void onDocumentEnd();

    void onModelEnded(ThemeModel current);
}
