package com.evveza.pnf.urdu_app.home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evveza.pnf.urdu_app.AppTest
import com.evveza.pnf.urdu_app.startWorkManager
import android.widget.TextView
import android.os.Looper
import com.squareup.picasso.PicassoProvider
import java.time.Duration
import sun.misc.Unsafe
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Tests of the screens after login, with the manifest's start-up providers run as a device runs them. */
abstract class HomeAppTest : AppTest() {

    /** Start-up providers of the manifest a device runs before the app: Picasso's and WorkManager's. */
    @Before
    fun startProviders() {
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.evveza.pnf.urdu_app.com.squareup.picasso")
        startWorkManager()
        useRetrofitsAndroidPlatform()
    }

    /**
     * On a device Retrofit picks its Android platform, which answers enqueued calls on the main thread; on the JVM it
     * finds no Dalvik and answers them on OkHttp's threads. Its platform is fixed once, in a static field.
     */
    private fun useRetrofitsAndroidPlatform() {
        val field = Class.forName("retrofit2.Platform").getDeclaredField("PLATFORM")
        val android = Class.forName("retrofit2.Platform\$Android").getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), android)
    }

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
