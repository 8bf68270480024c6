package html;

import kotlinx.html.Tag;
import kotlinx.html.TagConsumer;

// kotlinx.html's TagConsumer under the names ComposeLambda calls.
public interface TagOutput extends TagConsumer<Object> {
    default void openTag(Tag tag) {
        onTagStart(tag);
    }

    default void closeTag(Tag tag) {
        onTagEnd(tag);
    }

    default Object finish() {
        return finalize();
    }
}
