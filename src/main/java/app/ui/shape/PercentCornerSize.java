/*
 * Gives a corner size as a percent of the shape's smaller side. toPixels scales Sizes.minDimension
 * by percent/100 and ignores the density.
 */
package app.ui.shape;

import k0.Sizes;

public final class PercentCornerSize implements CornerSize {
	public final float percent;

	public PercentCornerSize(float percent) {
		this.percent = percent;
		// The field is set before the check, but a failing value still aborts construction. For
		// example, 150 or -1 throws an exception.
		if (percent < 0.0f || percent > 100.0f) {
			throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
		}
	}

	@Override
	public final float toPixels(long size, Y0.DpDensity density) {
		float dimension = Sizes.minDimension(size);
		// For example, 50 percent with a smaller side of 100 gives 0.5 * 100 = 50 pixels.
		return (this.percent / 100.0f) * dimension;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PercentCornerSize)) {
			return false;
		}
		PercentCornerSize percentCornerSize = (PercentCornerSize) obj;
		return Float.compare(this.percent, percentCornerSize.percent) == 0;
	}

	@Override
	public final int hashCode() {
		return Float.hashCode(this.percent);
	}

	@Override
	public final String toString() {
		return "CornerSize(size = " + this.percent + "%)";
	}
}
