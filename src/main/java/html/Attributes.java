package html;

import attrs.AttributeWriter;

import kotlinx.html.Gen_attributesKt;

public final class Attributes {
    public static final AttributeWriter WRITER = new AttributeWriter(Gen_attributesKt.getAttributeStringString());
}
