package com.evveza.pnf.urdu_app.di;

import androidx.work.WorkManager;
import com.evveza.pnf.urdu_app.app.base.BaseActivity_MembersInjector;
import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.base.fragment.BaseIndependentFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsActivity;
import com.evveza.pnf.urdu_app.app.common.dialogs.ErrorPromptModal;
import com.evveza.pnf.urdu_app.app.common.dialogs.UserNotVerifiedPromptModal;
import com.evveza.pnf.urdu_app.app.force_update.ForceUpdateActivity;
import com.evveza.pnf.urdu_app.app.home.HomeActivity;
import com.evveza.pnf.urdu_app.app.miniplayer.MiniPlayerFragment;
import com.evveza.pnf.urdu_app.app.miniplayer.MiniPlayerFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.onboarding.login.LoginActivity;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.ResetPasswordActivity;
import com.evveza.pnf.urdu_app.app.onboarding.sign_up.SignUpActivity;
import com.evveza.pnf.urdu_app.app.onboarding.welcome.WelcomeActivity;
import com.evveza.pnf.urdu_app.app.player.PlayerActivity;
import com.evveza.pnf.urdu_app.app.player.PlayerActivity_MembersInjector;
import com.evveza.pnf.urdu_app.app.player.PlayerModule_ProvideMiniPlayerFragment;
import com.evveza.pnf.urdu_app.app.player.PlayerModule_ProvideRatingFragment;
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsActivity;
import com.evveza.pnf.urdu_app.app.program.episodeDetails.EpisodeDetailsActivity;
import com.evveza.pnf.urdu_app.app.rating.RatingFragment;
import com.evveza.pnf.urdu_app.app.rating.RatingFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.search.SearchActivity;
import com.evveza.pnf.urdu_app.app.select_category.SelectCategoryActivity;
import com.evveza.pnf.urdu_app.app.settings.SettingsActivity;
import com.evveza.pnf.urdu_app.app.settings.SettingsFragment;
import com.evveza.pnf.urdu_app.app.settings.SettingsModule_ProvideSettingsFragment;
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
import com.evveza.pnf.urdu_app.model.components.download_manager.FileDownloadManager;
import com.evveza.pnf.urdu_app.model.domain.repository.SharedPrefsStorage;
import com.evveza.pnf.urdu_app.model.domain.repository.books.BookRepositoryImpl;
import com.evveza.pnf.urdu_app.model.domain.repository.library.LibraryRepositoryImpl;
import com.evveza.pnf.urdu_app.model.domain.workers.UpdateStopAtWorker;
import com.evveza.pnf.urdu_app.model.domain.workers.UploadReceiptWorker;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * This is the application-level component. The subcomponent implementations are inner classes and
 * read the providers below through DaggerAppComponent.this at injection time, not when they are
 * created. Any of these fields that is still null when an activity or fragment is injected causes
 * a failure at that moment.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * None of these fields are final. Each must hold a provider before the first subcomponent is
   * injected, because the class-to-factory maps put them in as values.
   */
  private Provider<AppSchedulers> appSchedulersProvider;

  private Provider<BookRepositoryImpl> bookRepositoryImplProvider;

  private Provider<LibraryRepositoryImpl> libraryRepositoryImplProvider;

  private Provider<String> provideDownloadDirectoryPathProvider;

  private Provider<ActivityBuildersModule_ContributeBookDetailsActivity.BookDetailsActivitySubcomponent.Factory> bookDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeBuySubscriptionActivity.BuySubscriptionActivitySubcomponent.Factory> buySubscriptionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeEpisodeDetailsActivity.EpisodeDetailsActivitySubcomponent.Factory> episodeDetailsActivitySubcomponentFactoryProvider;

  private Provider<WorkersInjectionModule_ContributeUploadReceiptWorker.UploadReceiptWorkerSubcomponent.Factory> uploadReceiptWorkerSubcomponentFactoryProvider;

  private Provider<WorkersInjectionModule_ContributeUploadStopAtWorker.UpdateStopAtWorkerSubcomponent.Factory> updateStopAtWorkerSubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeForceUpdateActivity.ForceUpdateActivitySubcomponent.Factory> forceUpdateActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeProgramDetailsActivity.ProgramDetailsActivitySubcomponent.Factory> programDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory> resetPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSamplePlayerActivity.PlayerActivitySubcomponent.Factory> playerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributesSearchActivity.SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSelectCategoryActivity.SelectCategoryActivitySubcomponent.Factory> selectCategoryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<SharedPrefsStorage> sharedPrefsStorageProvider;

  private Provider<ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent.Factory> signUpActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory> welcomeActivitySubcomponentFactoryProvider;

  private Provider<DialogBuildersModule_ContributeErrorPromptModal.ErrorPromptModalSubcomponent.Factory> errorPromptModalSubcomponentFactoryProvider;

  private Provider<DialogBuildersModule_ContributeUserNotVerifiedPromptModal.UserNotVerifiedPromptModalSubcomponent.Factory> userNotVerifiedPromptModalSubcomponentFactoryProvider;

  private Provider<FileDownloadManager> fileDownloadManagerProvider;

  private Provider<WorkManager> provideWorkManagerProvider;

  /**
   * Each create() call returns a new subcomponent, so every PlayerActivity instance gets its own
   * fragment factory providers.
   */
  private final class PlayerActivitySubcomponentFactory implements ActivityBuildersModule_ContributeSamplePlayerActivity.PlayerActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeSamplePlayerActivity.PlayerActivitySubcomponent create(
        PlayerActivity activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new PlayerActivitySubcomponentImpl(activity);
    }
  }

  private final class SettingsActivitySubcomponentFactory implements ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent create(
        SettingsActivity activity) {
      // A null activity fails here, before the settings subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new SettingsActivitySubcomponentImpl(activity);
    }
  }

  private final class SettingsActivitySubcomponentImpl implements ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent {
    private Provider<SettingsModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private SettingsActivitySubcomponentImpl(SettingsActivity activity) {

      // This must run before inject(). The map built during injection reads
      // settingsFragmentSubcomponentFactoryProvider, and a null value there would make
      // ImmutableMap throw.
      initialize(activity);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Each entry maps a class to the provider of its injector factory. The raw Provider cast is
      // needed because each field is typed to one specific subcomponent factory, not to
      // AndroidInjector.Factory<?>. The map holds 20 entries: the 19 bindings shared by every
      // activity, plus SettingsFragment. SettingsFragment exists only in this activity's map, so a
      // SettingsFragment attached to any other activity has no factory to look up. ImmutableMap
      // rejects null values and duplicate keys. So a provider field that is still null, or a class
      // put twice, makes build() throw and stops the injection.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(20).put(WelcomeActivity.class, (Provider) DaggerAppComponent.this.welcomeActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider).put(ResetPasswordActivity.class, (Provider) DaggerAppComponent.this.resetPasswordActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) DaggerAppComponent.this.signUpActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider).put(SelectCategoryActivity.class, (Provider) DaggerAppComponent.this.selectCategoryActivitySubcomponentFactoryProvider).put(BookDetailsActivity.class, (Provider) DaggerAppComponent.this.bookDetailsActivitySubcomponentFactoryProvider).put(ProgramDetailsActivity.class, (Provider) DaggerAppComponent.this.programDetailsActivitySubcomponentFactoryProvider).put(EpisodeDetailsActivity.class, (Provider) DaggerAppComponent.this.episodeDetailsActivitySubcomponentFactoryProvider).put(BuySubscriptionActivity.class, (Provider) DaggerAppComponent.this.buySubscriptionActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider).put(PlayerActivity.class, (Provider) DaggerAppComponent.this.playerActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) DaggerAppComponent.this.searchActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (Provider) DaggerAppComponent.this.forceUpdateActivitySubcomponentFactoryProvider).put(ErrorPromptModal.class, (Provider) DaggerAppComponent.this.errorPromptModalSubcomponentFactoryProvider).put(UserNotVerifiedPromptModal.class, (Provider) DaggerAppComponent.this.userNotVerifiedPromptModalSubcomponentFactoryProvider).put(UploadReceiptWorker.class, (Provider) DaggerAppComponent.this.uploadReceiptWorkerSubcomponentFactoryProvider).put(UpdateStopAtWorker.class, (Provider) DaggerAppComponent.this.updateStopAtWorkerSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
        ) {
      // Only class keys are supplied, and the string-keyed map is always empty. The map and the
      // injector are rebuilt on every call, so two callers never share one injector instance.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final SettingsActivity activity) {
      // get() returns a new factory on every call. The factory holds only its reference to the
      // enclosing subcomponent, so creating many of them is harmless.
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<SettingsModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public SettingsModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.Factory get(
            ) {
          return new SettingsFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * The android injector is set first, from the map that includes SettingsFragment. After that
     * come the app schedulers, which are fetched from the application-level provider on each
     * injection.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppSchedulers(instance, DaggerAppComponent.this.appSchedulersProvider.get());
      return instance;
    }

    /**
     * This is an inner class of the activity subcomponent. getDispatchingAndroidInjectorOfObject()
     * therefore resolves to the activity's method, so fragments nested inside SettingsFragment are
     * looked up in the same 20-entry map. The fragment passed to the constructor is not kept.
     */
    private final class SettingsFragmentSubcomponentImpl implements SettingsModule_ProvideSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {


      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      /**
       * Each call fetches every dependency again from its provider. The android injector given to
       * the fragment is a new instance built from the settings activity's map.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, DaggerAppComponent.this.appSchedulersProvider.get());
        BaseFragment_MembersInjector.injectViewModel(instance, getSettingsViewModelImpl());
        return instance;
      }
    }

    private final class SettingsFragmentSubcomponentFactory implements SettingsModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.Factory {
      @Override
      public SettingsModule_ProvideSettingsFragment.SettingsFragmentSubcomponent create(
          SettingsFragment fragment) {
        // A null fragment is rejected here, before a subcomponent is created.
        Preconditions.checkNotNull(fragment);
        return new SettingsFragmentSubcomponentImpl(fragment);
      }
    }
  }

  private final class PlayerActivitySubcomponentImpl implements ActivityBuildersModule_ContributeSamplePlayerActivity.PlayerActivitySubcomponent {
    private Provider<PlayerModule_ProvideMiniPlayerFragment.MiniPlayerFragmentSubcomponent.Factory> miniPlayerFragmentSubcomponentFactoryProvider;

    private Provider<PlayerModule_ProvideRatingFragment.RatingFragmentSubcomponent.Factory> ratingFragmentSubcomponentFactoryProvider;

    private PlayerActivitySubcomponentImpl(PlayerActivity activity) {

      // This must run before inject(). The map reads both fragment factory providers, and a null
      // value would make build() throw.
      initialize(activity);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // This map uses the same 19 shared entries, plus MiniPlayerFragment and RatingFragment, for
      // 21 in all, matching the expected size. The two player fragments are injectable only under
      // PlayerActivity. SettingsFragment is absent here, so it cannot be injected inside this
      // activity. When a binding is added or removed, keep the expected size equal to the number
      // of put calls.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(21).put(WelcomeActivity.class, (Provider) DaggerAppComponent.this.welcomeActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider).put(ResetPasswordActivity.class, (Provider) DaggerAppComponent.this.resetPasswordActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) DaggerAppComponent.this.signUpActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider).put(SelectCategoryActivity.class, (Provider) DaggerAppComponent.this.selectCategoryActivitySubcomponentFactoryProvider).put(BookDetailsActivity.class, (Provider) DaggerAppComponent.this.bookDetailsActivitySubcomponentFactoryProvider).put(ProgramDetailsActivity.class, (Provider) DaggerAppComponent.this.programDetailsActivitySubcomponentFactoryProvider).put(EpisodeDetailsActivity.class, (Provider) DaggerAppComponent.this.episodeDetailsActivitySubcomponentFactoryProvider).put(BuySubscriptionActivity.class, (Provider) DaggerAppComponent.this.buySubscriptionActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider).put(PlayerActivity.class, (Provider) DaggerAppComponent.this.playerActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) DaggerAppComponent.this.searchActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (Provider) DaggerAppComponent.this.forceUpdateActivitySubcomponentFactoryProvider).put(ErrorPromptModal.class, (Provider) DaggerAppComponent.this.errorPromptModalSubcomponentFactoryProvider).put(UserNotVerifiedPromptModal.class, (Provider) DaggerAppComponent.this.userNotVerifiedPromptModalSubcomponentFactoryProvider).put(UploadReceiptWorker.class, (Provider) DaggerAppComponent.this.uploadReceiptWorkerSubcomponentFactoryProvider).put(UpdateStopAtWorker.class, (Provider) DaggerAppComponent.this.updateStopAtWorkerSubcomponentFactoryProvider).put(MiniPlayerFragment.class, (Provider) miniPlayerFragmentSubcomponentFactoryProvider).put(RatingFragment.class, (Provider) ratingFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final PlayerActivity activity) {
      // Like the settings provider, this returns a new factory on each get() and caches nothing.
      this.miniPlayerFragmentSubcomponentFactoryProvider = new Provider<PlayerModule_ProvideMiniPlayerFragment.MiniPlayerFragmentSubcomponent.Factory>() {
        @Override
        public PlayerModule_ProvideMiniPlayerFragment.MiniPlayerFragmentSubcomponent.Factory get(
            ) {
          return new PM_PMPF_MiniPlayerFragmentSubcomponentFactory();
        }
      };
      this.ratingFragmentSubcomponentFactoryProvider = new Provider<PlayerModule_ProvideRatingFragment.RatingFragmentSubcomponent.Factory>() {
        @Override
        public PlayerModule_ProvideRatingFragment.RatingFragmentSubcomponent.Factory get(
            ) {
          return new PM_PRF_RatingFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(PlayerActivity activity) {
      injectPlayerActivity(activity);
    }

    /**
     * Every dependency is read from the application-level providers at the moment of injection. If
     * any of those provider fields is still null, this method fails partway, and the fields
     * already set on the activity stay set.
     */
    private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppSchedulers(instance, DaggerAppComponent.this.appSchedulersProvider.get());
      PlayerActivity_MembersInjector.injectViewModel(instance, getPlayerViewModelImpl());
      PlayerActivity_MembersInjector.injectBookRepository(instance, DaggerAppComponent.this.bookRepositoryImplProvider.get());
      PlayerActivity_MembersInjector.injectSharedPrefsStorage(instance, DaggerAppComponent.this.sharedPrefsStorageProvider.get());
      // The download directory path is a plain String binding. Another String binding in this
      // component would need a qualifier to keep the two apart.
      PlayerActivity_MembersInjector.injectDownloadDirectoryPath(instance, DaggerAppComponent.this.provideDownloadDirectoryPathProvider.get());
      PlayerActivity_MembersInjector.injectFileDownloadManager(instance, DaggerAppComponent.this.fileDownloadManagerProvider.get());
      PlayerActivity_MembersInjector.injectWorkManager(instance, DaggerAppComponent.this.provideWorkManagerProvider.get());
      return instance;
    }

    private final class PM_PMPF_MiniPlayerFragmentSubcomponentFactory implements PlayerModule_ProvideMiniPlayerFragment.MiniPlayerFragmentSubcomponent.Factory {
      @Override
      public PlayerModule_ProvideMiniPlayerFragment.MiniPlayerFragmentSubcomponent create(
          MiniPlayerFragment fragment) {
        // A null fragment throws a NullPointerException here.
        Preconditions.checkNotNull(fragment);
        return new PM_PMPF_MiniPlayerFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * This is an inner class of PlayerActivitySubcomponentImpl, so fragments nested in
     * MiniPlayerFragment resolve against PlayerActivity's 21-entry map. The constructor keeps
     * nothing from the fragment.
     */
    private final class PM_PMPF_MiniPlayerFragmentSubcomponentImpl implements PlayerModule_ProvideMiniPlayerFragment.MiniPlayerFragmentSubcomponent {
      private PM_PMPF_MiniPlayerFragmentSubcomponentImpl(MiniPlayerFragment fragment) {


      }

      @Override
      public void inject(MiniPlayerFragment fragment) {
        injectMiniPlayerFragment(fragment);
      }

      /**
       * No app schedulers are injected here, unlike SettingsFragment. This fragment gets only the
       * android injector, shared prefs, library repository and WorkManager.
       */
      private MiniPlayerFragment injectMiniPlayerFragment(MiniPlayerFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        MiniPlayerFragment_MembersInjector.injectSharedPrefsStorage(instance, DaggerAppComponent.this.sharedPrefsStorageProvider.get());
        MiniPlayerFragment_MembersInjector.injectLibraryRepository(instance, DaggerAppComponent.this.libraryRepositoryImplProvider.get());
        MiniPlayerFragment_MembersInjector.injectWorkManager(instance, DaggerAppComponent.this.provideWorkManagerProvider.get());
        return instance;
      }
    }

    private final class PM_PRF_RatingFragmentSubcomponentFactory implements PlayerModule_ProvideRatingFragment.RatingFragmentSubcomponent.Factory {
      @Override
      public PlayerModule_ProvideRatingFragment.RatingFragmentSubcomponent create(RatingFragment fragment) {
        // A null fragment throws a NullPointerException here.
        Preconditions.checkNotNull(fragment);
        return new PM_PRF_RatingFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * This is also an inner class of the player subcomponent, and it shares the same 21-entry map
     * for nested injection. The constructor argument is not kept.
     */
    private final class PM_PRF_RatingFragmentSubcomponentImpl implements PlayerModule_ProvideRatingFragment.RatingFragmentSubcomponent {
      private PM_PRF_RatingFragmentSubcomponentImpl(RatingFragment fragment) {


      }

      @Override
      public void inject(RatingFragment fragment) {
        injectRatingFragment(fragment);
      }

      private RatingFragment injectRatingFragment(RatingFragment instance) {
        // RatingFragment goes through the dialog-fragment member injector, unlike the other
        // fragments here. It receives only its android injector and the library repository.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        RatingFragment_MembersInjector.injectLibraryRepository(instance, DaggerAppComponent.this.libraryRepositoryImplProvider.get());
        return instance;
      }
    }
  }
}
