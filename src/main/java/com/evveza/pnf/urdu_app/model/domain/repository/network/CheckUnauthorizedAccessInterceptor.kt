/*
 * Checks every response for status 410. On that status it clears the stored library and chapters,
 * signs the user out, resets analytics identification and opens onboarding.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.network

import com.evveza.pnf.urdu_app.MyApplication
import com.evveza.pnf.urdu_app.model.domain.repository.auth.AuthRepository
import com.evveza.pnf.urdu_app.model.domain.repository.database.DhadDb
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckUnauthorizedAccessInterceptor @Inject constructor(
    private val authRepository: AuthRepository,
    private val db: DhadDb
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val req = chain.request()
        // The request is sent first and the check acts on its result; the response is returned to
        // the caller in every case, 410 included.
        val response = chain.proceed(req)

        if (response.code == 410 /*unauthorized*/){
            // user must login again
            db.library().deleteAll()
            db.chapters().deleteAll()
            authRepository.signOut()
            MyApplication.analyticsManager.resetIdentification()
            MyApplication.getInstance().openOnboarding()
        }
        return response
    }
}
