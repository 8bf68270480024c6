/*
 * Bundles several zero-argument UI callbacks into one Function0: the constructor stores a kind and
 * three captured objects, and invoke() switches on kind, casts those objects and runs one action.
 * The actions close dialogs, hide the keyboard, move between navigation routes, hand tasks to
 * s4.Launchers.launch with a coroutine scope, or build install and module destinations and then
 * set a refresh flag. What owner, stateOne and stateTwo hold depends on kind, so a constructor
 * call and the matching case in invoke() must agree on types, or the casts throw
 * ClassCastException.
 */
package app.webui.actions;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.material3.SnackbarHostState;

import nav.NavigationController;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.net.Uri;

import java.util.List;

import app.install.InactiveSlotMethod;
import screens.BatchInstallRequest;
import app.install.SelectFileMethod;
import app.install.InstallMethod;
import screens.InstallRequest;
import screens.LoaderTask;
import screens.MessageTask;
import screens.RefreshTask;

import widgets.ContentLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.navigation.NavOptionsBuilderKt;
import app.webui.navigation.NavHandle;

public final class ActionLambda implements Function0<Object> {
    /**
     * Selects the branch in invoke(); values 0 to 7 have their own cases, and any other value,
     * negatives included, runs the default refresh branch.
     */
    public final int kind;
    public final Object stateOne;
    public final Object owner;
    public final Object stateTwo;

    /**
     * Fixes kind 4, so invoke() reads the chosen install method from stateOne and the module
     * selection from stateTwo, and navigates with owner.
     */
    public ActionLambda(MutableState installMethodState, NavHandle navigator, MutableState selectionState) {
        this.kind = 4;
        this.stateOne = installMethodState;
        this.owner = navigator;
        this.stateTwo = selectionState;
    }

    /**
     * Java picks this overload over the Object one when the third argument is statically a
     * MutableState; it puts that state in stateOne. Example: new ActionLambda(keyboard, onDismiss,
     * visible, 2) stores visible in stateOne and onDismiss in stateTwo, which is what case 2
     * reads.
     */
    public ActionLambda(Object first, Object second, MutableState mutableState, int kind) {
        this.kind = kind;
        this.owner = first;
        this.stateTwo = second;
        this.stateOne = mutableState;
    }

    /**
     * Unlike the MutableState overload, second goes to stateOne and third to stateTwo.
     */
    public ActionLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.owner = first;
        this.stateOne = second;
        this.stateTwo = third;
    }

    @Override // Function0
    public final Object invoke() {
        // Stays null unless the chosen method is a SelectFileMethod.
        Uri uri = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object stateOne = this.stateOne;
        Object owner = this.owner;
        Object stateTwo = this.stateTwo;
        switch (this.kind) {
            case 0:
                // Kind 0 reads owner as the prompt, stateOne as its visibility flag and stateTwo
                // as the entered text.
                Prompt prompt = (Prompt) owner;
                Intrinsics.checkNotNullParameter(prompt, "$prompt");
                MutableState showState = (MutableState) stateOne;
                MutableState textState = (MutableState) stateTwo;
                Intrinsics.checkNotNullParameter(textState, "$text$delegate");
                showState.setValue(Boolean.FALSE);
                prompt.onConfirm.invoke((String) textState.getValue());
                return unit;
            case 1:
                // When the Boolean in stateOne is true, popBackStack is tried on the item's route
                // first, and dispatchOnDestinationChanged() runs only if that call returns true;
                // navigate() to the same route then runs in both cases.
                boolean booleanValue = ((Boolean) ((MutableState) stateOne).getValue()).booleanValue();
                screens.BottomBarItem bottomBarItem = (screens.BottomBarItem) stateTwo;
                NavHandle navigator = (NavHandle) owner;
                F3.DestinationSpec destination = bottomBarItem.destination;
                if (booleanValue) {
                    navigator.getClass();
                    String route = ((F3.Route) destination).getRoute();
                    NavigationController navController = navigator.navController;
                    navController.getClass();
                    Intrinsics.checkNotNullParameter(route, "route");
                    if (navController.popBackStack(route, false, false)) {
                        navController.dispatchOnDestinationChanged();
                    }
                }
                NavOptionsBlock navOptionsBlock = new NavOptionsBlock(4);
                navigator.getClass();
                String route2 = ((F3.Route) destination).getRoute();
                C3.CallbackLambda optionsLambda = new C3.CallbackLambda(0, navOptionsBlock);
                NavigationController navController2 = navigator.navController;
                navController2.getClass();
                Intrinsics.checkNotNullParameter(route2, "route");
                navController2.navigate(route2, NavOptionsBuilderKt.navOptions((Function1) optionsLambda));
                return unit;
            case 2:
                // Kind 2 works in a fixed order: the visibility flag is cleared, the keyboard is
                // hidden if a controller exists, then the callback in stateTwo runs; a null
                // controller only skips the hide.
                MutableState visibleState = (MutableState) stateOne;
                SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) owner;
                visibleState.setValue(Boolean.FALSE);
                if (keyboardController != null) {
                    keyboardController.hide();
                }
                ((Function0) stateTwo).invoke();
                return unit;
            case 3:
                // Kind 3 reads owner as the CoroutineScope and passes a MessageTask built from the
                // StringBuilder and snackbar host state to s4.Launchers.launch.
                StringBuilder builder = (StringBuilder) stateOne;
                SnackbarHostState hostState = (SnackbarHostState) stateTwo;
                s4.Launchers.launch((CoroutineScope) owner, null, new MessageTask(builder, hostState, null), 3);
                return unit;
            case 4:
                // With no method chosen, invoke() returns null rather than Unit and nothing is
                // navigated.
                InstallMethod installMethod = (InstallMethod) ((MutableState) stateOne).getValue();
                if (installMethod == null) {
                    return null;
                }
                if (installMethod instanceof SelectFileMethod) {
                    uri = ((SelectFileMethod) installMethod).uri;
                }
                core.ModuleSelection selection = (core.ModuleSelection) ((MutableState) stateTwo).getValue();
                // For example, a SelectFileMethod yields an InstallRequest with its uri and
                // alternate false, while InactiveSlotMethod yields a null uri and alternate true.
                boolean alternate = installMethod instanceof InactiveSlotMethod;
                F3.Direction installDirection = destinations.InstallDestination.invoke(new InstallRequest(uri, selection, alternate));
                v0.TemplateEditorBar.navigate((NavHandle) owner, installDirection);
                return unit;
            case 5:
                // Kinds 5 and 6 navigate first and only then set needsRefresh on the
                // ModuleViewModel in stateTwo; kind 5 uses the module item's id, and kind 6 wraps
                // the whole list held in stateOne in a batch request.
                F3.Direction moduleDirection = destinations.ModuleActionDestination.invoke(((viewmodels.ModuleItem) stateOne).id);
                v0.TemplateEditorBar.navigate((NavHandle) owner, moduleDirection);
                ((viewmodels.ModuleViewModel) stateTwo).needsRefresh.setValue(Boolean.TRUE);
                return unit;
            case 6:
                F3.Direction batchDirection = destinations.InstallDestination.invoke(new BatchInstallRequest((List) ((MutableState) stateOne).getValue()));
                v0.TemplateEditorBar.navigate((NavHandle) owner, batchDirection);
                ((viewmodels.ModuleViewModel) stateTwo).needsRefresh.setValue(Boolean.TRUE);
                return unit;
            case 7:
                // Kind 7 launches a LoaderTask built from the loader and context in the scope held
                // by owner.
                Context context = (Context) stateTwo;
                ContentLoader loader = (ContentLoader) stateOne;
                s4.Launchers.launch((CoroutineScope) owner, null, new LoaderTask(loader, context, null), 3);
                return unit;
            default:
                viewmodels.AppListViewModel viewModel = (viewmodels.AppListViewModel) stateTwo;
                // The task is handed to s4.Launchers.launch before the flag in stateOne is cleared.
                s4.Launchers.launch((CoroutineScope) owner, null, new RefreshTask(viewModel, null), 3);
                ((MutableState) stateOne).setValue(Boolean.FALSE);
                return unit;
        }
    }
}
