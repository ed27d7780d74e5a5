package com.evveza.pnf.urdu_app.library

import android.view.View
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.library.libraryBooks.LibraryFragment
import org.junit.Test

class LibraryBooksTest : LibraryTest() {

    @Test
    fun emptyLibraryShowsPlaceholder() {
        loggedIn()
        val tab = homeOnLibrary().fragment<LibraryFragment>()!!
        waitUntil { tab.requireView().findViewById<View>(R.id.noItemsPlaceholder).visibility == View.VISIBLE }
    }
}
