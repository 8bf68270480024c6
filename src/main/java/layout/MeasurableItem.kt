/*
 * Wraps a Compose Measurable so Java layout code can measure it and get a MeasuredItem back.
 */
package layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

/** Compose's Measurable. */
class MeasurableItem(private val measurable: Measurable) {
    @JvmName("measure")
    fun measure(constraints: Constraints) = MeasuredItem(measurable.measure(constraints))
}
