/*
 * Stores a corner size in dp. toPixels ignores the shape size and converts the value through the
 * density. Equality uses Dps.equal, while the hash uses the raw float.
 */
package app.ui.shape;

public final class AbsoluteCornerSize implements CornerSize {
	public final float size;

	public AbsoluteCornerSize(float size) {
		this.size = size;
	}

	@Override
	public final float toPixels(long shapeSize, Y0.DpDensity density) {
		return density.toPx(this.size);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			return (obj instanceof AbsoluteCornerSize) && Y0.Dps.equal(this.size, ((AbsoluteCornerSize) obj).size);
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return Float.hashCode(this.size);
	}

	@Override
	public final String toString() {
		return "CornerSize(size = " + this.size + ".dp)";
	}
}
