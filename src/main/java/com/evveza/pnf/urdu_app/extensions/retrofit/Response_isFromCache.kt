/*
 * Reports whether OkHttp served this response from its cache, judged by whether the raw response
 * has a cache response attached.
 */
package com.evveza.pnf.urdu_app.extensions.retrofit

import retrofit2.Response

fun <T> Response<T>.isFromCache(): Boolean {
    return raw().cacheResponse != null
}
