/*
 * Builds Retrofit service proxies for several servers from one shared instance, one OkHttp
 * Dispatcher and a static base URL. getInstance must be called with the right SERVER before each
 * createService call, because configServer overwrites the static apiServer that the Retrofit
 * builders read. Services built earlier keep the URL they were created with. Each createService
 * call builds a fresh OkHttpClient. The default variant adds auth, user-agent and signature
 * headers, the cacheable one adds a disk cache with forced caching, and the credential one adds
 * Basic auth. createUnSafeService uses a separate client whose TLS checks delegate to the platform
 * defaults.
 */
package com.app.maruhan.api;

import android.text.TextUtils;
import android.util.Log;

import com.app.maruhan.AppUser;
import com.app.maruhan.MaruhanApplication;
import com.app.maruhan.api.handler.error.RxErrorHandlingCallAdapterFactory;
import com.app.maruhan.util.AESUtil;
import com.app.maruhan.util.Enum.SERVER;
import com.app.maruhan.util.StringUtil;
import com.app.maruhan.util.Utils;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Credentials;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIBuilder {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static APIBuilder mIApiBuilder;
    /**
     * Current base URL, set by configServer and read whenever a Retrofit instance is built.
     */
    private static String apiServer;
    private static final String MARUHAN_API = "https://api.hall-vendor.example/api/";
    private static final String PROVINCE_SERVER = "http://www.land.mlit.go.jp/webland/api/";
    private static final String ZIP_CODE_SERVER = "https://api.zipaddress.net";
    private static final String SEARCH_MACHINE_SERVER = "https://api.p-gabu.jp/api/ext/maruhan/";
    /**
     * HTTP disk cache size: 2 * 1024 * 1024 = 2,097,152 bytes.
     */
    private static final Long cacheSize = 2 * 1024 * 1024L;
    /**
     * Shared by every client from the three createService variants, so cancelAllRequest reaches
     * all of their calls.
     */
    private Dispatcher dispatcher = new Dispatcher();

    private final Interceptor FORCE_CACHE_INTERCEPTOR = chain -> {
        // As a network interceptor, the rewritten header is what the Cache sees when deciding to
        // store the response. For example, "private, max-age=60" is left alone, while "no-cache"
        // becomes a 900-second public rule.
        Response response = chain.proceed(chain.request());
        String cacheControl = response.header("Cache-Control");
        // force caching when the server sends no cache header or disallows caching
        if (cacheControl == null || cacheControl.contains("no-store") || cacheControl.contains("no-cache") ||
                cacheControl.contains("must-revalidate") || cacheControl.contains("max-age=0")) {
            // cache expires after 15 mins.
            response = response.newBuilder().header("Cache-Control", "public, max-age=900").build();
        }
        return response;
    };

    public static APIBuilder getInstance(SERVER server) {
        if (mIApiBuilder == null) {
            mIApiBuilder = new APIBuilder();
        }
        // Runs on every call, not only on first creation, so each call switches the shared base
        // URL.
        configServer(server);
        return mIApiBuilder;
    }

    private static void configServer(SERVER server) {
        // An unlisted SERVER leaves apiServer at its previous value.
        switch (server) {
            case _MARUHAN:
                apiServer = MARUHAN_API;
                break;
            case _PROVINCE:
                apiServer = PROVINCE_SERVER;
                break;
            case _ZIPCODE:
                apiServer = ZIP_CODE_SERVER;
                break;
            case _EXT_SEARCH_MACHINE:
                apiServer = SEARCH_MACHINE_SERVER;
                break;
            case _READ_JSON_FILE:
                apiServer = "https://api.hall-vendor.example/";
                break;
            default:
                break;
        }
        // api.base (e.g. http://127.0.0.1:8089/) replaces each server's scheme and host, keeping its path
        String base = System.getProperty("api.base");
        if (base != null) apiServer = base + apiServer.replaceFirst("^\\w+://[^/]+/?", "");
    }

    public <S> S createService(Class<S> clazz) {
        // Default client: 40-second timeouts, logging, and the header interceptor; no cache.
        return buildRetrofit(buildOkHttpClient().build()).create(clazz);
    }

    public <S> S createService(Class<S> clazz, boolean isCacheable) {
        OkHttpClient.Builder builder = buildOkHttpClient();
        if (isCacheable) {
            builder.cache(new Cache(MaruhanApplication.getAppContext().getCacheDir(),
                    cacheSize.longValue()));
            // Added only when caching is asked for, so other services get server cache headers as
            // sent.
            builder.addNetworkInterceptor(FORCE_CACHE_INTERCEPTOR);
        }
        return buildRetrofit(builder.build()).create(clazz);
    }

    /**
     * Uses 30-second timeouts and leaves out the app header interceptor.
     */
    public <S> S createService(Class<S> clazz, String user, String pass) {
        OkHttpClient.Builder baseBuilder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .dispatcher(dispatcher)
                .addInterceptor(buildLoggingInterceptor());
        // Basic auth and the JSON Content-Type are added only when both user and pass are
        // non-empty; otherwise the client sends requests unchanged.
        if (!TextUtils.isEmpty(user) && !TextUtils.isEmpty(pass)) {
            String credential = Credentials.basic(user, pass);
            // A network interceptor runs on each network request, including follow-ups after
            // redirects, so the header is present on each.
            baseBuilder.addNetworkInterceptor(chain ->
                    chain.proceed(
                            chain.request().newBuilder()
                                    .header("Authorization", credential)
                                    .header("Content-Type", "application/json")
                                    .build()
                    ));
        }
        return buildRetrofit(baseBuilder.build()).create(clazz);
    }

    /**
     * Its client has neither the shared dispatcher, nor logging, nor the header interceptor, so
     * cancelAllRequest does not cancel its calls.
     */
    public <S> S createUnSafeService(Class<S> clazz) {
        OkHttpClient okHttpClient = getUnsafeHttpClient();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(apiServer)
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
        return retrofit.create(clazz);
    }

    public void cancelAllRequest() {
        // Cancels both queued and running calls on every client built with the shared dispatcher.
        dispatcher.cancelAll();
    }

    /**
     * Create a trust manager that validates certificate chains against the platform trust store
     */
    private OkHttpClient getUnsafeHttpClient() {
        try {
            // Create a trust manager that validates certificate chains against the platform trust store
            final TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default CA certificates; the
            // first trust manager it returns is used as the X509 one.
            trustManagerFactory.init((KeyStore) null);
            final X509TrustManager defaultTrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            // Each check is handed straight to the platform trust manager, so the wrapper accepts
            // exactly what that manager accepts.
            final TrustManager[] trustAllCerts = new TrustManager[]{new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    defaultTrustManager.checkClientTrusted(chain, authType);
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    defaultTrustManager.checkServerTrusted(chain, authType);
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return defaultTrustManager.getAcceptedIssuers();
                }
            }};

            // Install the trust manager
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustAllCerts, new SecureRandom());

            // Create an ssl socket factory with our trust manager
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // OkHttp receives the same trust manager as the SSLContext, so both use one source of
            // trust.
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustAllCerts[0]);
            builder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    // Hostname checks go to the platform's default verifier.
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }
            });

            return builder.build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If any TLS setup step throws, the stack trace is printed and a plain default client is
        // returned instead.
        return new OkHttpClient();
    }

    private OkHttpClient.Builder buildOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(40, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS)
                .dispatcher(dispatcher)
                .addInterceptor(buildLoggingInterceptor())
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // The token is read again for every request, so a new token applies without
                    // rebuilding the service.
                    String authorization = AppUser.getInstance().getTokenRequestApi();
                    Request.Builder builder = request.newBuilder();
                    // header() replaces existing values, so for GET requests this User-Agent is
                    // overwritten below.
                    builder.header("User-Agent", "Maruhan")
                            .header("Content-Type", "application/json");
                    if (!StringUtil.isEmpty(authorization)) {
                        builder.header("Authorization", "Bearer " + authorization);
                        Log.e("API_BUILDER", "requets_Authorization token set");
                    }
                    String method = request.method();
                    // GET requests alone get the first app signature (when one is available), a
                    // fixed package name, and a User-Agent built from the http.agent system
                    // property; if that property is unset, string concatenation gives "null -
                    // Android".
                    if (method.equals("GET")) {
                        List<String> signatures = AESUtil.getInstance().getSignatures(MaruhanApplication.getAppContext().getPackageManager(),
                                MaruhanApplication.getAppContext().getPackageName());
                        if (signatures != null && !signatures.isEmpty()) {
                            builder.header("android_auth_key", signatures.get(0));
                        }
                        builder.header("android_package", "jp.co.maruhan.android");
                        String userAgent = System.getProperty("http.agent") + " - Android";
                        builder.header("User-Agent", userAgent);
                    }
                    return chain.proceed(builder.build());
                });
    }

    private Retrofit buildRetrofit(OkHttpClient okHttpClient) {
        // apiServer is read when this runs, which ties the service to the server chosen by the
        // latest getInstance call.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(apiServer)
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        builder.client(okHttpClient);
        return builder.build();
    }

    private HttpLoggingInterceptor buildLoggingInterceptor() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> Utils.largeLog("OkHTTP", message));
        // Level NONE logs nothing; a higher level would send output through Utils.largeLog under
        // the OkHTTP tag.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        return logging;
    }

}
