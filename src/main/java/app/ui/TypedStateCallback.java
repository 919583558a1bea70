/*
 * Passes an ObservableBase change to a DispatchLambda as a CountState, or as null when the sender
 * is any other type. The property id is ignored.
 */
package app.ui;

import app.dispatch3.DispatchLambda;

import observable.CountState;
import observable.ObservableBase;

public final class TypedStateCallback extends ObservableBase.PropertyCallback {
    public final DispatchLambda callback;

    public TypedStateCallback(DispatchLambda dispatchLambda) {
        this.callback = dispatchLambda;
    }

    @Override
    public final void onPropertyChanged(ObservableBase sender, int arg) {
        CountState countState = sender instanceof CountState ? (CountState) sender : null;
        this.callback.invoke(countState);
    }
}
