package U4;

import java.io.IOException;
import okhttp3.ResponseBody;

// okhttp3.ResponseBody (g = string).
public final class E_2 {
    private final ResponseBody body;

    E_2(ResponseBody body) {
        this.body = body;
    }

    public String g() throws IOException {
        return this.body.string();
    }
}
