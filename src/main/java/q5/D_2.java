/*
 * Creator for C_2 that reads tagged fields up to the end from r5.b_2.p. Ids 1 and 3 are read as
 * ints, 2 as an Account and 4 as a sign-in account; any other id goes to r5.b_2.o.
 */
package q5;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class D_2 implements Parcelable.Creator {

    @Override public final Object createFromParcel(Parcel parcel) {
        int end = r5.b_2.p(parcel);
        // Any field absent from the parcel stays 0 or null in the built object.
        int sessionType = 0;
        Account account = null;
        int version = 0;
        GoogleSignInAccount googleSignInAccount = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header select the field.
            char c = (char) header;

            if (c == 1) {
                version = r5.b_2.l(parcel, header);
            } else if (c == 2) {
                account = r5.b_2.b(parcel, header, Account.CREATOR);
            } else if (c == 3) {
                sessionType = r5.b_2.l(parcel, header);
            } else if (c != 4) {
                r5.b_2.o(parcel, header);
            } else {
                googleSignInAccount = r5.b_2.b(parcel, header, GoogleSignInAccount.CREATOR);
            }
        }

        r5.b_2.f(parcel, end);
        return new C_2(version, account, sessionType, googleSignInAccount);
    }

    @Override public final Object[] newArray(int i) {
        return new C_2[i];
    }
}
