/*
 * Works as a suspend lambda: invoke makes a fresh copy through create and runs invokeSuspend on
 * it. The first run checks the profile, applies it, stores it in the shared state on success and
 * requests one short snackbar. When the coroutine resumes after the snackbar, the run finds shown
 * set and just finishes.
 */
package app.feature;

import androidx.compose.material3.SnackbarDuration;

import apps.AppInfo;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import nutpeq.foeiwy.lkwswm.Natives;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.material3.SnackbarHostState;

// Coroutine body that applies an app's profile and tells on the snackbar how that went.
public final class ProfileLoad extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final Natives.Profile profile;
    public final AppInfo app;
    public final SnackbarHostState host;
    public final String failed;
    public final String updated;
    public final String notAllowed;
    // Holds the applied profile.
    public final MutableState state;
    /**
     * Set once the snackbar is requested, so the resume after showSnackbar returns Unit instead of
     * applying the profile again.
     */
    private boolean shown;

    public ProfileLoad(Natives.Profile profile, AppInfo app, SnackbarHostState host, String failed, String updated, String notAllowed, MutableState state, Continuation completion)
    {
        super(2, completion);
        this.profile = profile;
        this.app = app;
        this.host = host;
        this.failed = failed;
        this.updated = updated;
        this.notAllowed = notAllowed;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        // Each call works on its own copy from create, so shown starts false for every launch.
        return ((ProfileLoad) this.create(p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion)
    {
        return new ProfileLoad(this.profile, this.app, this.host, this.failed, this.updated, this.notAllowed, this.state, completion);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        if (this.shown)
        {
            return kotlin.Unit.INSTANCE;
        }
        String message;
        // Root stays refused to system uids below 2000, but for the system server's 1000.
        if (this.profile.allowSu && this.app.uid < 2000 && this.app.uid != 1000)
        {
            message = this.notAllowed;
        }
        else if (Natives.setAppProfile(this.profile))
        {
            // The state changes only when the native call accepts the profile; a refusal or a
            // failure keeps the previous value.
            this.state.setValue(this.profile);
            message = this.updated;
        }
        else
        {
            message = this.failed;
        }
        this.shown = true;
        // Passes itself as the continuation, so after a suspension invokeSuspend runs again once
        // the snackbar closes.
        Object step = this.host.showSnackbar(message, null, false, SnackbarDuration.Short, this);
        // The suspended marker tells the caller to wait. Any other result means the snackbar call
        // finished at once and the body is done.
        return step == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? step : kotlin.Unit.INSTANCE;
    }
}
