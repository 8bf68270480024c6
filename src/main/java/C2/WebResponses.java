package C2;

import android.webkit.WebResourceResponse;

import d5.MimeTypes;

import java.io.FileInputStream;
import java.io.IOException;

import com.topjohnwu.superuser.io.SuFile;

public final class WebResponses {
    // The answer for an asset that can't be opened: no type, no data.
    public static final WebResourceResponse EMPTY = new WebResourceResponse(null, null, null);

    public static WebResourceResponse forFile(SuFile file, String encoding) throws IOException {
        return new WebResourceResponse(MimeTypes.guess(file.getName()), encoding, new FileInputStream(file));
    }
}
