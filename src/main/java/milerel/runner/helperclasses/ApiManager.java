package milerel.runner.helperclasses;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;

/**
 * Builds the app's Api on the server's base URL and, for getRouteDetails, on the distance-matrix
 * base URL. Both live on the server named by the setting "runner.server", this machine by default.
 */
public class ApiManager {

    public static final String SERVER_SETTING = "runner.server";
    /**
     * Each is kept and reused while its base URL stays the same.
     */
    private static Retrofit apiRetrofit, mapsRetrofit;

    // An error status brings no reply the screens can read, so it fails the call as a lost
    // connection does, and each screen's onFailure closes its dialog.
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(chain -> {
        Response response = chain.proceed(chain.request());
        if (!response.isSuccessful()) {
            // The caller never sees this response, so it is closed here to release the connection
            // before the call fails.
            response.close();
            throw new IOException("HTTP " + response.code());
        }
        return response;
    }).build();

    private static String server() {
        return System.getProperty(SERVER_SETTING, "http://localhost:8080/");
    }

    public static Api getApiService() {
        apiRetrofit = retrofit(apiRetrofit, server() + "runner/");
        return apiRetrofit.create(Api.class);
    }

    public static Api getMapsService() {
        mapsRetrofit = retrofit(mapsRetrofit, server() + "maps/api/");
        return mapsRetrofit.create(Api.class);
    }

    // Rebuilt only when the setting names another server.
    private static Retrofit retrofit(Retrofit current, String baseUrl) {
        if (current != null && current.baseUrl().toString().equals(baseUrl)) {
            return current;
        }
        return new Retrofit.Builder().baseUrl(baseUrl).client(CLIENT).build();
    }
}
