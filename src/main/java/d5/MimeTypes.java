package d5;

import java.net.URLConnection;

public final class MimeTypes {
    // The MIME type a file name suggests, text/plain when it suggests none.
    public static String guess(String name) {
        String type = URLConnection.guessContentTypeFromName(name);
        return type != null ? type : "text/plain";
    }
}
