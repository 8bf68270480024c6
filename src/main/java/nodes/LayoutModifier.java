/*
 * Declares the one measure step that layout modifier nodes implement.
 */
package nodes;

import layout.MeasurableItem;
import layout.MeasureContext;
import layout.MeasureOutcome;

// Compose's LayoutModifierNode.
public interface LayoutModifier {
    MeasureOutcome measure(MeasureContext context, MeasurableItem measurable, long constraints);
}
