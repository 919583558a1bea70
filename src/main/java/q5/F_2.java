/*
 * Creator for E_2 that walks tagged fields up to the end given by r5.b_2.p. It passes version,
 * binder, result and the two flags to the constructor in that order.
 */
package q5;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class F_2 implements Parcelable.Creator {

    @Override public final Object createFromParcel(Parcel parcel) {
        int end = r5.b_2.p(parcel);
        int version = 0;
        IBinder iBinder = null;
        n5.a_2 result = null;
        // A parcel that lacks id 4 or 5 yields false for that flag.
        boolean saveDefaultAccount = false;
        boolean fromServiceAccount = false;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;

            if (c == 1) {
                version = r5.b_2.l(parcel, header);
            } else if (c == 2) {
                iBinder = r5.b_2.k(parcel, header);
            } else if (c == 3) {
                result = r5.b_2.b(parcel, header, n5.a_2.CREATOR);
            } else if (c == 4) {
                saveDefaultAccount = r5.b_2.g(parcel, header);
            } else if (c != 5) {
                r5.b_2.o(parcel, header);
            } else {
                fromServiceAccount = r5.b_2.g(parcel, header);
            }
        }

        r5.b_2.f(parcel, end);
        return new E_2(version, iBinder, result, saveDefaultAccount, fromServiceAccount);
    }

    @Override public final Object[] newArray(int i) {
        return new E_2[i];
    }
}
