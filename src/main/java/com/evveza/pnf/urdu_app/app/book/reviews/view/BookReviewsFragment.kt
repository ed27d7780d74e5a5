/*
 * Shows one book's paged reviews by giving the shared lazy-loading fragment base its list,
 * refresh, loading and placeholder views. The book id comes from saved state or from the arguments
 * that newInstance sets, and loadData copies it into the view model. The base then reads each data
 * model's paged list as the items to display.
 */
package com.evveza.pnf.urdu_app.app.book.reviews.view

import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.ViewEventLoading
import com.evveza.pnf.urdu_app.components.lazy_loading.BaseLazyLoadableFragment

class BookReviewsFragment :
    BaseLazyLoadableFragment<ReviewsAdapter, BookReviewsDataModel, BookReviewsViewModel, BookReviewsEvent>() {

    override fun getRecyclerView(): RecyclerView {
        return requireView().findViewById(R.id.reviewsRecyclerView)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_book_reviews
    }

    override fun getSwipeToRefreshView(): SwipeRefreshLayout {
        return requireView().findViewById(R.id.swipeRefreshLayout)
    }

    override fun getLoadingView(): LottieAnimationView {
        return requireView().findViewById(R.id.loadingAnimation)
    }

    override fun loadData(savedInstanceState: Bundle?) {
        super.loadData(savedInstanceState)
        // Saved state takes priority over the fragment arguments
        val extraBookId : Int? =
            savedInstanceState?.let {
                // The containsKey check is needed because getInt returns 0 for a missing key,
                // which would otherwise block the fallback to the arguments.
                if(it.containsKey(EXTRA_BOOK_ID)) it.getInt(EXTRA_BOOK_ID) else null
            } ?: arguments?.getInt(EXTRA_BOOK_ID)
        // With no id in either place this becomes 0; the view model's setter ignores an unchanged
        // value, so repeating the same id keeps loaded data.
        viewModel.bookId = extraBookId ?: 0
    }

    override fun getPaginatedItems(event: BookReviewsDataModel?): PagedList<*>? {
        return event?.reviews
    }

    override fun isNewPageEvent(event: BookReviewsDataModel?): Boolean {
        // Every data model is treated as a new page.
        return true
    }

    override fun handleLoading(event: ViewEventLoading<BookReviewsDataModel>) {
        super.handleLoading(event)
        // The placeholder is hidden whenever the base reports loading.
        showPlaceholderView(false)
    }

    override fun showPlaceholderView(visible: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.reviewsPlaceholderView).isVisible = visible
    }

    companion object {
        private const val EXTRA_BOOK_ID = "EXTRA_BOOK_ID"
        @JvmStatic
        fun newInstance(bookId: Int): BookReviewsFragment {
            val f = BookReviewsFragment()
            val args = Bundle()
            args.putInt(EXTRA_BOOK_ID, bookId)
            f.arguments = args
            return f
        }
    }

}
