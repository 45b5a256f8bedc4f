/*
 * Dagger module that wires remote logging: the injected RemoteLogger is exposed as IRemoteLogger
 * and then as ILogger, and both Timber trees take that ILogger. RemoteTimberTree is the only
 * Timber.Tree the module provides. The module also builds an OkHttp client for remote logging and
 * packages the Android ID into DeviceDetails.
 */
package com.cylara.quatelin.utils.logging

import android.content.Context
import android.provider.Settings.Secure
import com.cylara.quatelin.utils.logging.remote.IRemoteLogger
import com.cylara.quatelin.utils.logging.remote.RemoteLogger
import dagger.Module
import dagger.Provides
import java.net.CookieHandler
import java.net.CookieManager
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import timber.log.Timber

@Module
class LoggingModule {
    /**
     * An OkHttp client for remote logging; also installs a default cookie handler.
     */
    @Provides
    @Named("RemoteLoggingOkHttpClient")
    fun providesOkHttpClient(): OkHttpClient {
        val okHttpClient = OkHttpClient()

        // Replaces the JVM-wide default cookie handler each time this provider runs, as a side
        // effect.
        CookieHandler.setDefault(CookieManager())
        return okHttpClient.newBuilder().build()
    }

    @Singleton
    @Provides
    fun providesRemoteTimberDebugTree(
        logger: ILogger,
    ): RemoteTimberDebugTree =
        RemoteTimberDebugTree(logger)

    @Singleton
    @Provides
    // Only the RemoteTimberTree is provided; the debug tree parameter is unused.
    fun providesRemoteTimberTree(
        remoteTimberTree: RemoteTimberTree,
        remoteTimberDebugTree: RemoteTimberDebugTree
    ): Timber.Tree =
        remoteTimberTree

    @Singleton
    @Provides
    fun providesDeviceDetails(context: Context): DeviceDetails {
        // The ANDROID_ID value from secure settings is passed unchanged into DeviceDetails.
        val deviceId = Secure.getString(context.contentResolver, Secure.ANDROID_ID)

        return DeviceDetails(deviceId)
    }

    @Singleton
    @Provides
    fun providesRemoteLogger(
        remoteLogger: RemoteLogger
    ): IRemoteLogger = remoteLogger

    /**
     * Binding ILogger to the remote logger means both Timber trees send entries to the same
     * instance.
     */
    @Singleton
    @Provides
    fun providesLogger(remoteLogger: IRemoteLogger): ILogger {
        return remoteLogger
    }
}
