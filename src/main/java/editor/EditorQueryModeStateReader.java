/*
 * Reads the saved EditorQueryModeState from a Bundle under a fixed key and returns null when that
 * key is absent.
 */
package editor;

import android.os.Bundle;

import navigation.EditorQueryModeState;

public final class EditorQueryModeStateReader {
    public static Object getEditorQueryModeState(Bundle bundle) {
        return bundle.getParcelable("EDITOR_QUERY_MODE_STATE_KEY", EditorQueryModeState.class);
    }
}
