/*
 * Reruns a destination's Content with its holder scope whenever Compose invokes this block during
 * recomposition. It is a Function2 of composer and int, so it can be stored as a recompose block;
 * the flags of the first call are kept for every rerun.
 */
package lambdas;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.garnolor.NavDestinationHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nav.screens.NavDestinationSet;

import S.UiComposer;

/**
 * Draws a destination's content again when Compose recomposes its scope. The kind only tells the
 * destinations apart.
 */
public final class RecomposeLambda implements Function2<UiComposer, Integer, Object> {
    public final int changed;
    public final NavDestinationSet destination;
    public final NavDestinationHolder scope;

    /**
     * kind is accepted but not stored.
     */
    public RecomposeLambda(int changed, int kind, NavDestinationSet destination, NavDestinationHolder scope) {
        this.changed = changed;
        this.destination = destination;
        this.scope = scope;
    }

    @Override
    public Object invoke(UiComposer composer, Integer force) {
        // Sets bit 0, which Compose reads as a forced call, before updateChangedFlags adjusts the
        // saved flags; the force argument is not read.
        destination.Content(scope, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
