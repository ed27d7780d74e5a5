/*
 * Registers a dagger.android injector for each screen activity, so the dispatching injector can
 * find one by the activity's class and fill its @Inject members. Each @ContributesAndroidInjector
 * method generates a subcomponent of the app component. That subcomponent contains the listed
 * modules, so their bindings are visible only while that activity is injected, while app-wide
 * bindings stay reachable from every activity. Dagger keys the injector by the return type, so the
 * method names carry no meaning. An activity that asks to be injected but has no entry here makes
 * the dispatching injector throw, so every new injected activity needs a method in this module.
 */
package com.evveza.pnf.urdu_app.di.modules

import com.evveza.pnf.urdu_app.app.book.details.BookDetailsActivity
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsModule
import com.evveza.pnf.urdu_app.app.force_update.ForceUpdateActivity
import com.evveza.pnf.urdu_app.app.home.HomeActivity
import com.evveza.pnf.urdu_app.app.home.HomeModule
import com.evveza.pnf.urdu_app.app.onboarding.login.LoginActivity
import com.evveza.pnf.urdu_app.app.onboarding.login.LoginModule
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.ResetPasswordActivity
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.ResetPasswordModule
import com.evveza.pnf.urdu_app.app.onboarding.sign_up.SignUpActivity
import com.evveza.pnf.urdu_app.app.onboarding.sign_up.SignUpModule
import com.evveza.pnf.urdu_app.app.onboarding.welcome.WelcomeActivity
import com.evveza.pnf.urdu_app.app.onboarding.welcome.WelcomeModule
import com.evveza.pnf.urdu_app.app.player.PlayerActivity
import com.evveza.pnf.urdu_app.app.player.PlayerModule
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsActivity
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsModule
import com.evveza.pnf.urdu_app.app.program.episodeDetails.EpisodeDetailsActivity
import com.evveza.pnf.urdu_app.app.search.SearchActivity
import com.evveza.pnf.urdu_app.app.search.SearchModule
import com.evveza.pnf.urdu_app.app.select_category.SelectCategoryActivity
import com.evveza.pnf.urdu_app.app.select_category.SelectCategoryModule
import com.evveza.pnf.urdu_app.app.settings.SettingsActivity
import com.evveza.pnf.urdu_app.app.settings.SettingsModule
import com.evveza.pnf.urdu_app.app.splash.SplashActivity
import com.evveza.pnf.urdu_app.app.splash.SplashModule
import com.evveza.pnf.urdu_app.app.subscription.BuySubscriptionActivity
import com.evveza.pnf.urdu_app.app.subscription.BuySubscriptionModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Here we build all the activity that require dependency injection
 */

@Module
abstract class ActivityBuildersModule {

    // Splash screen
    @ContributesAndroidInjector(modules = [SplashModule::class])
    abstract fun contributeSplashActivity(): SplashActivity

    // Welcome screen
    @ContributesAndroidInjector(modules = [WelcomeModule::class])
    abstract fun contributeWelcomeActivity(): WelcomeActivity

    // We have a seperate activity for our login function.
    @ContributesAndroidInjector(modules = [LoginModule::class])
    abstract fun contributeLoginActivity(): LoginActivity

    // We also have a seperate activity for the sign up functionality
    @ContributesAndroidInjector(modules = [SignUpModule::class])
    abstract fun contributeSignUpActivity(): SignUpActivity

    // Reset password activity
    @ContributesAndroidInjector(modules = [ResetPasswordModule::class])
    abstract fun contributeResetPasswordActivity(): ResetPasswordActivity

    // Our main home activity
    @ContributesAndroidInjector(modules = [HomeModule::class])
    abstract fun contributeHomeActivity(): HomeActivity

    // Select category activity
    @ContributesAndroidInjector(modules = [SelectCategoryModule::class])
    abstract fun contributeSelectCategoryActivity(): SelectCategoryActivity

    // Buy subscription activity
    @ContributesAndroidInjector(modules = [BuySubscriptionModule::class])
    abstract fun contributeBuySubscriptionActivity(): BuySubscriptionActivity

    // Search Activity
    @ContributesAndroidInjector(modules = [SearchModule::class])
    abstract fun contributesSearchActivity(): SearchActivity

    // Book details activity
    @ContributesAndroidInjector(modules = [BookDetailsModule::class])
    abstract fun contributeBookDetailsActivity(): BookDetailsActivity

    // Program details activity
    @ContributesAndroidInjector(modules = [ProgramDetailsModule::class])
    abstract fun contributeProgramDetailsActivity(): ProgramDetailsActivity

    // Player activity
    @ContributesAndroidInjector(modules = [PlayerModule::class])
    abstract fun contributeSamplePlayerActivity(): PlayerActivity

    /**
     * No module is attached, so EpisodeDetailsActivity can only receive bindings from the parent
     * app component. Anything it injects that only a screen module provides will fail at compile
     * time until a module is added to this annotation.
     */
    @ContributesAndroidInjector
    abstract fun contributeEpisodeDetailsActivity(): EpisodeDetailsActivity

    // This is the activity that handles all things settings related
    @ContributesAndroidInjector(modules = [SettingsModule::class])
    abstract fun contributeSettingsActivity(): SettingsActivity

    /**
     * Like the episode details entry, ForceUpdateActivity gets no screen module of its own and is
     * injected purely from app-wide bindings such as those in AppModule, NetworkModule and
     * SharedPrefsModule.
     */
    @ContributesAndroidInjector
    abstract fun contributeForceUpdateActivity() :ForceUpdateActivity

}
