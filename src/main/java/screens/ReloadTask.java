package screens;

import kotlin.coroutines.Continuation;

// Coroutine body that loads the app list again (the menu's reload): the list's own refresh.
public final class ReloadTask extends RefreshTask {
    public ReloadTask(viewmodels.AppListViewModel target, Continuation completion) {
        super(target, completion);
    }
}
