package screens;

// Coroutine body that loads the app list again (the menu's reload): the list's own refresh.
public final class ReloadTask extends RefreshTask {
    public ReloadTask(viewmodels.AppListViewModel target, Z3.c_2 completion) {
        super(target, completion);
    }
}
