package com.evveza.pnf.urdu_app.model.domain.repository.network

import com.evveza.pnf.urdu_app.model.domain.repository.SharedPrefsStorage
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Interceptor to attach the stored JWT to requests while the user is logged in
 */
@Singleton
class AuthorizationInterceptor @Inject constructor(private val sharedPrefsStorage: SharedPrefsStorage) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request.newBuilder()

        // Read on every request, so a login or sign-out applies to the next call. A blank token
        // means logged out, and the request goes without the header.
        val token = sharedPrefsStorage.jwtToken
        if (!token.isNullOrBlank()) {
            newRequest.header("Authorization", "Bearer $token")
        }

        return chain.proceed(newRequest.build())
    }
}
