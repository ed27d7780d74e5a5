/*
 * A full-screen dialog collects a text comment and two star ratings for one book id, which it
 * reads from its arguments. The send button hides the keyboard, validates the input and checks
 * connectivity. It then either hands the values to a host-supplied onSendClicked callback or, when
 * none is set, posts the review through the injected libraryRepository and reports the outcome
 * with a toast. Both network callbacks return early once the fragment is detached. Dismissal is
 * overridden so it can run safely from those asynchronous callbacks.
 */
package com.evveza.pnf.urdu_app.app.rating

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.rating.models.Review
import com.evveza.pnf.urdu_app.model.domain.repository.library.LibraryRepository
import com.evveza.pnf.urdu_app.model.domain.repository.network.response.DhadApiResponse
import com.evveza.pnf.urdu_app.utils.NetworkManager
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_rating.view.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RatingFragment : DaggerDialogFragment() {



    /**
     * Checked with isInitialized before use, so without injection the send path just hides loading
     * and closes instead of posting.
     */
    @Inject
    lateinit var libraryRepository: LibraryRepository
    /**
     * When set, the host takes over submission; it is invoked as (comment, story, narrator), so
     * the narrator rating arrives as voice.
     */
    var onSendClicked: ((comment: String, story: Int, voice: Int) -> Unit)? = null
    /**
     * Stays -1 when no arguments were supplied; newInstance is what fills it in.
     */
    var bookId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullscreenDialog)
        // Arguments are null when the fragment was not built through newInstance, leaving bookId
        // at -1.
        arguments?.let {
            bookId = it.getInt (ARG_BOOK_ID, -1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Listeners are bound to the freshly inflated view passed in, because the fragment's own
        // view is not yet set during onCreateView.
        return inflater.inflate(R.layout.fragment_rating, container, false).also {
            setListeners(it)
        }

    }

    private fun setListeners(view: View) {

        view.FDR_close.setOnClickListener {
            hideKeyboard()
            dismiss()
        }

        view.FDR_button.setOnClickListener {
            Log.i("LOG_TAG", "bookId in rating fragment: $bookId")
            hideKeyboard()
            if (validate()) {
               // RatingBar values are floats truncated toward zero, e.g. 3.5 stars becomes 3.
               val story = this@RatingFragment.view!!.FDR_story_rate.rating.toInt()
               val narrator = this@RatingFragment.view!!.FDR_narrators_rate.rating.toInt()
               val comment = this@RatingFragment.view!!.FDR_comment_ET.text.toString()
               Log.i("Send Rate: ", "$comment$narrator$story")

                // This check runs before either path, so the callback path also needs
                // connectivity.
                if (!NetworkManager.isNetworkAvailable(requireContext())) {
                    showAlertDialog(R.string.dialog_alert_title, R.string.check_your_internet_connection)
                } else {
                    // The callback path closes right away and never shows the loading animation.
                    onSendClicked?.let {
                        it.invoke(comment, story, narrator)
                        dismiss()
                    } ?: run {
                        // Loading is shown before the request is enqueued and hidden again in both
                        // Retrofit callbacks.
                        toggleLoading(true)
                        if (::libraryRepository.isInitialized) {
                            libraryRepository.addReview(
                                bookId,
                                comment,
                                story,
                                narrator
                            ).enqueue(object : Callback<DhadApiResponse<Review>> {
                                override fun onResponse(
                                    call: Call<DhadApiResponse<Review>>,
                                    response: Response<DhadApiResponse<Review>>
                                ) {
                                    // The response can arrive after the dialog is gone; without
                                    // this guard, requireContext and the view accesses below would
                                    // fail on a detached fragment.
                                    if (!isAdded || view == null) return
                                    toggleLoading(false)
                                    // Non-2xx responses, and codes other than 168 or 185, show no
                                    // toast but still close the dialog.
                                    if (response.isSuccessful) {
                                        val data = response.body()
                                        val code = data?.code
                                        // 168: review submitted, 185: rating not permitted
                                        when (code) {
                                            168 -> {
                                                Toast.makeText(requireContext(), getString(R.string.rating_submitted), Toast.LENGTH_SHORT).show()
                                            }
                                            185 -> {
                                                Toast.makeText(requireContext(), getString(R.string.rating_not_permitted), Toast.LENGTH_SHORT).show()
                                            }
                                        }
                                    }
                                    dismiss()
                                }

                                override fun onFailure(call: Call<DhadApiResponse<Review>>, t: Throwable) {
                                    if (!isAdded || view == null) return
                                    toggleLoading(false)
                                    Toast.makeText(requireContext(), getString(R.string.rating_not_submitted), Toast.LENGTH_SHORT).show()
                                    dismiss()
                                }
                            })
                        } else {
                            toggleLoading(false)
                            dismiss()
                        }
                    }
                }
            }
        }

    }

    /**
     * The animation is paused rather than stopped when hidden.
     */
    internal fun toggleLoading(visible: Boolean) {
        if (visible) {
            view!!.loadingAnimation.visibility = View.VISIBLE
            view!!.loadingAnimation.playAnimation()
        } else {
            view!!.loadingAnimation.visibility = View.GONE
            view!!.loadingAnimation.pauseAnimation()
        }
    }

    /**
     * Every check runs even after an earlier one fails, so one tap can set the field error and
     * open up to two dialogs. A comment of two characters such as "ok" fails, while "good" passes.
     * Ratings fail at zero stars.
     */
    private fun validate(): Boolean {
        var isValid = true
        val comment = view!!.FDR_comment_ET.text.toString()
        val story = view!!.FDR_story_rate.rating.toInt()
        val narrator = view!!.FDR_narrators_rate.rating.toInt()
        if (comment.isEmpty() || comment.length < 3) {
            view!!.FDR_comment_ET.error = getString(R.string.provide_comment)
            isValid = false
        } else {
            view!!.FDR_comment_ET.error = null
        }
        if (story <= 0) {
            showAlertDialog(R.string.alert, R.string.provide_story_rating)
            isValid = false
        }
        if (narrator <= 0) {
            showAlertDialog(R.string.alert, R.string.provide_narrators_rating)
            isValid = false
        }
        return isValid
    }

    /**
     * Uses the comment field's window token, and the 0 flag means no special hide behaviour.
     */
    private fun hideKeyboard() {
        val inputManager: InputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(view!!.FDR_comment_ET.windowToken, 0)

    }

    /**
     * With answerable set, Yes and No both just close the dialog; dismissable is consulted only
     * when answerable is false, and setting both to false gives a dialog with no buttons.
     */
    fun showAlertDialog(
        title: Int,
        message: Int,
        answerable: Boolean = false,
        dismissable: Boolean = true
    ) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
        builder.setTitle(title)
        builder.setMessage((message))
        if (answerable) {
            builder.setPositiveButton(R.string.action_yes) { _, _ -> }
            builder.setNegativeButton(R.string.action_no, null)
        } else if (dismissable) {
            builder.setNeutralButton(R.string.ok, null)
        }
        builder.create()

        builder.show()
    }

    /**
     * Removal uses commitAllowingStateLoss, so a dismiss fired from a network callback after the
     * state was saved does not throw.
     */
    override fun dismiss() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        const val ARG_BOOK_ID = "ARG_BOOK_ID"
        @JvmStatic
        fun newInstance(bookId: Int): RatingFragment {
            return RatingFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_BOOK_ID, bookId)
                }
            }
        }
    }

}
