/*
 * Starts an activity from a fragment. On Lollipop and later it passes a scene-transition bundle
 * built from the given activity, and on older versions it passes no options.
 */
package com.evveza.pnf.urdu_app.extensions.fragment

import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun Fragment.startActivityWithTransition(intent: Intent, activity: FragmentActivity, requestCode: Int? = null){

    val bundle: Bundle? = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
        ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
    }else null

    // Any non-null code, zero included, goes through the for-result call; only null chooses the
    // plain start.
    if (requestCode != null){
        startActivityForResult(intent, requestCode, bundle)
    }else{
        startActivity(intent, bundle)
    }

}
