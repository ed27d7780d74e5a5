/*
 * Drives the program details screen as a RecyclerView list of rows: a thumbnail, metadata with
 * follow and demo buttons, a plain or HTML description, season rows, episode rows and a star
 * rating row. ProgramDetailsDataModel decides how many rows there are and which type each position
 * has through getItemCount and viewAt. onCreateViewHolder turns each type into a holder, and
 * onBindViewHolder picks the data for that holder by its class and position. The inner holders
 * read the adapter's dataModel, isUserSubscribed, addedEpisodeIdList and listener when they bind
 * or are clicked, and every user action is passed to ProgramActionsListener. Assigning dataModel,
 * isUserSubscribed or addedEpisodeIdList rebinds every row.
 */
package com.evveza.pnf.urdu_app.app.program.details

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.evveza.pnf.urdu_app.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import javax.inject.Inject
import kotlin.text.toIntOrNull

/**
 * Has a no-argument injectable constructor, so the owner sets the data and the listener through
 * properties after injection and not at construction.
 */
class ProgramDetailsAdapter @Inject constructor() :
    RecyclerView.Adapter<ViewHolder>() {

    /**
     * Assigning a model replaces all content and calls notifyDataSetChanged, so every row is
     * created or rebound again; null gives an empty list.
     */
    var dataModel: ProgramDetailsDataModel? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Holders read this at bind time (star enabling, thumbnail enabling) and also when a follow or
     * add click happens. Assigning it rebinds all rows so the enabled states refresh.
     */
    var isUserSubscribed: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Assigning this does not rebind. Most holders read it through the adapter when clicked, but
     * EpisodeRowViewHolder receives the value current at its creation for the base class, so set
     * it before episode rows are created.
     */
    var listener: ProgramActionsListener? = null

    /**
     * Episode ids shown as added in addition to those with episode.inLibrary. Only assigning a new
     * list calls notifyDataSetChanged; adding to the current list in place does not refresh any
     * row.
     */
    var addedEpisodeIdList: MutableList<Int> = ArrayList<Int>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * With no model there are zero rows, so nothing is bound until a model is assigned.
     */
    override fun getItemCount(): Int {
        return dataModel?.getItemCount() ?: 0
    }

    /**
     * The loading fallback applies only while dataModel is null; otherwise the model alone decides
     * the type.
     */
    override fun getItemViewType(position: Int): Int {
        return dataModel?.viewAt(position) ?: VIEW_TYPE_LOADING
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // These types are what viewAt returns. Any type not listed here, including
        // VIEW_TYPE_LOADING, gets a loading row. The two description types share one layout but
        // differ in binding: plain text versus HTML.
        return when (viewType) {
            ProgramDetailsDataModel.THUMBNAIL -> {
                val view = inflater.inflate(R.layout.item_program_thumbnail, parent, false)
                ThumbnailViewHolder(view)
            }

            ProgramDetailsDataModel.PROGRAM_META_DATA -> {
                val view = inflater.inflate(R.layout.item_program_metadata, parent, false)
                MetaDataViewHolder(view)
            }

            ProgramDetailsDataModel.EPISODES_HEADER -> {
                val view = inflater.inflate(R.layout.item_program_episode_header, parent, false)
                EpisodeHeaderViewHolder(view)
            }

            ProgramDetailsDataModel.SEASON_ROW -> {
                val view = inflater.inflate(R.layout.item_program_season_row, parent, false)
                SeasonRowViewHolder(view)
            }

            // The listener is handed over here, so this holder keeps the value current at creation
            // even if listener changes later.
            ProgramDetailsDataModel.EPISODE_ROW -> {
                val view = inflater.inflate(R.layout.item_library_episode, parent, false)
                EpisodeRowViewHolder(view, listener)
            }

            ProgramDetailsDataModel.PROGRAM_DESCRIPTION -> {
                val view = inflater.inflate(R.layout.item_program_description, parent, false)
                DescriptionViewHolder(view)
            }

            ProgramDetailsDataModel.PODCAST_DESCRIPTION -> {
                val view = inflater.inflate(R.layout.item_program_description, parent, false)
                PodcastDescriptionViewHolder(view)
            }

            ProgramDetailsDataModel.ADD_RATING -> {
                val view = inflater.inflate(R.layout.item_program_add_rating, parent, false)
                AddRatingViewHolder(view)
            }

            else -> {
                val view = inflater.inflate(R.layout.item_program_loading, parent, false)
                LoadingViewHolder(view)
            }
        }
    }

    /**
     * Returns without binding if the model is missing. Dispatch is by holder class, so the header
     * and loading holders match no branch and show their static layouts.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataModel = this.dataModel ?: return
        when (holder) {
            is ThumbnailViewHolder -> holder.bind(dataModel.coverPictureUrl)
            is MetaDataViewHolder -> holder.bind(dataModel)
            is DescriptionViewHolder -> holder.bind(dataModel.overview ?: "")
            is PodcastDescriptionViewHolder -> holder.bind(dataModel.overview ?: "")

            is SeasonRowViewHolder -> holder.bind(dataModel.seasonAt(position))
            is AddRatingViewHolder -> holder.bind(dataModel)
            is EpisodeRowViewHolder -> {
                // the next row being the rating row marks this episode as the last one
                holder.bindData(
                    dataModel,
                    dataModel.episodeAt(position),
                    getItemViewType(position + 1) == ProgramDetailsDataModel.ADD_RATING
                )
            }
        }
    }

    /**
     * Shows the program cover image, or a placeholder when there is none.
     */
    private inner class ThumbnailViewHolder(itemView: View) : ViewHolder(itemView) {

        fun bind(url: String?) {
            // A null url skips Glide and sets the placeholder drawable straight away.
            url ?: return itemView.findViewById<ImageView>(R.id.programThumbnail)
                .setImageResource(R.drawable.program_details_thumbnail_placeholder)
            // Glide shows the placeholder while the image loads, then fills the view with
            // centerCrop.
            Glide.with(itemView.context).load(url).centerCrop()
                .placeholder(R.drawable.program_details_thumbnail_placeholder)
                .into(itemView.findViewById<ImageView>(R.id.programThumbnail))
                ?: itemView.findViewById<ImageView>(R.id.programThumbnail)
                    .setImageResource(R.drawable.program_details_thumbnail_placeholder)
        }
    }


    /**
     * Binds title, categories, demo and follow buttons, and the overall rating.
     */
    inner class MetaDataViewHolder(itemView: View) : ViewHolder(itemView) {
        fun bind(dataModel: ProgramDetailsDataModel) {
            //bind title
            itemView.findViewById<TextView>(R.id.titleTV).text = dataModel.name


            //bind categories
            val categories = dataModel.categories
            // Category names are joined with commas; an empty category list leaves an empty label.
            itemView.findViewById<TextView>(R.id.categories).text =
                categories.map { it.name }.joinToString(", ")

            // The demo button is hidden only for a podcast with no trailer. Both branches set
            // visibility because a recycled holder keeps the last value.
            if (dataModel.programType == ProgramType.PODCAST && dataModel.trailerUrl == null) {
                itemView.findViewById<MaterialButton>(R.id.playDemoButton).visibility =
                    View.GONE
            } else {
                itemView.findViewById<MaterialButton>(R.id.playDemoButton).visibility =
                    View.VISIBLE
            }

            //bind follow button
            if (dataModel.inLibrary) {
                // Once in the library, the follow button loses its click listener and turns grey.
                // The listener must be cleared because a recycled holder may still carry one from
                // an earlier bind.
                itemView.findViewById<MaterialButton>(R.id.followProgramButton)
                    .setOnClickListener(null)
                itemView.findViewById<MaterialButton>(R.id.followProgramButton).backgroundTintList =
                    ContextCompat.getColorStateList(itemView.context, R.color.episode_labels_grey)
            } else {
                // Subscription is checked at click time: subscribers follow, everyone else is sent
                // to the upgrade screen.
                itemView.findViewById<MaterialButton>(R.id.followProgramButton)
                    .setOnClickListener(object : android.view.View.OnClickListener {
                        override fun onClick(v: android.view.View?) {
                            if (isUserSubscribed) {
                                listener?.onFollowClicked()
                            } else {
                                listener?.showUpgradeScreen()
                            }
                        }
                    })
                itemView.findViewById<MaterialButton>(R.id.followProgramButton).backgroundTintList =
                    ContextCompat.getColorStateList(itemView.context, R.color.pink_icon_tint)
            }

            //bind demo button
            itemView.findViewById<MaterialButton>(R.id.playDemoButton)
                .setOnClickListener(object : android.view.View.OnClickListener {
                    // The demo click is forwarded whatever the subscription state.
                    override fun onClick(v: android.view.View?) {
                        listener?.onPlayDemoClicked()
                    }
                })

            //bind rating
            val rating = try {
                // The rating is truncated, not rounded: "4.7" becomes 4.7f, then 4, then "4". A
                // null rating gives "NA", and a NumberFormatException from the conversion is
                // caught and also shows "NA".
                dataModel.overallRating?.toFloat()?.toInt()?.toString() ?: "NA"
            } catch (e: NumberFormatException) {
                "NA"
            }
            itemView.findViewById<TextView>(R.id.rating).text = rating
        }
    }

    /**
     * Shows the description as plain text, with no HTML parsing.
     */
    private inner class DescriptionViewHolder(itemView: View) : ViewHolder(itemView) {
        fun bind(description: String) {
            // Measures the row once, only while its measured width is still zero, before the text
            // is set.
            if (itemView.measuredWidth == 0) {
                itemView.measure(
                    android.view.View.MeasureSpec.UNSPECIFIED,
                    android.view.View.MeasureSpec.AT_MOST
                )
            }
            itemView.findViewById<TextView>(R.id.programDescription).text = description
        }
    }

    /**
     * Renders the podcast overview as HTML inside a right-to-left wrapper.
     */
    private inner class PodcastDescriptionViewHolder(itemView: View) : ViewHolder(itemView) {
        fun bind(description: String) {
            val htmlDescription: String = "<html dir=\"rtl\" lang=\"\"><body>" +
                    description +
                    "</body></html>"
            // API 24 and above need the flags overload; older versions only have the one-argument
            // fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                itemView.findViewById<TextView>(R.id.programDescription).text =
                    Html.fromHtml(htmlDescription, android.text.Html.FROM_HTML_MODE_LEGACY)
            } else {
                itemView.findViewById<TextView>(R.id.programDescription).text =
                    Html.fromHtml(htmlDescription)
            }
        }
    }

    /**
     * Static header row with no data to bind.
     */
    private inner class EpisodeHeaderViewHolder(itemView: View) : ViewHolder(itemView) {
    }

    /**
     * Reuses the library episode row and its base binding, adding program-screen padding and an
     * add-to-library button.
     */
    inner class EpisodeRowViewHolder(
        itemView: View,
        listener: LibraryEpisodeViewHolder.OnEpisodeClicked?
    ) : LibraryEpisodeViewHolder(itemView, listener) {
        /**
         * Padding is set once at creation, so it stays the same for every episode this holder
         * binds.
         */
        init {
            val horizontalPadding =
                itemView.resources.getDimensionPixelSize(R.dimen.program_cell_horizontal_padding)
            val verticalPadding =
                itemView.resources.getDimensionPixelSize(R.dimen.episode_cell_vertical_padding)
            itemView.setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )
        }

        fun bindData(
            program: ProgramDetailsDataModel,
            episode: ProgramEpisode,
            isLastItem: Boolean
        ) {
            // The base bind runs first, so the settings below win over anything it sets on the
            // same views.
            super.bind(episode, isLastItem)
            itemView.findViewById<TextView>(R.id.programTitle).visibility = View.VISIBLE

            //adding program button
            itemView.findViewById<MaterialButton>(R.id.addToLibrary).visibility = View.VISIBLE
            // Subscribers add the episode by id; others get the upgrade screen. The adapter's
            // listener is read at click time, not the one passed to the constructor.
            itemView.findViewById<MaterialButton>(R.id.addToLibrary)
                .setOnClickListener(object : android.view.View.OnClickListener {
                    override fun onClick(v: android.view.View?) {
                        if (isUserSubscribed) {
                            this@ProgramDetailsAdapter.listener?.onAddEpisodeToLibraryClicked(episode.id)
                        } else {
                            this@ProgramDetailsAdapter.listener?.showUpgradeScreen()
                        }

                    }
                })
            // An episode counts as added if it is in the library or its id is in
            // addedEpisodeIdList. The icon, icon tint and background are switched together so a
            // recycled row never mixes the two looks.
            if (episode.inLibrary || addedEpisodeIdList.contains(episode.id)) {
                itemView.findViewById<MaterialButton>(R.id.addToLibrary).icon =
                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_added)
                itemView.findViewById<MaterialButton>(R.id.addToLibrary).iconTint =
                    ContextCompat.getColorStateList(itemView.context, R.color.program_added)
                itemView.findViewById<MaterialButton>(R.id.addToLibrary).backgroundTintList =
                    ContextCompat.getColorStateList(itemView.context, R.color.program_added_bg)
            } else {
                itemView.findViewById<MaterialButton>(R.id.addToLibrary).icon =
                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_plus)
                itemView.findViewById<MaterialButton>(R.id.addToLibrary).iconTint =
                    ContextCompat.getColorStateList(itemView.context, R.color.black)
                itemView.findViewById<MaterialButton>(R.id.addToLibrary).backgroundTintList =
                    ContextCompat.getColorStateList(itemView.context, R.color.grey)
            }

            //hosts
            itemView.findViewById<TextView>(R.id.programTitle).text =
                episode.hosts.map { it.fullName }.joinToString(", ")

            //duration
            itemView.findViewById<TextView>(R.id.listeningTimeLeft).text =
                getFormattedDuration(itemView.context, episode.duration.toInt())

            //handle actions on click on thumbnail
            if (isUserSubscribed || program.type == 0) {
                // The thumbnail is tappable for subscribers, or when program.type is 0.
                itemView.findViewById<MaterialCardView>(R.id.thumbnailWrapper).isEnabled = true

                //disable add button if episode is already added
                itemView.findViewById<MaterialButton>(R.id.addToLibrary).isEnabled =
                    !episode.inLibrary

            } else {
                itemView.findViewById<MaterialCardView>(R.id.thumbnailWrapper).isEnabled = false
            }

        }


    }

    /**
     * Shows the season number through a format string and hides the season description when it is
     * null.
     */
    private inner class SeasonRowViewHolder(itemView: View) : ViewHolder(itemView) {
        fun bind(season: ProgramSeason) {
            itemView.findViewById<TextView>(R.id.order).text =
                itemView.resources.getString(R.string.season_order, season.order)

            if (season.overview != null) {
                itemView.findViewById<TextView>(R.id.seasonDescription).text =
                    season.overview
                itemView.findViewById<TextView>(R.id.seasonDescription).visibility =
                    android.view.View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.seasonDescription).visibility =
                    android.view.View.GONE
            }
        }
    }

    /**
     * Shows five stars for the user's own rating and lets an eligible user pick one.
     */
    inner class AddRatingViewHolder(itemView: View) : ViewHolder(itemView) {
        fun bind(dataModel: ProgramDetailsDataModel) {
            val personalRating = dataModel.personalRating

            // A null or non-integer personalRating counts as 0, meaning not rated yet.
            val rating: Int = personalRating?.toIntOrNull() ?: 0
            val stars = arrayOf<MaterialButton>(
                itemView.findViewById(R.id.star1),
                itemView.findViewById(R.id.star2),
                itemView.findViewById(R.id.star3),
                itemView.findViewById(R.id.star4),
                itemView.findViewById(R.id.star5)
            )

            // Each star is reset to empty first and then filled if it is within the rating. With
            // rating 3, the stars at indices 0, 1 and 2 are filled and 3 and 4 stay empty.
            stars.forEachIndexed { index, star ->
                star.setIconResource(R.drawable.ic_star_empty)
                // stars are clickable only for subscribers without a personal rating
                if (!isUserSubscribed || rating != 0)
                {
                    // Stars are locked for non-subscribers and for anyone with a non-zero rating.
                    // The listener is removed because a recycled holder may hold one from an
                    // earlier bind.
                    star.isEnabled = false
                    star.setOnClickListener(null)
                } else {
                    star.isEnabled = true
                    star.setOnClickListener(object : android.view.View.OnClickListener {
                        override fun onClick(v: android.view.View) {
                            // Clicking a star fills it and every star before it and empties the
                            // rest: clicking the fourth star (index 3) fills indices 0 to 3 and
                            // reports 4. This fill is only visual; the next rebind shows whatever
                            // the model holds.
                            stars.forEachIndexed { starIndex, otherStar ->
                                if (starIndex <= index)
                                    otherStar.setIconResource(R.drawable.ic_star_filled)
                                else
                                    otherStar.setIconResource(R.drawable.ic_star_empty)
                            }

                            listener?.onRatingClicked(index + 1)

                        }
                    })
                }

                if (rating >= index + 1) {
                    star.setIconResource(R.drawable.ic_star_filled)
                }
            }
            // The text below is shown whenever personalRating is non-null, even if it parsed to 0.
            // INVISIBLE keeps its space so the row height does not change.
            if (dataModel.personalRating != null) itemView.findViewById<TextView>(R.id.ratingViewBottomTV).visibility =
                android.view.View.VISIBLE
            else itemView.findViewById<TextView>(R.id.ratingViewBottomTV).visibility =
                View.INVISIBLE
        }
    }

    /**
     * Placeholder row for unknown types or while no model is set; nothing to bind.
     */
    private inner class LoadingViewHolder(itemView: View) : ViewHolder(itemView) {
    }

    /**
     * Integer division rounds down to whole minutes: 125 seconds gives 2, and anything under 60
     * seconds gives 0.
     */
    fun getFormattedDuration(context: Context, durationInSeconds: Int) =
        context.getString(R.string.episode_duration_minutes, (durationInSeconds / 60).toInt())

    companion object {
        // Returned when there is no model. In onCreateViewHolder it falls to the else branch like
        // any type that matches no model constant.
        private const val VIEW_TYPE_LOADING = 121

    }

    /**
     * Extends OnEpisodeClicked so one object can be passed to the base episode holder and also
     * receive the actions raised by this adapter.
     */
    interface ProgramActionsListener: LibraryEpisodeViewHolder.OnEpisodeClicked {
        fun onFollowClicked()
        fun onPlayDemoClicked()
        fun onAddEpisodeToLibraryClicked(id: Int)
        fun onRatingClicked(rating: Int)
        fun showUpgradeScreen()
    }
}
