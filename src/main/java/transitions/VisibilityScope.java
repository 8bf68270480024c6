/*
 * Adds no members to AnimatedVisibilityScope, so implementers are simply that scope as well.
 */
package transitions;

import androidx.compose.animation.AnimatedVisibilityScope;

public interface VisibilityScope extends AnimatedVisibilityScope {
}
