/*
 * Runs menu and dialog actions through one Function0 that switches on kind and casts two captured
 * objects, target and payload, whose types depend on kind. Several cases call a callback or flip a
 * MutableState, some hand a task to s4.Launchers.launch or navigate, case 8 runs a template delete
 * command through a ShellJob, and the default returns whatever WebUIInterface.evaluateJs returns
 * instead of Unit.
 */
package app.webui.actions;

import K3.ShellJob;

import androidx.compose.runtime.MutableState;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;

import com.garnolio.mmrl.webui.interfaces.WebUIInterface;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import app.install.InactiveSlotMethod;
import app.install.InstallMethod;
import screens.ReloadTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import app.webui.navigation.NavHandle;

public final class MenuActionLambda implements Function0<Object> {
    /**
     * Kinds 0 to 10 have their own cases; every other value reaches the evaluateJs default.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public MenuActionLambda(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // Function0
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                Prompt prompt = (Prompt) target;
                Intrinsics.checkNotNullParameter(prompt, "$prompt");
                ((MutableState) payload).setValue(Boolean.FALSE);
                prompt.onDismiss.invoke();
                return unit;
            case 1:
                ((Function1) target).invoke((String) payload);
                return unit;
            case 2:
                J4.TemplateEditor condition = (J4.TemplateEditor) target;
                // payload runs only when condition.save() is true.
                if (condition.save()) {
                    ((Function0) payload).invoke();
                }
                return unit;
            case 3:
                ((Function1) target).invoke((InstallMethod) payload);
                return unit;
            case 4:
                // The same INSTANCE object is stored in payload's state and passed to the target
                // callback, so both see an identical value.
                InactiveSlotMethod alternate = InactiveSlotMethod.INSTANCE;
                ((MutableState) payload).setValue(alternate);
                ((Function1) target).invoke(alternate);
                return unit;
            case 5:
                // The name carries the local time only to the minute, so two launches within one
                // minute produce the same file name; the flag in payload is cleared after launch()
                // returns.
                String fileName = "KernelSU_Next_bugreport_" + DateTimeFormatter.ofPattern("yyyy-MM-dd_HH_mm").format(LocalDateTime.now()) + ".tar.gz";
                ((ActivityResultLauncher) target).launch(fileName);
                ((MutableState) payload).setValue(Boolean.FALSE);
                return unit;
            case 6:
                // Inverts the Boolean in filterEnabled, so true becomes false, then clears the
                // menu flag in payload; a null value in filterEnabled would throw when unboxed.
                MutableState toggle = ((viewmodels.AppListViewModel) target).filterEnabled;
                toggle.setValue(Boolean.valueOf(!((Boolean) toggle.getValue()).booleanValue()));
                ((MutableState) payload).setValue(Boolean.FALSE);
                return unit;
            case 7:
                s4.Launchers.launch((CoroutineScope) target, null, new ReloadTask((viewmodels.AppListViewModel) payload, null), 3);
                return unit;
            case 8:
                String id = ((viewmodels.TemplateItem) ((MutableState) payload).getValue()).id;
                Intrinsics.checkNotNullParameter(id, "id");
                K3.JobShell shell = core.RootShell.shell;
                shell.getClass();
                ShellJob job = new ShellJob(shell);
                // quote the id for the shell
                job.add(new String[]{common.KsudCommand.binaryPath() + " profile delete-template '" + id.replace("'", "'\\''") + "'"});
                // out gets a fresh list and err is cleared before exec() runs.
                job.out = new ArrayList<>();
                job.err = null;
                // target.navigateBack(TRUE) runs only when the result's isSuccess() is true; otherwise nothing is
                // reported.
                if (job.exec().isSuccess()) {
                    ((D3.ResultBackNavigator) target).navigateBack(Boolean.TRUE);
                }
                return unit;
            case 9:
                viewmodels.TemplateItem template = (viewmodels.TemplateItem) payload;
                // Local templates are opened with false as the second argument and all others with
                // true.
                F3.Direction direction = destinations.TemplateEditorDestination.invoke(template, !template.local);
                v0.TemplateEditorBar.navigate((NavHandle) target, direction);
                return unit;
            case 10:
                // The resource string is looked up from the Context in payload and handed to the
                // Function1 in target.
                String string = ((Context) payload).getString(2131689515);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ((Function1) target).invoke(string);
                return unit;
            default:
                return WebUIInterface.evaluateJs((WebUIInterface) target, (String) payload);
        }
    }
}
