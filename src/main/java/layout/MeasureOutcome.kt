package layout

import androidx.compose.ui.layout.MeasureResult

/** Compose's MeasureResult. */
class MeasureOutcome(@JvmField val result: MeasureResult)
