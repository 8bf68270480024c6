package f2;

// okhttp's DiskLruCache as DispatchLambda 11 sees it: s (hasJournalErrors) is set once writing its journal fails.
public final class f_2 {
    public boolean s;
}
