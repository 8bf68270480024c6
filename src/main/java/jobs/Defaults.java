package jobs;

import scheduler.Dispatcher;

// kotlinx.coroutines.Dispatchers.Default.
public final class Defaults {
    public static final Dispatcher DEFAULT = new Dispatcher();
}
