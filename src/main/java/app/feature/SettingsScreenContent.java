/*
 * Builds one of four Compose screen parts, chosen by the constructor used. Each constructor sets
 * caseIndex to a value from 0 to 3 and puts its arguments into the four shared fields in its own
 * arrangement. invoke then casts those fields back to the types that case expects. Every case
 * first tests the changed flags and composer.isSkipping(), and calls only skipToGroupEnd when
 * skipping. Otherwise it builds its callbacks with a remember pattern: rememberedValue is compared
 * with Composer.Companion.getEmpty(), and a new object is made and stored with
 * updateRememberedValue when an input changed or nothing is stored yet. Every startReplaceGroup is
 * closed by an endGroup(false) before the next group opens.
 */
package app.feature;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import app.webui.ComposeLambda;
import app.webui.actions.ScreenContent;
import app.webui2.WebUiTask;
import common.ModuleScreenContent;
import content.SuperUserContent;
import controls.ToggleAction;
import model.AppSettings;
import model.SettingsViewModel;
import screens.ViewModelScreenHost;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.TopAppBarScrollBehavior;
import app.webui.navigation.NavHandle;
import androidx.compose.runtime.Composer;

// Composable content for the settings screens; caseIndex selects the variant.
public final class SettingsScreenContent implements Function2<Object, Object, Object>
{

    /**
     * Holds FlashData in case 0, SettingsViewModel in cases 1 and 2, and AppSettings in case 3.
     */
    public final Object viewModel;
    public final CoroutineScope scope;
    /**
     * Holds a NavHandle in cases 0 and 3, SharedPreferences in case 1, and a
     * TopAppBarScrollBehavior in case 2.
     */
    public final Object uiState;
    /**
     * Holds a MutableState in cases 0 and 1 (read as a LoadState in case 0 and as a Boolean in
     * case 1), SharedPreferences in case 2, and a TopAppBarScrollBehavior in case 3.
     */
    public final Object prefsState;

    /**
     * Only the constructors set this, and only to 0, 1, 2 or 3. invoke's default branch therefore
     * serves exactly caseIndex 3.
     */
    public final int caseIndex;

    public SettingsScreenContent(FlashData flashData, CoroutineScope scope, NavHandle navHandle, MutableState state)
    {
        this.caseIndex = 0;
        this.viewModel = flashData;
        this.scope = scope;
        this.uiState = navHandle;
        this.prefsState = state;
    }

    /**
     * caseIndex 1: state must hold a non-null Boolean, because invoke unboxes its value and a null
     * would throw NullPointerException.
     */
    public SettingsScreenContent(MutableState state, SettingsViewModel settingsViewModel, SharedPreferences sharedPreferences, CoroutineScope scope)
    {
        this.caseIndex = 1;
        this.prefsState = state;
        this.viewModel = settingsViewModel;
        this.uiState = sharedPreferences;
        this.scope = scope;
    }

    /**
     * caseIndex 2: uiState holds the top bar's scroll behavior and prefsState holds SharedPreferences,
     * the reverse of case 1.
     */
    public SettingsScreenContent(SettingsViewModel settingsViewModel, TopAppBarScrollBehavior scrollBehavior, SharedPreferences sharedPreferences, CoroutineScope scope)
    {
        this.caseIndex = 2;
        this.viewModel = settingsViewModel;
        this.uiState = scrollBehavior;
        this.prefsState = sharedPreferences;
        this.scope = scope;
    }

    /**
     * caseIndex 3: viewModel holds AppSettings, uiState the nav handle and prefsState the top bar's
     * scroll behavior.
     */
    public SettingsScreenContent(CoroutineScope scope, NavHandle navHandle, AppSettings appSettings, TopAppBarScrollBehavior scrollBehavior)
    {
        this.caseIndex = 3;
        this.scope = scope;
        this.uiState = navHandle;
        this.viewModel = appSettings;
        this.prefsState = scrollBehavior;
    }

    @Override
    public final Object invoke(Object v, Object v1)
    {
        // Each branch casts the fields as its own constructor stored them. Taking the wrong branch
        // for a field layout fails with ClassCastException.
        switch (this.caseIndex)
        {
            case 0:
            {
                S.UiComposer composer = (S.UiComposer) v;
                int changed = ((Number) v1).intValue();
                // For example, changed = 2 while the composer is skipping draws nothing. changed =
                // 0 always draws.
                if ((changed & 3) != 2 || !composer.isSkipping())
                {
                    composer.startReplaceGroup(-1769960117);
                    FlashData flashData = (FlashData) this.viewModel;
                    // A null flashData gives false here, because instanceof is false for null, so
                    // no button is shown.
                    boolean loaded = flashData instanceof LoadedData;
                    Object empty = Composer.Companion.getEmpty();
                    MutableState loadState = (MutableState) this.prefsState;
                    LoadState success = LoadState.SUCCESS;
                    // The success button needs both conditions: LoadedData and a SUCCESS state.
                    // PendingData never reaches this branch.
                    if (loaded && (LoadState) loadState.getValue() == success)
                    {
                        composables.ComposableLambda successTitle = ContentSlots.successTitle;
                        composables.ComposableLambda successMessage = ContentSlots.successMessage;
                        composer.startReplaceGroup(5004770);
                        CoroutineScope scope = this.scope;

                        // The WebUiTask is rebuilt only when scope is a different instance or
                        // nothing is stored yet. Otherwise the stored action is reused, so the
                        // button keeps the same callback object between draws.
                        boolean scopeChanged = composer.changedInstance(scope);
                        Object remembered = composer.rememberedValue();
                        if (scopeChanged || remembered == empty)
                        {
                            remembered = new WebUiTask(5, scope);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.endGroup(false);
                        O.FloatingActionButtons.extended(successTitle, successMessage, action, null, false, null, 0L, 0L, null, composer, 54);
                    }

                    // This closes the group opened before the success check whether or not the
                    // button was drawn, keeping starts and ends paired on both paths.
                    composer.endGroup(false);
                    composer.startReplaceGroup(-1769939110);
                    NavHandle navHandle = (NavHandle) this.uiState;
                    LoadState failed = LoadState.FAILED;
                    // The failure button needs LoadedData in the FAILED state. Its
                    // NavigateAction(navHandle, 6) is rebuilt only when composer.changed reports a
                    // new navHandle.
                    if (loaded && (LoadState) loadState.getValue() == failed)
                    {
                        composables.ComposableLambda failedTitle = ContentSlots.failedTitle;
                        composables.ComposableLambda failedMessage = ContentSlots.failedMessage;
                        composer.startReplaceGroup(5004770);
                        boolean navChanged = composer.changed(navHandle);

                        Object remembered = composer.rememberedValue();
                        if (navChanged || remembered == empty)
                        {
                            remembered = new NavigateAction(navHandle, 6);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.endGroup(false);
                        O.FloatingActionButtons.extended(failedTitle, failedMessage, action, null, false, null, 0L, 0L, null, composer, 54);
                    }

                    composer.endGroup(false);
                    // PendingData in either the SUCCESS or the FAILED state gets this third
                    // button. Any other LoadState value, or a FlashData of neither kind, shows
                    // none of the three buttons.
                    if (flashData instanceof PendingData && ((LoadState) loadState.getValue() == success || (LoadState) loadState.getValue() == failed))
                    {
                        composables.ComposableLambda retryTitle = ContentSlots.retryTitle;
                        composables.ComposableLambda retryMessage = ContentSlots.retryMessage;
                        composer.startReplaceGroup(5004770);
                        boolean navChanged = composer.changed(navHandle);
                        Object remembered = composer.rememberedValue();
                        if (navChanged || remembered == empty)
                        {
                            remembered = new NavigateAction(navHandle, 7);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.endGroup(false);
                        O.FloatingActionButtons.extended(retryTitle, retryMessage, action, null, false, null, 0L, 0L, null, composer, 54);
                    }
                }
                else
                {
                    composer.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 1:
            {
                S.UiComposer composer = (S.UiComposer) v;
                int changed = ((Number) v1).intValue();
                if ((changed & 3) != 2 || !composer.isSkipping())
                {
                    O.IconWidget.icon(ModuleScreenContent.icon(), C2.AppProfileBar.stringResource(2131689889, composer), null, 0L, composer, 0, 12);

                    MutableState flagState = (MutableState) this.prefsState;
                    // A null in flagState would throw NullPointerException when it is unboxed
                    // here.
                    boolean flag = (Boolean) flagState.getValue();
                    composer.startReplaceGroup(5004770);
                    Object remembered = composer.rememberedValue();
                    // Unlike the other remembered callbacks, this one checks no input. It is built
                    // on the first draw and then reused even if prefsState later holds a different
                    // MutableState.
                    if (remembered == Composer.Companion.getEmpty())
                    {
                        remembered = new ToggleAction(flagState, 15);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 toggle = (Function0) remembered;
                    composer.endGroup(false);
                    CoroutineScope scope = this.scope;
                    SettingsViewModel settingsViewModel = (SettingsViewModel) this.viewModel;

                    SharedPreferences preferences = (SharedPreferences) this.uiState;
                    // flag is the menu's first argument and toggle its second. The menu content is
                    // SettingsPageContent variant 2, built from the same view model, preferences
                    // and scope and wrapped by rememberComposableLambda under a constant key.
                    O.Menus.dropdownMenu(flag, toggle, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                            composables.ComposableLambdas.rememberComposableLambda(-907552576, new SettingsPageContent(settingsViewModel, preferences, scope, 2), composer), composer, 48, 2044);
                }
                else
                {
                    composer.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 2:
            {
                S.UiComposer composer = (S.UiComposer) v;
                int changed = ((Number) v1).intValue();
                if ((changed & 3) != 2 || !composer.isSkipping())
                {

                    composables.ComposableLambda title = SettingsTexts.title;
                    SettingsViewModel settingsViewModel = (SettingsViewModel) this.viewModel;

                    // The current value is read once per draw and passed down as a plain String. A
                    // value of another type fails this cast.
                    String value = (String) settingsViewModel.valueState.getValue();

                    composer.startReplaceGroup(5004770);
                    boolean viewModelChanged = composer.changedInstance(settingsViewModel);
                    Object rememberedChange = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (viewModelChanged || rememberedChange == empty)
                    {
                        rememberedChange = new ValueChange(settingsViewModel, 1);
                        composer.updateRememberedValue(rememberedChange);
                    }
                    Function1 valueCallback = (Function1) rememberedChange;
                    composer.endGroup(false);

                    composer.startReplaceGroup(5004770);
                    // Both remembered callbacks depend on the view model instance alone. Replacing
                    // the view model therefore rebuilds the ValueChange and the ClickAction
                    // together.
                    boolean viewModelChangedAgain = composer.changedInstance(settingsViewModel);
                    Object rememberedClick = composer.rememberedValue();
                    if (viewModelChangedAgain || rememberedClick == empty)
                    {
                        rememberedClick = new ClickAction(settingsViewModel, 1);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Function0 clickAction = (Function0) rememberedClick;
                    composer.endGroup(false);
                    CoroutineScope scope = this.scope;

                    SharedPreferences preferences = (SharedPreferences) this.prefsState;
                    SuperUserContent.show(title, value, valueCallback, clickAction,
                            composables.ComposableLambdas.rememberComposableLambda(-1177589058, new ScreenContent(settingsViewModel, preferences, scope, 4), composer),
                            (TopAppBarScrollBehavior) this.uiState, composer, 1572870);
                }
                else
                {
                    composer.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
            default:
            {
                S.UiComposer composer = (S.UiComposer) v;
                int changed = ((Number) v1).intValue();
                if ((changed & 3) != 2 || !composer.isSkipping())
                {
                    // The clipboard and the context come from composition locals on every draw.
                    // Because of this, the changedInstance checks below notice when either local
                    // supplies a new object.
                    ClipboardManager localService = (ClipboardManager) composer.consume(CompositionLocalsKt.getLocalClipboardManager());

                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    composer.startReplaceGroup(-1633490746);
                    CoroutineScope scope = this.scope;

                    // The non-short-circuit | makes both changedInstance calls run even when the
                    // first one already returns true, so each input is compared on every pass.
                    boolean callbackInputsChanged = composer.changedInstance(scope) | composer.changedInstance(context);

                    Object rememberedCallback = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (callbackInputsChanged || rememberedCallback == empty)
                    {
                        rememberedCallback = new ComposeLambda(9, scope, context);
                        composer.updateRememberedValue(rememberedCallback);
                    }

                    Function1 textCallback = (Function1) rememberedCallback;
                    composer.endGroup(false);
                    composer.startReplaceGroup(5004770);
                    NavHandle navHandle = (NavHandle) this.uiState;
                    boolean navChanged = composer.changed(navHandle);

                    Object rememberedBack = composer.rememberedValue();
                    if (navChanged || rememberedBack == empty)
                    {
                        rememberedBack = new NavigateAction(navHandle, 11);
                        composer.updateRememberedValue(rememberedBack);
                    }
                    Function0 backAction = (Function0) rememberedBack;
                    composer.endGroup(false);
                    // Only the wrapped function returned by ViewModelScreenHost.wrap reaches the
                    // screen; the remembered NavigateAction is not passed on directly.
                    Function0 wrappedBack = ViewModelScreenHost.wrap(backAction, composer);
                    composer.startReplaceGroup(-1633490746);

                    boolean scopeChanged = composer.changedInstance(scope);

                    AppSettings appSettings = (AppSettings) this.viewModel;

                    boolean loadInputsChanged = scopeChanged | composer.changedInstance(appSettings);
                    Object rememberedLoad = composer.rememberedValue();
                    // SettingsLoadAction variant 0 is rebuilt only when scope or appSettings is a
                    // different instance from the one stored.
                    if (loadInputsChanged || rememberedLoad == empty)
                    {
                        rememberedLoad = new SettingsLoadAction(scope, appSettings, 0);
                        composer.updateRememberedValue(rememberedLoad);
                    }
                    Function0 loadAction = (Function0) rememberedLoad;
                    composer.endGroup(false);

                    composer.startReplaceGroup(-1224400529);
                    // All five inputs are compared with |, so each comparison runs. A change in
                    // any of them rebuilds this SettingsAction, which receives them as clipboard,
                    // callback, context, scope, settings.
                    boolean primaryInputsChanged = composer.changedInstance(localService) | composer.changed(textCallback) | composer.changedInstance(context) | composer.changedInstance(scope) | composer.changedInstance(appSettings);

                    Object rememberedPrimary = composer.rememberedValue();
                    if (primaryInputsChanged || rememberedPrimary == empty)
                    {
                        SettingsAction settingsAction = new SettingsAction(localService, textCallback, context, scope, appSettings);
                        composer.updateRememberedValue(settingsAction);
                        rememberedPrimary = settingsAction;
                    }
                    Function0 primaryAction = (Function0) rememberedPrimary;
                    composer.endGroup(false);

                    composer.startReplaceGroup(-1224400529);
                    // The same five inputs are compared in a different order, matching the other
                    // SettingsAction constructor: scope, settings, callback, context, clipboard.
                    // The two actions are stored separately.
                    boolean secondaryInputsChanged = composer.changedInstance(scope) | composer.changedInstance(appSettings) | composer.changed(textCallback) | composer.changedInstance(context) | composer.changedInstance(localService);

                    Object rememberedSecondary = composer.rememberedValue();
                    if (secondaryInputsChanged || rememberedSecondary == empty)
                    {
                        rememberedSecondary = new SettingsAction(scope, appSettings, textCallback, context, localService);
                        composer.updateRememberedValue(rememberedSecondary);
                    }
                    Function0 secondaryAction = (Function0) rememberedSecondary;
                    composer.endGroup(false);

                    // prefsState is cast to the scroll behavior here, which matches the fourth constructor.
                    ViewModelScreenHost.screen(wrappedBack, loadAction, primaryAction, secondaryAction, (TopAppBarScrollBehavior) this.prefsState, composer, 0);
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
