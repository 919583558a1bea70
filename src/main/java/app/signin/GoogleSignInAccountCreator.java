/*
 * Rebuilds a GoogleSignInAccount from a Parcel written as a sequence of tagged fields. It reads an
 * end offset through b_2.p, then loops reading an int header per field until dataPosition reaches
 * that offset, storing ids 1 to 12 into locals and passing unknown ids to b_2.o. After b_2.f with
 * the end offset, the locals go to the constructor in id order.
 */
package app.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import r5.b_2;

public final class GoogleSignInAccountCreator implements Parcelable.Creator<GoogleSignInAccount> {
    @Override // android.os.Parcelable.Creator
    public final GoogleSignInAccount createFromParcel(Parcel parcel) {
        Uri uri = null;
        ArrayList scopes = null;
        String stringField2 = null;
        String stringField3 = null;
        String stringField4 = null;
        String stringField5 = null;
        String stringField7 = null;
        String stringField9 = null;
        String stringField11 = null;
        String stringField12 = null;
        // Fields absent from the parcel keep these defaults: null for objects, 0 for the int and
        // the long.
        long longField8 = 0;
        int end = b_2.p(parcel);
        int intField1 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1:
                    intField1 = b_2.l(parcel, header);
                    break;
                case 2:
                    stringField2 = b_2.c(parcel, header);
                    break;
                case 3:
                    stringField3 = b_2.c(parcel, header);
                    break;
                case 4:
                    stringField4 = b_2.c(parcel, header);
                    break;
                case 5:
                    stringField5 = b_2.c(parcel, header);
                    break;
                case 6:
                    uri = b_2.b(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    stringField7 = b_2.c(parcel, header);
                    break;
                // Char literals: '\b' is 8, '\n' is 10 and '\f' is 12.
                case '\b':
                    longField8 = b_2.m(parcel, header);
                    break;
                case 9:
                    stringField9 = b_2.c(parcel, header);
                    break;
                case '\n':
                    scopes = b_2.e(parcel, header, Scope.CREATOR);
                    break;
                case 11:
                    stringField11 = b_2.c(parcel, header);
                    break;
                case '\f':
                    stringField12 = b_2.c(parcel, header);
                    break;
                // Any id outside 1 to 12 is handed to b_2.o together with its header.
                default:
                    b_2.o(parcel, header);
                    break;
            }
        }
        b_2.f(parcel, end);
        return new GoogleSignInAccount(intField1, stringField2, stringField3, stringField4, stringField5, uri, stringField7, longField8, stringField9, scopes, stringField11, stringField12);
    }

    @Override // android.os.Parcelable.Creator
    public final GoogleSignInAccount[] newArray(int size) {
        // Returns an array of size null slots; a negative size throws NegativeArraySizeException.
        return new GoogleSignInAccount[size];
    }
}
