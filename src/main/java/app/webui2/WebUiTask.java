package app.webui2;

import app.core.ShellHolder;
import app.garnolor.NavDestinationHolder;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Function0 bodies: kind 2 reads a destination's navigation arguments from its back stack entry;
 * kind 5 is the flash screen's success button, which reboots the device through the root shell.
 */
public final class WebUiTask implements Function0<Object> {
    public final int kind;
    public final Object captured;

    public WebUiTask(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2: {
                NavDestinationHolder holder = (NavDestinationHolder) captured;
                return holder.owner.argsFrom(holder.backStackEntry.entry.getArguments());
            }
            default:
                BuildersKt.launch((CoroutineScope) captured, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> ShellHolder.shell.newJob().add("/system/bin/svc power reboot || /system/bin/reboot").exec());
                return Unit.INSTANCE;
        }
    }
}
