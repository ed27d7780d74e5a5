/*
 * Shows a bottom-sheet dialog that lists either book chapters or program episodes, taken from a
 * Parcelable list that one of the two factory methods puts in the arguments. onCreateDialog
 * inflates the layout and picks whichever list is non-empty. It builds a ChaptersAdapter from that
 * list, chaptersDelegate and the three playing-state values, then stretches and expands the sheet
 * once it is shown. The state setters push later changes into the adapter once the view exists.
 * chaptersDelegate must be assigned before the dialog is created, and a MiniPlayerFragment is
 * placed in the sheet through the child fragment manager.
 */
package com.evveza.pnf.urdu_app.app.player

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.miniplayer.MiniPlayerFragment
import com.evveza.pnf.urdu_app.app.program.details.ProgramEpisode
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Chapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ChaptersFragment : BottomSheetDialogFragment() {

    /**
     * Assigned only in onCreateDialog, so the setters below merely store values given earlier, and
     * those values are copied into the adapter when it is built.
     */
    private lateinit var fragmentView: View

    /**
     * Read while the adapter is built, so if it is unassigned when a non-empty list is present,
     * UninitializedPropertyAccessException is thrown there.
     */
    lateinit var chaptersDelegate: ChaptersDelegate
    
    /**
     * -1 is the default until a caller sets a value.
     */
    var currentChapterIndex: Int = -1
        set(value) {
            field = value
            // Update the adapter if it exists
            if (::fragmentView.isInitialized) {
                // If neither list was supplied, the RecyclerView has no adapter, so the safe cast
                // gives null and the value is only kept in the field.
                val recyclerView = fragmentView.findViewById<RecyclerView>(R.id.rvChapters)
                (recyclerView.adapter as? ChaptersAdapter)?.playingChapterIndex = value
            }
        }

    var currentChapter: Int = -1
        set(value) {
            field = value
            // Update the adapter if it exists
            if (::fragmentView.isInitialized) {
                val recyclerView = fragmentView.findViewById<RecyclerView>(R.id.rvChapters)
                (recyclerView.adapter as? ChaptersAdapter)?.playingChapter = value
            }
        }

    var currentEpisode: Int = -1
        set(value) {
            field = value
            // Update the adapter if it exists
            if (::fragmentView.isInitialized) {
                val recyclerView = fragmentView.findViewById<RecyclerView>(R.id.rvChapters)
                (recyclerView.adapter as? ChaptersAdapter)?.playingEpisode = value
            }
        }
        
    companion object {
        private const val ARG_CHAPTERS_LIST = "ARG_CHAPTERS_LIST"
        private const val ARG_EPISODES_LIST = "ARG_EPISODES_LIST"
        
        /**
         * The list is copied into a new ArrayList before it goes into the Bundle.
         */
        fun newInstance(chaptersList: ArrayList<Chapter>): ChaptersFragment {
            return ChaptersFragment().apply {
                val args = Bundle().apply {
                    putParcelableArrayList(ARG_CHAPTERS_LIST, ArrayList(chaptersList))
                }
                arguments = args
            }
        }
        
        /**
         * Episodes use their own key, so onCreateDialog can tell which kind of list it was given.
         */
        fun newInstanceForPrograms(episodesList: ArrayList<ProgramEpisode>): ChaptersFragment {
            return ChaptersFragment().apply {
                val args = Bundle().apply {
                    putParcelableArrayList(ARG_EPISODES_LIST, ArrayList(episodesList))
                }
                arguments = args
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        fragmentView = View.inflate(requireContext(), R.layout.fragment_chapters, null)
        
        // Get arguments and set up the adapter
        arguments?.let { args ->
            val chaptersList = args.getParcelableArrayList<Chapter>(ARG_CHAPTERS_LIST) ?: arrayListOf()
            val episodesList = args.getParcelableArrayList<ProgramEpisode>(ARG_EPISODES_LIST) ?: arrayListOf()
            
            val recyclerView = fragmentView.findViewById<RecyclerView>(R.id.rvChapters)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            
            // Chapters win when both lists are present. When both are empty, return@let leaves the
            // RecyclerView without an adapter, and the later setters do nothing beyond storing
            // their values.
            val adapter = if (chaptersList.isNotEmpty()) {
                ChaptersAdapter(requireContext(), chaptersDelegate, chaptersList)
            } else if (episodesList.isNotEmpty()) {
                ChaptersAdapter(requireContext(), chaptersDelegate, null, episodesList)
            } else {
                return@let
            }
            
            // Set the current chapter states on the adapter
            adapter.playingChapterIndex = currentChapterIndex
            adapter.playingChapter = currentChapter
            adapter.playingEpisode = currentEpisode
            
            fragmentView.findViewById<RecyclerView>(R.id.rvChapters).adapter = adapter
            adapter.notifyDataSetChanged()
        }
        
        dialog.setOnShowListener {
            val d = it as BottomSheetDialog
            // The hard cast throws if the bottom-sheet container is missing or is not a
            // FrameLayout.
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            
            setupFullHeight(bottomSheet)

            // Handle arrow click to close
            fragmentView.findViewById<AppCompatImageView>(R.id.closeChaptersArrow).setOnClickListener {
                // dismissAllowingStateLoss avoids the IllegalStateException that dismiss would
                // raise after the host's state has been saved.
                dismissAllowingStateLoss()
            }
        }
        
        dialog.setContentView(fragmentView)
        // The miniPlayerChapter container lives inside fragmentView, which is the content view set
        // just above. The fragment transaction is also added to the child back stack.
        loadMiniPlayer()

        return dialog
    }

    private fun loadMiniPlayer(){
        val miniPlayerFragment = MiniPlayerFragment()
        childFragmentManager.beginTransaction().apply {
            replace(R.id.miniPlayerChapter,miniPlayerFragment, miniPlayerFragment.javaClass.name)
            addToBackStack(null)
            commit()
        }
    }
    private fun setExpanded(bottomSheetView: View) {
        val behavior = BottomSheetBehavior.from<View>(bottomSheetView)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun setupFullHeight(bottomSheetView: View) {
        val layoutParams = bottomSheetView.layoutParams
        // The height is set before the sheet is expanded, so the expanded state fills the full
        // height. For example, a display 2000 px tall gives a sheet 2000 px high.
        layoutParams.height = windowHeight

        bottomSheetView.layoutParams = layoutParams
        setExpanded(bottomSheetView)

    }

    private val windowHeight: Int
        get() {
            // Calculate window height for fullscreen use
            val displayMetrics = Resources.getSystem().displayMetrics
            // This reads the system-wide display metrics rather than this window's, so the value
            // is the display height in pixels.
            return displayMetrics.heightPixels
        }
}
