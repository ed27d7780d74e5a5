package com.evveza.pnf.urdu_app.di;

import com.evveza.pnf.urdu_app.app.base.BaseActivity_MembersInjector;
import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.base.fragment.BaseIndependentFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsActivity;
import com.evveza.pnf.urdu_app.app.common.dialogs.ErrorPromptModal;
import com.evveza.pnf.urdu_app.app.common.dialogs.UserNotVerifiedPromptModal;
import com.evveza.pnf.urdu_app.app.force_update.ForceUpdateActivity;
import com.evveza.pnf.urdu_app.app.home.HomeActivity;
import com.evveza.pnf.urdu_app.app.miniplayer.MiniPlayerFragment;
import com.evveza.pnf.urdu_app.app.onboarding.login.LoginActivity;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.ResetPasswordActivity;
import com.evveza.pnf.urdu_app.app.onboarding.sign_up.SignUpActivity;
import com.evveza.pnf.urdu_app.app.onboarding.welcome.WelcomeActivity;
import com.evveza.pnf.urdu_app.app.player.PlayerActivity;
import com.evveza.pnf.urdu_app.app.player.PlayerModule_ProvideMiniPlayerFragment;
import com.evveza.pnf.urdu_app.app.player.PlayerModule_ProvideRatingFragment;
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsActivity;
import com.evveza.pnf.urdu_app.app.program.episodeDetails.EpisodeDetailsActivity;
import com.evveza.pnf.urdu_app.app.rating.RatingFragment;
import com.evveza.pnf.urdu_app.app.search.SearchActivity;
import com.evveza.pnf.urdu_app.app.search.SearchAdapter;
import com.evveza.pnf.urdu_app.app.search.SearchFragment;
import com.evveza.pnf.urdu_app.app.search.SearchFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.search.SearchModule_ProvideSearchFragment;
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
 * App-level component. Each provider field below yields the factory for one activity, dialog or
 * worker subcomponent. Every per-activity class map reads these same fields, so they must be set
 * before any activity is injected.
 */
public final class DaggerAppComponent implements AppComponent {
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

  /**
   * Creates the search subcomponent that DispatchingAndroidInjector uses when a SearchActivity
   * asks to be injected.
   */
  private final class SearchActivitySubcomponentFactory implements ActivityBuildersModule_ContributesSearchActivity.SearchActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributesSearchActivity.SearchActivitySubcomponent create(
        SearchActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new SearchActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for one SearchActivity instance. It adds the SearchFragment factory on top of the
   * app-level entries.
   */
  private final class SearchActivitySubcomponentImpl implements ActivityBuildersModule_ContributesSearchActivity.SearchActivitySubcomponent {
    private Provider<SearchModule_ProvideSearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    /**
     * The activity is passed on to initialize, which does not keep it.
     */
    private SearchActivitySubcomponentImpl(SearchActivity activity) {

      initialize(activity);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Holds every activity, dialog and worker factory from the app component plus
      // SearchFragment: 19 shared entries and one local one give the expected size of 20. Keys are
      // class objects, so a fragment type not listed here, such as MiniPlayerFragment, finds no
      // factory when injected under this activity. Adding a key twice makes build() throw
      // IllegalArgumentException. The raw Provider casts are needed because each provider has its
      // own factory type while the map value is a wildcard.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(20).put(WelcomeActivity.class, (Provider) DaggerAppComponent.this.welcomeActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider).put(ResetPasswordActivity.class, (Provider) DaggerAppComponent.this.resetPasswordActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) DaggerAppComponent.this.signUpActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider).put(SelectCategoryActivity.class, (Provider) DaggerAppComponent.this.selectCategoryActivitySubcomponentFactoryProvider).put(BookDetailsActivity.class, (Provider) DaggerAppComponent.this.bookDetailsActivitySubcomponentFactoryProvider).put(ProgramDetailsActivity.class, (Provider) DaggerAppComponent.this.programDetailsActivitySubcomponentFactoryProvider).put(EpisodeDetailsActivity.class, (Provider) DaggerAppComponent.this.episodeDetailsActivitySubcomponentFactoryProvider).put(BuySubscriptionActivity.class, (Provider) DaggerAppComponent.this.buySubscriptionActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider).put(PlayerActivity.class, (Provider) DaggerAppComponent.this.playerActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) DaggerAppComponent.this.searchActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (Provider) DaggerAppComponent.this.forceUpdateActivitySubcomponentFactoryProvider).put(ErrorPromptModal.class, (Provider) DaggerAppComponent.this.errorPromptModalSubcomponentFactoryProvider).put(UserNotVerifiedPromptModal.class, (Provider) DaggerAppComponent.this.userNotVerifiedPromptModalSubcomponentFactoryProvider).put(UploadReceiptWorker.class, (Provider) DaggerAppComponent.this.uploadReceiptWorkerSubcomponentFactoryProvider).put(UpdateStopAtWorker.class, (Provider) DaggerAppComponent.this.updateStopAtWorkerSubcomponentFactoryProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // A new map and a new injector are built on every call, so each injection repeats all 20
      // puts; nothing is cached. The empty second map means no string-keyed factories are
      // registered.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final SearchActivity activity) {
      // Each get() returns a new factory instead of a cached one. The factory holds no state, so
      // separate instances behave the same.
      this.searchFragmentSubcomponentFactoryProvider = new Provider<SearchModule_ProvideSearchFragment.SearchFragmentSubcomponent.Factory>() {
        @Override
        public SearchModule_ProvideSearchFragment.SearchFragmentSubcomponent.Factory get() {
          return new SearchFragmentSubcomponentFactory();
        }
      };

    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      // Installs the injector that fragments of this activity use to look up their subcomponent
      // factory by class.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Taken from the app component's provider rather than created here.
      BaseActivity_MembersInjector.injectAppSchedulers(instance, DaggerAppComponent.this.appSchedulersProvider.get());
      return instance;
    }

    /**
     * Declared inside the activity subcomponent so that it can reach both the activity-level class
     * map and the app-level providers.
     */
    private final class SearchFragmentSubcomponentImpl implements SearchModule_ProvideSearchFragment.SearchFragmentSubcomponent {
      /**
       * The fragment is only null-checked by the factory; this subcomponent keeps no reference to
       * it.
       */
      private SearchFragmentSubcomponentImpl(SearchFragment fragment) {


      }

      /**
       * A new adapter is made for each injection. Only the Picasso instance comes from the app
       * component.
       */
      private SearchAdapter getSearchAdapter() {
        return new SearchAdapter(DaggerAppComponent.this.providePicassoProvider.get());
      }

      @Override
      public void inject(SearchFragment fragment) {
        injectSearchFragment(fragment);
      }

      private SearchFragment injectSearchFragment(SearchFragment instance) {
        // This calls the enclosing activity subcomponent's method, so anything this fragment
        // injects in turn resolves through the same 20 entries as SearchActivity.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, DaggerAppComponent.this.appSchedulersProvider.get());
        // The view model is supplied by the app component, not by this subcomponent.
        BaseFragment_MembersInjector.injectViewModel(instance, DaggerAppComponent.this.getSearchViewModelImpl());
        SearchFragment_MembersInjector.injectSearchAdapter(instance, getSearchAdapter());
        return instance;
      }
    }

    private final class SearchFragmentSubcomponentFactory implements SearchModule_ProvideSearchFragment.SearchFragmentSubcomponent.Factory {
      @Override
      public SearchModule_ProvideSearchFragment.SearchFragmentSubcomponent create(SearchFragment fragment) {
        // A null fragment throws NullPointerException here, before any subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new SearchFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Subcomponent for one PlayerActivity instance. It adds the MiniPlayerFragment and
   * RatingFragment factories on top of the app-level entries.
   */
  private final class PlayerActivitySubcomponentImpl implements ActivityBuildersModule_ContributeSamplePlayerActivity.PlayerActivitySubcomponent {
    private Provider<PlayerModule_ProvideMiniPlayerFragment.MiniPlayerFragmentSubcomponent.Factory> miniPlayerFragmentSubcomponentFactoryProvider;

    private Provider<PlayerModule_ProvideRatingFragment.RatingFragmentSubcomponent.Factory> ratingFragmentSubcomponentFactoryProvider;

    private PlayerActivitySubcomponentImpl(PlayerActivity activity) {

      initialize(activity);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The same 19 shared entries as the search map plus MiniPlayerFragment and RatingFragment,
      // hence 21. A change to the shared entries has to be made in both maps, or the two
      // activities will resolve different sets of classes.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(21).put(WelcomeActivity.class, (Provider) DaggerAppComponent.this.welcomeActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider).put(ResetPasswordActivity.class, (Provider) DaggerAppComponent.this.resetPasswordActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) DaggerAppComponent.this.signUpActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider).put(SelectCategoryActivity.class, (Provider) DaggerAppComponent.this.selectCategoryActivitySubcomponentFactoryProvider).put(BookDetailsActivity.class, (Provider) DaggerAppComponent.this.bookDetailsActivitySubcomponentFactoryProvider).put(ProgramDetailsActivity.class, (Provider) DaggerAppComponent.this.programDetailsActivitySubcomponentFactoryProvider).put(EpisodeDetailsActivity.class, (Provider) DaggerAppComponent.this.episodeDetailsActivitySubcomponentFactoryProvider).put(BuySubscriptionActivity.class, (Provider) DaggerAppComponent.this.buySubscriptionActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider).put(PlayerActivity.class, (Provider) DaggerAppComponent.this.playerActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) DaggerAppComponent.this.searchActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (Provider) DaggerAppComponent.this.forceUpdateActivitySubcomponentFactoryProvider).put(ErrorPromptModal.class, (Provider) DaggerAppComponent.this.errorPromptModalSubcomponentFactoryProvider).put(UserNotVerifiedPromptModal.class, (Provider) DaggerAppComponent.this.userNotVerifiedPromptModalSubcomponentFactoryProvider).put(UploadReceiptWorker.class, (Provider) DaggerAppComponent.this.uploadReceiptWorkerSubcomponentFactoryProvider).put(UpdateStopAtWorker.class, (Provider) DaggerAppComponent.this.updateStopAtWorkerSubcomponentFactoryProvider).put(MiniPlayerFragment.class, (Provider) miniPlayerFragmentSubcomponentFactoryProvider).put(RatingFragment.class, (Provider) ratingFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Rebuilt on every call like the search version, here with 21 entries and no string-keyed
      // factories.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Both fragment providers return a new factory on each get(). The activity argument is not
     * stored.
     */
    private void initialize(final PlayerActivity activity) {
      this.miniPlayerFragmentSubcomponentFactoryProvider = new Provider<PlayerModule_ProvideMiniPlayerFragment.MiniPlayerFragmentSubcomponent.Factory>() {
        @Override
        public PlayerModule_ProvideMiniPlayerFragment.MiniPlayerFragmentSubcomponent.Factory get(  ) {
          return new PM_PMPF_MiniPlayerFragmentSubcomponentFactory();
        }
      }
      ;
      this.ratingFragmentSubcomponentFactoryProvider = new Provider<PlayerModule_ProvideRatingFragment.RatingFragmentSubcomponent.Factory>() {
        @Override
        public PlayerModule_ProvideRatingFragment.RatingFragmentSubcomponent.Factory get(  ) {
          return new PM_PRF_RatingFragmentSubcomponentFactory();
        }
      }
      ;

    }

    @Override
    public void inject(PlayerActivity activity) {
      injectPlayerActivity(activity);
    }

  }
}
