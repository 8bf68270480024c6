/*
 * Sets a window-insets listener on a WebView through ViewCompat, replacing any listener the view
 * already had.
 */
package y1;

import A1.ViewCallback;

import android.webkit.WebView;

import androidx.core.view.ViewCompat;

public final class ViewSupport {
    public static void setListener(WebView view, ViewCallback callback) {
        ViewCompat.setOnApplyWindowInsetsListener(view, callback);
    }
}
