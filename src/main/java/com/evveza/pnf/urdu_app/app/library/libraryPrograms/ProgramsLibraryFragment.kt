/*
 * Shows the user's library of programs in a two-column grid. The library loads through the view
 * model when data is loaded, on swipe-to-refresh, and whenever addToLibraryDataStream emits.
 * Results come back through the view model's libraryRequestResult LiveData, where each event is
 * handled once and then marked consumed. An event either fills the adapter, clears it and shows an
 * error alert, or clears it silently. Program and episode clicks go to the lambda properties,
 * which must be assigned before the first click, because reading an unset lateinit property
 * throws.
 */
package com.evveza.pnf.urdu_app.app.library.libraryPrograms

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.adapter_delegates.grid_program.GridProgramDataModel
import com.evveza.pnf.urdu_app.app.base.ViewEventLoading
import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment
import com.evveza.pnf.urdu_app.app.library.LibraryEvent
import com.evveza.pnf.urdu_app.app.program.details.LibraryEpisodeViewHolder
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsDataModel
import com.evveza.pnf.urdu_app.model.components.exceptions.DhadApiException
import com.evveza.pnf.urdu_app.utils.GridItemDecoration

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_programs_library.*

class ProgramsLibraryFragment : BaseFragment<ProgramsLibViewEvent, ProgramsLibViewModel, LibraryEvent>(), LibraryEpisodeViewHolder.OnEpisodeClicked {

    @Inject
    lateinit var adapterLib: ProgramsLibAdapter

    // Receives only the id of the clicked grid program, taken from GridProgramDataModel.id.
    lateinit var onLibProgramClicked: (Int) -> Unit
    lateinit var onProgramEpisodeClicked: (ProgramDetailsDataModel, Int) -> Unit
    lateinit var onPlayProgramEpisodeClicked: (ProgramDetailsDataModel, Int) -> Unit
    // This stream is subscribed only in setupListeners, so it must be set before onViewCreated
    // runs, or no reload subscription is made. Every emission, whatever its value, reloads the
    // library.
    var addToLibraryDataStream: Observable<Any>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
        setupListeners()
    }

    override fun loadData(savedInstanceState: Bundle?) {
        super.loadData(savedInstanceState)
        ioSafe { viewModel.loadProgramsLibrary() }
    }

    override fun onEpisodeClicked(program: ProgramDetailsDataModel, episodeId: Int) {
        onProgramEpisodeClicked.invoke(program, episodeId)
    }

    override fun onPlayEpisodeClicked(program: ProgramDetailsDataModel, episodeId: Int) {
        // This runs before the play callback, so the view model handles any current media before
        // the new episode's handler runs.
        viewModel.trackMediaStoppedIfAny()
        onPlayProgramEpisodeClicked.invoke(program, episodeId)
    }

    @Suppress("UNUSED_PARAMETER")
    override fun handleLoading(event: ViewEventLoading<ProgramsLibViewEvent>) {
        // Hides the placeholder so it and the loading animation are never shown together.
        showPlaceholderView(false)
        togglePrimaryLoadingAnimation(true)
    }

    override fun dismissLoading(showPlaceholder: Boolean) {
        super.dismissLoading(showPlaceholder)
        // Stops the swipe spinner whatever started the load, including loads that did not begin
        // with a swipe.
        swipeRefreshLayout.isRefreshing = false
        togglePrimaryLoadingAnimation(false)
        showPlaceholderView(showPlaceholder)
    }

    private fun setupListeners() {
        adapterLib.episodeListener = this
        // The `!!` throws if the LiveData ever delivers null.
        viewModel.isUserSubscribed.observe(viewLifecycleOwner, Observer { adapterLib.isUserSubscribed = it!! })

        swipeRefreshLayout.setOnRefreshListener {
            ioSafe { viewModel.loadProgramsLibrary() }
        }

        // The reload runs on the main scheduler. Adding the subscription to bag ties its disposal
        // to that container.
        addToLibraryDataStream?.observeOn(appSchedulers.main)
                ?.subscribeOn(appSchedulers.computation)
                ?.subscribe { viewModel.loadProgramsLibrary() }
                ?.addTo(bag)

        listenLibraryUpdate()
    }

    private fun onProgramClicked(program: GridProgramDataModel) = onLibProgramClicked.invoke(program.id)

    private fun setUpRecyclerView() {
        libraryProgramsRV.apply {
            adapterLib.programListener = ::onProgramClicked
            adapterLib.episodeListener = this@ProgramsLibraryFragment
            adapter = adapterLib
            val layoutManager = GridLayoutManager(context, GRID_COLUMN_COUNT)
            // Program and loading rows take a single column, everything else spans the whole row
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // With GRID_COLUMN_COUNT = 2, two program or loading items sit side by side at
                // span 1 each. Any other view type gets span 2 and fills a row. A null adapter
                // also falls to span 2.
                override fun getSpanSize(position: Int): Int = when (adapter?.getItemViewType(position)) {
                    ProgramsLibAdapter.VIEW_TYPE_PROGRAM, ProgramsLibAdapter.VIEW_TYPE_LOADING -> 1
                    else -> GRID_COLUMN_COUNT
                }
            }
            setLayoutManager(layoutManager)
            addItemDecoration(GridItemDecoration(GRID_SPACING, GRID_COLUMN_COUNT))
        }
    }

    private fun listenLibraryUpdate() {
        viewModel.libraryRequestResult
                .observe(viewLifecycleOwner,  Observer { event ->
                    dismissLoading()
                    // A consumed event is not applied again, so a redelivery does not reset the
                    // adapter or reopen the alert.
                    if (event.consumed) {
                        return@Observer
                    }

                    when (event) {
                        is ProgramsLibViewEvent.LibraryLoadSuccess -> {
                            showPlaceholderView(false)
                            adapterLib.dataModel = event.model
                        }

                        is ProgramsLibViewEvent.LibraryLoadError -> {
                            adapterLib.dataModel = null
                            showPlaceholderView(true)
                            // Only a DhadApiException supplies a message. Any other throwable
                            // shows the alert with an empty string.
                            showAlertDialog(R.string.alert, (event.throwable as? DhadApiException)?.message
                                    ?: "", false, true)
                        }

                        is ProgramsLibViewEvent.DataInvalidated -> {
                            adapterLib.dataModel = null
                            showPlaceholderView(true)
                        }
                    }

                    // Marking the event consumed after handling makes the next delivery of the
                    // same event object take the early return.
                    event.consumed = true
                })
    }

    private fun showPlaceholderView(visible: Boolean) {
        noItemsPlaceholder.apply { setVisibility(if (visible) View.VISIBLE else View.GONE) }
    }

    private fun togglePrimaryLoadingAnimation(visible: Boolean) {
        animationView.apply {
            if (visible) {
                // Returning early keeps a visible animation from being restarted by repeated
                // loading events.
                if (getVisibility() == View.VISIBLE) {
                    return
                }
                playAnimation()
                setVisibility(View.VISIBLE)
            } else {
                // When the view is already gone, returning early skips pausing the animation
                // again.
                if (getVisibility() == View.GONE) {
                    return
                }

                pauseAnimation()
                setVisibility(View.GONE)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = ProgramsLibraryFragment()

        private const val GRID_COLUMN_COUNT = 2

        private const val GRID_SPACING = 40
    }

    override fun getLayoutId(): Int = R.layout.fragment_programs_library

    // These single-argument callbacks do nothing here. Episode clicks are handled only by the
    // two-argument overloads, which carry the program.
    override fun onEpisodeClicked(episodeId: Int) {}

    override fun onPlayEpisodeClicked(episodeId: Int) {}
}
