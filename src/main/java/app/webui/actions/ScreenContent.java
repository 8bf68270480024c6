/*
 * Supplies composable content for top bars, dialog buttons and menus: invoke() receives a composer
 * and the changed flags, checks whether the group may be skipped, and otherwise draws what the
 * kind selects. Branches keep their click actions with rememberedValue() and
 * updateRememberedValue() inside startReplaceGroup and endGroup pairs, rebuilding them only when a
 * keyed input changed or nothing is stored yet. state, callback and owner are untyped and change
 * meaning per kind, so the constructor order and the casts in invoke() must match. Some branches
 * build ActionLambda, DropdownContent or SettingsScreenContent objects that capture the same
 * objects for later clicks.
 */
package app.webui.actions;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import O.Widgets;
import O.IconWidget;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import android.content.SharedPreferences;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

import screens.AppListAction;
import screens.AppListLabels;
import screens.DropdownContent;
import app.feature.SettingsScreenContent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import androidx.compose.material3.TopAppBarScrollBehavior;
import app.webui.navigation.NavHandle;
import androidx.compose.runtime.Composer;

public final class ScreenContent implements Function2<Object, Object, Object> {
    /**
     * Kinds 0 to 6 have their own branches; any other value draws the import/export icon and its
     * dropdown.
     */
    public final int kind;
    public final Object state;
    public final Object callback;
    public final Object owner;

    /**
     * Fixes kind 1: that branch wraps these three in an ActionLambda of kind 2, which clears
     * visibleState, hides the keyboard and then calls onDismiss.
     */
    public ScreenContent(SoftwareKeyboardController keyboardController, Function0 onDismiss, MutableState visibleState) {
        this.kind = 1;
        this.owner = keyboardController;
        this.callback = onDismiss;
        this.state = visibleState;
    }

    public ScreenContent(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.callback = first;
        this.state = second;
        this.owner = third;
    }

    /**
     * The boolean only picks this overload: first lands in state and second in callback, the
     * reverse of the four-argument constructor, while owner takes third in both.
     */
    public ScreenContent(Object first, Object second, Object third, int kind, boolean swapped) {
        this.kind = kind;
        this.state = first;
        this.callback = second;
        this.owner = third;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changed) {
        // The marker that rememberedValue() returns when nothing is stored yet.
        Object empty = Composer.Companion.getEmpty();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object owner = this.owner;
        Object callback = this.callback;
        Object state = this.state;
        // Only kind 0 sets or reads enabled.
        boolean enabled = false;
        switch (this.kind) {
            case 0:
                S.UiComposer composer = (S.UiComposer) composerArg;
                // When the masked changed bits equal 2 and isSkipping() is true, skipToGroupEnd() runs and nothing is
                // drawn. This kind masks with 11, the others with 3.
                if ((((Number) changed).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The confirm button is enabled only when the Boolean in state is false and
                    // the text in owner is not blank; text "  " keeps it disabled even with the
                    // flag false.
                    if (!((Boolean) ((MutableState) state).getValue()).booleanValue() && !StringsKt.isBlank((String) ((MutableState) owner).getValue())) {
                        enabled = true;
                    }
                    composables.ComposableLambda confirmText = PromptButtonLabels.confirmText;
                    Widgets.textButton((Function0) callback, null, enabled, null, null, null, confirmText, composer, 805306368, 506);
                }
                return unit;
            case 1:
                S.UiComposer composer2 = (S.UiComposer) composerArg;
                // For example, changed 7 gives 7 & 3 = 3, so this kind draws even when
                // isSkipping() is true.
                if ((((Number) changed).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(-1746271574);
                    SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) owner;
                    Function0 onDismiss = (Function0) callback;
                    // The bitwise | runs both changed() calls on every pass, so each input is
                    // compared each time; the action is rebuilt when either changed or nothing was
                    // stored yet.
                    boolean inputsChanged = composer2.changed(keyboardController) | composer2.changed(onDismiss);
                    Object dismissAction = composer2.rememberedValue();
                    if (inputsChanged || dismissAction == empty) {
                        dismissAction = new ActionLambda(keyboardController, onDismiss, (MutableState) state, 2);
                        composer2.updateRememberedValue(dismissAction);
                    }
                    composer2.endGroup(false);
                    // The remembered ActionLambda, not onDismiss itself, becomes the click action,
                    // so a click first clears visibleState and hides the keyboard.
                    Widgets.iconButton((Function0) dismissAction, null, false, null, widgets.IconLabels.icon, composer2, 196608, 30);
                }
                return unit;
            case 2:
                S.UiComposer composer3 = (S.UiComposer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Kind 2 reads callback as the J4.TemplateEditor, state as an Integer and
                    // owner as the scroll behavior, and passes them to
                    // v0.TemplateEditorBar.topBar.
                    v0.TemplateEditorBar.topBar((J4.TemplateEditor) callback, (Integer) state, (TopAppBarScrollBehavior) owner, composer3, 0);
                }
                return unit;
            case 3:
                S.UiComposer composer4 = (S.UiComposer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    composer4.startReplaceGroup(5004770);
                    NavHandle navigator = (NavHandle) state;
                    // The back action is keyed only on the navigator in state, so a new
                    // NavigatorAction is made just when it changes; the action then passes through
                    // l4.Lifecycles.dropUnlessResumed before reaching the top bar with the
                    // callback.
                    boolean navigatorChanged = composer4.changed(navigator);
                    Object backAction = composer4.rememberedValue();
                    if (navigatorChanged || backAction == empty) {
                        backAction = new screens.NavigatorAction(navigator, 8);
                        composer4.updateRememberedValue(backAction);
                    }
                    composer4.endGroup(false);
                    C2.AppProfileBar.topBar(l4.Lifecycles.dropUnlessResumed((Function0) backAction, composer4), (Function0) callback, (TopAppBarScrollBehavior) owner, composer4, 0);
                }
                return unit;
            case 4:
                S.UiComposer composer5 = (S.UiComposer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    composer5.startReplaceGroup(1849434622);
                    // No key is checked here, so the expanded flag is created once, starting
                    // false, and the same MutableState is reused on every later pass.
                    Object expandedState = composer5.rememberedValue();
                    if (expandedState == empty) {
                        expandedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer5.updateRememberedValue(expandedState);
                    }
                    MutableState menuState = (MutableState) expandedState;
                    // The result is compared with the empty marker in the same way as rememberedValue(). The
                    // opener is made once and bound to menuState.
                    Object openAction = A.InlineHelpers.closeGroupAndRead(composer5, false, 5004770);
                    if (openAction == empty) {
                        openAction = new widgets.StateAction(menuState, 14);
                        composer5.updateRememberedValue(openAction);
                    }
                    composer5.endGroup(false);
                    // SettingsScreenContent receives menuState, the same flag the opener is bound
                    // to, together with callback as the settings view model, state as
                    // SharedPreferences and owner as the coroutine scope.
                    Widgets.iconButton((Function0) openAction, null, false, null, composables.ComposableLambdas.rememberComposableLambda(-1891217765, new SettingsScreenContent(menuState, (model.SettingsViewModel) callback, (SharedPreferences) state, (CoroutineScope) owner), composer5), composer5, 196614, 30);
                }
                return unit;
            case 5:
                S.UiComposer composer6 = (S.UiComposer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer6.isSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Kind 5 draws the more icon with a string resource label, then the dropdown,
                    // whose expanded value is read from the Boolean in state on this pass.
                    IconWidget.icon(a.MenuIcons.moreVert(), C2.AppProfileBar.stringResource(2131689889, composer6), null, 0L, composer6, 0, 12);
                    MutableState menuState2 = (MutableState) state;
                    boolean expanded = ((Boolean) menuState2.getValue()).booleanValue();
                    composer6.startReplaceGroup(5004770);
                    Object closeAction = composer6.rememberedValue();
                    if (closeAction == empty) {
                        // Made once with no key, so it stays bound to the MutableState seen on the
                        // first pass.
                        closeAction = new widgets.StateAction(menuState2, 22);
                        composer6.updateRememberedValue(closeAction);
                    }
                    composer6.endGroup(false);
                    // Kind 5 reads callback as the coroutine scope and owner as the app list view
                    // model; both go to DropdownContent with the menu flag.
                    DropdownContent menuContent = new DropdownContent((CoroutineScope) callback, (viewmodels.AppListViewModel) owner, menuState2, 3);
                    O.Menus.dropdownMenu(expanded, (Function0) closeAction, null, 0L, null, null, null, 0L, 0.0f, 0.0f, composables.ComposableLambdas.rememberComposableLambda(-1913761660, menuContent, composer6), composer6, 48, 2044);
                }
                return unit;
            case 6:
                S.UiComposer composer7 = (S.UiComposer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer7.isSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    composables.ComposableLambda title = AppListLabels.title;
                    viewmodels.AppListViewModel viewModel = (viewmodels.AppListViewModel) callback;
                    // The search query is read from the view model on each pass, while the two
                    // callbacks are remembered and rebuilt only when changedInstance reports a
                    // different view model instance.
                    String query = viewModel.searchQuery();
                    composer7.startReplaceGroup(5004770);
                    boolean viewModelChanged = composer7.changedInstance(viewModel);
                    Object onQueryChange = composer7.rememberedValue();
                    if (viewModelChanged || onQueryChange == empty) {
                        onQueryChange = new C3.CallbackLambda(5, viewModel);
                        composer7.updateRememberedValue(onQueryChange);
                    }
                    Function1 queryCallback = (Function1) onQueryChange;
                    composer7.endGroup(false);
                    composer7.startReplaceGroup(5004770);
                    boolean viewModelChanged2 = composer7.changedInstance(viewModel);
                    Object listAction = composer7.rememberedValue();
                    if (viewModelChanged2 || listAction == empty) {
                        listAction = new AppListAction(viewModel, 0);
                        composer7.updateRememberedValue(listAction);
                    }
                    composer7.endGroup(false);
                    // Here state is the scroll behavior and owner the scope, which goes with the
                    // view model into the ScopedMenuContent passed as a composable lambda.
                    content.SuperUserContent.show(title, query, queryCallback, (Function0) listAction, composables.ComposableLambdas.rememberComposableLambda(-1938321918, new ScopedMenuContent(10, (CoroutineScope) owner, viewModel), composer7), (TopAppBarScrollBehavior) state, composer7, 1572870);
                }
                return unit;
            default:
                S.UiComposer composer8 = (S.UiComposer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer8.isSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    ImageVector importExportIcon = v0.TemplateEditorBar.importExportIcon;
                    // Built on first use and stored in the static v0.TemplateEditorBar.importExportIcon, so
                    // later draws skip building the path.
                    if (importExportIcon == null) {
                        r0.ImageVectorBuilder iconBuilder = new r0.ImageVectorBuilder("Filled.ImportExport", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.getDefaultFillType();
                        l0.SolidColorBrush fill = new l0.SolidColorBrush(l0.Colors.BLACK);
                        // The path forms two closed arrows on a 24 by 24 viewport, one tipped at
                        // (9, 3) near the top and one at (15, 21) near the bottom, filled black.
                        PathBuilder path = new PathBuilder();
                        path.moveTo(9.0f, 3.0f);
                        path.lineTo(5.0f, 6.99f);
                        path.horizontalLineToRelative(3.0f);
                        path.lineTo(8.0f, 14.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.lineTo(10.0f, 6.99f);
                        path.horizontalLineToRelative(3.0f);
                        path.lineTo(9.0f, 3.0f);
                        path.close();
                        path.moveTo(16.0f, 17.01f);
                        path.lineTo(16.0f, 10.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(7.01f);
                        path.horizontalLineToRelative(-3.0f);
                        path.lineTo(15.0f, 21.0f);
                        path.lineToRelative(4.0f, -3.99f);
                        path.horizontalLineToRelative(-3.0f);
                        path.close();
                        r0.ImageVectorBuilder.addPath(iconBuilder, path.getNodes(), 0, fill);
                        importExportIcon = iconBuilder.build();
                        v0.TemplateEditorBar.importExportIcon = importExportIcon;
                    }
                    // The icon label comes from a string resource, and the expanded value again
                    // comes from the Boolean in state, as in kind 5.
                    IconWidget.icon(importExportIcon, C2.AppProfileBar.stringResource(2131689509, composer8), null, 0L, composer8, 0, 12);
                    MutableState menuState3 = (MutableState) state;
                    boolean expanded2 = ((Boolean) menuState3.getValue()).booleanValue();
                    composer8.startReplaceGroup(5004770);
                    Object closeAction2 = composer8.rememberedValue();
                    if (closeAction2 == empty) {
                        closeAction2 = new widgets.StateAction(menuState3, 24);
                        composer8.updateRememberedValue(closeAction2);
                    }
                    composer8.endGroup(false);
                    // The default kind reads callback and owner as two Function0 actions, which
                    // DropdownContent receives together with the menu flag.
                    DropdownContent menuContent2 = new DropdownContent((Function0) callback, (Function0) owner, menuState3, 5);
                    O.Menus.dropdownMenu(expanded2, (Function0) closeAction2, null, 0L, null, null, null, 0L, 0.0f, 0.0f, composables.ComposableLambdas.rememberComposableLambda(-228098945, menuContent2, composer8), composer8, 48, 2044);
                }
                return unit;
        }
    }
}
