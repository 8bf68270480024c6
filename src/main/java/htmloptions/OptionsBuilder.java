package htmloptions;

// What appendHTML takes: where the page goes and whether it is indented.
public final class OptionsBuilder {
    public Appendable output;
    public boolean pretty;
}
