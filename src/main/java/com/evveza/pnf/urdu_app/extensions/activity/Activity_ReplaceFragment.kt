/*
 * Swaps the fragment in a container view through the activity's support fragment manager, with
 * slide animations; the bottom variant only passes vertical push animations on to the general
 * function.
 */
package com.evveza.pnf.urdu_app.extensions.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.extensions.tag

fun AppCompatActivity.replaceFragmentWithPushFromBottom(
    fragment: Fragment,
    containerId: Int,
    addToBackStack: Boolean = true
) {
    replaceFragment(
        fragment,
        containerId,
        R.anim.push_up_in,
        R.anim.push_up_out,
        R.anim.push_down_in,
        R.anim.push_down_out,
        addToBackStack
    )
}

fun AppCompatActivity.replaceFragment(
    fragment: Fragment,
    containerId: Int,
    enterAnimId: Int? = R.anim.push_left_in,
    exitAnimId: Int? = R.anim.push_left_out,
    popEnterAnimId: Int? = R.anim.push_right_in,
    popExitAnimId: Int? = R.anim.push_right_out,
    addToBackStack: Boolean = true
) {
    val transaction = supportFragmentManager.beginTransaction()

    // Animations are set only when the transaction goes on the back stack and all four ids are
    // non-null, so a single null id drops all of them.
    if (addToBackStack && enterAnimId != null && exitAnimId != null && popEnterAnimId != null && popExitAnimId != null) {
        transaction.setCustomAnimations(
            enterAnimId,
            exitAnimId,
            popEnterAnimId,
            popExitAnimId
        )
    }

    if (addToBackStack) {
        transaction.addToBackStack(fragment::class.tag)
    }

    // The fragment's simple class name becomes its tag in the manager, and commit schedules the
    // transaction rather than running it at once.
    transaction
        .replace(
            containerId,
            fragment,
            fragment.javaClass.simpleName
        )
        .commit()
}
