/*
 * Builds view models on request from a Dagger-supplied map of class-to-Provider entries, so
 * ViewModelProvider can create them without knowing their constructor arguments.
 */
package com.evveza.pnf.urdu_app.di.modules.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) = run {
        // Falls back to the first creator registered for a subclass of the requested class
        val viewModelCreator = creators[modelClass]
            ?: creators.entries.firstOrNull {
                modelClass.isAssignableFrom(it.key)
            }?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")

        try {
            // Each get() asks Dagger for a new instance. The cast is unchecked, so a provider
            // stored under the wrong key only fails where the caller uses the result.
            viewModelCreator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
