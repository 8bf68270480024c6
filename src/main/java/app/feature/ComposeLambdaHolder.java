/*
 * Draws through O.Widgets.snackbarHost, or skips drawing, each time it is called with a composer
 * and a changed-flags number. The constructor's int is stored as caseIndex and picks a branch in
 * invoke. All six branches (cases 0 to 4 and default) run the same steps: cast p1 to S.UiComposer,
 * unbox p2 to an int, then either pass hostState to O.Widgets.snackbarHost or call skipToGroupEnd.
 * No state changes after construction, so one instance can be invoked any number of times.
 */
package app.feature;

import androidx.compose.material3.SnackbarHostState;
import kotlin.jvm.functions.Function2;

// Composable lambda; every variant draws the same content for hostState.
public final class ComposeLambdaHolder implements Function2<Object, Object, Object>
{
    // selects which merged lambda variant this instance represents.
    public final int caseIndex;
    /**
     * Passed unchanged as the first argument of O.Widgets.snackbarHost in every branch.
     */
    public final SnackbarHostState hostState;

    /**
     * Any int is accepted: values outside 0 to 4 reach the default branch, which behaves exactly
     * like the numbered cases.
     */
    public ComposeLambdaHolder(SnackbarHostState hostState, int i)
    {
        this.caseIndex = i;
        this.hostState = hostState;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        // Which branch runs makes no difference to the output, because each branch body is
        // identical. Any change to the drawing must be repeated in all six branches to keep the
        // variants alike.
        switch (this.caseIndex)
        {
            case 0:
            {
                S.UiComposer composer = (S.UiComposer) p1;
                // p1 must be an S.UiComposer and p2 a Number, or the casts throw
                // ClassCastException. A null p2 throws NullPointerException when it is unboxed.
                int changed = ((Number) p2).intValue();
                // Draws unless the low two bits of changed equal 2 and composer.isSkipping() is true; in
                // that case only skipToGroupEnd() is called. For example, changed = 6 gives 6 & 3 = 2, while
                // changed = 5 gives 1, which always draws.
                if ((changed & 3) != 2 || !composer.isSkipping())
                {
                    // hostState is passed without a null check, followed by two nulls and a flags
                    // value of 0.
                    O.Widgets.snackbarHost(this.hostState, null, null, composer, 0);
                }
                else
                {
                    composer.skipToGroupEnd();
                }

                // All branches return the same kotlin.Unit.INSTANCE instance.
                return kotlin.Unit.INSTANCE;
            }
            case 1:
            {
                S.UiComposer composer = (S.UiComposer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) != 2 || !composer.isSkipping())
                {
                    O.Widgets.snackbarHost(this.hostState, null, null, composer, 0);
                }
                else
                {
                    composer.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 2:
            {
                S.UiComposer composer = (S.UiComposer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) != 2 || !composer.isSkipping())
                {
                    O.Widgets.snackbarHost(this.hostState, null, null, composer, 0);
                }
                else
                {
                    composer.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 3:
            {
                S.UiComposer composer = (S.UiComposer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) != 2 || !composer.isSkipping())
                {
                    O.Widgets.snackbarHost(this.hostState, null, null, composer, 0);
                }
                else
                {
                    composer.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 4:
            {
                S.UiComposer composer = (S.UiComposer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) != 2 || !composer.isSkipping())
                {
                    O.Widgets.snackbarHost(this.hostState, null, null, composer, 0);
                }
                else
                {
                    composer.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
            default:
            {
                S.UiComposer composer = (S.UiComposer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) != 2 || !composer.isSkipping())
                {
                    O.Widgets.snackbarHost(this.hostState, null, null, composer, 0);
                }
                else
                {
                    composer.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
