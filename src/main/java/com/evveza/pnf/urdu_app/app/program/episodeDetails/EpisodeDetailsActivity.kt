/*
 * Shows one episode of a program, given its id and the program through the launch intent. onCreate
 * reads those extras, passes the program to the view model, starts the episode load off the main
 * thread and registers observers. LiveData events from the view model then fill the views, restyle
 * the library button after an addition, and point that button at either adding or the upgrade
 * screen depending on subscription. Leaving through back returns RESULT_OK with whether an episode
 * was added, the loaded episode id and, once playback was started, the program.
 */
package com.evveza.pnf.urdu_app.app.program.episodeDetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.BaseActivity
import com.evveza.pnf.urdu_app.app.player.PlayerActivity
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsDataModel
import com.evveza.pnf.urdu_app.app.program.details.ProgramEpisode
import com.evveza.pnf.urdu_app.app.subscription.BuySubscriptionActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton

import javax.inject.Inject

class EpisodeDetailsActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_episode_details
    }

    companion object {
        const val ARG_EPISODE_ID = "ARG_EPISODE_ID"
        const val ARG_PROGRAM = "ARG_PROGRAM"
        const val EXTRA_PROGRAM = "EXTRA_PROGRAM"
        const val EXTRA_EPISODE_ID = "EXTRA_EPISODE_ID"

        const val EXTRA_EPISODE_ADDED_TO_LIB = "EXTRA_EPISODE_ADDED_TO_LIB"
        /**
         * Both extras are required by onCreate: a missing id becomes -1, and a missing program
         * leaves playback without an effect.
         */
        fun newIntent(context: Context, episodeId: Int, program: ProgramDetailsDataModel): Intent {
            return Intent(context, EpisodeDetailsActivity::class.java).apply {
                putExtra(ARG_EPISODE_ID, episodeId)
                putExtra(ARG_PROGRAM, program)
            }
        }
    }

    private var episodeId: Int = -1
    var program: ProgramDetailsDataModel? = null
    /**
     * Kept in saved state so a recreated screen still reports an addition made before the
     * configuration change.
     */
    private var episodeAddRequestSuccess = false
    private var isEpisodePlaying = false
    @Inject
    lateinit var viewModel: EpisodeDetailsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null on a fresh start, so the flag begins false.
        episodeAddRequestSuccess = savedInstanceState?.getBoolean(EXTRA_EPISODE_ADDED_TO_LIB) ?: false
        episodeId = intent?.getIntExtra(ARG_EPISODE_ID, -1) ?: -1
        program = intent?.getParcelableExtra(ARG_PROGRAM)
        loadData(episodeId)
        setListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(EXTRA_EPISODE_ADDED_TO_LIB, episodeAddRequestSuccess)
    }

    private fun loadData(episodeId: Int) {
        // Set before loading because the view model reads the program while loading the episode.
        viewModel.program = program
        toggleLoadingAnimation(true)
        ioSafe {
            viewModel.loadEpisode(episodeId)
        }
    }

    override fun dismissLoading(showPlaceholder: Boolean) {
        toggleLoadingAnimation(showPlaceholder)
    }

    private fun toggleLoadingAnimation(on: Boolean) {
        val animation = findViewById<LottieAnimationView>(R.id.animationView)
        if (on) {
            // The visibility check keeps repeated calls from restarting or re-pausing the
            // animation.
            if (animation.visibility != View.VISIBLE) {
                animation.playAnimation()
                animation.visibility = View.VISIBLE
            }
        } else {
            if (animation.visibility != View.GONE) {
                animation.pauseAnimation()
                animation.visibility = View.GONE
            }
        }
    }

    private fun setListeners() {
        // Loading is hidden for every event, including ones already consumed, before the consumed
        // check skips re-handling.
        viewModel.episodeRequestResult.observe(this) {
            dismissLoading(false)
            // LiveData redelivers its last value to a new observer, so without this flag a
            // recreated activity would repopulate from an old event.
            if (it.consumed) return@observe
            when (it) {
                is EpisodeViewEvent.EpisodeLoadSuccess -> {
                    populateDetails(it.model)
                }
                is EpisodeViewEvent.EpisodeLoadError -> {
                }
                is EpisodeViewEvent.DataInvalidated -> {
                }
                else -> {}
            }
            it.consumed = true
        }

        // Any event ends the loading started by initiateAddToLibCall; only a success changes the
        // button and the result flag.
        viewModel.episodeAddedToLibrary.observe(this) {
            toggleLoadingAnimation(false)
            when (it) {
                is EpisodeViewEvent.EpisodeAddedSuccess -> {
                    episodeAddRequestSuccess = true
                    findViewById<MaterialButton>(R.id.addToLibrary).apply {
                        icon = ContextCompat.getDrawable(context, R.drawable.ic_added)
                        iconTint = ContextCompat.getColorStateList(context, R.color.program_added)
                        backgroundTintList =
                                ContextCompat.getColorStateList(context, R.color.program_added_bg)
                    }
                }
                else -> {}
            }
        }

        findViewById<AppCompatImageView>(R.id.backImg).setOnClickListener {
            onBackPressed()
        }

        // Each emission replaces the library button listener, so the latest subscription state
        // decides what a tap does.
        viewModel.isUserSubscribed.observe(this) {
            if (it) {
                findViewById<MaterialButton>(R.id.addToLibrary).setOnClickListener {
                    initiateAddToLibCall()
                }
            } else {
                findViewById<MaterialButton>(R.id.addToLibrary).setOnClickListener {
                    showUpgradeScreen()
                }
                // A missing program counts as type 1, so it also loses playback for unsubscribed
                // users. This observer first runs once the activity is started, after the listener
                // below is set, so the removal takes effect.
                if ((program?.type ?: 1) > 0) {
                    findViewById<FloatingActionButton>(R.id.playVideo).setOnClickListener(null)
                }
            }
        }

        findViewById<FloatingActionButton>(R.id.playVideo).setOnClickListener {
            // A click does nothing until loaded details with an audio URL exist.
            val audioUrl = viewModel.episodeDetails?.audioUrl ?: return@setOnClickListener
            // Makes onBackPressed include the program in the result.
            isEpisodePlaying = true
            viewModel.trackMediaStoppedIfAny()
            program?.let {
                startActivity(
                        PlayerActivity.newIntentForPrograms(this, true, it, true, episodeId)
                )
            }
        }
    }

    private fun populateDetails(episodeDetails: ProgramEpisode) {

        // A null cover URL shows the placeholder directly instead of going through Glide.
        episodeDetails.coverPictureUrl?.let { picUrl ->
            Glide.with(this).load(picUrl)
                    .centerCrop()
                    .placeholder(R.drawable.program_details_thumbnail_placeholder)
                    .into(findViewById(R.id.episodeImage))
        } ?: findViewById<ImageView>(R.id.episodeImage)
                .setImageResource(R.drawable.program_details_thumbnail_placeholder)
        findViewById<TextView>(R.id.metadata).apply {
            text = program?.name
        }
        findViewById<TextView>(R.id.episodeTitle).apply {
            text = episodeDetails.title
        }

        // Host names are joined with a bare comma. With no hosts the label keeps its layout text.
        episodeDetails.hosts.map { it.fullName }.joinToString(",").takeIf { it.isNotEmpty() }
                ?.let {
                    findViewById<TextView>(R.id.hosts).apply {
                        text = " اسم المقدّم :$it"
                    }
                }

        // Integer division truncates, so a duration of 150 gives 2 and anything under 60 gives 0.
        findViewById<TextView>(R.id.duration).apply {
            text = this@EpisodeDetailsActivity.getString(
                    R.string.episode_duration_minutes,
                    episodeDetails.duration.toInt() / 60
            )
        }

        if (episodeDetails.inLibrary) {
            findViewById<MaterialButton>(R.id.addToLibrary).apply {
                icon = ContextCompat.getDrawable(context, R.drawable.ic_added)
                iconTint = ContextCompat.getColorStateList(context, R.color.program_added)
                backgroundTintList =
                        ContextCompat.getColorStateList(context, R.color.program_added_bg)
            }
        } else {
            findViewById<MaterialButton>(R.id.addToLibrary).apply {
                icon = ContextCompat.getDrawable(context, R.drawable.ic_plus)
                iconTint = ContextCompat.getColorStateList(context, R.color.black)
                backgroundTintList =
                        ContextCompat.getColorStateList(context, R.color.grey)
            }
        }
        findViewById<MaterialButton>(R.id.addToLibrary).apply {
            isEnabled = !episodeDetails.inLibrary
        }

        findViewById<TextView>(R.id.description).apply {
            text = episodeDetails.summary
        }
    }

    /**
     * The loading animation stays visible until episodeAddedToLibrary emits.
     */
    internal fun initiateAddToLibCall() {
        toggleLoadingAnimation(true)
        ioSafe {
            viewModel.addToLibrary()
        }
    }

    internal fun showUpgradeScreen() {
        val intent = BuySubscriptionActivity.newIntent(this)
        startActivity(intent)
    }

    override fun onBackPressed() {
        val intent = Intent()
        // The program is returned only if playback was launched from this screen.
        if (this.isEpisodePlaying)
            intent.putExtra(EXTRA_PROGRAM, program)
        intent.putExtra(EXTRA_EPISODE_ADDED_TO_LIB, episodeAddRequestSuccess)
        // No episode id is returned if the details never loaded.
        viewModel.episodeDetails?.let {
            intent.putExtra(EXTRA_EPISODE_ID, it.id)
        }
        // RESULT_OK is set on every back press, so callers must inspect the extras to learn what
        // changed.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
