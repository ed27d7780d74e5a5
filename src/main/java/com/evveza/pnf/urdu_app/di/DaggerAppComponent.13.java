package com.evveza.pnf.urdu_app.di;

import com.evveza.pnf.urdu_app.app.base.BaseActivity_MembersInjector;
import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.base.fragment.BaseIndependentFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsActivity;
import com.evveza.pnf.urdu_app.app.common.dialogs.ErrorPromptModal;
import com.evveza.pnf.urdu_app.app.common.dialogs.UserNotVerifiedPromptModal;
import com.evveza.pnf.urdu_app.app.force_update.ForceUpdateActivity;
import com.evveza.pnf.urdu_app.app.home.HomeActivity;
import com.evveza.pnf.urdu_app.app.onboarding.login.LoginActivity;
import com.evveza.pnf.urdu_app.app.onboarding.login.LoginModule_ProvideLoginFragment;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.ResetPasswordActivity;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.ResetPasswordModule_ProvideChangePasswordFragment;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.ResetPasswordModule_ProvideConfirmResetCodeFragment;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.ResetPasswordModule_ProvideRequestCodeFragment;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.change_password.ChangePasswordFragment;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.confirm_code.ConfirmResetCodeFragment;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.request_code.RequestCodeFragment;
import com.evveza.pnf.urdu_app.app.onboarding.sign_up.SignUpActivity;
import com.evveza.pnf.urdu_app.app.onboarding.welcome.WelcomeActivity;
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
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Each field provides the factory for one injectable Android type. These providers
 * become the class-keyed map that dispatchers use to pick a factory.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityBuildersModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory> welcomeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory> resetPasswordActivitySubcomponentFactoryProvider;

  /**
   * Shared by activity and fragment injection. Every inject method reads it, so it must be set
   * before the first injection.
   */
  private Provider<AppSchedulers> appSchedulersProvider;

  private Provider<ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent.Factory> signUpActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSelectCategoryActivity.SelectCategoryActivitySubcomponent.Factory> selectCategoryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeBookDetailsActivity.BookDetailsActivitySubcomponent.Factory> bookDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeProgramDetailsActivity.ProgramDetailsActivitySubcomponent.Factory> programDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeEpisodeDetailsActivity.EpisodeDetailsActivitySubcomponent.Factory> episodeDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeBuySubscriptionActivity.BuySubscriptionActivitySubcomponent.Factory> buySubscriptionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  /**
   * Keyed under PlayerActivity in the dispatch map, even though its module is named for a sample
   * player.
   */
  private Provider<ActivityBuildersModule_ContributeSamplePlayerActivity.PlayerActivitySubcomponent.Factory> playerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributesSearchActivity.SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeForceUpdateActivity.ForceUpdateActivitySubcomponent.Factory> forceUpdateActivitySubcomponentFactoryProvider;

  private Provider<DialogBuildersModule_ContributeErrorPromptModal.ErrorPromptModalSubcomponent.Factory> errorPromptModalSubcomponentFactoryProvider;

  private Provider<DialogBuildersModule_ContributeUserNotVerifiedPromptModal.UserNotVerifiedPromptModalSubcomponent.Factory> userNotVerifiedPromptModalSubcomponentFactoryProvider;

  /**
   * Workers are in the same class-keyed map as activities and dialogs, so a worker is injected the
   * same way.
   */
  private Provider<WorkersInjectionModule_ContributeUploadReceiptWorker.UploadReceiptWorkerSubcomponent.Factory> uploadReceiptWorkerSubcomponentFactoryProvider;

  private Provider<WorkersInjectionModule_ContributeUploadStopAtWorker.UpdateStopAtWorkerSubcomponent.Factory> updateStopAtWorkerSubcomponentFactoryProvider;

  /**
   * Inner, non-static class so it can read the outer component's providers alongside its own three
   * fragment providers.
   */
  private final class ResetPasswordActivitySubcomponentImpl implements ActivityBuildersModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent {
    private Provider<ResetPasswordModule_ProvideRequestCodeFragment.RequestCodeFragmentSubcomponent.Factory> requestCodeFragmentSubcomponentFactoryProvider;

    private Provider<ResetPasswordModule_ProvideConfirmResetCodeFragment.ConfirmResetCodeFragmentSubcomponent.Factory> confirmResetCodeFragmentSubcomponentFactoryProvider;

    private Provider<ResetPasswordModule_ProvideChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

    private ResetPasswordActivitySubcomponentImpl(ResetPasswordActivity activity) {
      // The fragment providers must be set before any inject call reads them through the map. The
      // constructor is the only caller, so they are never null afterwards.
      initialize(activity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Keys are matched against the exact runtime class of the object being injected, so a
      // subclass needs its own entry. The expected size of 22 is the 19 app-level entries plus
      // this activity's three fragments. A duplicate key makes build() throw, so each class may
      // appear once. The raw Provider casts widen each typed provider to the map's wildcard value
      // type.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(22).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(ResetPasswordActivity.class, (Provider) resetPasswordActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(SelectCategoryActivity.class, (Provider) selectCategoryActivitySubcomponentFactoryProvider).put(BookDetailsActivity.class, (Provider) bookDetailsActivitySubcomponentFactoryProvider).put(ProgramDetailsActivity.class, (Provider) programDetailsActivitySubcomponentFactoryProvider).put(EpisodeDetailsActivity.class, (Provider) episodeDetailsActivitySubcomponentFactoryProvider).put(BuySubscriptionActivity.class, (Provider) buySubscriptionActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(PlayerActivity.class, (Provider) playerActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (Provider) forceUpdateActivitySubcomponentFactoryProvider).put(ErrorPromptModal.class, (Provider) errorPromptModalSubcomponentFactoryProvider).put(UserNotVerifiedPromptModal.class, (Provider) userNotVerifiedPromptModalSubcomponentFactoryProvider).put(UploadReceiptWorker.class, (Provider) uploadReceiptWorkerSubcomponentFactoryProvider).put(UpdateStopAtWorker.class, (Provider) updateStopAtWorkerSubcomponentFactoryProvider).put(RequestCodeFragment.class, (Provider) requestCodeFragmentSubcomponentFactoryProvider).put(ConfirmResetCodeFragment.class, (Provider) confirmResetCodeFragmentSubcomponentFactoryProvider).put(ChangePasswordFragment.class, (Provider) changePasswordFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A fresh map and dispatcher are built on every call. Each activity or fragment injection
     * therefore gets its own instance, with nothing cached between calls.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second, string-keyed map is empty, so lookup goes only by class. An object whose class
      // has no entry makes inject throw IllegalArgumentException instead of being skipped.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Each get() returns a new, stateless factory. Nothing is cached, so every fragment instance
     * gets its own subcomponent.
     */
    private void initialize(final ResetPasswordActivity activity) {
      this.requestCodeFragmentSubcomponentFactoryProvider = new Provider<ResetPasswordModule_ProvideRequestCodeFragment.RequestCodeFragmentSubcomponent.Factory>() {
        @Override
        public ResetPasswordModule_ProvideRequestCodeFragment.RequestCodeFragmentSubcomponent.Factory get() {
          return new RequestCodeFragmentSubcomponentFactory();
        }
      };
      this.confirmResetCodeFragmentSubcomponentFactoryProvider = new Provider<ResetPasswordModule_ProvideConfirmResetCodeFragment.ConfirmResetCodeFragmentSubcomponent.Factory>() {
        @Override
        public ResetPasswordModule_ProvideConfirmResetCodeFragment.ConfirmResetCodeFragmentSubcomponent.Factory get() {
          return new ConfirmResetCodeFragmentSubcomponentFactory();
        }
      };
      this.changePasswordFragmentSubcomponentFactoryProvider = new Provider<ResetPasswordModule_ProvideChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory>() {
        @Override
        public ResetPasswordModule_ProvideChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory get() {
          return new ChangePasswordFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(ResetPasswordActivity activity) {
      injectResetPasswordActivity(activity);
    }

    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      // The activity's dispatcher includes the three reset-password fragments. Fragments hosted
      // here are resolved through this activity's map, not the app-level one.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // get() is called once per injection. Whether activities share one AppSchedulers depends on
      // how that provider is bound.
      BaseActivity_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
      return instance;
    }

    private final class RequestCodeFragmentSubcomponentFactory implements ResetPasswordModule_ProvideRequestCodeFragment.RequestCodeFragmentSubcomponent.Factory {
      @Override
      public ResetPasswordModule_ProvideRequestCodeFragment.RequestCodeFragmentSubcomponent create(RequestCodeFragment fragment) {
        // A null fragment throws NullPointerException here, so a subcomponent is never built
        // without a target.
        Preconditions.checkNotNull(fragment);
        return new RequestCodeFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ConfirmResetCodeFragmentSubcomponentFactory implements ResetPasswordModule_ProvideConfirmResetCodeFragment.ConfirmResetCodeFragmentSubcomponent.Factory {
      @Override
      public ResetPasswordModule_ProvideConfirmResetCodeFragment.ConfirmResetCodeFragmentSubcomponent create(
          ConfirmResetCodeFragment confirmResetCodeFragment) {
        // Same null rule as the request-code factory: no subcomponent for a null fragment.
        Preconditions.checkNotNull(confirmResetCodeFragment);
        return new ConfirmResetCodeFragmentSubcomponentImpl(confirmResetCodeFragment);
      }
    }

    private final class ChangePasswordFragmentSubcomponentFactory implements ResetPasswordModule_ProvideChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory {
      @Override
      public ResetPasswordModule_ProvideChangePasswordFragment.ChangePasswordFragmentSubcomponent create(
          ChangePasswordFragment changePasswordFragment) {
        // Same null rule as the request-code factory: no subcomponent for a null fragment.
        Preconditions.checkNotNull(changePasswordFragment);
        return new ChangePasswordFragmentSubcomponentImpl(changePasswordFragment);
      }
    }

    private final class RequestCodeFragmentSubcomponentImpl implements ResetPasswordModule_ProvideRequestCodeFragment.RequestCodeFragmentSubcomponent {
      /**
       * The constructor argument is not stored. Only the instance passed to inject receives
       * fields.
       */
      private RequestCodeFragmentSubcomponentImpl(RequestCodeFragment fragment) {
      }

      @Override
      public void inject(RequestCodeFragment fragment) {
        injectRequestCodeFragment(fragment);
      }

      private RequestCodeFragment injectRequestCodeFragment(RequestCodeFragment instance) {
        // The fragment gets its own dispatcher built from the same map. Nested fragments resolve
        // against the same 22 entries.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // Like the activity, each fragment asks the provider for schedulers on every injection.
        BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
        // The view model is set after the injector and schedulers, so it is the last field a
        // fragment gets during inject.
        BaseFragment_MembersInjector.injectViewModel(instance, getRequestCodeViewModelImpl());
        return instance;
      }
    }

    private final class ConfirmResetCodeFragmentSubcomponentImpl implements ResetPasswordModule_ProvideConfirmResetCodeFragment.ConfirmResetCodeFragmentSubcomponent {
      /**
       * The constructor argument is not stored. Only the instance passed to inject receives
       * fields.
       */
      private ConfirmResetCodeFragmentSubcomponentImpl(ConfirmResetCodeFragment fragment) {
      }

      @Override
      public void inject(ConfirmResetCodeFragment fragment) {
        injectConfirmResetCodeFragment(fragment);
      }

      private ConfirmResetCodeFragment injectConfirmResetCodeFragment(ConfirmResetCodeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
        BaseFragment_MembersInjector.injectViewModel(instance, getConfirmResetCodeViewModelImpl());
        return instance;
      }
    }

    private final class ChangePasswordFragmentSubcomponentImpl implements ResetPasswordModule_ProvideChangePasswordFragment.ChangePasswordFragmentSubcomponent {
      /**
       * The constructor argument is not stored. Only the instance passed to inject receives
       * fields.
       */
      private ChangePasswordFragmentSubcomponentImpl(ChangePasswordFragment fragment) {
      }

      @Override
      public void inject(ChangePasswordFragment fragment) {
        injectChangePasswordFragment(fragment);
      }

      private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
        BaseFragment_MembersInjector.injectViewModel(instance, getChangePasswordViewModelImpl());
        return instance;
      }
    }
  }

  /**
   * Subcomponent for LoginActivity. Its constructor runs initialize with the activity before the
   * instance is handed out.
   */
  private final class LoginActivitySubcomponentImpl implements ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent {
    private Provider<LoginModule_ProvideLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    private LoginActivitySubcomponentImpl(LoginActivity activity) {
      initialize(activity);
    }
  }

  /**
   * Builds one subcomponent per ResetPasswordActivity instance, so fragment factories are never
   * shared across two activities.
   */
  private final class ResetPasswordActivitySubcomponentFactory implements ActivityBuildersModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent create(
        ResetPasswordActivity resetPasswordActivity) {
      // A null activity throws NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(resetPasswordActivity);
      return new ResetPasswordActivitySubcomponentImpl(resetPasswordActivity);
    }
  }
}
