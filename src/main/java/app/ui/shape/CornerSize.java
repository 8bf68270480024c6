/*
 * Turns a corner size into pixels, given the shape size as a long and a density.
 */
package app.ui.shape;

public interface CornerSize {
	float toPixels(long size, Y0.DpDensity density);
}
