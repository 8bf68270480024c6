package Q1;

import androidx.navigation.NavOptionsBuilder;

/**
 * The real options builder handed to a navigation block.
 */
public final class J {
    public final NavOptionsBuilder builder;

    public J(NavOptionsBuilder builder) {
        this.builder = builder;
    }
}
