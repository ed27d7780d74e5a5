/*
 * Tests that a failed receipt upload is scheduled again. The stored session token is overwritten
 * with "expired" before a paid purchase, so the upload worker's first run fails. The test then
 * waits for WorkManager to show that work queued again after one attempt, logs in again, and
 * expects no subscription on the server.
 */
package com.evveza.pnf.urdu_app.subscription

import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.android.billingclient.api.BillingForTests
import com.evveza.pnf.urdu_app.AppTest
import com.evveza.pnf.urdu_app.buyPlanOnScreen
import com.evveza.pnf.urdu_app.model.domain.workers.UploadReceiptWorker
import com.evveza.pnf.urdu_app.serverSubscriptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class ReceiptUploadTest : AppTest() {

    @Test
    fun failedUploadIsRetried() {
        val app = RuntimeEnvironment.getApplication()
        val email = newVerifiedAccount()
        loggedIn(email)
        // The server no longer accepts the stored session, so the upload fails.
        app.getSharedPreferences("userPrefs", Context.MODE_PRIVATE).edit().putString("USER_TOKEN_PREFS", "expired").commit()
        // paid is undone in finally, so later tests start with unpaid billing even if the purchase
        // or the wait throws.
        BillingForTests.paid()
        try {
            buyPlanOnScreen()
            // ENQUEUED with a run attempt count of 1 means one attempt has run and the work is
            // waiting for another.
            waitUntil(30_000) {
                WorkManager.getInstance(app).getWorkInfosByTag(UploadReceiptWorker::class.java.name).get()
                    .any { it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount == 1 }
            }
        } finally {
            BillingForTests.unpaid()
        }
        // Logging in again provides a valid session for the server check, which must find no
        // subscription.
        loggedIn(email)
        assertEquals(0, serverSubscriptions())
    }
}
