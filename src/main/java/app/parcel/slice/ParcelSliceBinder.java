/*
 * Serves the items left after a slice's first chunk. Each transaction with code 1 writes the next
 * chunk from the shared iterator into the reply, so the iterator advances across calls until the
 * receiver has every item.
 */
package app.parcel.slice;

import android.os.Binder;
import android.os.Parcel;

import java.util.Iterator;

public final class ParcelSliceBinder extends Binder {
	public final int flags;
	public final Iterator iterator;

	public ParcelSliceBinder(ParcelableListSlice slice, Iterator iterator, int flags) {
		this.iterator = iterator;
		this.flags = flags;
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int transactFlags) {
		// Transaction code 1 asks for the next chunk of the remaining items.
		if (code != 1 || reply == null) {
			// Returning false reports the transaction as unhandled, and nothing is read from the
			// iterator.
			return false;
		}
		ParcelableListSlice.writeChunk(this.iterator, reply, this.flags);
		return true;
	}
}
