package com.app.maruhan.api.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.app.maruhan.api.AppVersionAPI;
import com.app.maruhan.api.handler.error.RxErrorHandlingCallAdapterFactory;
import com.app.maruhan.model.AppVersion;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The error path every request rests on: APIClient hands an HTTP error to onError with its status
 * code, and a failed connection to onConnectionError.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class APIClientErrorTest {

    private HttpServer server;

    /** What reached the delegate. */
    private APIError error;
    private String connectionError;
    private AppVersion data;

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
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
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";

        request(base);
        assertNotNull(error);
        assertEquals(503, error.getError_code());
        assertNull(connectionError);

        server.stop(0);
        request(base);
        assertNull(error);
        assertNotNull(connectionError);
        assertNull(data);
    }

    /** Runs checkUpdateVersion through APIClient.callApi and waits for the delegate on the main looper. */
    private void request(String base) throws InterruptedException {
        error = null;
        connectionError = null;
        AppVersionAPI api = new Retrofit.Builder()
                .baseUrl(base)
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(AppVersionAPI.class);
        new APIClient<AppVersion>(new APIClientDelegationAdapter<AppVersion>() {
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
                connectionError = msg == null ? "" : msg;
            }
        }).callApi(api.checkUpdateVersion());
        for (int i = 0; i < 500 && error == null && connectionError == null && data == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
