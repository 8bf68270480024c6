package f2;

// okhttp's DiskLruCache as DispatchLambda 11 sees it: hasJournalErrors is set once writing its journal fails.
public final class JournalCache {
    public boolean hasJournalErrors;
}
