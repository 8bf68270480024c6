/*
 * Runs FetchTextCoroutine to completion and checks the Result-style value it returns. When a local
 * MockWebServer answers, the value is the response body text; when nothing listens on the port,
 * the value is a failure wrapping an IOException.
 */
package app.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Test;

public class FetchTextTest {
    private static Object fetch(String url) throws InterruptedException {
        // runBlocking returns the coroutine's outcome. The value field of the V3.BoxedResult cast
        // is what the test compares and later passes to throwOnFailure.
        return ((V3.BoxedResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new FetchTextCoroutine(url, null))).value;
    }

    @Test
    public void fetchReturnsTheBodyOrTheFailure() throws Exception {
        InetAddress local = InetAddress.getByName("127.0.0.1");
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("hello"));
            server.start(local, 0);
            assertEquals("hello", fetch(server.url("/t").toString()));
        }
        int port;
        // Binds an ephemeral loopback port and closes the socket immediately. The port is then
        // most likely free, so a connection to it is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, local)) {
            port = socket.getLocalPort();
        }
        Object failure = fetch("http://127.0.0.1:" + port + "/t");
        assertThrows(IOException.class, () -> kotlin.ResultKt.throwOnFailure(failure));
    }
}
