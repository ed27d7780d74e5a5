package com.evveza.pnf.urdu_app.di;

import android.app.Application;
import android.content.Context;
import com.evveza.pnf.urdu_app.app.base.BaseActivity_MembersInjector;
import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.base.fragment.BaseIndependentFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsActivity;
import com.evveza.pnf.urdu_app.app.common.dialogs.ErrorPromptModal;
import com.evveza.pnf.urdu_app.app.common.dialogs.UserNotVerifiedPromptModal;
import com.evveza.pnf.urdu_app.app.force_update.ForceUpdateActivity;
import com.evveza.pnf.urdu_app.app.home.HomeActivity;
import com.evveza.pnf.urdu_app.app.onboarding.login.LoginActivity;
import com.evveza.pnf.urdu_app.app.onboarding.login.LoginFragment;
import com.evveza.pnf.urdu_app.app.onboarding.login.LoginModule_ProvideLoginFragment;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.ResetPasswordActivity;
import com.evveza.pnf.urdu_app.app.onboarding.sign_up.SignUpActivity;
import com.evveza.pnf.urdu_app.app.onboarding.welcome.WelcomeActivity;
import com.evveza.pnf.urdu_app.app.onboarding.welcome.WelcomeFragment;
import com.evveza.pnf.urdu_app.app.onboarding.welcome.WelcomeModule_ProvideWelcomeFragment;
import com.evveza.pnf.urdu_app.app.player.PlayerActivity;
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsActivity;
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
import com.evveza.pnf.urdu_app.di.modules.AppModule;
import com.evveza.pnf.urdu_app.di.modules.DialogBuildersModule_ContributeErrorPromptModal;
import com.evveza.pnf.urdu_app.di.modules.DialogBuildersModule_ContributeUserNotVerifiedPromptModal;
import com.evveza.pnf.urdu_app.di.modules.SharedPrefsModule;
import com.evveza.pnf.urdu_app.di.modules.WorkersInjectionModule_ContributeUploadReceiptWorker;
import com.evveza.pnf.urdu_app.di.modules.WorkersInjectionModule_ContributeUploadStopAtWorker;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.workers.UpdateStopAtWorker;
import com.evveza.pnf.urdu_app.model.domain.workers.UploadReceiptWorker;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It keeps one provider of a subcomponent factory for each activity, dialog and
 * worker it can inject, and hands these to every activity-level dispatching injector.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each of these providers is cast to a raw Provider when it is put in a dispatching map, so its
   * declared factory type must match the class key it is stored under.
   */
  private Provider<ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory>
      homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeBookDetailsActivity.BookDetailsActivitySubcomponent.Factory>
      bookDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeProgramDetailsActivity.ProgramDetailsActivitySubcomponent.Factory>
      programDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeEpisodeDetailsActivity.EpisodeDetailsActivitySubcomponent.Factory>
      episodeDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeBuySubscriptionActivity.BuySubscriptionActivitySubcomponent.Factory>
      buySubscriptionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory>
      settingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSamplePlayerActivity.PlayerActivitySubcomponent.Factory>
      playerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributesSearchActivity.SearchActivitySubcomponent.Factory>
      searchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeForceUpdateActivity.ForceUpdateActivitySubcomponent.Factory>
      forceUpdateActivitySubcomponentFactoryProvider;

  private Provider<DialogBuildersModule_ContributeErrorPromptModal.ErrorPromptModalSubcomponent.Factory>
      errorPromptModalSubcomponentFactoryProvider;

  private Provider<DialogBuildersModule_ContributeUserNotVerifiedPromptModal.UserNotVerifiedPromptModalSubcomponent.Factory>
      userNotVerifiedPromptModalSubcomponentFactoryProvider;

  private Provider<WorkersInjectionModule_ContributeUploadReceiptWorker.UploadReceiptWorkerSubcomponent.Factory>
      uploadReceiptWorkerSubcomponentFactoryProvider;

  private Provider<WorkersInjectionModule_ContributeUploadStopAtWorker.UpdateStopAtWorkerSubcomponent.Factory>
      updateStopAtWorkerSubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory>
      welcomeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory>
      resetPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent.Factory>
      signUpActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSelectCategoryActivity.SelectCategoryActivitySubcomponent.Factory>
      selectCategoryActivitySubcomponentFactoryProvider;

  /**
   * Read on every activity and fragment injection below.
   */
  private Provider<AppSchedulers> appSchedulersProvider;


  /**
   * Scope for one WelcomeActivity. It adds the WelcomeFragment factory on top of the shared
   * app-wide entries.
   */
  private final class WelcomeActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent {
    private Provider<WelcomeModule_ProvideWelcomeFragment.WelcomeFragmentSubcomponent.Factory>
        welcomeFragmentSubcomponentFactoryProvider;

    private WelcomeActivitySubcomponentImpl(WelcomeActivity welcomeActivityParam) {

      initialize(welcomeActivityParam);
    }

    /**
     * Rebuilt on every call, so each injection gets a fresh map. A class that is not a key here
     * cannot be injected through this activity's injector. LoginFragment, for example, is absent.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 20 is the exact entry count: 19 shared activity, dialog and worker keys plus the one
      // fragment key. Guava's builder throws at build() if a key is added twice.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(20)
          .put(WelcomeActivity.class, ((Provider) welcomeActivitySubcomponentFactoryProvider))
          .put(LoginActivity.class, ((Provider) loginActivitySubcomponentFactoryProvider))
          .put(ResetPasswordActivity.class,
              ((Provider) resetPasswordActivitySubcomponentFactoryProvider))
          .put(SignUpActivity.class, ((Provider) signUpActivitySubcomponentFactoryProvider))
          .put(SplashActivity.class, ((Provider) splashActivitySubcomponentFactoryProvider))
          .put(HomeActivity.class, ((Provider) homeActivitySubcomponentFactoryProvider))
          .put(SelectCategoryActivity.class,
              ((Provider) selectCategoryActivitySubcomponentFactoryProvider))
          .put(BookDetailsActivity.class, ((Provider) bookDetailsActivitySubcomponentFactoryProvider))
          .put(ProgramDetailsActivity.class, ((Provider) programDetailsActivitySubcomponentFactoryProvider))
          .put(EpisodeDetailsActivity.class, ((Provider) episodeDetailsActivitySubcomponentFactoryProvider))
          .put(BuySubscriptionActivity.class, ((Provider) buySubscriptionActivitySubcomponentFactoryProvider))
          .put(SettingsActivity.class, ((Provider) settingsActivitySubcomponentFactoryProvider))
          .put(PlayerActivity.class, ((Provider) playerActivitySubcomponentFactoryProvider))
          .put(SearchActivity.class, ((Provider) searchActivitySubcomponentFactoryProvider))
          .put(ForceUpdateActivity.class, ((Provider) forceUpdateActivitySubcomponentFactoryProvider))
          .put(ErrorPromptModal.class, ((Provider) errorPromptModalSubcomponentFactoryProvider))
          .put(UserNotVerifiedPromptModal.class,
              ((Provider) userNotVerifiedPromptModalSubcomponentFactoryProvider))
          .put(UploadReceiptWorker.class, ((Provider) uploadReceiptWorkerSubcomponentFactoryProvider))
          .put(UpdateStopAtWorker.class, ((Provider) updateStopAtWorkerSubcomponentFactoryProvider))
          .put(WelcomeFragment.class, ((Provider) welcomeFragmentSubcomponentFactoryProvider))
          .build();
    }

    /**
     * The second map is empty, so no factory is looked up by class name. Lookup goes only by the
     * class keys above.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Each get() returns a new factory rather than a cached one.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WelcomeActivity welcomeActivityParam) {
      this.welcomeFragmentSubcomponentFactoryProvider =
          new Provider<WelcomeModule_ProvideWelcomeFragment.WelcomeFragmentSubcomponent.Factory>() {
            @Override
            public WelcomeModule_ProvideWelcomeFragment.WelcomeFragmentSubcomponent.Factory get() {
              return new WelcomeFragmentSubcomponentFactory();
            }
          };
    }

    @Override
    public void inject(WelcomeActivity welcomeActivity) {
      injectWelcomeActivity(welcomeActivity);
    }

    /**
     * Gives the activity an injector for its own children (fragments) and the shared schedulers.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance,
          getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
      return instance;
    }

    /**
     * Rejects a null fragment with an exception before any subcomponent exists.
     */
    private final class WelcomeFragmentSubcomponentFactory
        implements WelcomeModule_ProvideWelcomeFragment.WelcomeFragmentSubcomponent.Factory {
      @Override
      public WelcomeModule_ProvideWelcomeFragment.WelcomeFragmentSubcomponent create(
          WelcomeFragment welcomeFragment) {
        Preconditions.checkNotNull(welcomeFragment);
        return new WelcomeFragmentSubcomponentImpl(welcomeFragment);
      }
    }

    /**
     * The fragment passed in is not kept. Only inject() uses its argument.
     */
    private final class WelcomeFragmentSubcomponentImpl
        implements WelcomeModule_ProvideWelcomeFragment.WelcomeFragmentSubcomponent {
      private WelcomeFragmentSubcomponentImpl(WelcomeFragment welcomeFragmentParam) {

      }

      @Override
      public void inject(WelcomeFragment welcomeFragment) {
        injectWelcomeFragment(welcomeFragment);
      }

      /**
       * Uses the enclosing activity's injector, not a new one. Any child of this fragment resolves
       * against the same 20-entry map.
       */
      private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance,
            WelcomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Fills the schedulers declared on BaseIndependentFragment. WelcomeFragment gets no view
        // model here.
        BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
        return instance;
      }
    }
  }

  /**
   * Rejects a null activity with an exception before the subcomponent is created.
   */
  private final class WelcomeActivitySubcomponentFactory
      implements ActivityBuildersModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent create(
        WelcomeActivity welcomeActivity) {
      Preconditions.checkNotNull(welcomeActivity);
      return new WelcomeActivitySubcomponentImpl(welcomeActivity);
    }
  }

  /**
   * Scope for one LoginActivity. Same layout as the welcome scope, but its extra entry is
   * LoginFragment.
   */
  private final class LoginActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent {
    private Provider<LoginModule_ProvideLoginFragment.LoginFragmentSubcomponent.Factory>
        loginFragmentSubcomponentFactoryProvider;

    private LoginActivitySubcomponentImpl(LoginActivity loginActivityParam) {

      initialize(loginActivityParam);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Also 20 entries: the same 19 shared keys plus LoginFragment. WelcomeFragment is not a key
      // here, so it cannot be injected under this activity.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(20)
          .put(WelcomeActivity.class, ((Provider) welcomeActivitySubcomponentFactoryProvider))
          .put(LoginActivity.class, ((Provider) loginActivitySubcomponentFactoryProvider))
          .put(ResetPasswordActivity.class,
              ((Provider) resetPasswordActivitySubcomponentFactoryProvider))
          .put(SignUpActivity.class, ((Provider) signUpActivitySubcomponentFactoryProvider))
          .put(SplashActivity.class, ((Provider) splashActivitySubcomponentFactoryProvider))
          .put(HomeActivity.class, ((Provider) homeActivitySubcomponentFactoryProvider))
          .put(SelectCategoryActivity.class,
              ((Provider) selectCategoryActivitySubcomponentFactoryProvider))
          .put(BookDetailsActivity.class, ((Provider) bookDetailsActivitySubcomponentFactoryProvider))
          .put(ProgramDetailsActivity.class, ((Provider) programDetailsActivitySubcomponentFactoryProvider))
          .put(EpisodeDetailsActivity.class, ((Provider) episodeDetailsActivitySubcomponentFactoryProvider))
          .put(BuySubscriptionActivity.class, ((Provider) buySubscriptionActivitySubcomponentFactoryProvider))
          .put(SettingsActivity.class, ((Provider) settingsActivitySubcomponentFactoryProvider))
          .put(PlayerActivity.class, ((Provider) playerActivitySubcomponentFactoryProvider))
          .put(SearchActivity.class, ((Provider) searchActivitySubcomponentFactoryProvider))
          .put(ForceUpdateActivity.class, ((Provider) forceUpdateActivitySubcomponentFactoryProvider))
          .put(ErrorPromptModal.class, ((Provider) errorPromptModalSubcomponentFactoryProvider))
          .put(UserNotVerifiedPromptModal.class,
              ((Provider) userNotVerifiedPromptModalSubcomponentFactoryProvider))
          .put(UploadReceiptWorker.class, ((Provider) uploadReceiptWorkerSubcomponentFactoryProvider))
          .put(UpdateStopAtWorker.class, ((Provider) updateStopAtWorkerSubcomponentFactoryProvider))
          .put(LoginFragment.class, ((Provider) loginFragmentSubcomponentFactoryProvider))
          .build();
    }

    /**
     * A new dispatching injector is made per call. The activity and each of its fragments hold
     * separate instances built from equal maps.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Each get() returns a new LoginFragment factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivity loginActivityParam) {
      this.loginFragmentSubcomponentFactoryProvider =
          new Provider<LoginModule_ProvideLoginFragment.LoginFragmentSubcomponent.Factory>() {
            @Override
            public LoginModule_ProvideLoginFragment.LoginFragmentSubcomponent.Factory get() {
              return new LoginFragmentSubcomponentFactory();
            }
          };
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    /**
     * Same two steps as the welcome activity. Activities get no view model.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance,
          getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
      return instance;
    }

    private final class LoginFragmentSubcomponentFactory
        implements LoginModule_ProvideLoginFragment.LoginFragmentSubcomponent.Factory {
      @Override
      public LoginModule_ProvideLoginFragment.LoginFragmentSubcomponent create(
          LoginFragment loginFragment) {
        // A null fragment fails here, before a subcomponent is built.
        Preconditions.checkNotNull(loginFragment);
        return new LoginFragmentSubcomponentImpl(loginFragment);
      }
    }

    /**
     * The fragment passed in is not kept. Only inject() uses its argument.
     */
    private final class LoginFragmentSubcomponentImpl
        implements LoginModule_ProvideLoginFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragment loginFragmentParam) {

      }

      @Override
      public void inject(LoginFragment loginFragment) {
        injectLoginFragment(loginFragment);
      }

      /**
       * Unlike WelcomeFragment, this fragment also receives a view model, set after the injector
       * and the schedulers.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance,
            LoginActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
        // getLoginViewModelImpl() is called on the outer component, so a view model is fetched for
        // each fragment injection.
        BaseFragment_MembersInjector.injectViewModel(instance, getLoginViewModelImpl());
        return instance;
      }
    }
  }

  /**
   * Rejects a null activity with an exception before the subcomponent is created.
   */
  private final class LoginActivitySubcomponentFactory
      implements ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent create(
        LoginActivity loginActivity) {
      Preconditions.checkNotNull(loginActivity);
      return new LoginActivitySubcomponentImpl(loginActivity);
    }
  }

  /**
   * Both application and context are required. Setters reject null at once, and build() rejects a
   * value that was never set.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    private Context context;

    @Override
    public Builder application(Application application) {
      // Fails fast, so a null never reaches build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws if application() was never called, naming Application as the missing requirement.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Checked after application, so when both are missing the error names Application first.
      Preconditions.checkBuilderRequirement(context, Context.class);
      // Each build() creates new SharedPrefsModule and AppModule instances, so two components
      // never share module objects.
      return new DaggerAppComponent(new SharedPrefsModule(), new AppModule(), application, context);
    }
  }
}
