/*
 * Wraps one Q9.a_2 value so it can travel in a Parcel: writeToParcel writes it as a nested
 * Parcelable and CREATOR reads it back with that class's loader.
 */
package state.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState implements Parcelable {

	public Q9.a_2 payload;

	public static final Creator<ParcelableState> CREATOR = new Creator<ParcelableState>() {

		@Override
		public ParcelableState createFromParcel(Parcel in) {
			ParcelableState state = new ParcelableState(0);
			// Must read exactly what writeToParcel wrote, in the same order.
			state.payload = in.readParcelable(Q9.a_2.class.getClassLoader());
			return state;
		}

		@Override
		public ParcelableState[] newArray(int size) {
			return new ParcelableState[size];
		}
	};

	public ParcelableState() {
	}

	public ParcelableState(int marker) {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(payload, flags);
	}

}
