/*
 * Parcelable pairing a result value with an optional binder and two flags. equals treats two
 * instances as equal when their results are equal and their binders, each turned into an
 * account-accessor interface, pass n_2.a. Version and both flags play no part in equality. F_2
 * reads back the five numbered fields that writeToParcel emits.
 */
package q5;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class E_2 extends r5.a_2 {

    public static final Parcelable.Creator<E_2> CREATOR = new F_2();

    public final int i;
    public final IBinder n;
    public final n5.a_2 o;
    public final boolean p;
    public final boolean q;

    public E_2(int version, IBinder accessor, n5.a_2 result, boolean saveDefaultAccount, boolean fromServiceAccount) {
        i = version;
        n = accessor;
        o = result;
        p = saveDefaultAccount;
        q = fromServiceAccount;
    }

    @Override public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof E_2)) {
            return false;
        }

        E_2 resolveAccountResponse = (E_2) obj;

        // Results are compared first; if they differ, the binders are never examined.
        if (o.equals(resolveAccountResponse.o)) {
            // Each binder is compared as a local accessor or, failing that, as a proxy around it
            j_2 otherAccessor = null;
            IBinder binder = n;
            j_2 accessor;
            // A null binder gives a null accessor, so two null binders reach n_2.a as two nulls.
            if (binder == null) {
                accessor = null;
            } else {
                int stubValue = j_2.a_2.e;
                // A binder in the same process may already implement the interface and is used
                // directly; otherwise it is wrapped in an e0_2 proxy with the same descriptor.
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                accessor = localInterface instanceof j_2 ? (j_2) localInterface
                        : new e0_2(binder, "com.google.android.gms.common.internal.IAccountAccessor");
            }
            IBinder otherBinder = resolveAccountResponse.n;
            if (otherBinder != null) {
                int stubValue = j_2.a_2.e;
                IInterface localInterface = otherBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                otherAccessor = localInterface instanceof j_2 ? (j_2) localInterface
                        : new e0_2(otherBinder, "com.google.android.gms.common.internal.IAccountAccessor");
            }
            if (n_2.a(accessor, otherAccessor)) {
                return true;
            }
        }
        return false;
    }

    @Override public final void writeToParcel(Parcel parcel, int i) {
        int start = G7.b_2.L(parcel, 20293);
        G7.b_2.N(parcel, 1, 4);
        parcel.writeInt(this.i);
        // The binder is field 2 and the result field 3, then the flags are written as ints, 1 or
        // 0, in fields 4 and 5.
        G7.b_2.G(parcel, 2, n);
        G7.b_2.H(parcel, 3, o, i);
        G7.b_2.N(parcel, 4, 4);
        parcel.writeInt(p ? 1 : 0);
        G7.b_2.N(parcel, 5, 4);
        parcel.writeInt(q ? 1 : 0);
        G7.b_2.M(parcel, start);
    }
}
