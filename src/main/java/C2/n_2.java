package C2;

import android.webkit.WebResourceResponse;

import d5.l_2;

import java.io.FileInputStream;
import java.io.IOException;

import com.topjohnwu.superuser.io.SuFile;

public final class n_2 {
    // The answer for an asset that can't be opened: no type, no data.
    public static final WebResourceResponse a = new WebResourceResponse(null, null, null);

    public static WebResourceResponse b(SuFile file, String encoding) throws IOException {
        return new WebResourceResponse(l_2.x(file.getName()), encoding, new FileInputStream(file));
    }
}
