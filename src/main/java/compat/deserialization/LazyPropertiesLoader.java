/*
 * Same shape as the functions loader, except that b() builds an Rb.p_2 from the owner, proto, type
 * table and 1. It passes that to owner.a.a.a.c and returns the result unchanged.
 */
package compat.deserialization;

import Rb.p_2;
import Yb.m_2;
import nb.a_2;
import compat.deserialization.C_2;

public final class LazyPropertiesLoader implements a_2 {
    public final C_2 owner;
    public final m_2 proto;
    public final sc.l_2 typeTable;

    public LazyPropertiesLoader(C_2 owner, m_2 protoMessage,
                                sc.l_2 typeTable) {
        this.owner = owner;
        this.proto = protoMessage;
        this.typeTable = typeTable;
    }

    @Override
    public final Object b() {
        C_2 owner = this.owner;
        tc.l_2 moduleContext = owner.a.a.a;
        sc.l_2 typeTable = this.typeTable;
        m_2 proto = this.proto;
        return moduleContext.c(new p_2(owner, proto, typeTable, 1));
    }
}
