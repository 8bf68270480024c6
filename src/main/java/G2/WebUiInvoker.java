/*
 * Dispatches one Function2 over five composable calls chosen by variant. Each call receives the
 * composer, a fixed changed-flags value passed through updateChangedFlags, and up to three
 * captured objects cast to the types that call needs. The incoming changed argument is only
 * checked to be a non-null Integer; its value is not used. Variant 0 calls WebUiScreens.webUiView,
 * 1 TopBars.topBar, 2 ProfileViews.profileEditor, 3 WebUiScreens.itemList, and any other value
 * WebUiComponents.actionBar.
 */
package G2;

import C2.WebUiComponents;

import androidx.compose.foundation.layout.PaddingValues;

import H2.WebUiOptions;

import J4.ItemSource;

import M4.BarModel;

import N4.ProfileViews;

import androidx.compose.runtime.RecomposeScopeImplKt;
import S.UiComposer;

import kotlin.Unit;

import a.TopBars;

import android.webkit.WebView;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import nutpeq.foeiwy.lkwswm.Natives;

import v0.WebUiScreens;

public final class WebUiInvoker implements Function2<Object, Object, Object> {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public WebUiInvoker(Object first, Object second, Object third, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                UiComposer $composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                // A constant is fed to updateChangedFlags instead of the caller's flags, so every
                // call through this branch reports the same fixed state.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(577);
                WebView webView = (WebView) this.first;
                // The WebView and options are null-checked before the call, while the third slot,
                // the interface list, is passed without a check.
                Intrinsics.checkNotNullParameter(webView, "$webView");
                WebUiOptions options = (WebUiOptions) this.second;
                Intrinsics.checkNotNullParameter(options, "$options");
                WebUiScreens.webUiView(webView, options, (List) this.third, $composer, $changed);
                return Unit.INSTANCE;
            case 1:
                UiComposer $composer2 = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                int $changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                TopBars.topBar((BarModel) this.first, (Function0) this.second, (Function0) this.third, $composer2, $changed2);
                return Unit.INSTANCE;
            case 2:
                UiComposer $composer3 = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                // Variant 2 uses its own constant; variants 1, 3 and default all pass 1.
                int $changed3 = RecomposeScopeImplKt.updateChangedFlags(49);
                Modifier modifier = (Modifier) this.first;
                Natives.Profile profile = (Natives.Profile) this.second;
                Function1 onSearch = (Function1) this.third;
                ProfileViews.profileEditor(modifier, profile, onSearch, $composer3, $changed3);
                return Unit.INSTANCE;
            case 3:
                UiComposer $composer4 = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                int $changed4 = RecomposeScopeImplKt.updateChangedFlags(1);
                // The second slot must be an Integer (or null) for the cast to succeed.
                WebUiScreens.itemList((ItemSource) this.first, (Integer) this.second, (PaddingValues) this.third, $composer4, $changed4);
                return Unit.INSTANCE;
            default:
                UiComposer $composer5 = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                int $changed5 = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 onClear = (Function0) this.first;
                Function0 onClose = (Function0) this.second;
                // The third slot is cast to PaddingValues despite its local name, so the captured
                // value must really be PaddingValues.
                PaddingValues modifier2 = (PaddingValues) this.third;
                WebUiComponents.actionBar(onClear, onClose, modifier2, $composer5, $changed5);
                return Unit.INSTANCE;
        }
    }

}
