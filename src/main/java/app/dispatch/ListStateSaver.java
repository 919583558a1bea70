/*
 * Serves as the activity-result callback for two pickers tied to one FieldStateRestorer; kind,
 * fixed at construction, decides how the result object is cast and under which key it is kept.
 */
package app.dispatch;

import androidx.activity.result.ActivityResultCallback;

// Stores a picked id list (kind 0) or location data (otherwise) in the restorer's bundle
// and notifies its listener.
public final class ListStateSaver implements ActivityResultCallback {

    public final int kind;
    public final FieldStateRestorer owner;

    public ListStateSaver(FieldStateRestorer owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object p0) {
        // Kind 0 expects a long array and every other kind a LocationFieldData, so a kind that
        // does not match the result type fails at the cast.
        switch (kind) {
            case 0: {
                long[] it = (long[]) p0;
                FieldStateRestorer this_ = owner;
                android.os.Bundle bundle = this_.state;
                // Writing the array before notifying lets the listener's onStateRestored read the
                // new value straight from the bundle.
                bundle.putLongArray("LIST_DATA_STATE_KEY", it);
                ((FieldStateRestorer.StateListener) this_.listener).onStateRestored();
                break;
            }
            default: {
                app.editor.location2.LocationFieldData it = (app.editor.location2.LocationFieldData) p0;
                FieldStateRestorer this_ = owner;
                android.os.Bundle bundle = this_.state;
                bundle.putParcelable("LOCATION_DATA_STATE_KEY", it);
                ((FieldStateRestorer.StateListener) this_.listener).onStateRestored();
                break;
            }
        }
    }
}
