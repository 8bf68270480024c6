package symbols;

// kotlinx.coroutines.internal.Symbol, a named marker (the int is an R8 merge id).
public final class Symbol {
    public final String symbol;

    public Symbol(int kind, String symbol) {
        this.symbol = symbol;
    }
}
