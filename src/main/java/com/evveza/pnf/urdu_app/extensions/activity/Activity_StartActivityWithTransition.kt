/*
 * Starts an activity, for a result when a request code is given, passing scene transition options
 * on Lollipop and later.
 */
package com.evveza.pnf.urdu_app.extensions.activity

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle

fun Activity.startActivityWithTransition(intent: Intent, requestCode: Int? = null) {
    var bundle: Bundle? = null

    // Below Lollipop the bundle stays null, so the activity starts with no options.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        bundle = ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
    }

    if (requestCode != null) {
        startActivityForResult(intent, requestCode, bundle)
    } else {
        startActivity(intent, bundle)
    }
}
