package paragraphs;

/**
 * Compose's ParagraphInfo (internal to compose-ui-text): one paragraph of a multi-paragraph text,
 * covering [startIndex, endIndex) of the whole text, drawn from top down.
 */
public final class ParagraphSlice {
    public final TextParagraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final float top;

    public ParagraphSlice(TextParagraph paragraph, int startIndex, int endIndex, float top) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.top = top;
    }

    // Index in the whole text to index in this paragraph, clamped to it.
    public int toLocalIndex(int index) {
        return Math.min(Math.max(index, this.startIndex), this.endIndex) - this.startIndex;
    }
}
