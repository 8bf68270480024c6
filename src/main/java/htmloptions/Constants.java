package htmloptions;

public final class Constants {
    // Tags written without a closing tag.
    public static final String[] VOID_TAGS = {"link", "meta"};
}
