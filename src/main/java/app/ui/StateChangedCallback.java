/*
 * Data-binding change callback that passes the changed ObservableField itself to a function, which
 * reads the value itself. A sender of any other Observable type arrives as null, and the property
 * id argument is not used.
 */
package app.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

public final class StateChangedCallback extends Observable.OnPropertyChangedCallback {
    public final Function1<ObservableField<Object>, Unit> callback;

    public StateChangedCallback(Function1<? super ObservableField<Object>, Unit> function1) {
        this.callback = (Function1<ObservableField<Object>, Unit>) (Function1) function1;
    }

    @Override
    public final void onPropertyChanged(Observable sender, int arg) {
        ObservableField observableField = sender instanceof ObservableField ? (ObservableField) sender : null;
        this.callback.invoke(observableField);
    }
}
