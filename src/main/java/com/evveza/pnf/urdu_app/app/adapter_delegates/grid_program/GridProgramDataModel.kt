/*
 * Turns either a Program or a ProgramDetailsDataModel into a grid cell holding the name, cover,
 * episode count and category names. Equality depends only on the id, while isContentsSame compares
 * every field. categoryNames flattens the categories into a single display string.
 */
package com.evveza.pnf.urdu_app.app.adapter_delegates.grid_program

import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsDataModel
import com.evveza.pnf.urdu_app.components.lazy_loading.PaginatedItemDataModel
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Program

data class GridProgramDataModel(
    val id: Int,
    val name: String,
    val thumbnailUrl: String?,
    val totalNumberOfEpisodes: Int,
    val categories: List<String>?
) : PaginatedItemDataModel {

    constructor (program: Program) : this(
        id = program.id,
        name = program.name,
        thumbnailUrl = program.coverPictureUrl,
        totalNumberOfEpisodes = try {
            program.totalEpisodes.toInt()
        } catch (e: NumberFormatException) {
            0
        },
        categories = program.categories.map { it.name }
    )

    constructor (program: ProgramDetailsDataModel) : this(
        id = program.id,
        name = program.name,
        thumbnailUrl = program.coverPictureUrl,
        totalNumberOfEpisodes = try {
            program.totalEpisodes
        } catch (e: NumberFormatException) {
            0
        },
        categories = program.categories.map { it.name }
    )

    override fun equals(other: Any?): Boolean {
        return other is GridProgramDataModel && other.id == this.id
    }

    override fun hashCode(): Int = id

    /**
     * The categories lists are compared element by element, so the same names in a different order
     * count as changed content.
     */
    override fun isContentsSame(other: Any?): Boolean {
        return (other is GridProgramDataModel
                && other.id == this.id
                && other.name == this.name
                && other.thumbnailUrl == this.thumbnailUrl
                && other.totalNumberOfEpisodes == this.totalNumberOfEpisodes
                && other.categories == this.categories)
    }

    /**
     * A null or empty list gives "". Otherwise the names are joined with a comma and no space, so
     * ["Drama", "Kids"] becomes "Drama,Kids".
     */
    val categoryNames: String
        get() {
            val categories = this.categories
            return if (categories.isNullOrEmpty()) ""
            else categories.joinToString(separator = ",") { it }
        }
}
