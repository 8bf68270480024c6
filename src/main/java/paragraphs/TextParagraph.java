package paragraphs;

import lines.LineLayout;

// Compose's AndroidParagraph: its text and line layout.
public final class TextParagraph {
    public final CharSequence text;
    public final LineLayout lineLayout;

    public TextParagraph(CharSequence text, LineLayout lineLayout) {
        this.text = text;
        this.lineLayout = lineLayout;
    }
}
