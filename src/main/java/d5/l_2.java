package d5;

import java.net.URLConnection;

public final class l_2 {
    // The MIME type a file name suggests, text/plain when it suggests none.
    public static String x(String name) {
        String type = URLConnection.guessContentTypeFromName(name);
        return type != null ? type : "text/plain";
    }
}
