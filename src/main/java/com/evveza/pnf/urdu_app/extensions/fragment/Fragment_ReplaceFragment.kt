/*
 * Swaps a fragment into a container hosted by the calling fragment, using its child fragment
 * manager. The call can record the swap on the back stack and animate it. The bottom-push variant
 * only passes vertical animation resources to the general replace call, which builds and commits
 * one transaction.
 */
package com.evveza.pnf.urdu_app.extensions.fragment

import androidx.fragment.app.Fragment
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.extensions.tag

fun Fragment.replaceFragmentWithPushFromBottom(fragment: Fragment, containerId: Int, addToBackStack: Boolean = true) {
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

/** Custom replace fragment **/
fun Fragment.replaceFragment(
    fragment: Fragment,
    containerId: Int,
    enterAnimId: Int? = R.anim.push_left_in,
    exitAnimId: Int? = R.anim.push_left_out,
    popEnterAnimId: Int? = R.anim.push_right_in,
    popExitAnimId: Int? = R.anim.push_right_out,
    addToBackStack: Boolean = true
) {
    // This uses the child manager, so the container id must belong to this fragment's own view
    // hierarchy.
    val transaction = childFragmentManager.beginTransaction()

    // Set custom anim
    // Only when `addToBackStack` is set and all anim ids are non-null
    if (enterAnimId != null
        && exitAnimId != null
        && popEnterAnimId != null
        && popExitAnimId != null
        && addToBackStack
    ) {
        // Without a back-stack entry, no custom animations are set, even when all four ids are
        // given.
        transaction.setCustomAnimations(
            enterAnimId,
            exitAnimId,
            popEnterAnimId,
            popExitAnimId
        )
    }

    // Add fragment to stack
    if (addToBackStack) {
        // The back-stack entry is named by the class tag, but the fragment itself is tagged with
        // its simple class name.
        transaction.addToBackStack(fragment::class.tag)
    }

    // Replace fragment
    transaction
        .replace(containerId, fragment, fragment.javaClass.simpleName)
        .commit()
}
