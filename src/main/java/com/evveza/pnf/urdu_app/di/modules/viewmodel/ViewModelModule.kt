/*
 * Declares Dagger bindings that expose the shared ViewModelFactory as the platform's
 * ViewModelProvider.Factory and map each abstract view-model type to its implementing class. The
 * module is abstract and holds only @Binds methods, so it is never instantiated; Dagger reads each
 * method's parameter and return types at build time and serves the parameter's binding whenever
 * the return type is requested. None of the methods carries @IntoMap or @ViewModelKey, so nothing
 * here adds entries to the map ViewModelFactory looks up. An instance injected directly through
 * one of these interfaces is built by Dagger and is not kept in any ViewModelStore.
 */
package com.evveza.pnf.urdu_app.di.modules.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsViewModel
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsViewModelImpl
import com.evveza.pnf.urdu_app.app.book.overview.BookOverviewViewModel
import com.evveza.pnf.urdu_app.app.book.overview.BookOverviewViewModelImpl
import com.evveza.pnf.urdu_app.app.book.reviews.view.BookReviewsViewModel
import com.evveza.pnf.urdu_app.app.book.reviews.view.BookReviewsViewModelImpl
import com.evveza.pnf.urdu_app.app.discover.discoverBooks.DiscoverViewModel
import com.evveza.pnf.urdu_app.app.discover.discoverBooks.DiscoverViewModelImpl
import com.evveza.pnf.urdu_app.app.discover.discoverPrograms.ProgramsViewModel
import com.evveza.pnf.urdu_app.app.discover.discoverPrograms.ProgramsViewModelImpl
import com.evveza.pnf.urdu_app.app.library.libraryBooks.LibraryViewModel
import com.evveza.pnf.urdu_app.app.library.libraryBooks.LibraryViewModelImpl
import com.evveza.pnf.urdu_app.app.library.libraryPrograms.ProgramsLibViewModel
import com.evveza.pnf.urdu_app.app.library.libraryPrograms.ProgramsLibViewModelImpl
import com.evveza.pnf.urdu_app.app.onboarding.login.LoginViewModel
import com.evveza.pnf.urdu_app.app.onboarding.login.LoginViewModelImpl
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.change_password.ChangePasswordViewModel
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.change_password.ChangePasswordViewModelImpl
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.confirm_code.ConfirmResetCodeViewModel
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.confirm_code.ConfirmResetCodeViewModelImpl
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.request_code.RequestCodeViewModel
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.request_code.RequestCodeViewModelImpl
import com.evveza.pnf.urdu_app.app.onboarding.sign_up.SignUpViewModel
import com.evveza.pnf.urdu_app.app.onboarding.sign_up.SignUpViewModelImpl
import com.evveza.pnf.urdu_app.app.player.PlayerActivityViewModel
import com.evveza.pnf.urdu_app.app.player.PlayerViewModelImpl
import com.evveza.pnf.urdu_app.app.profile.ProfileViewModel
import com.evveza.pnf.urdu_app.app.profile.ProfileViewModelImpl
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsViewModel
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsViewModelImpl
import com.evveza.pnf.urdu_app.app.program.episodeDetails.EpisodeDetailsViewModel
import com.evveza.pnf.urdu_app.app.program.episodeDetails.EpisodeDetailsViewModelImpl
import com.evveza.pnf.urdu_app.app.search.SearchViewModel
import com.evveza.pnf.urdu_app.app.search.SearchViewModelImpl
import com.evveza.pnf.urdu_app.app.select_category.SelectCategoryViewModel
import com.evveza.pnf.urdu_app.app.select_category.SelectCategoryViewModelImpl
import com.evveza.pnf.urdu_app.app.settings.SettingsViewModel
import com.evveza.pnf.urdu_app.app.settings.SettingsViewModelImpl
import com.evveza.pnf.urdu_app.app.splash.SplashViewModel
import com.evveza.pnf.urdu_app.app.splash.SplashViewModelImpl
import com.evveza.pnf.urdu_app.app.subscription.BuySubscriptionViewModel
import com.evveza.pnf.urdu_app.app.subscription.BuySubscriptionViewModelImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory


    /**
     * Every binding below follows the same rule: the parameter type must be a subtype of the
     * return type, and the parameter class must itself be injectable, otherwise Dagger rejects the
     * graph at build time. Only the types matter; the method name is never read.
     */
    @Binds
    abstract fun bindSplashViewModel(viewModel: SplashViewModelImpl): SplashViewModel

    @Binds
    abstract fun bindLoginViewModel(viewModel: LoginViewModelImpl): LoginViewModel

    @Binds
    abstract fun bindSignUpViewModel(viewModel: SignUpViewModelImpl): SignUpViewModel

    @Binds
    abstract fun bindSelectCategoryViewModel(viewModel: SelectCategoryViewModelImpl): SelectCategoryViewModel

    @Binds
    abstract fun bindConfirmResetCodeViewModel(viewModel: ConfirmResetCodeViewModelImpl): ConfirmResetCodeViewModel

    @Binds
    abstract fun bindRequestCodeVewModel(viewModel: RequestCodeViewModelImpl): RequestCodeViewModel


    @Binds
    abstract fun bindChangePasswordViewModel(viewModel: ChangePasswordViewModelImpl): ChangePasswordViewModel


    /**
     * Each return type may be bound once per component; a second method with the same return type,
     * even under another name, makes Dagger report a duplicate binding.
     */
    @Binds
    abstract fun bindLibraryViewModel(viewModel: LibraryViewModelImpl): LibraryViewModel

    @Binds
    abstract fun bindBookReviewsViewModel(viewModel: BookReviewsViewModelImpl): BookReviewsViewModel

    @Binds
    abstract fun bindDiscoverViewModel(viewModel: DiscoverViewModelImpl): DiscoverViewModel

    /**
     * When an Impl class carries no scope annotation, each injection point gets a freshly
     * constructed instance through its binding.
     */
    @Binds
    abstract fun bindBuySubscriptionViewModel(viewModel: BuySubscriptionViewModelImpl): BuySubscriptionViewModel

    @Binds
    abstract fun bindBookOverviewViewModel(viewModel: BookOverviewViewModelImpl): BookOverviewViewModel

    @Binds
    abstract fun bindBookDetailsViewModel(viewModel: BookDetailsViewModelImpl): BookDetailsViewModel

    /**
     * Here the implementing class name does not mirror the interface name, so the pairing of
     * PlayerViewModelImpl with PlayerActivityViewModel is recorded only in this signature.
     */
    @Binds
    abstract fun bindPlayerActivityViewModel(viewModel: PlayerViewModelImpl): PlayerActivityViewModel

    @Binds
    abstract fun bindSearchViewModel(viewModel: SearchViewModelImpl): SearchViewModel

    @Binds
    abstract fun bindSettingsViewModel(viewModel: SettingsViewModelImpl): SettingsViewModel

    @Binds
    abstract fun bindProgramDetailsViewModel(viewModel: ProgramDetailsViewModelImpl): ProgramDetailsViewModel

    @Binds
    abstract fun bindEpisodeDetailsViewModel(viewModel: EpisodeDetailsViewModelImpl): EpisodeDetailsViewModel

    @Binds
    abstract fun bindProgramsViewModel(viewModel: ProgramsViewModelImpl): ProgramsViewModel

    @Binds
    abstract fun bindProgramsLibraryViewModel(viewModel: ProgramsLibViewModelImpl): ProgramsLibViewModel

    /**
     * A new screen's view model is registered by adding one more method of the same shape; the
     * order of methods has no effect on the generated graph.
     */
    @Binds
    abstract fun bindProfileViewModel(viewModel: ProfileViewModelImpl): ProfileViewModel
}
