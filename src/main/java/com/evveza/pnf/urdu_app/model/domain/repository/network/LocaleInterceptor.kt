package com.evveza.pnf.urdu_app.model.domain.repository.network

import com.evveza.pnf.urdu_app.BuildConfig
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Interceptor to attach locale to requests sent to the API host
 */
@Singleton
class LocaleInterceptor @Inject constructor(): Interceptor {
    companion object {
        private const val locale = "en"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request.newBuilder()

        // The locale is fixed to "en", not the device locale. It is added only when the request
        // host appears, ignoring case, within the host of BuildConfig.BASE_API_URL.
        if (BuildConfig.BASE_API_URL.toHttpUrl().host.contains(request.url.toUrl().host, true))
            newRequest.addHeader("locale", locale)

        return chain.proceed(newRequest.build())
    }
}
