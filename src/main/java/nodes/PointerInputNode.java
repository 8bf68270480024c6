package nodes;

import pointer.PointerEventData;
import pointer.PointerPass;

// Compose's PointerInputModifierNode; bounds is a packed IntSize.
public interface PointerInputNode {
    void cancelPointerInput();

    void onPointerEvent(PointerEventData event, PointerPass pass, long bounds);
}
