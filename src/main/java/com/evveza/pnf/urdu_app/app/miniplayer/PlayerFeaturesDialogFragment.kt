/*
 * Shows a bottom sheet with sleep timer, download and rating options above the current media's
 * title, chapter and cover. Callers fill the public vars and then show the sheet, and
 * onViewCreated uses them once to pick which rows appear and to fill the header. Each option tap
 * closes the sheet first and then calls the matching FeaturesClickListener method, so the listener
 * does the work the option asks for.
 */
package com.evveza.pnf.urdu_app.app.miniplayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evveza.pnf.urdu_app.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet of player options. The public vars are read only in onViewCreated, so set them
 * before the sheet is shown. Later changes do not update the views. The library flag is kept in the
 * arguments and the vars other than the listener in the saved state, so that the framework can
 * re-create a shown sheet.
 */
class PlayerFeaturesDialogFragment() : BottomSheetDialogFragment() {

    /**
     * Keeping the flag in the arguments Bundle rather than in a field lets the framework return it
     * after re-creating the sheet through the empty constructor.
     */
    constructor(isBookFromLibrary: Boolean) : this() {
        arguments = Bundle().apply { putBoolean(ARG_IS_BOOK_FROM_LIBRARY, isBookFromLibrary) }
    }

    /**
     * Read from the arguments on every access. A sheet built with the empty constructor and given
     * no arguments makes requireArguments throw when onViewCreated reads this.
     */
    private val isBookFromLibrary get() = requireArguments().getBoolean(ARG_IS_BOOK_FROM_LIBRARY)

    /**
     * Not saved with the other state, so after re-creation it stays null until set again, and
     * option taps then only close the sheet.
     */
    var featuresClickListener: FeaturesClickListener? = null
    var isBookDownloaded = false
    var mediaTitle: String? = null
    var mediaChapterTitle: String? = null
    var mediaImageUrl: String? = null

    /**
     * Saved values are restored only on re-creation. On a first creation, the values the caller
     * set before showing the sheet are kept.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            isBookDownloaded = it.getBoolean(STATE_IS_BOOK_DOWNLOADED)
            mediaTitle = it.getString(STATE_MEDIA_TITLE)
            mediaChapterTitle = it.getString(STATE_MEDIA_CHAPTER_TITLE)
            mediaImageUrl = it.getString(STATE_MEDIA_IMAGE_URL)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_IS_BOOK_DOWNLOADED, isBookDownloaded)
        outState.putString(STATE_MEDIA_TITLE, mediaTitle)
        outState.putString(STATE_MEDIA_CHAPTER_TITLE, mediaChapterTitle)
        outState.putString(STATE_MEDIA_IMAGE_URL, mediaImageUrl)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Library books show the download row. Other media hide the rating row and the viewSleep
        // view instead.
        if (isBookFromLibrary) {
            requireView().findViewById<LinearLayout>(R.id.downloadOptionLayout).visibility =
                View.VISIBLE

            // For a downloaded book the same row reads as delete, in redPink. The tap still goes
            // to onDownloadOptionClicked, so the listener itself must tell a download from a
            // delete.
            if (isBookDownloaded) {
                requireView().findViewById<TextView>(R.id.tvDownload).text = getString(R.string.delete)
                requireView().findViewById<TextView>(R.id.tvDownload).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.redPink
                    )
                )
            }

            // dismiss() runs before the callback, so the sheet closes even when the listener is
            // null.
            requireView().findViewById<LinearLayout>(R.id.downloadOptionLayout).setOnClickListener {
                dismiss()
                featuresClickListener?.onDownloadOptionClicked()
            }

        } else {
            requireView().findViewById<LinearLayout>(R.id.ratingOptionLayout).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewSleep).visibility = View.GONE
        }

        requireView().findViewById<LinearLayout>(R.id.sleepOptionLayout).setOnClickListener {
            dismiss()
            featuresClickListener?.onSleepTimerOptionClicked()
        }

        requireView().findViewById<LinearLayout>(R.id.ratingOptionLayout).setOnClickListener {
            dismiss()
            featuresClickListener?.onRatingOptionClicked()
        }

        // dismissAllowingStateLoss does not throw if the host's state was already saved, unlike
        // dismiss.
        requireView().findViewById<ImageView>(R.id.closeImg).setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Without a URL no Glide request is made, and the image view keeps what the layout gives
        // it. With a URL, the splash drawable shows while the image loads, and
        // DiskCacheStrategy.ALL caches both the source image and the resized image.
        if (mediaImageUrl != null) {
            Glide.with(requireContext())
                .load(mediaImageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.splash)
                .into(requireView().findViewById<AppCompatImageView>(R.id.mediaImageView))
        }

        // Null titles leave these text views empty.
        requireView().findViewById<TextView>(R.id.mediaTitleTV).text = mediaTitle
        requireView().findViewById<TextView>(R.id.mediaChapterTitleTV).text = mediaChapterTitle

    }

    companion object {
        private const val ARG_IS_BOOK_FROM_LIBRARY = "ARG_IS_BOOK_FROM_LIBRARY"
        private const val STATE_IS_BOOK_DOWNLOADED = "STATE_IS_BOOK_DOWNLOADED"
        private const val STATE_MEDIA_TITLE = "STATE_MEDIA_TITLE"
        private const val STATE_MEDIA_CHAPTER_TITLE = "STATE_MEDIA_CHAPTER_TITLE"
        private const val STATE_MEDIA_IMAGE_URL = "STATE_MEDIA_IMAGE_URL"
    }
}
