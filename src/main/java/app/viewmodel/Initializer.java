/*
 * Records a ViewModel class that InitializerViewModelFactory matches against requested classes.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import reflect.KClass;

public final class Initializer<T extends ViewModel> {
    public final KClass<T> clazz;

    public Initializer(KClass clazz) {
        this.clazz = clazz;
    }
}
