/*
 * Replaces a fragment's arguments with a fresh bundle filled by the builder lambda, then returns
 * that same fragment so calls can be chained.
 */
package com.evveza.pnf.urdu_app.extensions.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

fun <T: Fragment> T.withArgs(argsBuilder: Bundle.() -> Unit): T =
    this.apply {
        arguments = Bundle().apply {
            argsBuilder()
        }
    }
