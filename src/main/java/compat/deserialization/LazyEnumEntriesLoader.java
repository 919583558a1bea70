/*
 * Deferred loader. Its b() asks the owner for an F_2 container via owner.a(owner.a.c). When a
 * container is found, it is passed with proto and context to owner.a.a.e.b, and the result goes
 * through u_2.l0. With no container, or a null list, it returns w_2.i.
 */
package compat.deserialization;

import bb.u_2;
import bb.w_2;
import nb.a_2;
import compat.deserialization.C_2;
import compat.deserialization.F_2;

import java.util.List;

public final class LazyEnumEntriesLoader implements a_2 {
    public final C_2 owner;
    public final ec.h_2.c_2 proto;
    public final qc.c_2 context;

    public LazyEnumEntriesLoader(C_2 owner, ec.h_2.c_2 proto,
                                  qc.c_2 context) {
        this.owner = owner;
        this.proto = proto;
        this.context = context;
    }

    @Override
    public final Object b() {
        List list;
        C_2 owner = this.owner;
        F_2 container = owner.a(owner.a.c);
        if (container != null) {
            list = u_2.l0(owner.a.a.e.b(container, proto, this.context));
        } else {
            list = null;
        }
        return list == null ? w_2.i : list;
    }
}
