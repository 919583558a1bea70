/*
 * Parcelable holding an int, an Account, another int and a sign-in account, written as four
 * numbered fields that D_2 reads back through CREATOR.
 */
package q5;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class C_2 extends r5.a_2 {

    public static final Parcelable.Creator<C_2> CREATOR = new D_2();

    public final int i;
    public final Account n;
    public final int o;
    public final GoogleSignInAccount p;

    /**
     * Values are stored exactly as given, so a null account or sign-in account stays null.
     */
    public C_2(int version, Account account, int sessionType, GoogleSignInAccount signInAccount) {
        i = version;
        n = account;
        o = sessionType;
        p = signInAccount;
    }

    @Override public final void writeToParcel(Parcel parcel, int i) {
        int start = G7.b_2.L(parcel, 20293);
        // The field ids written here, 1 to 4, must match the ids D_2 switches on, or the values
        // land in the wrong slots.
        G7.b_2.N(parcel, 1, 4);
        parcel.writeInt(this.i);
        G7.b_2.H(parcel, 2, n, i);
        G7.b_2.N(parcel, 3, 4);
        parcel.writeInt(o);
        G7.b_2.H(parcel, 4, p, i);
        G7.b_2.M(parcel, start);
    }
}
