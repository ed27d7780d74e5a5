/*
 * Adds the header os: android to each request whose host is found, ignoring case, inside the host
 * of BuildConfig.BASE_API_URL; other requests pass on unchanged.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.network

import com.evveza.pnf.urdu_app.BuildConfig
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OperatingSystemInterceptor @Inject constructor() : Interceptor{

    companion object {
        private const val OS = "android"
    }
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request.newBuilder()

        // This is a substring match, not equality: any request host contained in the API host
        // qualifies.
        if (BuildConfig.BASE_API_URL.toHttpUrl().host.contains(request.url.toUrl().host, true)){
            newRequest.addHeader("os", OS)
        }

        return chain.proceed(newRequest.build())
    }
}
