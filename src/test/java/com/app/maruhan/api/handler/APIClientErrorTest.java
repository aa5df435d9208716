/*
 * A local HTTP server answers the version file with 503, and api.base points at it, so the test
 * can check that the delegate gets onError with that code. It then stops the server and checks
 * that the same request gets onConnectionError instead. Both requests go through
 * CheckAppVersionHandler and are awaited by polling the main looper.
 */
package com.app.maruhan.api.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.maruhan.model.AppVersion;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * The error path every request rests on: APIClient hands an HTTP error to onError with its status
 * code, and a failed connection to onConnectionError.
 */
@RunWith(RobolectricTestRunner.class)
public class APIClientErrorTest {

    private HttpServer server;

    /** What reached the delegate. */
    private APIError error;
    private String connectionError;
    private AppVersion data;

    @After
    public void stopServer() {
        // Clears api.base as well, so the system property no longer points at this closed port.
        if (server != null) server.stop(0);
        System.clearProperty("api.base");
    }

    @Test
    public void httpErrorReachesOnErrorWithItsCodeAndNetworkFailureReachesOnConnectionError() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/config/android.json", exchange -> {
            byte[] body = "{\"error_message\":\"down\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(503, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("api.base", "http://127.0.0.1:" + server.getAddress().getPort() + "/");

        request();
        assertNotNull(error);
        assertEquals(503, error.getError_code());
        assertNull(connectionError);

        // Once stopped, nothing listens on the port, so the second request fails at the connection
        // itself.
        server.stop(0);
        request();
        assertNull(error);
        assertNotNull(connectionError);
        // data is never reset, so this shows that neither request delivered data.
        assertNull(data);
    }

    /** Asks for the version file as MainActivity does and waits for the delegate on the main looper. */
    private void request() throws InterruptedException {
        error = null;
        connectionError = null;
        new CheckAppVersionHandler(new APIClientDelegationAdapter<AppVersion>() {
            @Override
            public void onReceiveData(AppVersion received) {
                data = received;
            }

            @Override
            public void onError(APIError apiError) {
                error = apiError;
            }

            @Override
            public void onConnectionError(String msg) {
                // A null message is stored as an empty string so that assertNotNull still sees the
                // callback ran.
                connectionError = msg == null ? "" : msg;
            }
        }).checkVersion();
        // Polls up to 500 times with 10 ms sleeps, about five seconds, letting the main looper
        // deliver the callback. It stops early once any callback has set its field, and if none
        // arrives the assertions fail.
        for (int i = 0; i < 500 && error == null && connectionError == null && data == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
