package s4;

import kotlinx.coroutines.CoroutineScope;

// kotlinx.coroutines.CoroutineScope.
public interface t_2 extends CoroutineScope {
}
