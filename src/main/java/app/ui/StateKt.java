package app.ui;

import stdlib.Unit;
import runtime.Intrinsics;

import functions.Function1;
import observable.ObservableBase;
import observable.ObservableField;
import observable.ObservableFlag;

public final class StateKt {
    /**
     * The callback is wrapped in an anonymous listener, so this reference cannot remove it later.
     * Senders that are not flags arrive as null.
     */
    public static final void addCallback(ObservableFlag observableFlag, Function1<? super ObservableFlag, Unit> callback) {
        Intrinsics.checkNotNullParameter(observableFlag, "<this>");
        observableFlag.addOnPropertyChangedCallback(new ObservableBase.PropertyCallback() {
            @Override
            public final void onPropertyChanged(ObservableBase sender, int arg) {
                ObservableFlag flag = sender instanceof ObservableFlag ? (ObservableFlag) sender : null;
                callback.invoke(flag);
            }
        });
    }

    /**
     * getValue reads the field directly, while setValue goes through set rather than writing the
     * field.
     */
    public static final <T> T getValue(ObservableField<T> observableField) {
        Intrinsics.checkNotNullParameter(observableField, "<this>");
        return observableField.value;
    }

    public static final <T> void setValue(ObservableField<T> observableField, T obj) {
        Intrinsics.checkNotNullParameter(observableField, "<this>");
        observableField.set(obj);
    }

    public static final boolean getFlag(ObservableFlag observableFlag) {
        Intrinsics.checkNotNullParameter(observableFlag, "<this>");
        return observableFlag.value;
    }

    public static final void setFlag(ObservableFlag observableFlag, boolean z) {
        Intrinsics.checkNotNullParameter(observableFlag, "<this>");
        observableFlag.set(z);
    }
}
