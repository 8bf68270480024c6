package x4;

// kotlinx.coroutines.CoroutineScope under another name (c_2 is one).
public interface TaskScope extends s4.t_2 {
}
