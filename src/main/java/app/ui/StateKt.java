/*
 * Kotlin-style accessors for data-binding observables: getters and setters for ObservableField
 * values and ObservableBoolean flags, plus a helper that registers a change callback on a flag.
 * Each checks its receiver for null and then calls get or set.
 */
package app.ui;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateKt {
    public static final void addCallback(ObservableBoolean observableFlag, Function1<? super ObservableBoolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(observableFlag, "<this>");
        // The anonymous callback isn't returned, so it can't be removed through this helper. A
        // sender that isn't an ObservableBoolean reaches the callback as null.
        observableFlag.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable sender, int arg) {
                ObservableBoolean flag = sender instanceof ObservableBoolean ? (ObservableBoolean) sender : null;
                callback.invoke(flag);
            }
        });
    }

    public static final <T> T getValue(ObservableField<T> observableField) {
        Intrinsics.checkNotNullParameter(observableField, "<this>");
        return observableField.get();
    }

    public static final <T> void setValue(ObservableField<T> observableField, T obj) {
        Intrinsics.checkNotNullParameter(observableField, "<this>");
        observableField.set(obj);
    }

    public static final boolean getFlag(ObservableBoolean observableFlag) {
        Intrinsics.checkNotNullParameter(observableFlag, "<this>");
        return observableFlag.get();
    }

    public static final void setFlag(ObservableBoolean observableFlag, boolean z) {
        Intrinsics.checkNotNullParameter(observableFlag, "<this>");
        observableFlag.set(z);
    }
}
