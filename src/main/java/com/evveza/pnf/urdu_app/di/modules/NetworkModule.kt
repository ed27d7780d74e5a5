/*
 * Builds the networking stack used by the app. A single OkHttpClient with fixed timeouts and the
 * app's interceptors feeds a Retrofit instance, and Retrofit generates the DhadApiService
 * implementation. A shared Picasso instance is also provided. Everything is @Singleton, so every
 * consumer shares one client, one Retrofit and one service.
 */
package com.evveza.pnf.urdu_app.di.modules

import com.evveza.pnf.urdu_app.BuildConfig
import com.evveza.pnf.urdu_app.model.domain.repository.network.AuthorizationInterceptor
import com.evveza.pnf.urdu_app.model.domain.repository.network.CheckConnectivityInterceptor
import com.evveza.pnf.urdu_app.model.domain.repository.network.CheckUnauthorizedAccessInterceptor
import com.evveza.pnf.urdu_app.model.domain.repository.network.DhadApiService
import com.evveza.pnf.urdu_app.model.domain.repository.network.ForceUpdateInterceptor
import com.evveza.pnf.urdu_app.model.domain.repository.network.LocaleInterceptor
import com.evveza.pnf.urdu_app.model.domain.repository.network.OperatingSystemInterceptor
import com.squareup.picasso.Picasso

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@Module
object NetworkModule {

    /**
     * Bound as a plain unqualified Interceptor, so any injection point asking for Interceptor
     * receives this one.
     */
    @Singleton
    @Provides
    @JvmStatic
    fun provideHttpLoggingInterceptor(): Interceptor {
        val interceptor = HttpLoggingInterceptor()
        // BODY logs request and response lines, headers and full bodies.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        return interceptor
    }

    // The logging interceptor is injected but not added to the client
    @Singleton
    @Provides
    @JvmStatic
    fun provideHttpClient(
        loggingInterceptor: Interceptor,
        authorizationInterceptor: AuthorizationInterceptor,
        localeInterceptor: LocaleInterceptor,
        checkConnectivityInterceptor: CheckConnectivityInterceptor,
        osInterceptor: OperatingSystemInterceptor,
        forceUpdateInterceptor: ForceUpdateInterceptor,
        checkUnauthorizedAccessInterceptor: CheckUnauthorizedAccessInterceptor
    ): OkHttpClient {
        // OkHttp runs application interceptors in the order they are added. Authorization, locale,
        // force update, unauthorized access and OS handling therefore see each request before the
        // connectivity check, which runs last before the network call. Reordering them changes
        // which one acts first. Connect, read and write each time out after 20 seconds.
        val client = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(authorizationInterceptor)
            .addInterceptor(localeInterceptor)
            .addInterceptor(forceUpdateInterceptor)
            .addInterceptor(checkUnauthorizedAccessInterceptor)
            .addInterceptor(osInterceptor)
            .addInterceptor(checkConnectivityInterceptor)
            .build()
        return client
    }

    @Singleton
    @Provides
    @JvmStatic
    fun provideRetrofit(client: OkHttpClient): Retrofit {
        // The base URL comes from the build configuration, so each build variant can target its
        // own server. Gson converts JSON bodies, and the RxJava2 adapter lets DhadApiService
        // methods return Rx types.
        return Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_API_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    @Singleton
    @Provides
    @JvmStatic
    fun provideDhadApiService(retrofit: Retrofit): DhadApiService {
        // Retrofit generates the service implementation from the interface's annotations. It is
        // created once here and shared.
        return retrofit.create(DhadApiService::class.java)
    }

    @Singleton
    @Provides
    @JvmStatic
    fun providePicasso(): Picasso {
        // Picasso.get() returns the library's global instance, so enabling logging here affects
        // every Picasso user in the process.
        val picasso = Picasso.get()
        picasso.setLoggingEnabled(true)
        return picasso
    }
}
