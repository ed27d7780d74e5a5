package com.evveza.pnf.urdu_app.extensions.context

import android.content.Context
import android.content.Intent

/**
 * Allows us to know if there's an application available
 *   to handle the given Intent's action.
 *
 * This, for example, allows us to know, before hand,
 *   if we can view a url in the browser app.
 *
 * @param intent An intent describing the action wanted.
 */
fun Context.canHandleIntent(intent: Intent): Boolean =
    intent.resolveActivity(this.packageManager) != null
