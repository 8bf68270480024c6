/*
 * Turns a Natives.Profile into a ProfileLoad and hands it, with the stored scope, to
 * s4.Launchers.launch. It then returns kotlin.Unit.INSTANCE without waiting. The repository,
 * navigator, the three strings and loading are captured at construction and never reassigned.
 * Every call therefore builds a separate ProfileLoad from the same captured values.
 */
package app.feature;

import androidx.compose.material3.SnackbarHostState;
import apps.AppInfo;
import nutpeq.foeiwy.lkwswm.Natives;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

// Callback that starts loading the given profile in the coroutine scope.
public final class ProfileLoadHandler implements Function1<Object, Object>
{
    public final CoroutineScope scope;
    public final AppInfo repository;
    public final SnackbarHostState navigator;
    public final String userId;
    public final String token;
    public final String locale;
    /**
     * This class never reads or sets loading; it only passes the reference on to ProfileLoad.
     */
    public final MutableState loading;

    public ProfileLoadHandler(CoroutineScope scope, AppInfo repository, SnackbarHostState navigator, String userId, String token, String locale, MutableState loading)
    {
        this.scope = scope;
        this.repository = repository;
        this.navigator = navigator;
        this.userId = userId;
        this.token = token;
        this.locale = locale;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object value)
    {
        Natives.Profile profile = (Natives.Profile) value;
        // A null profile throws here, so nothing is built or launched.
        Intrinsics.checkNotNullParameter(profile, "it");
        AppInfo repository = this.repository;

        String userId = this.userId;
        String token = this.token;
        String locale = this.locale;
        MutableState loading = this.loading;

        SnackbarHostState navigator = this.navigator;
        // The arguments follow ProfileLoad's parameter order, with null in the last position.
        // Reordering the captured values here would mix up the three strings without any compile
        // error, because they share a type.
        ProfileLoad profileLoad = new ProfileLoad(profile, repository, navigator, userId, token, locale, loading, null);

        // starts the profile load in this scope.
        s4.Launchers.launch(this.scope, null, profileLoad, 3);

        return kotlin.Unit.INSTANCE;
    }
}
