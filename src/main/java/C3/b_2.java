package C3;

import Q1.F_2;

/**
 * A navigator over the host's navigation controller.
 */
public class b_2 {
    public final F_2 a;

    public b_2(F_2 a) {
        this.a = a;
    }
}
