package coroutines;

// kotlinx.coroutines.CoroutineScope under another name (x4.c_2 is one).
public interface TaskScope extends s4.t_2 {
}
