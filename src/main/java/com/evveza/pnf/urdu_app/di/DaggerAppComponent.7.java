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
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.ResetPasswordActivity;
import com.evveza.pnf.urdu_app.app.onboarding.sign_up.SignUpActivity;
import com.evveza.pnf.urdu_app.app.onboarding.welcome.WelcomeActivity;
import com.evveza.pnf.urdu_app.app.player.PlayerActivity;
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsActivity;
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsModule_ProvideProgramDetailsFragment;
import com.evveza.pnf.urdu_app.app.program.episodeDetails.EpisodeDetailsActivity;
import com.evveza.pnf.urdu_app.app.program.episodeDetails.EpisodeDetailsActivity_MembersInjector;
import com.evveza.pnf.urdu_app.app.search.SearchActivity;
import com.evveza.pnf.urdu_app.app.select_category.SelectCategoryActivity;
import com.evveza.pnf.urdu_app.app.settings.SettingsActivity;
import com.evveza.pnf.urdu_app.app.splash.SplashActivity;
import com.evveza.pnf.urdu_app.app.subscription.BuySubscriptionActivity;
import com.evveza.pnf.urdu_app.app.subscription.BuySubscriptionFragment;
import com.evveza.pnf.urdu_app.app.subscription.BuySubscriptionModule_ProvideBuySubscriptionFragment;
import com.evveza.pnf.urdu_app.app.subscription.BuySubscriptionModule_ProvideSubscriptionFragment;
import com.evveza.pnf.urdu_app.app.subscription.SubscriptionFragment;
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
 * Root component. It keeps one provider per subcomponent factory, and activities, dialogs and
 * workers are injected through the map built from these providers.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppSchedulers> appSchedulersProvider;

  private Provider<ActivityBuildersModule_ContributeBuySubscriptionActivity.BuySubscriptionActivitySubcomponent.Factory> buySubscriptionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeBookDetailsActivity.BookDetailsActivitySubcomponent.Factory> bookDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeEpisodeDetailsActivity.EpisodeDetailsActivitySubcomponent.Factory> episodeDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeProgramDetailsActivity.ProgramDetailsActivitySubcomponent.Factory> programDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSelectCategoryActivity.SelectCategoryActivitySubcomponent.Factory> selectCategoryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSamplePlayerActivity.PlayerActivitySubcomponent.Factory> playerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory> resetPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent.Factory> signUpActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory> welcomeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributesSearchActivity.SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;

  private Provider<DialogBuildersModule_ContributeErrorPromptModal.ErrorPromptModalSubcomponent.Factory> errorPromptModalSubcomponentFactoryProvider;

  private Provider<DialogBuildersModule_ContributeUserNotVerifiedPromptModal.UserNotVerifiedPromptModalSubcomponent.Factory> userNotVerifiedPromptModalSubcomponentFactoryProvider;

  private Provider<WorkersInjectionModule_ContributeUploadReceiptWorker.UploadReceiptWorkerSubcomponent.Factory> uploadReceiptWorkerSubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeForceUpdateActivity.ForceUpdateActivitySubcomponent.Factory> forceUpdateActivitySubcomponentFactoryProvider;

  private Provider<WorkersInjectionModule_ContributeUploadStopAtWorker.UpdateStopAtWorkerSubcomponent.Factory> updateStopAtWorkerSubcomponentFactoryProvider;

  private final class BuySubscriptionActivitySubcomponentImpl implements ActivityBuildersModule_ContributeBuySubscriptionActivity.BuySubscriptionActivitySubcomponent {
    private Provider<BuySubscriptionModule_ProvideBuySubscriptionFragment.BuySubscriptionFragmentSubcomponent.Factory> buySubscriptionFragmentSubcomponentFactoryProvider;

    private Provider<BuySubscriptionModule_ProvideSubscriptionFragment.SubscriptionFragmentSubcomponent.Factory> subscriptionFragmentSubcomponentFactoryProvider;

    /**
     * initialize must run before any inject call, because the injector map reads both fragment
     * factory providers. A field still null at that point would put null into ImmutableMap, and
     * build() would throw NullPointerException.
     */
    private BuySubscriptionActivitySubcomponentImpl(BuySubscriptionActivity activity) {

      initialize(activity);

    }

    /**
     * The map is built again on every call, so each injection gets a fresh immutable map.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The keys cover every activity, dialog and worker the app injects, plus the two
      // subscription fragments that only this activity hosts, which makes 21 entries. The size
      // passed to the builder only presizes it. A key added twice makes build() throw
      // IllegalArgumentException. The raw Provider casts are needed because Provider of a concrete
      // factory is not a Provider<AndroidInjector.Factory<?>> in Java generics.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(21).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(ResetPasswordActivity.class, (Provider) resetPasswordActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(SelectCategoryActivity.class, (Provider) selectCategoryActivitySubcomponentFactoryProvider).put(BookDetailsActivity.class, (Provider) bookDetailsActivitySubcomponentFactoryProvider).put(ProgramDetailsActivity.class, (Provider) programDetailsActivitySubcomponentFactoryProvider).put(EpisodeDetailsActivity.class, (Provider) episodeDetailsActivitySubcomponentFactoryProvider).put(BuySubscriptionActivity.class, (Provider) buySubscriptionActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(PlayerActivity.class, (Provider) playerActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (Provider) forceUpdateActivitySubcomponentFactoryProvider).put(ErrorPromptModal.class, (Provider) errorPromptModalSubcomponentFactoryProvider).put(UserNotVerifiedPromptModal.class, (Provider) userNotVerifiedPromptModalSubcomponentFactoryProvider).put(UploadReceiptWorker.class, (Provider) uploadReceiptWorkerSubcomponentFactoryProvider).put(UpdateStopAtWorker.class, (Provider) updateStopAtWorkerSubcomponentFactoryProvider).put(BuySubscriptionFragment.class, (Provider) buySubscriptionFragmentSubcomponentFactoryProvider).put(SubscriptionFragment.class, (Provider) subscriptionFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second map is the string-keyed table that DispatchingAndroidInjector also accepts. It
      // is empty, so lookup uses class keys only, and a class absent from the first map cannot be
      // injected through this injector.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Each get() returns a new, stateless factory. The activity argument is not used here.
     */
    private void initialize(final BuySubscriptionActivity activity) {
      this.buySubscriptionFragmentSubcomponentFactoryProvider = new Provider<BuySubscriptionModule_ProvideBuySubscriptionFragment.BuySubscriptionFragmentSubcomponent.Factory>() {
        @Override
        public BuySubscriptionModule_ProvideBuySubscriptionFragment.BuySubscriptionFragmentSubcomponent.Factory get() {
          return new BuySubscriptionFragmentSubcomponentFactory();
        }
      };
      this.subscriptionFragmentSubcomponentFactoryProvider = new Provider<BuySubscriptionModule_ProvideSubscriptionFragment.SubscriptionFragmentSubcomponent.Factory>() {
        @Override
        public BuySubscriptionModule_ProvideSubscriptionFragment.SubscriptionFragmentSubcomponent.Factory get() {
          return new SubscriptionFragmentSubcomponentFactory();
        }
      };
      
    }

    @Override
    public void inject(BuySubscriptionActivity activity) {
      injectBuySubscriptionActivity(activity);
    }

    private BuySubscriptionActivity injectBuySubscriptionActivity(BuySubscriptionActivity instance) {
      // The activity gets an injector that knows both subscription fragments. Fragments attached
      // to this activity therefore resolve through this subcomponent, while the app-level
      // component does not see them.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // appSchedulersProvider belongs to the enclosing component and must be assigned before any
      // activity or fragment is injected, or this line throws NullPointerException.
      BaseActivity_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
      return instance;
    }

    private final class BuySubscriptionFragmentSubcomponentFactory implements BuySubscriptionModule_ProvideBuySubscriptionFragment.BuySubscriptionFragmentSubcomponent.Factory {
      @Override
      public BuySubscriptionModule_ProvideBuySubscriptionFragment.BuySubscriptionFragmentSubcomponent create(BuySubscriptionFragment fragment) {
        // The fragment is never stored; this check is its only use. A null fragment fails here
        // with NullPointerException rather than later during injection.
        Preconditions.checkNotNull(fragment);
        return new BuySubscriptionFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SubscriptionFragmentSubcomponentFactory implements BuySubscriptionModule_ProvideSubscriptionFragment.SubscriptionFragmentSubcomponent.Factory {
      @Override
      public BuySubscriptionModule_ProvideSubscriptionFragment.SubscriptionFragmentSubcomponent create(SubscriptionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SubscriptionFragmentSubcomponentImpl(fragment);
      }
    }

    private final class BuySubscriptionFragmentSubcomponentImpl implements BuySubscriptionModule_ProvideBuySubscriptionFragment.BuySubscriptionFragmentSubcomponent {
      private BuySubscriptionFragmentSubcomponentImpl(BuySubscriptionFragment fragment) {

      }

      @Override
      public void inject(BuySubscriptionFragment fragment) {
        injectBuySubscriptionFragment(fragment);
      }

      private BuySubscriptionFragment injectBuySubscriptionFragment(BuySubscriptionFragment instance) {
        // The fragment receives the enclosing activity subcomponent's injector, so anything it
        // injects resolves against the same 21 entries.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
        // The view model comes from the app-level component, not from this activity subcomponent,
        // so this activity holds no instance of it.
        BaseFragment_MembersInjector.injectViewModel(instance, DaggerAppComponent.this.getBuySubscriptionViewModelImpl());
        return instance;
      }
    }

    private final class SubscriptionFragmentSubcomponentImpl implements BuySubscriptionModule_ProvideSubscriptionFragment.SubscriptionFragmentSubcomponent {
      private SubscriptionFragmentSubcomponentImpl(SubscriptionFragment fragment) {

      }

      @Override
      public void inject(SubscriptionFragment fragment) {
        injectSubscriptionFragment(fragment);
      }

      /**
       * Only the injector and schedulers are set; no view model is injected into this fragment.
       */
      private SubscriptionFragment injectSubscriptionFragment(SubscriptionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
        return instance;
      }
    }
  }

  /**
   * Every create() builds a new subcomponent, so each BuySubscriptionActivity instance gets its
   * own fragment factory providers.
   */
  private final class BuySubscriptionActivitySubcomponentFactory implements ActivityBuildersModule_ContributeBuySubscriptionActivity.BuySubscriptionActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeBuySubscriptionActivity.BuySubscriptionActivitySubcomponent create(BuySubscriptionActivity activity) {
      // A null activity fails here with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new BuySubscriptionActivitySubcomponentImpl(activity);
    }
  }

  private final class EpisodeDetailsActivitySubcomponentFactory implements ActivityBuildersModule_ContributeEpisodeDetailsActivity.EpisodeDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeEpisodeDetailsActivity.EpisodeDetailsActivitySubcomponent create(EpisodeDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EpisodeDetailsActivitySubcomponentImpl(activity);
    }
  }

  private final class EpisodeDetailsActivitySubcomponentImpl implements ActivityBuildersModule_ContributeEpisodeDetailsActivity.EpisodeDetailsActivitySubcomponent {
    private EpisodeDetailsActivitySubcomponentImpl(EpisodeDetailsActivity activity) {

    }

    @Override
    public void inject(EpisodeDetailsActivity activity) {
      injectEpisodeDetailsActivity(activity);
    }

    /**
     * This subcomponent declares no injector method of its own, so the call below resolves to the
     * enclosing component's method.
     */
    private EpisodeDetailsActivity injectEpisodeDetailsActivity(EpisodeDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
      // The view model is set through the activity's own members injector rather than a base-class
      // one, and comes from the app-level component.
      EpisodeDetailsActivity_MembersInjector.injectViewModel(instance, getEpisodeDetailsViewModelImpl());
      return instance;
    }
  }

  private final class ProgramDetailsActivitySubcomponentImpl implements ActivityBuildersModule_ContributeProgramDetailsActivity.ProgramDetailsActivitySubcomponent {
    /**
     * Held per ProgramDetailsActivity subcomponent, so each activity instance gets its own
     * fragment factory provider.
     */
    private Provider<ProgramDetailsModule_ProvideProgramDetailsFragment.ProgramDetailsFragmentSubcomponent.Factory> programDetailsFragmentSubcomponentFactoryProvider;

    private ProgramDetailsActivitySubcomponentImpl(ProgramDetailsActivity activity) {

      initialize(activity);

    }
  }
}
