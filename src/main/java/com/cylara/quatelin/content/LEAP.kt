/*
 * Builds Retrofit clients for the LEAP asset feeds and declares their endpoints. restAdapter
 * applies the given Gson for JSON bodies and makes calls return RxJava2 Observables, and API lists
 * the GET routes with their default query parameters. Each restAdapter call builds a new Retrofit
 * instance with its own single-thread callback executor.
 */
package com.cylara.quatelin.content

import com.google.gson.Gson
import com.cylara.quatelin.api.models.Asset

import io.reactivex.Observable

import java.util.concurrent.Executors

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class LEAP(private val client: OkHttpClient, private val gson: Gson) {
    /**
     * Retrofit rejects a base URL whose path does not end in '/'. The relative routes resolve
     * against it, so a base ending in .../api/ turns asset("abc") into .../api/feeds/assets/abc.
     */
    fun restAdapter(baseURL: String): API = Retrofit.Builder()
            .baseUrl(baseURL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .callbackExecutor(Executors.newSingleThreadExecutor())
            .build()
            .create(API::class.java)

    /**
     * Defaults add query parameters to every call, e.g. asset("abc") requests
     * feeds/assets/abc?application=QuateLin&platform=android&format=v1.
     */
    interface API {
        // Retrofit URL-encodes the pid, so a pid containing '/' stays one path segment.
        @GET("feeds/assets/{pid}")
        fun asset(
                @Path("pid") pid: String,
                @Query("application") application: String = "QuateLin",
                @Query("platform") platform: String = "android",
                @Query("format") format: String = "v1"): Observable<Asset>

        /**
         * The end card's videos after the asset: the main one first, then the others.
         */
        @GET("feeds/assets/endcard/{pid}")
        fun endCard(
                @Path("pid") pid: String,
                @Query("application") application: String = "QuateLin",
                @Query("platform") platform: String = "android",
                @Query("format") format: String = "v1"): Observable<List<Asset>>

        // Takes the same default query parameters as asset, but is keyed by event id under the mpx
        // path.
        @GET("feeds/assets/mpx/{eventId}")
        fun assetMPX(
                @Path("eventId") eventId: String,
                @Query("application") application: String = "QuateLin",
                @Query("platform") platform: String = "android",
                @Query("format") format: String = "v1"): Observable<Asset>
    }
}
