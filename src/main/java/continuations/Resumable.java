package continuations;

// kotlin.coroutines.Continuation under another name.
public interface Resumable extends Z3.c_2 {
}
