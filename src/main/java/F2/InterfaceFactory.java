package F2;

/**
 * A JavaScript interface to add to a page: its class, and the arguments and types of the
 * constructor to call (null for the one taking only WXOptions).
 */
public final class InterfaceFactory {
    public final Class<?> clz;
    public final Object[] args;
    public final Class<?>[] types;

    public InterfaceFactory(Class<?> clz, Object[] args, Class<?>[] types) {
        this.clz = clz;
        this.args = args;
        this.types = types;
    }
}
