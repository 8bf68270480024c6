/*
 * Round-trips ParcelableListSlice through a Parcel and compares the items of the copy with lists
 * of Points. travel writes the slice, rewinds the parcel and reads a new slice through CREATOR.
 * The cases are a short list, a 20000-item list too large to sit wholly in the parcel, and a null
 * list.
 */
package app.parcel.slice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Point;
import android.os.Parcel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelableListSliceTest {
	private static ParcelableListSlice travel(ParcelableListSlice slice) {
		Parcel parcel = Parcel.obtain();
		slice.writeToParcel(parcel, 0);
		// Reading starts at the current position, so without this rewind createFromParcel would
		// begin past the end of what was written.
		parcel.setDataPosition(0);
		ParcelableListSlice read = ParcelableListSlice.CREATOR.createFromParcel(parcel);
		// The read slice already holds its items by this point, so the parcel can be recycled
		// before returning.
		parcel.recycle();
		return read;
	}

	private static ArrayList<Point> points(int count) {
		ArrayList<Point> list = new ArrayList<>();
		for (int i = 0; i < count; i++) {
			list.add(new Point(i, -i));
		}
		return list;
	}

	@Test
	public void shortListTravelsInline() {
		assertEquals(points(3), travel(new ParcelableListSlice(points(3))).items);
	}

	@Test
	public void longListArrivesWholeThroughTheBinder() {
		ArrayList<Point> list = points(20000);
		Parcel parcel = Parcel.obtain();
		// Each Point has two ints, or 8 bytes, so 20000 points need 160000 bytes. A parcel smaller
		// than that means not every item was written into it.
		new ParcelableListSlice(list).writeToParcel(parcel, 0);
		// More than one 64 KiB chunk: the rest must come through the binder.
		assertEquals(true, parcel.dataSize() < list.size() * 8);
		parcel.recycle();
		assertEquals(list, travel(new ParcelableListSlice(list)).items);
	}

	@Test
	public void nullListStaysNull() {
		// The cast picks the ArrayList constructor for the null literal. A null list must come
		// back as null, not as an empty list.
		assertNull(travel(new ParcelableListSlice((ArrayList) null)).items);
	}
}
