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
 * before the sheet is shown. Later changes do not update the views.
 */
class PlayerFeaturesDialogFragment(private val isBookFromLibrary: Boolean) : BottomSheetDialogFragment() {

    var featuresClickListener: FeaturesClickListener? = null
    var isBookDownloaded = false
    var mediaTitle: String? = null
    var mediaChapterTitle: String? = null
    var mediaImageUrl: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Library books get the download option. Everything else loses the rating option and the
        // viewSleep view.
        if (isBookFromLibrary) {
            requireView().findViewById<LinearLayout>(R.id.downloadOptionLayout).visibility =
                View.VISIBLE

            // For a downloaded book the same option reads Delete in red. A click still calls
            // onDownloadOptionClicked, so the listener must tell download from delete.
            if (isBookDownloaded) {
                requireView().findViewById<TextView>(R.id.tvDownload).text = getString(R.string.delete)
                requireView().findViewById<TextView>(R.id.tvDownload).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.redPink
                    )
                )
            }

            requireView().findViewById<LinearLayout>(R.id.downloadOptionLayout).setOnClickListener {
                // Every option handler dismisses the sheet before the listener runs.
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

        // This is wired even when the option is hidden above, because a GONE view receives no
        // clicks.
        requireView().findViewById<LinearLayout>(R.id.ratingOptionLayout).setOnClickListener {
            dismiss()
            featuresClickListener?.onRatingOptionClicked()
        }

        requireView().findViewById<ImageView>(R.id.closeImg).setOnClickListener {
            // dismissAllowingStateLoss does not throw if the host state was already saved.
            dismissAllowingStateLoss()
        }

        // Without a URL the image view keeps its layout default. With one, splash shows until the
        // load completes.
        if (mediaImageUrl != null) {
            Glide.with(requireContext())
                .load(mediaImageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.splash)
                .into(requireView().findViewById<AppCompatImageView>(R.id.mediaImageView))
        }

        // Null titles leave the text views empty.
        requireView().findViewById<TextView>(R.id.mediaTitleTV).text = mediaTitle
        requireView().findViewById<TextView>(R.id.mediaChapterTitleTV).text = mediaChapterTitle

    }

}
