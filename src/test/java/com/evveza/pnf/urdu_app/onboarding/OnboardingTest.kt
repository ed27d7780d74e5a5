package com.evveza.pnf.urdu_app.onboarding

import android.app.Activity
import android.content.Context
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.evveza.pnf.urdu_app.AppTest
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.common.dialogs.ErrorPromptModal
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** What the onboarding tests share: typing, tapping and reading what the screens show. */
abstract class OnboardingTest : AppTest() {

    val app: Context get() = RuntimeEnvironment.getApplication()

    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    fun Activity.tap(id: Int) {
        findViewById<TextView>(id).performClick()
    }

    /** The message of the alert dialog the app shows next. */
    fun alertAfter(action: () -> Unit): String {
        val before = ShadowDialog.getLatestDialog()
        action()
        waitUntil { ShadowDialog.getLatestDialog().let { it != before && it is AlertDialog && it.isShowing } }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        return dialog.findViewById<TextView>(android.R.id.message)!!.text.toString().also { dialog.dismiss() }
    }

    /** The message of the app's prompt modal on [activity], once it shows one of type [type]. */
    fun <T : ErrorPromptModal> prompt(activity: FragmentActivity, type: Class<T>): T {
        var modal: T? = null
        waitUntil {
            modal = activity.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull { it.view != null }
            modal != null
        }
        return modal!!
    }

    val ErrorPromptModal.text: String
        get() = requireView().findViewById<TextView>(R.id.messageTextView).text.toString()

    fun prefs() = app.getSharedPreferences("userPrefs", Context.MODE_PRIVATE)
}
