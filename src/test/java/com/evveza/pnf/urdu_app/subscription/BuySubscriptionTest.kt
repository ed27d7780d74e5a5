package com.evveza.pnf.urdu_app.subscription

import com.evveza.pnf.urdu_app.AppTest
import com.evveza.pnf.urdu_app.becomeSubscriber
import com.evveza.pnf.urdu_app.serverSubscriptions
import org.junit.Assert.assertEquals
import org.junit.Test

class BuySubscriptionTest : AppTest() {

    @Test
    fun paidPurchaseReachesTheServer() {
        loggedIn()
        becomeSubscriber()
        assertEquals(1, serverSubscriptions())
    }
}
