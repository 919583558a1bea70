package app.map.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleMapOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = r5.b_2.p(parcel);
        int field4 = 0;
        int field23 = 0;
        byte field2 = -1;
        byte field3 = -1;
        CameraPosition cameraPosition = null;
        byte field6 = -1;
        byte field7 = -1;
        byte field8 = -1;
        byte field9 = -1;
        byte field10 = -1;
        byte field11 = -1;
        byte field12 = -1;
        byte field14 = -1;
        byte field15 = -1;
        Float field16 = null;
        Float field17 = null;
        LatLngBounds latLngBounds = null;
        byte field19 = -1;
        Integer field20 = null;
        String field21 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case '\u0002':
                    field2 = r5.b_2.h(parcel, header);
                    break;
                case '\u0003':
                    field3 = r5.b_2.h(parcel, header);
                    break;
                case '\u0004':
                    field4 = r5.b_2.l(parcel, header);
                    break;
                case '\u0005':
                    cameraPosition = r5.b_2.b(parcel, header, CameraPosition.CREATOR);
                    break;
                case '\u0006':
                    field6 = r5.b_2.h(parcel, header);
                    break;
                case '\u0007':
                    field7 = r5.b_2.h(parcel, header);
                    break;
                case '\b':
                    field8 = r5.b_2.h(parcel, header);
                    break;
                case '\t':
                    field9 = r5.b_2.h(parcel, header);
                    break;
                case '\n':
                    field10 = r5.b_2.h(parcel, header);
                    break;
                case '\u000b':
                    field11 = r5.b_2.h(parcel, header);
                    break;
                case '\f':
                    field12 = r5.b_2.h(parcel, header);
                    break;
                case '\u000e':
                    field14 = r5.b_2.h(parcel, header);
                    break;
                case '\u000f':
                    field15 = r5.b_2.h(parcel, header);
                    break;
                case '\u0010':
                    field16 = r5.b_2.j(parcel, header);
                    break;
                case '\u0011':
                    field17 = r5.b_2.j(parcel, header);
                    break;
                case '\u0012':
                    latLngBounds = r5.b_2.b(parcel, header, LatLngBounds.CREATOR);
                    break;
                case '\u0013':
                    field19 = r5.b_2.h(parcel, header);
                    break;
                case '\u0014': {
                    int size = r5.b_2.n(parcel, header);
                    if (size == 0) {
                        field20 = null;
                        break;
                    }
                    r5.b_2.q(parcel, size, 4);
                    field20 = parcel.readInt();
                    break;
                }
                case '\u0015':
                    field21 = r5.b_2.c(parcel, header);
                    break;
                case '\u0017':
                    field23 = r5.b_2.l(parcel, header);
                    break;
                default:
                    r5.b_2.o(parcel, header);
                    break;
            }
        }
        r5.b_2.f(parcel, end);
        GoogleMapOptions googleMapOptions = new GoogleMapOptions(0);
        googleMapOptions.o = -1;
        googleMapOptions.z = null;
        googleMapOptions.A = null;
        googleMapOptions.B = null;
        googleMapOptions.D = null;
        googleMapOptions.E = null;
        googleMapOptions.i = D7.a_2.M(field2);
        googleMapOptions.n = D7.a_2.M(field3);
        googleMapOptions.o = field4;
        googleMapOptions.p = cameraPosition;
        googleMapOptions.q = D7.a_2.M(field6);
        googleMapOptions.r = D7.a_2.M(field7);
        googleMapOptions.s = D7.a_2.M(field8);
        googleMapOptions.t = D7.a_2.M(field9);
        googleMapOptions.u = D7.a_2.M(field10);
        googleMapOptions.v = D7.a_2.M(field11);
        googleMapOptions.w = D7.a_2.M(field12);
        googleMapOptions.x = D7.a_2.M(field14);
        googleMapOptions.y = D7.a_2.M(field15);
        googleMapOptions.z = field16;
        googleMapOptions.A = field17;
        googleMapOptions.B = latLngBounds;
        googleMapOptions.C = D7.a_2.M(field19);
        googleMapOptions.D = field20;
        googleMapOptions.E = field21;
        googleMapOptions.F = field23;
        return googleMapOptions;
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleMapOptions[i];
    }
}
