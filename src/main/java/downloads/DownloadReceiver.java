package downloads;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function1;

// Hands the id of each finished download to the callback.
public final class DownloadReceiver extends BroadcastReceiver {
    public final Function1 onDownloaded;

    public DownloadReceiver(Function1 onDownloaded) {
        this.onDownloaded = onDownloaded;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.onDownloaded.invoke(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L));
    }
}
