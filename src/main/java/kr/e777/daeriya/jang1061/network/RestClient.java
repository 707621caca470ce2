/*
 * Builds Retrofit service proxies whose requests all pass through an OkHttp interceptor that adds
 * User-Agent, Api-Type and Token headers, with Gson converting response bodies. The token is read
 * from shared preferences each time a request is sent, not when the client is built.
 */
package kr.e777.daeriya.jang1061.network;

import android.content.Context;

import java.io.IOException;

import kr.e777.daeriya.jang1061.util.SharedPref;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClient {

    public static final String BASE_URL = "http://api.service.example/";

    private final SharedPref pref;

    public RestClient(Context context) {
        // Preferences are kept so the interceptor can fetch the current user token per request.
        pref = new SharedPref(context);
    }

    /**
     * API 클라이언트 생성 (type: Api-Type 헤더)
     */
    public <T> T getClient(Class<T> service, final String userAgent, final String type) {
        // Each getClient call builds a new OkHttpClient and Retrofit instance; OkHttp rejects null
        // header values, so userAgent and type must not be null.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                // header() replaces any earlier value with the same name, so each of the three
                // headers is sent once.
                Request request = chain.request().newBuilder()
                        .header("User-Agent", userAgent)
                        .header("Api-Type", type)
                        .header("Token", pref.getUserToken())
                        .build();
                return chain.proceed(request);
            }
        }).build();

        // Relative paths in the service interface, such as app/api.php, resolve against this base
        // address, which ends with a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return retrofit.create(service);
    }
}
