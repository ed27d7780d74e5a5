/*
 * Fails each outgoing OkHttp request early with NoNetworkException when the ConnectivityManager
 * reports no active network, or one that is not connected; otherwise it passes the request on
 * unchanged.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.network

import android.net.ConnectivityManager
import com.evveza.pnf.urdu_app.model.components.exceptions.NoNetworkException
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckConnectivityInterceptor @Inject constructor(private val connMan: ConnectivityManager) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        //get network info
        val networkInfo =  connMan.activeNetworkInfo //deprecated way

        if (
            networkInfo == null ||
            !networkInfo.isConnected
        )
            // Thrown before chain.proceed, so the request never reaches the server.
            throw NoNetworkException()
        return chain.proceed(chain.request())
    }
}
