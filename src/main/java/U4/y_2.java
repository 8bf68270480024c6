package U4;

import java.io.IOException;
import okhttp3.OkHttpClient;
import okhttp3.Request;

// okhttp3.OkHttpClient (a = newCall).
public final class y_2 extends OkHttpClient {
    public Call a(Request request) {
        return new Call(newCall(request));
    }

    // okhttp3.Call (e = execute).
    public static final class Call {
        private final okhttp3.Call call;

        Call(okhttp3.Call call) {
            this.call = call;
        }

        public Response e() throws IOException {
            return new Response(this.call.execute());
        }
    }

    // okhttp3.Response (o = body).
    public static final class Response {
        public final E_2 o;

        Response(okhttp3.Response response) {
            this.o = new E_2(response.body());
        }
    }
}
