/*
 * Retrofit service interface declaring the app's HTTP calls, each returning a Call of raw
 * ResponseBody, so callers parse the body themselves and must execute or enqueue the Call. Most
 * methods post form-encoded fields to PHP endpoints resolved against the base URL of the Retrofit
 * instance that creates the implementation. Many of them identify the user by a "uid" field. The
 * route lookup is a GET with query parameters whose path and names match the Google Distance
 * Matrix API.
 */
package milerel.runner.helperclasses;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Api {


    @FormUrlEncoded
    @POST("register.php")
    Call<ResponseBody> register(@Field("phone") String phone,
                                @Field("country") String country,
                                @Field("device_token") String device_token,
                                @Field("login") String login);

    @FormUrlEncoded
    @POST("login.php")
    Call<ResponseBody> login(@Field("email") String email,
                             @Field("password") String password,
                             @Field("device_token") String device_token,
                             @Field("login") String login);


    @FormUrlEncoded
    @POST("jobs.php")
    Call<ResponseBody> getJobs(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("job_detail.php")
    Call<ResponseBody> job_deatils(@Field("uid") String uid,@Field("id") String id);

    @FormUrlEncoded
    @POST("new_job.php")
    Call<ResponseBody> new_job(@Field("uid") String uid,
                               @Field("pick_up") String pick_up,
                               @Field("p_lat") String p_lat,
                               @Field("p_lon") String p_lon,
                               @Field("p_contact") String p_contact,
                               @Field("delivery") String delivery,
                               @Field("d_lat") String d_lat,
                               @Field("d_lon") String d_lon,
                               @Field("d_contact") String d_contact,
                               @Field("size") String package_size,
                               @Field("remark") String remarks,
                               @Field("schedule") String schedule,
                               @Field("date") String date,
                               @Field("time") String time,
                               @Field("distance") String distance,
                               @Field("time1") String time1,
                               @Field("cost") String cost
                                );

    @FormUrlEncoded
    @POST("discount.php")
    Call<ResponseBody> discount(@Field("uid") String uid,
                               @Field("code") String code);


    @FormUrlEncoded
    @POST("update.php")
    Call<ResponseBody> updateDiscountedPrice(@Field("uid") String uid,
                                             @Field("id") String id,
                                             @Field("code") String cod,
                                             @Field("discount")Double discount,
                                             @Field("price")Double price);

    @FormUrlEncoded
    @POST("review.php")
    Call<ResponseBody> review(@Field("uid") String uid,
                              @Field("id") String id,
                              @Field("rating") String rating,
                              @Field("remark") String remark);

    @FormUrlEncoded
    @POST("jobs_scheduled.php")
    Call<ResponseBody> jobs_scheduled(@Field("uid") String uid);

    /**
     * Not form-encoded: the caller builds the complete RequestBody, including its content type, so
     * the encoding of the profile data is chosen outside this interface.
     */
    @POST("profile.php")
    Call<ResponseBody> update(@Body RequestBody body);

    /**
     * The trailing "?" is part of the relative path, and Retrofit appends units, origins,
     * destinations and key as query parameters after it.
     */
    @GET("distancematrix/json?")
    Call<ResponseBody> getRouteDetails(@Query("units") String units,
                                       @Query("origins") String origins,
                                       @Query("destinations") String destinations,
                                       @Query("key") String key);

    /**
     * Like the other uid-only calls, this sends a single form field and leaves interpretation of
     * the response to the caller.
     */
    @FormUrlEncoded
    @POST("logout.php")
    Call<ResponseBody> logout(@Field("uid") String uid);
}
