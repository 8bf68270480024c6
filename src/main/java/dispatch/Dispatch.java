package dispatch;

import android.os.Handler;
import android.os.Looper;
import handlers.HandlerContext;

// kotlinx.coroutines.Dispatchers.Main: the main looper's handler.
public final class Dispatch {
    public static final HandlerContext MAIN = new HandlerContext(new Handler(Looper.getMainLooper()));
}
