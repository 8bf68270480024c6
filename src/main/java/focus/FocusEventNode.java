package focus;

// Compose's FocusEventModifierNode.
public interface FocusEventNode {
    void onFocusEvent(FocusInfo focusInfo);
}
