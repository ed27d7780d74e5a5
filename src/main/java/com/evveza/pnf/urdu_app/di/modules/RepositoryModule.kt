/*
 * Maps each repository or data store interface to the class that implements it, so consumers
 * depend on the interface and Dagger supplies the implementation. With @Binds, Dagger writes no
 * factory code here: each method only declares that a request for the return type is satisfied by
 * the parameter's type. That parameter type must itself be injectable elsewhere, for example
 * through an @Inject constructor. Swapping an implementation means changing only the parameter
 * type of the matching method.
 */
package com.evveza.pnf.urdu_app.di.modules

import com.evveza.pnf.urdu_app.model.domain.repository.auth.AuthDataStore
import com.evveza.pnf.urdu_app.model.domain.repository.auth.AuthRepository
import com.evveza.pnf.urdu_app.model.domain.repository.books.BookRepository
import com.evveza.pnf.urdu_app.model.domain.repository.books.BookRepositoryImpl
import com.evveza.pnf.urdu_app.model.domain.repository.categories.CategoriesRepository
import com.evveza.pnf.urdu_app.model.domain.repository.categories.CategoriesRepositoryImpl
import com.evveza.pnf.urdu_app.model.domain.repository.configuration.ConfigurationRepository
import com.evveza.pnf.urdu_app.model.domain.repository.configuration.ConfigurationRepositoryImpl
import com.evveza.pnf.urdu_app.model.domain.repository.library.LibraryRepository
import com.evveza.pnf.urdu_app.model.domain.repository.library.LibraryRepositoryImpl
import com.evveza.pnf.urdu_app.model.domain.repository.network.NetworkDataStore
import com.evveza.pnf.urdu_app.model.domain.repository.network.NetworkDataStoreImpl
import com.evveza.pnf.urdu_app.model.domain.repository.programs.ProgramsRepository
import com.evveza.pnf.urdu_app.model.domain.repository.programs.ProgramsRepositoryImpl
import com.evveza.pnf.urdu_app.model.domain.repository.reviews.ReviewsRepository
import com.evveza.pnf.urdu_app.model.domain.repository.reviews.ReviewsRepositoryImpl
import com.evveza.pnf.urdu_app.model.domain.repository.subscriptions.SubscriptionsRepository
import com.evveza.pnf.urdu_app.model.domain.repository.subscriptions.SubscriptionsRepositoryImpl
import com.evveza.pnf.urdu_app.model.domain.repository.user.UserRepository
import com.evveza.pnf.urdu_app.model.domain.repository.user.UserRepositoryImpl

import dagger.Binds
import dagger.Module

/**
 * Binds the repository interfaces to their implementations.
 */
@Module
abstract class RepositoryModule {

    /**
     * AuthRepository is satisfied by AuthDataStore, which does not follow the Impl naming used by
     * the other bindings in this module.
     */
    @Binds
    abstract fun provideAuthDataStore(dataStore: AuthDataStore): AuthRepository

    /**
     * Binding the network data store here lets the repositories below depend on the
     * NetworkDataStore interface rather than on its concrete class.
     */
    @Binds
    abstract fun provideNetworkDataStore(dataStore: NetworkDataStoreImpl): NetworkDataStore

    @Binds
    abstract fun provideBookDataStore(dataStore: BookRepositoryImpl): BookRepository

    @Binds
    abstract fun provideConfigurationRepository(dataStore: ConfigurationRepositoryImpl): ConfigurationRepository

    @Binds
    abstract fun provideCategoriesDataStore(dataStore: CategoriesRepositoryImpl): CategoriesRepository

    @Binds
    abstract fun provideUserRepository(dataStore: UserRepositoryImpl): UserRepository

    @Binds
    abstract fun provideProgramDataStore(dataStore: ProgramsRepositoryImpl): ProgramsRepository

    @Binds
    abstract fun provideLibraryRepository(dataStore: LibraryRepositoryImpl): LibraryRepository

    /**
     * Every binding in this module, including this one, has no scope annotation of its own.
     * Whether instances are reused depends on how the implementation class itself is declared.
     */
    @Binds
    abstract fun provideSubscriptionsRepository(dataStore: SubscriptionsRepositoryImpl): SubscriptionsRepository

    @Binds
    abstract fun provideReviewsRepository(dataStore: ReviewsRepositoryImpl): ReviewsRepository
}
