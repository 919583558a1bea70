/*
 * Deferred loader that resolves a container from the owner. When one exists, it fetches entries
 * for proto through owner.a.a.e, calling d when isNullable is set and f otherwise. The result goes
 * through u_2.l0; a missing container or a null list yields w_2.i.
 */
package compat.deserialization;

import Yb.m_2;
import bb.u_2;
import bb.w_2;
import nb.a_2;
import compat.deserialization.C_2;
import compat.deserialization.F_2;

import java.util.List;

public final class LazyValueLoader implements a_2 {
    public final C_2 owner;
    public final m_2 proto;
    public final boolean isNullable;

    /**
     * The constructor takes isNullable before proto, which is the reverse of the field order, so
     * callers must pass the boolean second.
     */
    public LazyValueLoader(C_2 owner, boolean isNullable,
                           m_2 proto) {
        this.owner = owner;
        this.isNullable = isNullable;
        this.proto = proto;
    }

    @Override
    public final Object b() {
        List list;
        C_2 owner = this.owner;
        F_2 container = owner.a(owner.a.c);
        if (container != null) {
            if (this.isNullable) {
                list = u_2.l0(owner.a.a.e.d(container, this.proto));
            } else {
                list = u_2.l0(owner.a.a.e.f(container, this.proto));
            }
        } else {
            list = null;
        }
        return list == null ? w_2.i : list;
    }
}
