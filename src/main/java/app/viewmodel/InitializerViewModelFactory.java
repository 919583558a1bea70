/*
 * A ViewModelProvider.Factory that creates a ViewModel only for classes registered through
 * Initializer entries. The overload taking extras converts the Java class to a KClass and scans a
 * copy of the initializers for an equal clazz. On a match it builds the model from the extras; any
 * other class gets IllegalArgumentException. The class-only overload always throws, and the KClass
 * overload delegates to StringBuilderFactory.create.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import factory.StringBuilderFactory;

import java.util.Arrays;

import jvm.Intrinsics;

import reflect.KClass;

import util.Closer;

public final class InitializerViewModelFactory implements ViewModelProvider.Factory {
    public final Initializer<?>[] initializers;

    public InitializerViewModelFactory(Initializer<?>... initializers) {
        Intrinsics.f(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class modelClass) {
        // Always throws, because this factory needs creation extras; callers must use an overload
        // that passes them.
        throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class modelClass, MutableCreationExtras extras) {
        KClass kClass = Closer.toKotlinClass(modelClass);
        Initializer<?>[] initializers = this.initializers;
        // The search runs over a copy of the array, so the stored initializers are left as they
        // are.
        Initializer<?>[] initializersCopy = (Initializer[]) Arrays.copyOf(initializers, initializers.length);
        Intrinsics.f(initializersCopy, "initializers");
        int length = initializersCopy.length;
        int index = 0;
        ViewModel invoke;
        Initializer<?> initializer;
        while (true) {
            // Reset on each pass, so invoke is still null when the loop ends, whether or not a
            // match was found.
            invoke = null;
            if (index >= length) {
                initializer = null;
                break;
            }
            initializer = initializersCopy[index];
            // The first initializer whose class equals the requested KClass wins, and later
            // duplicates are never reached.
            if (initializer.clazz.equals(kClass)) {
                break;
            }
            index++;
        }
        if (initializer != null) {
            // The only registered initializer is the shared lambda from the navigation library
            invoke = (ViewModel) androidx.navigation.fragment.b_2.n.invoke(extras);
        }
        // A null here, from no match or from a null lambda result, ends in
        // IllegalArgumentException naming the class.
        if (invoke == null) {
            StringBuilder sb = new StringBuilder("No initializer set for given class ");
            sb.append(kClass.a());
            throw new IllegalArgumentException(sb.toString().toString());
        }
        return invoke;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(KClass modelClass, MutableCreationExtras extras) {
        return StringBuilderFactory.create(this, modelClass, extras);
    }
}
