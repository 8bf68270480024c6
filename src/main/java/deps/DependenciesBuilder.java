package deps;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The composable block that adds dependencies for a destination.
 */
public interface DependenciesBuilder extends Function3<Object, Composer, Integer, Unit> {
}
