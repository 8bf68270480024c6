package attrs;

import html.TagVisitor;

import kotlinx.html.attributes.Attribute;

// kotlinx.html's string Attribute; write = set.
public final class AttributeWriter {
    private final Attribute<String> attribute;

    public AttributeWriter(Attribute<String> attribute) {
        this.attribute = attribute;
    }

    public void write(TagVisitor tag, String name, String value) {
        this.attribute.set(tag, name, value);
    }
}
