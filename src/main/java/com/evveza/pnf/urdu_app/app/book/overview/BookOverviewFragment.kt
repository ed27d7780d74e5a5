/*
 * Shows a book's overview. loadData picks the book id and hands it to the view model, whose
 * success events reach handleSuccess and are drawn into text views. Missing authors, narrators,
 * publisher or description fall back to the not_given string, and the duration in seconds is
 * formatted by secondsToDuration.
 */
package com.evveza.pnf.urdu_app.app.book.overview

import android.graphics.Color
import android.os.Bundle

import androidx.appcompat.widget.AppCompatTextView

import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.ViewEventSuccess
import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment
import com.evveza.pnf.urdu_app.extensions.setColor
import com.evveza.pnf.urdu_app.extensions.list.toReadable
import com.evveza.pnf.urdu_app.extensions.primitive.secondsToDuration
import com.evveza.pnf.urdu_app.model.components.Event

import kotlinx.android.synthetic.main.fragment_book_overview.*

import kotlin.jvm.JvmStatic

class BookOverviewFragment : BaseFragment<BookOverviewDataModel, BookOverviewViewModel, Event>() {

    override fun loadData(savedInstanceState: Bundle?) {
        super.loadData(savedInstanceState)
        viewModel.apply {
            // Saved state wins over the fragment arguments; with neither, 0 is used, which
            // BookOverviewViewModelImpl ignores because its id already starts at 0.
            bookId = if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_BOOK_ID)) {
                savedInstanceState.getInt(EXTRA_BOOK_ID)
            } else {
                arguments?.getInt(EXTRA_BOOK_ID) ?: 0
            }
        }
    }


    override fun handleSuccess(event: ViewEventSuccess<BookOverviewDataModel>) {
        super.handleSuccess(event)
        render(event.data)
    }

    override fun getLayoutId(): Int = R.layout.fragment_book_overview

    private fun render(dataModel: BookOverviewDataModel) {
        renderAuthors(dataModel.authors)
        renderNarrators(dataModel.narrators)
        renderDuration(dataModel.duration)
        renderPublisher(dataModel.publisher)
        // render must run while the fragment still has a view, because view!! throws when it is
        // null.
        view!!.findViewById<AppCompatTextView>(R.id.tvDescription).text = dataModel.description ?: getString(R.string.not_given)

    }

    private fun renderAuthors(authors: List<String>?) {
        // toReadable is called on a possibly null list and is given not_given as the text to use
        // when there are no names.
        val authorNames = authors.toReadable(getString(R.string.not_given))
        tvAuthor.text = authorNames
        tvAuthor.setColor(authorNames, Color.BLACK)
    }

    private fun renderNarrators(narrators: List<String>?) {
        val narratorNames = narrators.toReadable(getString(R.string.not_given))
        tvNarrator.text = narratorNames
        tvNarrator.setColor(narratorNames, Color.BLACK)

    }

    private fun renderDuration(duration: Int) {
        val bookDuration = duration.secondsToDuration()
        tvDuration.text = bookDuration
        tvDuration.setColor(bookDuration, Color.BLACK)

    }

    private fun renderPublisher(publisher: String?) {
        val publisherName = publisher ?: getString(R.string.not_given)
        tvPublisher.text = publisherName
        tvPublisher.setColor(publisherName, Color.BLACK)
    }

    companion object {
        private const val EXTRA_BOOK_ID = "EXTRA_BOOK_ID"

        /**
         * The id goes into the arguments so loadData can read it back, including after the system
         * recreates the fragment.
         */
        @JvmStatic
        fun newInstance(bookId: Int): BookOverviewFragment {
            val bundle = Bundle()
            bundle.putInt(EXTRA_BOOK_ID, bookId)
            return BookOverviewFragment().apply {
                arguments = bundle
            }
        }
    }
}
