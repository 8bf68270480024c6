package C3;

import androidx.navigation.NavOptionsBuilder;

import app.webui.navigation.NavBuilderHolder;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Function1 bodies: kind 0 runs an options block on the navigation options builder, kind 5 sets
 * the app list's search query.
 */
public final class CallbackLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object payload;

    public CallbackLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object p0) {
        switch (kind) {
            case 0:
                ((Function1) payload).invoke(new NavBuilderHolder((NavOptionsBuilder) p0));
                break;
            default:
                ((viewmodels.AppListViewModel) payload).setSearchQuery((String) p0);
        }
        return Unit.INSTANCE;
    }
}
