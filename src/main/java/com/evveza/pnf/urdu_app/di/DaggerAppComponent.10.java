package com.evveza.pnf.urdu_app.di;

import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.base.fragment.BaseIndependentFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsActivity;
import com.evveza.pnf.urdu_app.app.common.dialogs.ErrorPromptModal;
import com.evveza.pnf.urdu_app.app.common.dialogs.UserNotVerifiedPromptModal;
import com.evveza.pnf.urdu_app.app.discover.DiscoverParentFragment;
import com.evveza.pnf.urdu_app.app.discover.discoverBooks.DiscoverFragment;
import com.evveza.pnf.urdu_app.app.discover.discoverPrograms.ProgramsFragment;
import com.evveza.pnf.urdu_app.app.force_update.ForceUpdateActivity;
import com.evveza.pnf.urdu_app.app.home.HomeActivity;
import com.evveza.pnf.urdu_app.app.home.HomeModule_ProvideDiscoverFragment;
import com.evveza.pnf.urdu_app.app.home.HomeModule_ProvideDiscoverParentFragment;
import com.evveza.pnf.urdu_app.app.home.HomeModule_ProvideLibraryFragment;
import com.evveza.pnf.urdu_app.app.home.HomeModule_ProvideLibraryParentFragment;
import com.evveza.pnf.urdu_app.app.home.HomeModule_ProvideMiniPlayerFragment;
import com.evveza.pnf.urdu_app.app.home.HomeModule_ProvideProfileFragment;
import com.evveza.pnf.urdu_app.app.home.HomeModule_ProvideProgramFragment;
import com.evveza.pnf.urdu_app.app.home.HomeModule_ProvideProgramsLibraryFragment;
import com.evveza.pnf.urdu_app.app.home.HomeModule_ProvideRatingFragment;
import com.evveza.pnf.urdu_app.app.library.LibraryParentFragment;
import com.evveza.pnf.urdu_app.app.library.libraryBooks.LibraryFragment;
import com.evveza.pnf.urdu_app.app.library.libraryPrograms.ProgramsLibraryFragment;
import com.evveza.pnf.urdu_app.app.miniplayer.MiniPlayerFragment;
import com.evveza.pnf.urdu_app.app.onboarding.login.LoginActivity;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.ResetPasswordActivity;
import com.evveza.pnf.urdu_app.app.onboarding.sign_up.SignUpActivity;
import com.evveza.pnf.urdu_app.app.onboarding.welcome.WelcomeActivity;
import com.evveza.pnf.urdu_app.app.player.PlayerActivity;
import com.evveza.pnf.urdu_app.app.profile.ProfileFragment;
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsActivity;
import com.evveza.pnf.urdu_app.app.program.episodeDetails.EpisodeDetailsActivity;
import com.evveza.pnf.urdu_app.app.rating.RatingFragment;
import com.evveza.pnf.urdu_app.app.search.SearchActivity;
import com.evveza.pnf.urdu_app.app.select_category.SelectCategoryActivity;
import com.evveza.pnf.urdu_app.app.select_category.SelectCategoryFragment;
import com.evveza.pnf.urdu_app.app.select_category.SelectCategoryModule_ProvideCategoriesFragment;
import com.evveza.pnf.urdu_app.app.settings.SettingsActivity;
import com.evveza.pnf.urdu_app.app.splash.SplashActivity;
import com.evveza.pnf.urdu_app.app.subscription.BuySubscriptionActivity;
import com.evveza.pnf.urdu_app.components.lazy_loading.BaseLazyLoadableFragment_MembersInjector;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Raw types are needed because each Provider of a specific subcomponent Factory is cast to
 * Provider<AndroidInjector.Factory<?>> when the dispatch map is built. Generics are invariant, so
 * no checked cast exists between the two.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppSchedulers> appSchedulersProvider;

  private Provider<ActivityBuildersModule_ContributeBookDetailsActivity.BookDetailsActivitySubcomponent.Factory>
      bookDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeBuySubscriptionActivity.BuySubscriptionActivitySubcomponent.Factory>
      buySubscriptionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeEpisodeDetailsActivity.EpisodeDetailsActivitySubcomponent.Factory>
      episodeDetailsActivitySubcomponentFactoryProvider;

  private Provider<DialogBuildersModule_ContributeErrorPromptModal.ErrorPromptModalSubcomponent.Factory>
      errorPromptModalSubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeForceUpdateActivity.ForceUpdateActivitySubcomponent.Factory>
      forceUpdateActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory>
      homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSamplePlayerActivity.PlayerActivitySubcomponent.Factory>
      playerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeProgramDetailsActivity.ProgramDetailsActivitySubcomponent.Factory>
      programDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory>
      resetPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributesSearchActivity.SearchActivitySubcomponent.Factory>
      searchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSelectCategoryActivity.SelectCategoryActivitySubcomponent.Factory>
      selectCategoryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory>
      settingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent.Factory>
      signUpActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider;

  private Provider<WorkersInjectionModule_ContributeUploadStopAtWorker.UpdateStopAtWorkerSubcomponent.Factory>
      updateStopAtWorkerSubcomponentFactoryProvider;

  private Provider<WorkersInjectionModule_ContributeUploadReceiptWorker.UploadReceiptWorkerSubcomponent.Factory>
      uploadReceiptWorkerSubcomponentFactoryProvider;

  private Provider<DialogBuildersModule_ContributeUserNotVerifiedPromptModal.UserNotVerifiedPromptModalSubcomponent.Factory>
      userNotVerifiedPromptModalSubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory>
      welcomeActivitySubcomponentFactoryProvider;

  // Builds one SelectCategoryActivity subcomponent for each activity instance passed to create.
  private final class SelectCategoryActivitySubcomponentFactory
      implements ActivityBuildersModule_ContributeSelectCategoryActivity.SelectCategoryActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeSelectCategoryActivity.SelectCategoryActivitySubcomponent create(
        SelectCategoryActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new SelectCategoryActivitySubcomponentImpl(activity);
    }
  }

  private final class SelectCategoryActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeSelectCategoryActivity.SelectCategoryActivitySubcomponent {
    /**
     * The activity is not stored, because nothing in this subcomponent reads it after
     * construction.
     */
    private SelectCategoryActivitySubcomponentImpl(SelectCategoryActivity activity) {}

    @Override
    public void inject(SelectCategoryActivity activity) {
      injectSelectCategoryActivity(activity);
    }

    private SelectCategoryActivity injectSelectCategoryActivity(SelectCategoryActivity instance) {
      // The activity gets a dispatching injector so that fragments it hosts, such as
      // SelectCategoryFragment, can later be injected through it.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * This factory is nested in the activity subcomponent, so each fragment subcomponent is tied
     * to the activity that created it.
     */
    private final class SelectCategoryFragmentSubcomponentFactory
        implements SelectCategoryModule_ProvideCategoriesFragment.SelectCategoryFragmentSubcomponent.Factory {
      @Override
      public SelectCategoryModule_ProvideCategoriesFragment.SelectCategoryFragmentSubcomponent create(
          SelectCategoryFragment fragment) {
        // A null fragment throws NullPointerException here instead of failing later inside
        // injection.
        Preconditions.checkNotNull(fragment);
        return new SelectCategoryFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SelectCategoryFragmentSubcomponentImpl
        implements SelectCategoryModule_ProvideCategoriesFragment.SelectCategoryFragmentSubcomponent {
      private SelectCategoryFragmentSubcomponentImpl(SelectCategoryFragment fragment) {}

      @Override
      public void inject(SelectCategoryFragment fragment) {
        injectSelectCategoryFragment(fragment);
      }

      private SelectCategoryFragment injectSelectCategoryFragment(SelectCategoryFragment instance) {
        // The injector comes from the enclosing activity subcomponent, not the app component.
        // Child fragments of this fragment therefore dispatch through the activity-level map.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, SelectCategoryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Members are set from the outermost base class inward: DaggerFragment,
        // BaseIndependentFragment, BaseFragment, then BaseLazyLoadableFragment. A base class that
        // reads a field during injection finds the earlier ones already set.
        BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
        // This runs on every inject call, so a recreated fragment gets its own view model and
        // adapter objects from these calls.
        BaseFragment_MembersInjector.injectViewModel(instance, getSelectCategoryViewModelImpl());
        BaseLazyLoadableFragment_MembersInjector.injectAdapter(instance, getSelectCategoryAdapter());
        return instance;
      }
    }
  }

  // Holds the nine fragment factory providers that only HomeActivity can supply. All of them are
  // assigned in initialize, called from the constructor.
  private final class HomeActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent {
    private Provider<HomeModule_ProvideDiscoverFragment.DiscoverFragmentSubcomponent.Factory>
        discoverFragmentSubcomponentFactoryProvider;

    private Provider<HomeModule_ProvideDiscoverParentFragment.DiscoverParentFragmentSubcomponent.Factory>
        discoverParentFragmentSubcomponentFactoryProvider;

    private Provider<HomeModule_ProvideLibraryFragment.LibraryFragmentSubcomponent.Factory>
        libraryFragmentSubcomponentFactoryProvider;

    private Provider<HomeModule_ProvideLibraryParentFragment.LibraryParentFragmentSubcomponent.Factory>
        libraryParentFragmentSubcomponentFactoryProvider;

    private Provider<HomeModule_ProvideMiniPlayerFragment.MiniPlayerFragmentSubcomponent.Factory>
        miniPlayerFragmentSubcomponentFactoryProvider;

    private Provider<HomeModule_ProvideProfileFragment.ProfileFragmentSubcomponent.Factory>
        profileFragmentSubcomponentFactoryProvider;

    private Provider<HomeModule_ProvideProgramFragment.ProgramsFragmentSubcomponent.Factory>
        programsFragmentSubcomponentFactoryProvider;

    private Provider<HomeModule_ProvideProgramsLibraryFragment.ProgramsLibraryFragmentSubcomponent.Factory>
        programsLibraryFragmentSubcomponentFactoryProvider;

    private Provider<HomeModule_ProvideRatingFragment.RatingFragmentSubcomponent.Factory>
        ratingFragmentSubcomponentFactoryProvider;

    private HomeActivitySubcomponentImpl(HomeActivity activity) {
      // This must run before anything builds the dispatch map. ImmutableMap rejects null values,
      // so building the map with unset providers throws NullPointerException.
      initialize(activity);
    }

    /**
     * A new DispatchingAndroidInjector is made on every call, and it sees whatever providers are
     * set at that moment. The second argument is the string-keyed map, which is empty here, so
     * lookup is by class only.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // There are 28 entries: 19 app-level ones (15 activities, 2 dialogs, 2 workers) and 9
      // fragments hosted by HomeActivity. The count passed to builderWithExpectedSize is only a
      // sizing hint. A class put twice makes build() throw IllegalArgumentException, so each class
      // may appear once. The map is rebuilt on every call, so adding an entry here affects only
      // injectors obtained afterwards.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(28)
          .put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
          .put(ResetPasswordActivity.class, (Provider) resetPasswordActivitySubcomponentFactoryProvider)
          .put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider)
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
          .put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider)
          .put(SelectCategoryActivity.class, (Provider) selectCategoryActivitySubcomponentFactoryProvider)
          .put(BookDetailsActivity.class, (Provider) bookDetailsActivitySubcomponentFactoryProvider)
          .put(ProgramDetailsActivity.class, (Provider) programDetailsActivitySubcomponentFactoryProvider)
          .put(EpisodeDetailsActivity.class, (Provider) episodeDetailsActivitySubcomponentFactoryProvider)
          .put(BuySubscriptionActivity.class, (Provider) buySubscriptionActivitySubcomponentFactoryProvider)
          .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider)
          .put(PlayerActivity.class, (Provider) playerActivitySubcomponentFactoryProvider)
          .put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider)
          .put(ForceUpdateActivity.class, (Provider) forceUpdateActivitySubcomponentFactoryProvider)
          .put(ErrorPromptModal.class, (Provider) errorPromptModalSubcomponentFactoryProvider)
          .put(UserNotVerifiedPromptModal.class, (Provider) userNotVerifiedPromptModalSubcomponentFactoryProvider)
          .put(UploadReceiptWorker.class, (Provider) uploadReceiptWorkerSubcomponentFactoryProvider)
          .put(UpdateStopAtWorker.class, (Provider) updateStopAtWorkerSubcomponentFactoryProvider)
          .put(DiscoverFragment.class, (Provider) discoverFragmentSubcomponentFactoryProvider)
          .put(
              DiscoverParentFragment.class,
              (Provider) discoverParentFragmentSubcomponentFactoryProvider)
          .put(ProgramsFragment.class, (Provider) programsFragmentSubcomponentFactoryProvider)
          .put(LibraryFragment.class, (Provider) libraryFragmentSubcomponentFactoryProvider)
          .put(
              ProgramsLibraryFragment.class,
              (Provider) programsLibraryFragmentSubcomponentFactoryProvider)
          .put(
              LibraryParentFragment.class,
              (Provider) libraryParentFragmentSubcomponentFactoryProvider)
          .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider)
          .put(
              MiniPlayerFragment.class,
              (Provider) miniPlayerFragmentSubcomponentFactoryProvider)
          .put(RatingFragment.class, (Provider) ratingFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Each provider's get() builds a new factory and caches nothing. A factory exists only when a
     * fragment of that exact class is injected, and two lookups give two distinct factories.
     */
    private void initialize(HomeActivity activity) {
      // The key in the dispatch map must be the exact runtime class. A subclass of
      // DiscoverFragment finds no entry here.
      this.discoverFragmentSubcomponentFactoryProvider =
          new Provider<HomeModule_ProvideDiscoverFragment.DiscoverFragmentSubcomponent.Factory>() {
            @Override
            public HomeModule_ProvideDiscoverFragment.DiscoverFragmentSubcomponent.Factory get() {
              return new DiscoverFragmentSubcomponentFactory();
            }
          };
      this.discoverParentFragmentSubcomponentFactoryProvider =
          new Provider<HomeModule_ProvideDiscoverParentFragment.DiscoverParentFragmentSubcomponent.Factory>() {
            @Override
            public HomeModule_ProvideDiscoverParentFragment.DiscoverParentFragmentSubcomponent.Factory get() {
              return new DiscoverParentFragmentSubcomponentFactory();
            }
          };
      this.programsFragmentSubcomponentFactoryProvider =
          new Provider<HomeModule_ProvideProgramFragment.ProgramsFragmentSubcomponent.Factory>() {
            @Override
            public HomeModule_ProvideProgramFragment.ProgramsFragmentSubcomponent.Factory get() {
              return new ProgramsFragmentSubcomponentFactory();
            }
          };
      this.libraryFragmentSubcomponentFactoryProvider =
          new Provider<HomeModule_ProvideLibraryFragment.LibraryFragmentSubcomponent.Factory>() {
            @Override
            public HomeModule_ProvideLibraryFragment.LibraryFragmentSubcomponent.Factory get() {
              return new LibraryFragmentSubcomponentFactory();
            }
          };
      this.programsLibraryFragmentSubcomponentFactoryProvider =
          new Provider<HomeModule_ProvideProgramsLibraryFragment.ProgramsLibraryFragmentSubcomponent.Factory>() {
            @Override
            public HomeModule_ProvideProgramsLibraryFragment.ProgramsLibraryFragmentSubcomponent.Factory get() {
              return new ProgramsLibraryFragmentSubcomponentFactory();
            }
          };
      this.libraryParentFragmentSubcomponentFactoryProvider =
          new Provider<HomeModule_ProvideLibraryParentFragment.LibraryParentFragmentSubcomponent.Factory>() {
            @Override
            public HomeModule_ProvideLibraryParentFragment.LibraryParentFragmentSubcomponent.Factory get() {
              return new LibraryParentFragmentSubcomponentFactory();
            }
          };
      this.profileFragmentSubcomponentFactoryProvider =
          new Provider<HomeModule_ProvideProfileFragment.ProfileFragmentSubcomponent.Factory>() {
            @Override
            public HomeModule_ProvideProfileFragment.ProfileFragmentSubcomponent.Factory get() {
              return new ProfileFragmentSubcomponentFactory();
            }
          };
      this.miniPlayerFragmentSubcomponentFactoryProvider =
          new Provider<HomeModule_ProvideMiniPlayerFragment.MiniPlayerFragmentSubcomponent.Factory>() {
            @Override
            public HomeModule_ProvideMiniPlayerFragment.MiniPlayerFragmentSubcomponent.Factory get() {
              // The factory class name differs in form from the others, but the key it serves is
              // still MiniPlayerFragment.class in the map above.
              return new HM_PMPF_MiniPlayerFragmentSubcomponentFactory();
            }
          };
      this.ratingFragmentSubcomponentFactoryProvider =
          new Provider<HomeModule_ProvideRatingFragment.RatingFragmentSubcomponent.Factory>() {
            @Override
            public HomeModule_ProvideRatingFragment.RatingFragmentSubcomponent.Factory get() {
              // The same holds here: this factory serves the RatingFragment.class key.
              return new HM_PRF_RatingFragmentSubcomponentFactory();
            }
          };
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }
  }

}
