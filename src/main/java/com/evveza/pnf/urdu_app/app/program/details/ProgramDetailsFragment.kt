/*
 * Shows one program's details in a RecyclerView whose injected adapter holds the loaded data
 * model, the IDs of episodes added to the library, and whether the user is subscribed. During
 * loading the program id goes into the view model, and a successful load gives the details to the
 * adapter and the hosting activity. Follow, add-episode and rating results arrive through
 * LiveData. Each one hides the loader, and a success updates the adapter and publishes an
 * add-to-library event, except a rating. Episode screens are opened for a result, so an episode
 * added there joins the same ID list.
 */
package com.evveza.pnf.urdu_app.app.program.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.ViewEventLoading
import com.evveza.pnf.urdu_app.app.base.ViewEventSuccess
import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment
import com.evveza.pnf.urdu_app.app.player.PlayerActivity
import com.evveza.pnf.urdu_app.app.program.episodeDetails.EpisodeDetailsActivity
import com.evveza.pnf.urdu_app.app.subscription.BuySubscriptionActivity
import com.squareup.picasso.Picasso
import javax.inject.Inject

class ProgramDetailsFragment :
    BaseFragment<ProgramDetailsDataModel, ProgramDetailsViewModel, ProgramDetailsEvent>(),
    ProgramDetailsAdapter.ProgramActionsListener {

    @Inject
    lateinit var adapter: ProgramDetailsAdapter

    @Inject
    lateinit var picasso: Picasso

    override fun getLayoutId(): Int {
        return R.layout.fragment_program_details
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter's listener must point at this fragment before any row is tapped. Both setup
        // steps call requireView, so they can only run once the view exists.
        setupRecyclerView()
        setupListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the episode screen started with REQUEST_EPISODE is handled.
        // Results from any other screen are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_EPISODE) {
            if (data?.getBooleanExtra(
                    "EXTRA_EPISODE_ADDED_TO_LIB",
                    false
                ) == true
            ) {
                // If the ID extra is missing, the default -1 fails the check below, so nothing is
                // added and no event is published.
                val episodeId = data.getIntExtra("EXTRA_EPISODE_ID", -1)
                if (episodeId < 0)
                    return
                // The list is changed in place and then assigned back, so the adapter's property
                // is set again with the same list.
                adapter.addedEpisodeIdList = adapter.addedEpisodeIdList.also {
                    it.add(episodeId)
                }
                publishEvent(ProgramDetailsEvent.AddToLibraryEvent)
            }
        }
    }

    override fun loadData(savedInstanceState: Bundle?) {
        super.loadData(savedInstanceState)
        ioSafe {
            // A saved id takes priority over the arguments. With no arguments the id is -1. If
            // arguments exist but lack the key, Bundle.getInt returns 0.
            viewModel.programId =
                if (savedInstanceState != null && savedInstanceState.containsKey(
                        EXTRA_PROGRAM_ID
                    )
                )
                    savedInstanceState.getInt(EXTRA_PROGRAM_ID)
                else
                    arguments?.getInt(EXTRA_PROGRAM_ID) ?: -1
        }
    }

    override fun handleLoading(event: ViewEventLoading<ProgramDetailsDataModel>) {
        requireView().findViewById<RelativeLayout>(R.id.bgLoading).visibility = View.VISIBLE
        requireView().findViewById<LottieAnimationView>(R.id.loadingAnimation).playAnimation()
    }

    // The base class's success and error handling both end the loader here.
    override fun dismissLoading(showPlaceholder: Boolean) {
        requireView().findViewById<RelativeLayout>(R.id.bgLoading).visibility = View.GONE
        requireView().findViewById<LottieAnimationView>(R.id.loadingAnimation).pauseAnimation()
    }

    override fun handleSuccess(event: ViewEventSuccess<ProgramDetailsDataModel>) {
        // The base class hides the loader before the details reach the adapter.
        super.handleSuccess(event)
        populateDetails(event.data)
    }

    private fun setupRecyclerView() {
        // A vertical LinearLayoutManager lays out every row of the details screen.
        val rvProgramDetails = requireView().findViewById<RecyclerView>(R.id.programDetailsRV)
        adapter.listener = this
        rvProgramDetails.adapter = adapter
        rvProgramDetails.layoutManager = LinearLayoutManager(rvProgramDetails.context)
    }

    /**
     * adding own listeners
     */
    private fun setupListeners() {
        // The observers use the fragment as lifecycle owner. Each one hides the loader whether the
        // action succeeded or failed.
        viewModel.programFollowed.observe(this, Observer { state ->
            requireView().findViewById<RelativeLayout>(R.id.bgLoading).visibility = View.GONE
            requireView().findViewById<LottieAnimationView>(R.id.loadingAnimation).pauseAnimation()
            if (state is ProgramFollowedState.ProgramFollowedSuccess) {
                // The cached details are copied with inLibrary set to true. If no details are
                // loaded yet, the adapter's model becomes null.
                adapter.dataModel = viewModel.programDetails?.copy(inLibrary = true)
                publishEvent(ProgramDetailsEvent.AddToLibraryEvent)
            }
        })

        viewModel.episodeAddedToLibrary.observe(this, Observer { state ->
            requireView().findViewById<RelativeLayout>(R.id.bgLoading).visibility = View.GONE
            requireView().findViewById<LottieAnimationView>(R.id.loadingAnimation).pauseAnimation()
            if (state is EpisodeAddedToLibraryState.EpisodeAddedSuccess) {
                // The episode ID from the success state joins the same list that onActivityResult
                // updates.
                adapter.addedEpisodeIdList =
                    adapter.addedEpisodeIdList.also { it.add(state.episodeId) }
                publishEvent(ProgramDetailsEvent.AddToLibraryEvent)
            }
        })

        viewModel.ratingStatus.observe(this, Observer { state ->
            requireView().findViewById<RelativeLayout>(R.id.bgLoading).visibility = View.GONE
            requireView().findViewById<LottieAnimationView>(R.id.loadingAnimation).pauseAnimation()
            if (state is RateProgramStatus.RatingSuccess) {
                // The rating is stored as text, so a rating of 4 becomes "4". No library event is
                // published here.
                adapter.dataModel =
                    viewModel.programDetails?.copy(personalRating = state.rating.toString())
            }
        })

        viewModel.isUserSubscribed.observe(this, Observer {
            adapter.isUserSubscribed = it
        })

        requireView().findViewById<AppCompatImageView>(R.id.backImg)
            .setOnClickListener { activity?.onBackPressed() }
    }

    private fun populateDetails(programDetails: ProgramDetailsDataModel) {
        (activity as? ProgramDetailsActivity)?.currentProgramDetails = programDetails
        adapter.dataModel = programDetails
    }

    /**
     * Program Actions Listener
     */
    override fun onFollowClicked() {
        viewModel.followProgram()
    }

    override fun onPlayDemoClicked() {
        // Without loaded details the tap does nothing, including the tracking call.
        viewModel.programDetails?.let {
            viewModel.trackTrailerPlayed()
            startActivity(PlayerActivity.newIntentForPrograms(requireContext(), true, it))
        }
    }

    override fun onRatingClicked(rating: Int) {
        viewModel.rateProgram(rating)
    }

    override fun onAddEpisodeToLibraryClicked(episodeId: Int) {
        viewModel.addEpisodeToLibrary(episodeId)
    }

    override fun showUpgradeScreen() {
        startActivity(BuySubscriptionActivity.newIntent(requireContext()))
    }

    override fun onEpisodeClicked(episodeID: Int) {
        viewModel.programDetails?.let {
            startActivityForResult(
                EpisodeDetailsActivity.newIntent(
                    requireContext(), episodeID, it
                ), REQUEST_EPISODE
            )
        }
    }

    override fun onPlayEpisodeClicked(episodeId: Int) {
        // Any media still being tracked is stopped before the episode player starts.
        viewModel.trackMediaStoppedIfAny()
        viewModel.programDetails?.let {
            startActivity(
                PlayerActivity.newIntentForPrograms(
                    requireContext(),
                    true,
                    it,
                    true,
                    episodeId
                )
            )
        }
    }

    /**
     * This variant takes the data model from the caller rather than from the view model, so it
     * works even when the view model has no details cached.
     */
    override fun onEpisodeClicked(programDetailsDataModel: ProgramDetailsDataModel, episodeId: Int) {
        startActivityForResult(
            EpisodeDetailsActivity.newIntent(
                requireContext(),
                episodeId,
                programDetailsDataModel
            ), REQUEST_EPISODE
        )
    }

    override fun onPlayEpisodeClicked(
        programDetailsDataModel: ProgramDetailsDataModel,
        episodeId: Int
    ) {

    }

    companion object {

        /**
         * This request code is what onActivityResult checks for results from the episode screen.
         */
        private const val REQUEST_EPISODE = 376

        private const val EXTRA_PROGRAM_ID = "EXTRA_PROGRAM_ID"

        /**
         * The id stored here is read back in loadData whenever there is no saved-state value.
         */
        @JvmStatic
        fun newInstance(programId: Int): ProgramDetailsFragment {
            return ProgramDetailsFragment().also {
                val args = Bundle()
                args.putInt(EXTRA_PROGRAM_ID, programId)
                it.arguments = args
            }
        }
    }
}
