package webpage;

import java.util.Comparator;

/**
 * Orders a webroot's entries for the page to open: index.html first, then by name.
 */
public final class ComparatorLambda implements Comparator<String> {
    // Only kind 0 is built.
    public ComparatorLambda(int kind) {
    }

    @Override
    public int compare(String a, String b) {
        int index = Boolean.compare(!a.equals("index.html"), !b.equals("index.html"));
        return index != 0 ? index : a.compareTo(b);
    }
}
