/*
 * Forwards each change of an ObservableBase to an InlineListCheckCallback as the field's current
 * value. When the sender isn't an ObservableField the callback gets null, so null can mean either
 * an empty field or a different sender type.
 */
package app.ui;

import editor.submissions.table.InlineListCheckCallback;

import observable.ObservableBase;
import observable.ObservableField;

public final class ObservableValueCallback extends ObservableBase.PropertyCallback {
    public final InlineListCheckCallback callback;

    public ObservableValueCallback(InlineListCheckCallback callbackDispatcher) {
        this.callback = callbackDispatcher;
    }

    @Override
    public final void onPropertyChanged(ObservableBase sender, int arg) {
        ObservableField observableField = sender instanceof ObservableField ? (ObservableField) sender : null;
        this.callback.invoke(observableField != null ? observableField.value : null);
    }
}
