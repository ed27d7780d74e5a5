package com.evveza.pnf.urdu_app.extensions.context

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the Google Play subscriptions screen for this app, where the user can manage the account's
 * subscriptions.
 */
fun Context.getGooglePlaySubscriptionsIntent(): Intent =
    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?package=$packageName"))
