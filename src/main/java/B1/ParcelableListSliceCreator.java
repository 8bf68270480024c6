/*
 * Rebuilds ParcelableListSlice objects from a Parcel and makes typed arrays of them for Android's
 * Parcelable machinery.
 */
package B1;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.slice.ParcelableListSlice;

/**
 * The creator of ParcelableListSlice; kind 1 is the only kind there is.
 */
public final class ParcelableListSliceCreator implements Parcelable.Creator<ParcelableListSlice> {
	public final int kind;

	public ParcelableListSliceCreator(int kind) {
		this.kind = kind;
	}

	@Override
	public final ParcelableListSlice createFromParcel(Parcel parcel) {
		// All reading is done by the slice's own Parcel constructor; the creator adds nothing of
		// its own.
		return new ParcelableListSlice(parcel);
	}

	@Override
	public final ParcelableListSlice[] newArray(int size) {
		// The array's slots start out null.
		return new ParcelableListSlice[size];
	}
}
