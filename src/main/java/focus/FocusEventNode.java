package focus;

import androidx.compose.ui.focus.FocusState;

// Compose's FocusEventModifierNode.
public interface FocusEventNode {
    void onFocusEvent(FocusState focusInfo);
}
