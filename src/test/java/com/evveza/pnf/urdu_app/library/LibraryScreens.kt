package com.evveza.pnf.urdu_app.library

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.evveza.pnf.urdu_app.AppTest
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.home.HomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import java.net.HttpURLConnection
import java.net.URL

/** The library's tests. */
abstract class LibraryTest : AppTest()

/** Home, switched to its library page by the bottom navigation, as a user does. */
fun AppTest.homeOnLibrary(): HomeActivity {
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    home.findViewById<BottomNavigationView>(R.id.homeBottomNavigation).selectedItemId = R.id.library
    waitUntil { home.fragment<Fragment>() != null }
    return home
}

/** The first fragment of type [T] anywhere in the activity's fragment tree. */
inline fun <reified T : Fragment> FragmentActivity.fragment(): T? = find(supportFragmentManager, T::class.java)

fun <T : Fragment> find(manager: FragmentManager, type: Class<T>): T? {
    for (f in manager.fragments) {
        if (type.isInstance(f)) return type.cast(f)
        find(f.childFragmentManager, type)?.let { return it }
    }
    return null
}

/** The list's rows as laid out now (the host does not lay out by itself). */
fun RecyclerView.rows(): List<View> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 20000)
    return (0 until childCount).map { getChildAt(it) }
}

/** Sends a form with [method] to the server as the app does for the program library. */
fun AppTest.form(method: String, path: String, form: String, token: String): Int {
    val connection = URL(AppTest.server.baseUrl() + path).openConnection() as HttpURLConnection
    connection.requestMethod = method
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    connection.setRequestProperty("Authorization", "Bearer $token")
    connection.outputStream.use { it.write(form.toByteArray()) }
    return connection.responseCode
}
