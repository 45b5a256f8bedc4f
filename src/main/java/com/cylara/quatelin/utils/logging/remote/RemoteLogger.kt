/*
 * Sends log entries to a remote HTTP endpoint when a debug preference allows it. Each log call
 * stamps the time and wraps the data with device details in a RemoteLog. It then hands sending to
 * a background pool, so callers never wait on the network. The sender builds a JSON POST to
 * locationURL and runs it synchronously on the pool thread.
 */
package com.cylara.quatelin.utils.logging.remote

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.cylara.quatelin.data.local.DebugPreferences
import com.cylara.quatelin.utils.logging.DeviceDetails

import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

@Singleton
class RemoteLogger @Inject constructor(
        private val context: Context,
        @Named("RemoteLoggingOkHttpClient") private val okHttpClient: OkHttpClient,
        private val gson: Gson,
        private val deviceDetails: DeviceDetails) :
        IRemoteLogger {

    /**
     * Read from preferences on every access, so toggling remote logging applies from the next
     * call.
     */
    override val enabled: Boolean get() = DebugPreferences.isEnabledRemoteLogging(context)
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss.SSS a zzz", Locale.getDefault())

    /**
     * Read once at construction, so a later preference change needs this property reassigned.
     */
    override var locationURL: URL = URL(DebugPreferences.getRemoteLoggingURL(context))
    private var executorService: ExecutorService = Executors.newFixedThreadPool(4)

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (!enabled) {
            return
        }

        // SimpleDateFormat is not thread-safe, so formatting locks the shared instance.
        val timestamp = synchronized(timeFormat) { timeFormat.format(Date(System.currentTimeMillis())) }
        val remoteLog = RemoteLog(priority, tag, message ?: "", t.toString(), "$timestamp", deviceDetails)
        executorService.execute { send(remoteLog) }
    }

    /**
     * The instance lock lets only one request be in flight at a time, even with four pool threads.
     */
    @Synchronized
    private fun send(log: RemoteLog) {
        try {
            okHttpClient.newCall(createRequest(log)).execute().close()
        } catch (e: Exception) {
            // The error is logged locally and the entry is dropped without retry.
            Log.e("RemoteLogger", e.localizedMessage ?: "")
        }
    }

    // Posts the log entry as a JSON body to the configured location
    private fun createRequest(log: RemoteLog): Request {
        return Request.Builder()
                .url(locationURL)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(log)))
                .build()
    }
}
