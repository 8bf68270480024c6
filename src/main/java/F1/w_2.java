package F1;

import okhttp3.Request;

// okhttp3.Request.Builder, R8-merged (the int is the merged class id): v = url, e = build.
public final class w_2 extends Request.Builder {
    public w_2(int kind) {
    }

    public w_2 v(String url) {
        url(url);
        return this;
    }

    public Request e() {
        return build();
    }
}
