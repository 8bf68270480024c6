package html;

import htmloptions.Constants;

import java.util.Arrays;
import java.util.Map;

import kotlinx.html.ApiKt;
import kotlinx.html.HTMLTag;
import kotlinx.html.TagConsumer;

// kotlinx.html's HTMLTag; the kind picks the tag name from NAMES.
public final class TagVisitor extends HTMLTag {
    private static final String[] NAMES = {"b", "body", "button", "div", "head", "html", "i", "li", "link", "meta", "p", "title", "ul"};
    public final TagConsumer consumer;
    public final Map<String, String> attributes;

    public TagVisitor(TagConsumer consumer, int kind) {
        this(ApiKt.getEmptyMap(), consumer, kind);
    }

    public TagVisitor(Map attributes, TagConsumer consumer, int kind) {
        super(NAMES[kind], consumer, attributes, null, kind == 0 || kind == 6, Arrays.asList(Constants.VOID_TAGS).contains(NAMES[kind]));
        this.consumer = consumer;
        this.attributes = getAttributes();
    }
}
