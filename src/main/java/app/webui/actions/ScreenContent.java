package app.webui.actions;

import E0.Z0_2;

import O.L1_2;
import O.n1_2;

import S.S_2;
import S.Y_2;

import android.content.SharedPreferences;

import r0.H_2;

import screens.AppListAction;
import screens.AppListLabels;
import screens.DropdownContent;
import app.feature.SettingsScreenContent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Draws one of several pieces of content chosen by kind. callback, state and owner are cast to
 * what that kind expects.
 */
public final class ScreenContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object state;
    public final Object callback;
    public final Object owner;

    public ScreenContent(Z0_2 keyboardController, Function0 onDismiss, Y_2 visibleState) {
        this.kind = 1;
        this.owner = keyboardController;
        this.callback = onDismiss;
        this.state = visibleState;
    }

    /**
     * first goes to callback and second goes to state.
     */
    public ScreenContent(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.callback = first;
        this.state = second;
        this.owner = third;
    }

    /**
     * swapped is never read. It only gives this constructor its own signature; here first goes to
     * state and second goes to callback.
     */
    public ScreenContent(Object first, Object second, Object third, int kind, boolean swapped) {
        this.kind = kind;
        this.state = first;
        this.callback = second;
        this.owner = third;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changed) {
        // The marker that H() returns when nothing is stored yet.
        S_2 empty = S.l_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object owner = this.owner;
        Object callback = this.callback;
        Object state = this.state;
        boolean enabled = false;
        switch (this.kind) {
            case 0:
                S.p_2 composer = (S.p_2) composerArg;
                // When the masked changed bits equal 2 and y() is true, M() runs and nothing is
                // drawn. This kind masks with 11, the others with 3.
                if ((((Number) changed).intValue() & 11) == 2 && composer.y()) {
                    composer.M();
                } else {
                    // The button is enabled only when the flag in state is false and s0 returns
                    // false for the text held in owner.
                    if (!((Boolean) ((Y_2) state).getValue()).booleanValue() && !r4.e_2.s0((String) ((Y_2) owner).getValue())) {
                        enabled = true;
                    }
                    a0.a_2 confirmText = PromptButtonLabels.confirmText;
                    L1_2.n((Function0) callback, null, enabled, null, null, null, confirmText, composer, 805306368, 506);
                }
                return unit;
            case 1:
                S.p_2 composer2 = (S.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.y()) {
                    composer2.M();
                } else {
                    composer2.S(-1746271574);
                    Z0_2 keyboardController = (Z0_2) owner;
                    Function0 onDismiss = (Function0) callback;
                    // Only keyboardController and onDismiss are compared. A different visibleState
                    // on its own keeps the stored action.
                    boolean inputsChanged = composer2.f(keyboardController) | composer2.f(onDismiss);
                    Object dismissAction = composer2.H();
                    if (inputsChanged || dismissAction == empty) {
                        // Kind 2 clears visibleState, hides the keyboard when a controller exists,
                        // and then calls onDismiss.
                        dismissAction = new ActionLambda(keyboardController, onDismiss, (Y_2) state, 2);
                        composer2.c0(dismissAction);
                    }
                    composer2.p(false);
                    L1_2.i((Function0) dismissAction, null, false, null, widgets.IconLabels.icon, composer2, 196608, 30);
                }
                return unit;
            case 2:
                S.p_2 composer3 = (S.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.y()) {
                    composer3.M();
                } else {
                    v0.c_2.q((J4.d_2) callback, (Integer) state, (G.v) owner, composer3, 0);
                }
                return unit;
            case 3:
                S.p_2 composer4 = (S.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer4.y()) {
                    composer4.M();
                } else {
                    composer4.S(5004770);
                    C3.b_2 navigator = (C3.b_2) state;
                    boolean navigatorChanged = composer4.f(navigator);
                    Object backAction = composer4.H();
                    // Rebuilt only when the navigator changes or nothing is stored.
                    if (navigatorChanged || backAction == empty) {
                        backAction = new screens.NavigatorAction(navigator, 8);
                        composer4.c0(backAction);
                    }
                    composer4.p(false);
                    C2.m_2.i(l4.a_2.t((Function0) backAction, composer4), (Function0) callback, (G.v) owner, composer4, 0);
                }
                return unit;
            case 4:
                S.p_2 composer5 = (S.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer5.y()) {
                    composer5.M();
                } else {
                    composer5.S(1849434622);
                    Object expandedState = composer5.H();
                    // Created once with FALSE and then reused. The open flag keeps its value
                    // across draws instead of resetting.
                    if (expandedState == empty) {
                        expandedState = S.d_2.L(Boolean.FALSE, S_2.n);
                        composer5.c0(expandedState);
                    }
                    Y_2 menuState = (Y_2) expandedState;
                    // The result is compared with the empty marker in the same way as H(). The
                    // opener is made once and bound to menuState.
                    Object openAction = A.p_2.d(composer5, false, 5004770);
                    if (openAction == empty) {
                        openAction = new widgets.StateAction(menuState, 14);
                        composer5.c0(openAction);
                    }
                    composer5.p(false);
                    // The nested content gets the same menuState that the opener sets.
                    L1_2.i((Function0) openAction, null, false, null, a0.b_2.c(-1891217765, new SettingsScreenContent(menuState, (model.SettingsViewModel) callback, (SharedPreferences) state, (x4.c_2) owner), composer5), composer5, 196614, 30);
                }
                return unit;
            case 5:
                S.p_2 composer6 = (S.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer6.y()) {
                    composer6.M();
                } else {
                    n1_2.b(a.a_2.y(), C2.m_2.E(2131689889, composer6), null, 0L, composer6, 0, 12);
                    Y_2 menuState2 = (Y_2) state;
                    boolean expanded = ((Boolean) menuState2.getValue()).booleanValue();
                    composer6.S(5004770);
                    Object closeAction = composer6.H();
                    // Made once and bound to menuState2. It is not rebuilt if a different state
                    // arrives later.
                    if (closeAction == empty) {
                        closeAction = new widgets.StateAction(menuState2, 22);
                        composer6.c0(closeAction);
                    }
                    composer6.p(false);
                    DropdownContent menuContent = new DropdownContent((x4.c_2) callback, (viewmodels.AppListViewModel) owner, menuState2, 3);
                    O.n_2.a(expanded, (Function0) closeAction, null, 0L, null, null, null, 0L, 0.0f, 0.0f, a0.b_2.c(-1913761660, menuContent, composer6), composer6, 48, 2044);
                }
                return unit;
            case 6:
                S.p_2 composer7 = (S.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer7.y()) {
                    composer7.M();
                } else {
                    a0.a_2 title = AppListLabels.title;
                    viewmodels.AppListViewModel viewModel = (viewmodels.AppListViewModel) callback;
                    String query = viewModel.searchQuery();
                    composer7.S(5004770);
                    // Uses h for the change check. The query callback and the list action each
                    // have their own stored slot, and both are rebuilt when viewModel changes.
                    boolean viewModelChanged = composer7.h(viewModel);
                    Object onQueryChange = composer7.H();
                    if (viewModelChanged || onQueryChange == empty) {
                        onQueryChange = new C3.a_2(5, viewModel);
                        composer7.c0(onQueryChange);
                    }
                    Function1 queryCallback = (Function1) onQueryChange;
                    composer7.p(false);
                    composer7.S(5004770);
                    boolean viewModelChanged2 = composer7.h(viewModel);
                    Object listAction = composer7.H();
                    if (viewModelChanged2 || listAction == empty) {
                        listAction = new AppListAction(viewModel, 0);
                        composer7.c0(listAction);
                    }
                    composer7.p(false);
                    common.SuperUserContent.render(title, query, queryCallback, (Function0) listAction, a0.b_2.c(-1938321918, new ScopedMenuContent(10, (x4.c_2) owner, viewModel), composer7), (G.v) state, composer7, 1572870);
                }
                return unit;
            default:
                S.p_2 composer8 = (S.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer8.y()) {
                    composer8.M();
                } else {
                    r0.g_2 importExportIcon = v0.c_2.l;
                    // Built on first use and stored in the static v0.c_2.l, so later draws skip
                    // building the path.
                    if (importExportIcon == null) {
                        // Size and viewport are both 24 by 24.
                        r0.e_2 iconBuilder = new r0.e_2("Filled.ImportExport", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = H_2.a;
                        l0.P_2 fill = new l0.P_2(l0.u_2.b);
                        H3.D_2 path = new H3.D_2(9, false);
                        path.q(9.0f, 3.0f);
                        path.o(5.0f, 6.99f);
                        path.n(3.0f);
                        path.o(8.0f, 14.0f);
                        path.n(2.0f);
                        path.o(10.0f, 6.99f);
                        path.n(3.0f);
                        path.o(9.0f, 3.0f);
                        path.h();
                        path.q(16.0f, 17.01f);
                        path.o(16.0f, 10.0f);
                        path.n(-2.0f);
                        path.w(7.01f);
                        path.n(-3.0f);
                        path.o(15.0f, 21.0f);
                        path.p(4.0f, -3.99f);
                        path.n(-3.0f);
                        path.h();
                        r0.e_2.a(iconBuilder, path.i, 0, fill);
                        importExportIcon = iconBuilder.b();
                        v0.c_2.l = importExportIcon;
                    }
                    n1_2.b(importExportIcon, C2.m_2.E(2131689509, composer8), null, 0L, composer8, 0, 12);
                    Y_2 menuState3 = (Y_2) state;
                    boolean expanded2 = ((Boolean) menuState3.getValue()).booleanValue();
                    composer8.S(5004770);
                    Object closeAction2 = composer8.H();
                    if (closeAction2 == empty) {
                        closeAction2 = new widgets.StateAction(menuState3, 24);
                        composer8.c0(closeAction2);
                    }
                    composer8.p(false);
                    // The menu content gets callback and owner as its two actions, plus
                    // menuState3.
                    DropdownContent menuContent2 = new DropdownContent((Function0) callback, (Function0) owner, menuState3, 5);
                    O.n_2.a(expanded2, (Function0) closeAction2, null, 0L, null, null, null, 0L, 0.0f, 0.0f, a0.b_2.c(-228098945, menuContent2, composer8), composer8, 48, 2044);
                }
                return unit;
        }
    }
}
