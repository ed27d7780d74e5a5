/*
 * Calls the programs screen makes to load, refresh, filter by category and report scroll position,
 * with results arriving as ProgramsViewEvent LiveData.
 */
package com.evveza.pnf.urdu_app.app.discover.discoverPrograms

import androidx.lifecycle.LiveData
import com.evveza.pnf.urdu_app.app.base.ViewModelFacade

interface ProgramsViewModel : ViewModelFacade<ProgramsViewEvent> {

  val programsResult : LiveData<ProgramsViewEvent>

  fun refresh()

  fun loadPrograms()

  fun fetchByCategory(categoryId: Int)

  fun listScrolled(visibleItemCount: Int, lastVisibleItemPosition: Int, totalItemCount: Int)
}
