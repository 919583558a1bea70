/*
 * Rebuilds an m_2 from a parcel by reading tagged fields until the end position returned by
 * r5.b_2.p. Each header's low 16 bits pick the field: ids 1 to 9 are read into locals, and any
 * other id goes to r5.b_2.o. Afterwards r5.b_2.f is called with the end position, and the nine
 * values go to the constructor in a fixed order.
 */
package q5;

import android.os.Parcel;
import android.os.Parcelable;

public final class B_2 implements Parcelable.Creator {

    @Override public final Object createFromParcel(Parcel parcel) {
        int end = r5.b_2.p(parcel);
        // Fields missing from the parcel keep these defaults: zero or null, except the ninth,
        // which starts at -1.
        long cacheWriteTimeout = 0;
        long l1 = 0;
        int version = 0;
        int sessionCookieRevision = 0;
        int networkTimeout = 0;
        String url = null;
        String googleAnalyticsId = null;
        int eighthField = 0;
        int ninthField = -1;

        int header;

        while (parcel.dataPosition() < end) {
            header = parcel.readInt();

            // The char cast keeps only the low 16 bits of the header as the field id, e.g. a
            // header of 0x00040006 selects field 6.
            switch ((char) header) {
                case 1:
                    version = r5.b_2.l(parcel, header);
                    break;
                case 2:
                    sessionCookieRevision = r5.b_2.l(parcel, header);
                    break;
                case 3:
                    networkTimeout = r5.b_2.l(parcel, header);
                    break;
                case 4:
                    cacheWriteTimeout = r5.b_2.m(parcel, header);
                    break;
                case 5:
                    l1 = r5.b_2.m(parcel, header);
                    break;
                case 6:
                    url = r5.b_2.c(parcel, header);
                    break;
                case 7:
                    googleAnalyticsId = r5.b_2.c(parcel, header);
                    break;
                case 8:
                    eighthField = r5.b_2.l(parcel, header);
                    break;
                case 9:
                    ninthField = r5.b_2.l(parcel, header);
                    break;
                default:
                    r5.b_2.o(parcel, header);
            }
        }

        r5.b_2.f(parcel, end);
        return new m_2(version, sessionCookieRevision, networkTimeout, cacheWriteTimeout, l1, url, googleAnalyticsId, eighthField, ninthField);
    }

    @Override public final Object[] newArray(int i) {
        return new m_2[i];
    }
}
