/*
 * Extras whose key-value map starts with the entries of a given CreationExtras; the int
 * constructor starts from CreationExtras.Empty.
 */
package app.viewmodel;

import jvm.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {

    public MutableCreationExtras(int i) {
        this(CreationExtras.Empty.INSTANCE);
    }

    public MutableCreationExtras(CreationExtras initialExtras) {
        Intrinsics.f(initialExtras, "initialExtras");
        this.a.putAll(initialExtras.a);
    }
}
