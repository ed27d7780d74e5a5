package com.evveza.pnf.urdu_app.home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evveza.pnf.urdu_app.AppTest
import android.widget.TextView
import android.os.Looper
import java.time.Duration
import org.junit.After
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Tests of the screens after login. */
abstract class HomeAppTest : AppTest() {

    /** Lets the screens draw their last frames in this test rather than in the next one's set-up. */
    @After
    fun drawLastFrames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /** The first fragment of type [F] anywhere under [activity]. */
    inline fun <reified F : Fragment> fragmentOf(activity: FragmentActivity): F? =
        F::class.java.cast(find(F::class.java, activity.supportFragmentManager.fragments))

    fun find(type: Class<out Fragment>, list: List<Fragment>): Fragment? = list.firstOrNull { type.isInstance(it) }
        ?: list.asSequence().mapNotNull { find(type, it.childFragmentManager.fragments) }.firstOrNull()

    /** The message of the dialog shown last. */
    fun latestDialogMessage(): String? =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Lays [list] out and clicks the row at [position], as a tap does. */
    fun clickRow(list: RecyclerView, position: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }
}
