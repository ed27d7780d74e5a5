/*
 * Hosts ProgramDetailsFragment for a program id that newIntent puts in the intent, and on back
 * press returns whether a program was added to the library along with the current program details.
 * handleEvent sets the added flag when an AddToLibraryEvent arrives, and code outside this class
 * can assign currentProgramDetails. Both values survive recreation through the saved-instance
 * bundle.
 */
package com.evveza.pnf.urdu_app.app.program.details

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.BaseActivity
import com.evveza.pnf.urdu_app.extensions.activity.replaceFragment
import com.evveza.pnf.urdu_app.model.components.Event

class ProgramDetailsActivity : BaseActivity() {

    companion object {
        const val EXTRA_PROGRAM_ADDED_TO_LIB = "EXTRA_PROGRAM_ADDED_TO_LIB"
        const val EXTRA_PROGRAM = "EXTRA_PROGRAM"
        /**
         * The key is private, so newIntent is the only way to build an intent that carries the id.
         */
        private const val EXTRA_PROGRAM_ID = "EXTRA_PROGRAM_ID"

        fun newIntent(context: Context, programId: Int): Intent {
            return Intent(context, ProgramDetailsActivity::class.java)
                .also { it.putExtra(EXTRA_PROGRAM_ID, programId) }
        }
    }

    private var programAddedToLibrary: Boolean = false
    var currentProgramDetails: ProgramDetailsDataModel? = null
    override fun getLayoutId() = R.layout.activity_empty_without_toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        // These fields are restored before super.onCreate, so they are already set by the time the
        // superclass's onCreate runs.
        if (savedInstanceState != null) {
            programAddedToLibrary = savedInstanceState.getBoolean(EXTRA_PROGRAM_ADDED_TO_LIB)
            currentProgramDetails = savedInstanceState.getParcelable(EXTRA_PROGRAM)
        }
        super.onCreate(savedInstanceState)

        // On recreation the fragment manager restores the existing fragment, so adding one here
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            openFragment()
        }
    }

    private fun openFragment() {
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                // If the extra is missing, getInt returns 0 and the fragment is opened for program
                // id 0.
                val programID = extras.getInt(EXTRA_PROGRAM_ID)
                val fragment =
                    ProgramDetailsFragment.newInstance(programID)
                replaceFragment(fragment, R.id.container)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(EXTRA_PROGRAM_ADDED_TO_LIB, programAddedToLibrary)
        outState.putParcelable(EXTRA_PROGRAM, currentProgramDetails)
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is ProgramDetailsEvent.AddToLibraryEvent -> programAddedToLibrary = true
        }
    }

    /**
     * The result is always RESULT_OK, so callers read the added flag to tell whether anything
     * changed.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra(EXTRA_PROGRAM_ADDED_TO_LIB, programAddedToLibrary)
        intent.putExtra(EXTRA_PROGRAM, currentProgramDetails)
        setResult(RESULT_OK, intent)
        finish()
    }
}
