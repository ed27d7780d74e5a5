package com.evveza.pnf.urdu_app.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkManager {
    /**
     * True when there is an active network and it is connected, the same test
     * CheckConnectivityInterceptor makes before each request.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connMan = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connMan.activeNetworkInfo //deprecated way
        return networkInfo != null && networkInfo.isConnected
    }
}
