package downloads;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import functions.ValueCallback1;

// Hands the id of each finished download to the callback.
public final class DownloadReceiver extends BroadcastReceiver {
    public final ValueCallback1 onDownloaded;

    public DownloadReceiver(ValueCallback1 onDownloaded) {
        this.onDownloaded = onDownloaded;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.onDownloaded.invoke(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L));
    }
}
