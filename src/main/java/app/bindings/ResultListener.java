package app.bindings;

import app.editor.search.ActionHandler;
import app.search.fields.ScreenCallback;

/**
 * Receives a selection as a name or an id, each with its handler.
 */
public interface ResultListener {

    void onNameReceived(String selectedName, ActionHandler actionHandler);

    void onIdReceived(long selectedId, ScreenCallback screenCallback);
}
