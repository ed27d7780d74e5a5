/*
 * Shows the details screen for one book. The book id is read into the view model, and a two-tab
 * pager is built for that id. When the base class hands over a success event, the title, rating,
 * thumbnail and library button are drawn. Button taps either call the view model or start other
 * activities. Library-add results arrive as LiveData states, and search picks arrive through
 * onActivityResult; both are turned into published events.
 */
package com.evveza.pnf.urdu_app.app.book.details

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.ViewEventLoading
import com.evveza.pnf.urdu_app.app.base.ViewEventSuccess
import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment
import com.evveza.pnf.urdu_app.app.player.PlayerActivity
import com.evveza.pnf.urdu_app.app.search.SearchActivity
import com.evveza.pnf.urdu_app.app.subscription.BuySubscriptionActivity
import com.evveza.pnf.urdu_app.extensions.fragment.startActivityWithTransition
import com.evveza.pnf.urdu_app.extensions.loadCenterCroppedImage
import com.squareup.picasso.Picasso

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.fragment_book_details.*

class BookDetailsFragment :
    BaseFragment<BookDetailsDataModel, BookDetailsViewModel, BookDetailsEvent>() {

    // Injected image loader; renderBookDetails uses it to load the thumbnail.
    @Inject
    lateinit var picasso: Picasso

    companion object {
        /**
         * The same key is used for the creation arguments and for the saved-state lookup in
         * loadData.
         */
        private const val EXTRA_BOOK_ID = "EXTRA_BOOK_ID"

        @JvmStatic
        fun newInstance(bookId: Int): BookDetailsFragment {
            val bookDetailsFragment = BookDetailsFragment()
            val argument = Bundle()
            argument.putInt(BookDetailsFragment.EXTRA_BOOK_ID, bookId)
            bookDetailsFragment.arguments = argument
            return bookDetailsFragment
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager reads viewModel.bookId at this moment, so both tab pages get whatever id
        // loadData has stored by then.
        setupViewPager()
        setupListeners()
    }

    private fun setupViewPager() {
        // Titles are positional: index 0 labels the overview page and index 1 the reviews page,
        // matching the adapter's getItem order.
        val detailTabTitles = arrayOf(
            getString(R.string.tab_description),
            getString(R.string.tab_reviews)
        )

        // The child fragment manager nests the tab fragments inside this fragment's lifecycle.
        tabContentPager.adapter = BookDetailsPagerAdapter(
            fragmentManager = childFragmentManager,
            titles = detailTabTitles,
            bookId = viewModel.bookId
        )

        // The tabs are created from the adapter's getPageTitle values.
        bookDetailTabs.setupWithViewPager(tabContentPager)
    }

    private fun setupListeners() {
        // LiveData hands its last value to a new observer, so the consumed flag stops a state that
        // was already handled from showing its dialog or publishing its event again.
        viewModel.bookAddedToLibrary.observe(viewLifecycleOwner, Observer { state ->
            if (state.consumed) return@Observer

            if (state is BookAddedToLibraryState.BookAddedSuccess) {
                // On success the button gets the same disabled state and label that
                // renderBookDetails gives to a book already in the library.
                addToLibraryButton.isEnabled = false
                addToLibraryButton.text = getString(R.string.listen_to_book)
                publishEvent(BookDetailsEvent.AddToLibraryEvent)
            } else if (state is BookAddedToLibraryState.BookAddedFailure) {
                // Only this failure code offers a positive button, which opens the subscription
                // purchase screen; any other code just shows the state's own message.
                if (state.code == "NO_ACTIVE_SUBSCRIPTION") {
                    showAlert(
                        title = R.string.dialog_alert_title,
                        message = getString(R.string.no_subscription),
                        positiveButtonAction = DialogInterface.OnClickListener { _, _ ->
                            startActivity(BuySubscriptionActivity.newIntent(requireContext()))
                        })
                } else {
                    showAlert(
                        title = R.string.dialog_alert_title,
                        message = state.errorMessage
                    )
                }
            }
            // Set for every delivered state, including states that match neither branch.
            state.consumed = true
        })

        addToLibraryButton.setOnClickListener {
            // The failure text comes from resources here because addToLibrary takes it as a
            // parameter.
            val errorMessage =
                getString(R.string.add_program_library_failure)
            viewModel.addToLibrary(errorMessage)
        }

        addReviewButton.setOnClickListener {
            // The sample play is recorded before the player opens for this book id.
            viewModel.trackSamplePlayed()
            val playerIntent = PlayerActivity.newIntent(requireContext(), viewModel.bookId)
            startActivity(playerIntent)
        }

        search.setOnClickListener {
            val searchIntent = SearchActivity.newIntent(requireActivity())
            // The request code 8934 has to match the branch in onActivityResult that reads the
            // clicked search item.
            startActivityWithTransition(
                intent = searchIntent,
                activity = requireActivity(),
                requestCode = 8934
            )
        }

        backImg.setOnClickListener {
            // Uses the activity's back handling; if the fragment is detached, activity is null and
            // nothing happens.
            activity?.onBackPressed()
        }
    }

    override fun loadData(savedInstanceState: Bundle?) {
        super.loadData(savedInstanceState)

        viewModel.bookId =
            when {
                // The saved state wins when it holds the key; otherwise the arguments are used,
                // and 0 if there are none. Example: newInstance(42) with no saved state gives 42.
                savedInstanceState != null && savedInstanceState.containsKey(EXTRA_BOOK_ID) -> savedInstanceState.getInt(EXTRA_BOOK_ID)
                else -> arguments?.getInt(EXTRA_BOOK_ID) ?: 0
            }
    }

    override fun handleLoading(event: ViewEventLoading<BookDetailsDataModel>) {
        // handleSuccess hides this overlay and pauses the animation again.
        bgLoading.visibility = View.VISIBLE
        loadingAnimation.playAnimation()
    }

    override fun handleSuccess(event: ViewEventSuccess<BookDetailsDataModel>) {
        bgLoading.visibility = View.GONE
        loadingAnimation.pauseAnimation()
        // The overlay is hidden first; then the base class handles the event, and only after that
        // is the data drawn.
        super.handleSuccess(event)
        renderBookDetails(event.data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                8934 -> {
                    // The -1 default marks a missing extra. A null intent gives null, so nothing
                    // is published.
                    val clickedId = data?.getIntExtra("SEARCH_ITEM_BOOK_ID_CLICKED", -1)
                    clickedId?.let {
                        if (it != -1) {
                            publishEvent(BookDetailsEvent.SearchScreenItemClicked(it))
                        }
                    }
                }
            }
        }
    }

    private fun renderBookDetails(dataModel: BookDetailsDataModel) {
        bookTitle.text = dataModel.title
        ratingBar.rating = dataModel.rating
        thumbnail.loadCenterCroppedImage(
            picasso,
            R.drawable.ic_audiobook_new,
            dataModel.thumbnailUrl
        )
        // Example: inLibrary true leaves the button disabled with the listen_to_book label; false
        // leaves it enabled with add_to_library.
        addToLibraryButton.isEnabled = !dataModel.inLibrary
        addToLibraryButton.text =
            getString(if (dataModel.inLibrary) R.string.listen_to_book else R.string.add_to_library)
        // Keeps the view model's title in step with the most recently drawn data model.
        viewModel.bookTitle = dataModel.title
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_book_details
    }


    // A positive button is added only when an action is passed, so the plain error alerts show
    // just a title and a message.
    internal fun showAlert(
        title: Int,
        message: String,
        positiveButtonAction: DialogInterface.OnClickListener? = null
    ) {

        with(AlertDialog.Builder(requireContext())) {
            setTitle(title)
            setMessage(message)
            positiveButtonAction?.let {
                setPositiveButton(R.string.action_yes, it)
            }
            create()
            show()
        }
    }

}
