package milerel.runner.helperclasses;

import retrofit2.Retrofit;

/**
 * Builds the app's Api on the server's base URL and, for getRouteDetails, on the distance-matrix
 * base URL. Both live on the server named by the setting "runner.server", this machine by default.
 */
public class ApiManager {

    public static final String SERVER_SETTING = "runner.server";
    private static Retrofit apiRetrofit, mapsRetrofit;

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
        return new Retrofit.Builder().baseUrl(baseUrl).build();
    }
}
