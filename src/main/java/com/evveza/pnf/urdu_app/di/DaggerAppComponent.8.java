package com.evveza.pnf.urdu_app.di;
import com.evveza.pnf.urdu_app.app.base.BaseActivity_MembersInjector;
import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.base.fragment.BaseIndependentFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsActivity;
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsFragment;
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsModule_ProvideBookDetailsFragment;
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsModule_ProvideBookOverviewFragment;
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsModule_ProvideBookReviewsFragment;
import com.evveza.pnf.urdu_app.app.book.overview.BookOverviewFragment;
import com.evveza.pnf.urdu_app.app.book.reviews.view.BookReviewsFragment;
import com.evveza.pnf.urdu_app.app.common.dialogs.ErrorPromptModal;
import com.evveza.pnf.urdu_app.app.common.dialogs.UserNotVerifiedPromptModal;
import com.evveza.pnf.urdu_app.app.force_update.ForceUpdateActivity;
import com.evveza.pnf.urdu_app.app.home.HomeActivity;
import com.evveza.pnf.urdu_app.app.onboarding.login.LoginActivity;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.ResetPasswordActivity;
import com.evveza.pnf.urdu_app.app.onboarding.sign_up.SignUpActivity;
import com.evveza.pnf.urdu_app.app.onboarding.welcome.WelcomeActivity;
import com.evveza.pnf.urdu_app.app.player.PlayerActivity;
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsActivity;
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsAdapter;
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsFragment;
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsModule_ProvideProgramDetailsFragment;
import com.evveza.pnf.urdu_app.app.program.episodeDetails.EpisodeDetailsActivity;
import com.evveza.pnf.urdu_app.app.search.SearchActivity;
import com.evveza.pnf.urdu_app.app.select_category.SelectCategoryActivity;
import com.evveza.pnf.urdu_app.app.settings.SettingsActivity;
import com.evveza.pnf.urdu_app.app.splash.SplashActivity;
import com.evveza.pnf.urdu_app.app.subscription.BuySubscriptionActivity;
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule_ContributeBookDetailsActivity;
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule_ContributeBuySubscriptionActivity;
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule_ContributeEpisodeDetailsActivity;
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule_ContributeForceUpdateActivity;
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule_ContributeHomeActivity;
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule_ContributeLoginActivity;
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule_ContributeProgramDetailsActivity;
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule_ContributeResetPasswordActivity;
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule_ContributeSamplePlayerActivity;
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule_ContributeSelectCategoryActivity;
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule_ContributeSettingsActivity;
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule_ContributeSignUpActivity;
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule_ContributeSplashActivity;
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule_ContributeWelcomeActivity;
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule_ContributesSearchActivity;
import com.evveza.pnf.urdu_app.di.modules.DialogBuildersModule_ContributeErrorPromptModal;
import com.evveza.pnf.urdu_app.di.modules.DialogBuildersModule_ContributeUserNotVerifiedPromptModal;
import com.evveza.pnf.urdu_app.di.modules.WorkersInjectionModule_ContributeUploadReceiptWorker;
import com.evveza.pnf.urdu_app.di.modules.WorkersInjectionModule_ContributeUploadStopAtWorker;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.workers.UpdateStopAtWorker;
import com.evveza.pnf.urdu_app.model.domain.workers.UploadReceiptWorker;
import com.google.common.collect.ImmutableMap;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Covers the raw Provider casts used when building the injector maps.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerAppComponent implements AppComponent {
  // One provider per app-wide binding. These are non-final fields, and the nested subcomponents
  // read them through DaggerAppComponent.this.
  private Provider<AppSchedulers> appSchedulersProvider;
  private Provider<ActivityBuildersModule_ContributeBookDetailsActivity.BookDetailsActivitySubcomponent.Factory> bookDetailsActivitySubcomponentFactoryProvider;
  private Provider<ActivityBuildersModule_ContributeBuySubscriptionActivity.BuySubscriptionActivitySubcomponent.Factory> buySubscriptionActivitySubcomponentFactoryProvider;
  private Provider<ActivityBuildersModule_ContributeEpisodeDetailsActivity.EpisodeDetailsActivitySubcomponent.Factory> episodeDetailsActivitySubcomponentFactoryProvider;
  private Provider<DialogBuildersModule_ContributeErrorPromptModal.ErrorPromptModalSubcomponent.Factory> errorPromptModalSubcomponentFactoryProvider;
  private Provider<ActivityBuildersModule_ContributeForceUpdateActivity.ForceUpdateActivitySubcomponent.Factory> forceUpdateActivitySubcomponentFactoryProvider;
  private Provider<ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;
  private Provider<ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;
  private Provider<ActivityBuildersModule_ContributeSamplePlayerActivity.PlayerActivitySubcomponent.Factory> playerActivitySubcomponentFactoryProvider;
  private Provider<ActivityBuildersModule_ContributeProgramDetailsActivity.ProgramDetailsActivitySubcomponent.Factory> programDetailsActivitySubcomponentFactoryProvider;
  private Provider<Picasso> providePicassoProvider;
  private Provider<ActivityBuildersModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory> resetPasswordActivitySubcomponentFactoryProvider;
  private Provider<ActivityBuildersModule_ContributesSearchActivity.SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;
  private Provider<ActivityBuildersModule_ContributeSelectCategoryActivity.SelectCategoryActivitySubcomponent.Factory> selectCategoryActivitySubcomponentFactoryProvider;
  private Provider<ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;
  private Provider<ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent.Factory> signUpActivitySubcomponentFactoryProvider;
  private Provider<ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;
  private Provider<WorkersInjectionModule_ContributeUploadStopAtWorker.UpdateStopAtWorkerSubcomponent.Factory> updateStopAtWorkerSubcomponentFactoryProvider;
  private Provider<WorkersInjectionModule_ContributeUploadReceiptWorker.UploadReceiptWorkerSubcomponent.Factory> uploadReceiptWorkerSubcomponentFactoryProvider;
  private Provider<DialogBuildersModule_ContributeUserNotVerifiedPromptModal.UserNotVerifiedPromptModalSubcomponent.Factory> userNotVerifiedPromptModalSubcomponentFactoryProvider;
  private Provider<ActivityBuildersModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory> welcomeActivitySubcomponentFactoryProvider;

  // Creates one activity-scoped subcomponent per create() call, keyed in the app map under
  // ProgramDetailsActivity.
  private final class ProgramDetailsActivitySubcomponentFactory implements ActivityBuildersModule_ContributeProgramDetailsActivity.ProgramDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeProgramDetailsActivity.ProgramDetailsActivitySubcomponent create(
        ProgramDetailsActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent or map is built.
      Preconditions.checkNotNull(activity);
      return new ProgramDetailsActivitySubcomponentImpl(activity);
    }
  }

  // Subcomponent for a single ProgramDetailsActivity. Besides the app-wide entries, it adds the
  // factory for ProgramDetailsFragment to its injector map.
  private final class ProgramDetailsActivitySubcomponentImpl implements ActivityBuildersModule_ContributeProgramDetailsActivity.ProgramDetailsActivitySubcomponent {
    private Provider<ProgramDetailsModule_ProvideProgramDetailsFragment.ProgramDetailsFragmentSubcomponent.Factory> programDetailsFragmentSubcomponentFactoryProvider;

    private ProgramDetailsActivitySubcomponentImpl(ProgramDetailsActivity activity) {

      initialize(activity);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Builds the class-to-factory map this activity's injector dispatches on: the 19 app-wide
      // entries plus this activity's own ProgramDetailsFragment entry, hence the size hint of 20.
      // The raw Provider casts are needed because Provider<X.Factory> is not a
      // Provider<AndroidInjector.Factory<?>> under Java generics. Guava's builder rejects a
      // duplicate key with IllegalArgumentException, and a null provider with
      // NullPointerException. So every field read here must already be assigned.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(20).put(WelcomeActivity.class, ((Provider) DaggerAppComponent.this.welcomeActivitySubcomponentFactoryProvider)).put(LoginActivity.class, ((Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider)).put(ResetPasswordActivity.class, ((Provider) DaggerAppComponent.this.resetPasswordActivitySubcomponentFactoryProvider)).put(SignUpActivity.class, ((Provider) DaggerAppComponent.this.signUpActivitySubcomponentFactoryProvider)).put(SplashActivity.class, ((Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)).put(HomeActivity.class, ((Provider) DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider)).put(SelectCategoryActivity.class, ((Provider) DaggerAppComponent.this.selectCategoryActivitySubcomponentFactoryProvider)).put(BookDetailsActivity.class, ((Provider) DaggerAppComponent.this.bookDetailsActivitySubcomponentFactoryProvider)).put(ProgramDetailsActivity.class, ((Provider) DaggerAppComponent.this.programDetailsActivitySubcomponentFactoryProvider)).put(EpisodeDetailsActivity.class, ((Provider) DaggerAppComponent.this.episodeDetailsActivitySubcomponentFactoryProvider)).put(BuySubscriptionActivity.class, ((Provider) DaggerAppComponent.this.buySubscriptionActivitySubcomponentFactoryProvider)).put(SettingsActivity.class, ((Provider) DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider)).put(PlayerActivity.class, ((Provider) DaggerAppComponent.this.playerActivitySubcomponentFactoryProvider)).put(SearchActivity.class, ((Provider) DaggerAppComponent.this.searchActivitySubcomponentFactoryProvider)).put(ForceUpdateActivity.class, ((Provider) DaggerAppComponent.this.forceUpdateActivitySubcomponentFactoryProvider)).put(ErrorPromptModal.class, ((Provider) DaggerAppComponent.this.errorPromptModalSubcomponentFactoryProvider)).put(UserNotVerifiedPromptModal.class, ((Provider) DaggerAppComponent.this.userNotVerifiedPromptModalSubcomponentFactoryProvider)).put(UploadReceiptWorker.class, ((Provider) DaggerAppComponent.this.uploadReceiptWorkerSubcomponentFactoryProvider)).put(UpdateStopAtWorker.class, ((Provider) DaggerAppComponent.this.updateStopAtWorkerSubcomponentFactoryProvider)).put(ProgramDetailsFragment.class, (Provider) programDetailsFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new map and injector are built on every call, so nothing is cached between injections of
     * this activity or its fragments.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
) {
      // The second, string-keyed map is empty, so dispatch depends only on the class keys above.
      // An object whose class is in neither map cannot be injected through this injector.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Must run from the constructor before any injection, because the map reads
     * programDetailsFragmentSubcomponentFactoryProvider and put() fails on a null value.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ProgramDetailsActivity activity) {
      // Each get() returns a new factory. The factory keeps no state, so separate instances behave
      // the same.
      this.programDetailsFragmentSubcomponentFactoryProvider = new Provider<ProgramDetailsModule_ProvideProgramDetailsFragment.ProgramDetailsFragmentSubcomponent.Factory>() {
        @Override
        public ProgramDetailsModule_ProvideProgramDetailsFragment.ProgramDetailsFragmentSubcomponent.Factory get(
        ) {
          // The factory holds no fragment; the fragment is supplied later through create().
          return new ProgramDetailsFragmentSubcomponentFactory();
        }
      }
      ;
    }

    @Override
    public void inject(ProgramDetailsActivity activity) {
      injectProgramDetailsActivity(activity);
    }

    /**
     * Fills the activity's android injector and schedulers, then returns the same instance it was
     * given.
     */
    private ProgramDetailsActivity injectProgramDetailsActivity(ProgramDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // App-level providers are read through DaggerAppComponent.this each time an injection runs.
      // Each must be assigned before the first activity is injected, or get() fails with
      // NullPointerException.
      BaseActivity_MembersInjector.injectAppSchedulers(instance, DaggerAppComponent.this.appSchedulersProvider.get());
      return instance;
    }

    /**
     * Factory for the fragment subcomponent, nested so that injection can reach this activity
     * subcomponent's injector.
     */
    private final class ProgramDetailsFragmentSubcomponentFactory implements ProgramDetailsModule_ProvideProgramDetailsFragment.ProgramDetailsFragmentSubcomponent.Factory {
      @Override
      public ProgramDetailsModule_ProvideProgramDetailsFragment.ProgramDetailsFragmentSubcomponent create(
          ProgramDetailsFragment fragment) {
        // A null fragment throws NullPointerException before the subcomponent is created.
        Preconditions.checkNotNull(fragment);
        return new ProgramDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Fragment subcomponent with no fields of its own; everything is read from the enclosing
     * components at injection time.
     */
    private final class ProgramDetailsFragmentSubcomponentImpl implements ProgramDetailsModule_ProvideProgramDetailsFragment.ProgramDetailsFragmentSubcomponent {
      /**
       * The fragment passed in is not stored; inject() receives the instance it fills.
       */
      private ProgramDetailsFragmentSubcomponentImpl(ProgramDetailsFragment fragment) {

      }

      @Override
      public void inject(ProgramDetailsFragment fragment) {
        injectProgramDetailsFragment(fragment);
      }

      /**
       * Fills five members in turn. The view model comes from the app component, and the adapter
       * is created fresh here.
       */
      private ProgramDetailsFragment injectProgramDetailsFragment(
          ProgramDetailsFragment instance) {
        // Fragments get the owning activity's injector, so a fragment can resolve the app-wide
        // entries and ProgramDetailsFragment through the same map.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ProgramDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, DaggerAppComponent.this.appSchedulersProvider.get());
        BaseFragment_MembersInjector.injectViewModel(instance, DaggerAppComponent.this.getProgramDetailsViewModelImpl());
        // Picasso comes from the app-level provider, so the instance the fragment receives depends
        // on how that provider is scoped.
        ProgramDetailsFragment_MembersInjector.injectPicasso(instance, DaggerAppComponent.this.providePicassoProvider.get());
        // Each injected fragment gets its own new adapter; no adapter instance is shared between
        // fragments.
        ProgramDetailsFragment_MembersInjector.injectAdapter(instance, new ProgramDetailsAdapter());
        return instance;
      }
    }
  }

  // Subcomponent for a single BookDetailsActivity. Its injector map adds the details, overview and
  // reviews fragments to the app-wide entries.
  private final class BookDetailsActivitySubcomponentImpl implements ActivityBuildersModule_ContributeBookDetailsActivity.BookDetailsActivitySubcomponent {
    /**
     * Assigned in initialize(); stays null until the constructor has run.
     */
    private Provider<BookDetailsModule_ProvideBookDetailsFragment.BookDetailsFragmentSubcomponent.Factory> bookDetailsFragmentSubcomponentFactoryProvider;
    private Provider<BookDetailsModule_ProvideBookOverviewFragment.BookOverviewFragmentSubcomponent.Factory> bookOverviewFragmentSubcomponentFactoryProvider;
    private Provider<BookDetailsModule_ProvideBookReviewsFragment.BookReviewsFragmentSubcomponent.Factory> bookReviewsFragmentSubcomponentFactoryProvider;

    private BookDetailsActivitySubcomponentImpl(BookDetailsActivity activity) {

      initialize(activity);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Same map as in the program details activity, with this activity's three fragment entries
      // in place of the one: 19 app-wide plus 3 gives the size hint of 22. A class listed twice
      // makes build() throw, and any field still null makes put() throw.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(22).put(WelcomeActivity.class, ((Provider) DaggerAppComponent.this.welcomeActivitySubcomponentFactoryProvider)).put(LoginActivity.class, ((Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider)).put(ResetPasswordActivity.class, ((Provider) DaggerAppComponent.this.resetPasswordActivitySubcomponentFactoryProvider)).put(SignUpActivity.class, ((Provider) DaggerAppComponent.this.signUpActivitySubcomponentFactoryProvider)).put(SplashActivity.class, ((Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)).put(HomeActivity.class, ((Provider) DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider)).put(SelectCategoryActivity.class, ((Provider) DaggerAppComponent.this.selectCategoryActivitySubcomponentFactoryProvider)).put(BookDetailsActivity.class, ((Provider) DaggerAppComponent.this.bookDetailsActivitySubcomponentFactoryProvider)).put(ProgramDetailsActivity.class, ((Provider) DaggerAppComponent.this.programDetailsActivitySubcomponentFactoryProvider)).put(EpisodeDetailsActivity.class, ((Provider) DaggerAppComponent.this.episodeDetailsActivitySubcomponentFactoryProvider)).put(BuySubscriptionActivity.class, ((Provider) DaggerAppComponent.this.buySubscriptionActivitySubcomponentFactoryProvider)).put(SettingsActivity.class, ((Provider) DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider)).put(PlayerActivity.class, ((Provider) DaggerAppComponent.this.playerActivitySubcomponentFactoryProvider)).put(SearchActivity.class, ((Provider) DaggerAppComponent.this.searchActivitySubcomponentFactoryProvider)).put(ForceUpdateActivity.class, ((Provider) DaggerAppComponent.this.forceUpdateActivitySubcomponentFactoryProvider)).put(ErrorPromptModal.class, ((Provider) DaggerAppComponent.this.errorPromptModalSubcomponentFactoryProvider)).put(UserNotVerifiedPromptModal.class, ((Provider) DaggerAppComponent.this.userNotVerifiedPromptModalSubcomponentFactoryProvider)).put(UploadReceiptWorker.class, ((Provider) DaggerAppComponent.this.uploadReceiptWorkerSubcomponentFactoryProvider)).put(UpdateStopAtWorker.class, ((Provider) DaggerAppComponent.this.updateStopAtWorkerSubcomponentFactoryProvider)).put(BookDetailsFragment.class, (Provider) bookDetailsFragmentSubcomponentFactoryProvider).put(BookOverviewFragment.class, (Provider) bookOverviewFragmentSubcomponentFactoryProvider).put(BookReviewsFragment.class, (Provider) bookReviewsFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Assigns all three fragment factory providers. It must finish before the map is built,
     * because put() fails on any provider left null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BookDetailsActivity activity) {
      this.bookDetailsFragmentSubcomponentFactoryProvider = new Provider<BookDetailsModule_ProvideBookDetailsFragment.BookDetailsFragmentSubcomponent.Factory>() {
        @Override
        public BookDetailsModule_ProvideBookDetailsFragment.BookDetailsFragmentSubcomponent.Factory get(
        ) {
          return new BookDetailsFragmentSubcomponentFactory();
        }
      }
      ;
      this.bookOverviewFragmentSubcomponentFactoryProvider = new Provider<BookDetailsModule_ProvideBookOverviewFragment.BookOverviewFragmentSubcomponent.Factory>() {
        @Override
        public BookDetailsModule_ProvideBookOverviewFragment.BookOverviewFragmentSubcomponent.Factory get(
        ) {
          return new BookOverviewFragmentSubcomponentFactory();
        }
      }
      ;
      this.bookReviewsFragmentSubcomponentFactoryProvider = new Provider<BookDetailsModule_ProvideBookReviewsFragment.BookReviewsFragmentSubcomponent.Factory>() {
        @Override
        public BookDetailsModule_ProvideBookReviewsFragment.BookReviewsFragmentSubcomponent.Factory get(
        ) {
          return new BookReviewsFragmentSubcomponentFactory();
        }
      }
      ;
    }
  }
}
