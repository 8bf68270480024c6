/*
 * Sends a list of Parcelables through a Parcel in pieces. writeToParcel writes the full size and a
 * first chunk of about 64 KiB. If items remain, it then writes a ParcelSliceBinder that holds the
 * live iterator. The reading constructor takes the first chunk, then calls that binder with code 1
 * again and again, adding each reply's chunk until the list reaches the announced size. A size of
 * -1 stands for a null list.
 */
package app.parcel.slice;

import B1.ParcelableListSliceCreator;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class ParcelableListSlice implements Parcelable {
	public static final Parcelable.Creator<ParcelableListSlice> CREATOR = new ParcelableListSliceCreator(1);
	public final ArrayList items;

	public ParcelableListSlice(ArrayList items) {
		this.items = items;
	}

	public ParcelableListSlice(Parcel parcel) {
		// This is the total item count, or -1 when writeToParcel had a null list.
		int size = parcel.readInt();
		if (size == -1) {
			this.items = null;
			return;
		}
		ArrayList list = new ArrayList(size);
		this.items = list;
		int count = parcel.readInt();
		for (int i = 0; i < count; i++) {
			list.add(parcel.readParcelable(ParcelableListSlice.class.getClassLoader()));
		}
		// The binder follows the first chunk only when items were left over, so it is read only in
		// that case.
		if (list.size() < size) {
			// The rest of the items is fetched chunk by chunk through the sender's binder.
			IBinder binder = parcel.readStrongBinder();
			while (true) {
				Parcel request = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					// Each call makes the sender's binder write one more chunk from where its
					// iterator stopped.
					binder.transact(1, request, reply, 0);
					ArrayList target = this.items;
					int received = reply.readInt();
					for (int i = 0; i < received; i++) {
						target.add(reply.readParcelable(ParcelableListSlice.class.getClassLoader()));
					}
					if (this.items.size() >= size) {
						return;
					}
				} catch (RemoteException e) {
					// The list is kept as it is, holding only the items received before the
					// failure.
					Log.w("ParcelableListSlice", "Failure retrieving array; only received " + this.items.size() + " of " + size, e);
					return;
				} finally {
					// Both parcels are recycled on every round, including the rounds that return.
					request.recycle();
					reply.recycle();
				}
			}
		}
	}

	public static void writeChunk(Iterator iterator, Parcel parcel, int flags) {
		// Writes items until the parcel holds 64 KiB, then fills in the count written up front.
		int dataPosition = parcel.dataPosition();
		parcel.writeInt(0);
		int count = 0;
		// The size is checked before each write, so the last item may push the parcel past 64 KiB.
		// If the parcel already holds 65536 bytes before this call, no items are written and the
		// count is 0.
		while (iterator.hasNext() && parcel.dataSize() < 65536) {
			Parcelable parcelable = (Parcelable) iterator.next();
			parcel.writeParcelable(parcelable, flags);
			count++;
		}
		// A count placeholder was written first. Here the code jumps back, overwrites it with the
		// real count, and returns to the end so later writes do not clobber the items.
		int end = parcel.dataPosition();
		parcel.setDataPosition(dataPosition);
		parcel.writeInt(count);
		parcel.setDataPosition(end);
	}

	@Override
	public final int describeContents() {
		int result = 0;
		if (this.items == null) {
			return result;
		}
		for (int i = 0; i < this.items.size(); i++) {
			// The flags of all items are ORed together, so one item with a file descriptor marks
			// the whole slice.
			result |= ((Parcelable) this.items.get(i)).describeContents();
		}
		return result;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		ArrayList list = this.items;
		if (list == null) {
			parcel.writeInt(-1);
			return;
		}
		parcel.writeInt(list.size());
		Iterator iterator = list.iterator();
		writeChunk(iterator, parcel, flags);
		// The binder is written only when the first chunk did not use up the iterator.
		if (iterator.hasNext()) {
			parcel.writeStrongBinder(new ParcelSliceBinder(this, iterator, flags));
		}
	}
}
