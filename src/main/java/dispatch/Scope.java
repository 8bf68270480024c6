package dispatch;

// kotlinx.coroutines.CoroutineScope under another name (x4.c_2 is one).
public interface Scope extends s4.t_2 {
}
