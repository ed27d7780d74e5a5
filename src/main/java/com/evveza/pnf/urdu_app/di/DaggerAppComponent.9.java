package com.evveza.pnf.urdu_app.di;
import com.evveza.pnf.urdu_app.app.adapter_delegates.category.CategoryDelegate;
import com.evveza.pnf.urdu_app.app.adapter_delegates.loading.LoadingDelegate;
import com.evveza.pnf.urdu_app.app.adapter_delegates.review.ReviewDelegate;
import com.evveza.pnf.urdu_app.app.base.BaseActivity_MembersInjector;
import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.base.fragment.BaseIndependentFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsActivity;
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsFragment;
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsModule_ProvideBookDetailsFragment;
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsModule_ProvideBookOverviewFragment;
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsModule_ProvideBookReviewsFragment;
import com.evveza.pnf.urdu_app.app.book.overview.BookOverviewFragment;
import com.evveza.pnf.urdu_app.app.book.reviews.view.BookReviewsFragment;
import com.evveza.pnf.urdu_app.app.book.reviews.view.ReviewsAdapter;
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
import com.evveza.pnf.urdu_app.app.program.episodeDetails.EpisodeDetailsActivity;
import com.evveza.pnf.urdu_app.app.search.SearchActivity;
import com.evveza.pnf.urdu_app.app.select_category.SelectCategoryActivity;
import com.evveza.pnf.urdu_app.app.select_category.SelectCategoryAdapter;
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
 * Root dependency graph. Each activity, dialog and worker type gets its own subcomponent factory
 * provider. Screens that host fragments nest further subcomponents, and those read the root's
 * providers through DaggerAppComponent.this.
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

  private final class BookDetailsActivitySubcomponentFactory
      implements ActivityBuildersModule_ContributeBookDetailsActivity.BookDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeBookDetailsActivity.BookDetailsActivitySubcomponent create(
        BookDetailsActivity activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new BookDetailsActivitySubcomponentImpl(activity);
    }
  }

  private final class BookDetailsActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeBookDetailsActivity.BookDetailsActivitySubcomponent {
    /**
     * The activity argument is not kept. The subcomponent holds no state of its own, so every
     * inject call draws its values from the root providers again.
     */
    private BookDetailsActivitySubcomponentImpl(BookDetailsActivity activity) {


    }

    @Override
    public void inject(BookDetailsActivity activity) {
      injectBookDetailsActivity(activity);
    }

    /**
     * The activity receives this subcomponent's dispatching injector, not the root one. Its
     * fragments therefore resolve against the fragment factories declared for book details.
     */
    private BookDetailsActivity injectBookDetailsActivity(BookDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppSchedulers(instance, DaggerAppComponent.this.appSchedulersProvider.get());
      return instance;
    }

    private final class BookDetailsFragmentSubcomponentFactory
        implements BookDetailsModule_ProvideBookDetailsFragment.BookDetailsFragmentSubcomponent.Factory {
      @Override
      public BookDetailsModule_ProvideBookDetailsFragment.BookDetailsFragmentSubcomponent create(
          BookDetailsFragment fragment) {
        // A null fragment is rejected here with a NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new BookDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class BookDetailsFragmentSubcomponentImpl
        implements BookDetailsModule_ProvideBookDetailsFragment.BookDetailsFragmentSubcomponent {
      /**
       * The fragment argument is not kept. Injection relies only on the outer activity
       * subcomponent and the root providers.
       */
      private BookDetailsFragmentSubcomponentImpl(BookDetailsFragment fragment) {


      }

      @Override
      public void inject(BookDetailsFragment fragment) {
        injectBookDetailsFragment(fragment);
      }

      private BookDetailsFragment injectBookDetailsFragment(BookDetailsFragment instance) {
        // Fragments take the enclosing activity subcomponent's dispatching injector. Any nested
        // fragment then resolves through the same book-details bindings as its siblings.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, BookDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, DaggerAppComponent.this.appSchedulersProvider.get());
        // A fresh view model is requested from the root on each injection. Which instance comes
        // back depends on that method, not on this subcomponent.
        BaseFragment_MembersInjector.injectViewModel(instance, DaggerAppComponent.this.getBookDetailsViewModelImpl());
        BookDetailsFragment_MembersInjector.injectPicasso(instance, DaggerAppComponent.this.providePicassoProvider.get());
        return instance;
      }
    }

    private final class BookOverviewFragmentSubcomponentFactory
        implements BookDetailsModule_ProvideBookOverviewFragment.BookOverviewFragmentSubcomponent.Factory {
      @Override
      public BookDetailsModule_ProvideBookOverviewFragment.BookOverviewFragmentSubcomponent create(
          BookOverviewFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new BookOverviewFragmentSubcomponentImpl(fragment);
      }
    }

    private final class BookOverviewFragmentSubcomponentImpl
        implements BookDetailsModule_ProvideBookOverviewFragment.BookOverviewFragmentSubcomponent {
      private BookOverviewFragmentSubcomponentImpl(BookOverviewFragment fragment) {


      }

      @Override
      public void inject(BookOverviewFragment fragment) {
        injectBookOverviewFragment(fragment);
      }

      private BookOverviewFragment injectBookOverviewFragment(BookOverviewFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, BookDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, DaggerAppComponent.this.appSchedulersProvider.get());
        // Unlike the details fragment, the overview fragment gets no Picasso, only schedulers and
        // its view model.
        BaseFragment_MembersInjector.injectViewModel(instance, DaggerAppComponent.this.getBookOverviewViewModelImpl());
        return instance;
      }
    }

    private final class BookReviewsFragmentSubcomponentFactory
        implements BookDetailsModule_ProvideBookReviewsFragment.BookReviewsFragmentSubcomponent.Factory {
      @Override
      public BookDetailsModule_ProvideBookReviewsFragment.BookReviewsFragmentSubcomponent create(
          BookReviewsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new BookReviewsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class BookReviewsFragmentSubcomponentImpl
        implements BookDetailsModule_ProvideBookReviewsFragment.BookReviewsFragmentSubcomponent {
      private BookReviewsFragmentSubcomponentImpl(BookReviewsFragment fragment) {


      }

      private ReviewsAdapter getReviewsAdapter() {
        // A new adapter with new delegates is built on every call. Each reviews fragment instance
        // therefore owns its adapter, and none is shared between injections.
        return new ReviewsAdapter(new ReviewDelegate(), new LoadingDelegate());
      }

      @Override
      public void inject(BookReviewsFragment fragment) {
        injectBookReviewsFragment(fragment);
      }

      private BookReviewsFragment injectBookReviewsFragment(BookReviewsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, BookDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, DaggerAppComponent.this.appSchedulersProvider.get());
        BaseFragment_MembersInjector.injectViewModel(instance, DaggerAppComponent.this.getBookReviewsViewModelImpl());
        // The adapter goes through the lazy-loadable base injector, so the base class owns it
        // rather than BookReviewsFragment itself.
        BaseLazyLoadableFragment_MembersInjector.injectAdapter(instance, getReviewsAdapter());
        return instance;
      }
    }
  }

  private final class SelectCategoryActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeSelectCategoryActivity.SelectCategoryActivitySubcomponent {
    /**
     * This field is assigned in initialize(). It must be non-null before the injector map is
     * built, because the map stores it as a value.
     */
    private Provider<SelectCategoryModule_ProvideCategoriesFragment.SelectCategoryFragmentSubcomponent.Factory> selectCategoryFragmentSubcomponentFactoryProvider;

    private SelectCategoryActivitySubcomponentImpl(SelectCategoryActivity activity) {

      // This must run before any inject call. The map below reads
      // selectCategoryFragmentSubcomponentFactoryProvider, and ImmutableMap rejects a null value
      // with a NullPointerException.
      initialize(activity);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // There are 20 entries: the 19 app-wide activity, dialog and worker factories, plus the
      // fragment factory local to this activity. The expected size is only a sizing hint, so an
      // added entry still works, but the figure should follow the count. A class key put twice
      // makes build() throw IllegalArgumentException. The raw Provider casts are needed because
      // each provider is typed to its own Factory subtype, while the map value type is
      // Provider<AndroidInjector.Factory<?>>. The map is rebuilt on every call and nothing caches
      // it.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(20).put(WelcomeActivity.class, (Provider) DaggerAppComponent.this.welcomeActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider).put(ResetPasswordActivity.class, (Provider) DaggerAppComponent.this.resetPasswordActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) DaggerAppComponent.this.signUpActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider).put(SelectCategoryActivity.class, (Provider) DaggerAppComponent.this.selectCategoryActivitySubcomponentFactoryProvider).put(BookDetailsActivity.class, (Provider) DaggerAppComponent.this.bookDetailsActivitySubcomponentFactoryProvider).put(ProgramDetailsActivity.class, (Provider) DaggerAppComponent.this.programDetailsActivitySubcomponentFactoryProvider).put(EpisodeDetailsActivity.class, (Provider) DaggerAppComponent.this.episodeDetailsActivitySubcomponentFactoryProvider).put(BuySubscriptionActivity.class, (Provider) DaggerAppComponent.this.buySubscriptionActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider).put(PlayerActivity.class, (Provider) DaggerAppComponent.this.playerActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) DaggerAppComponent.this.searchActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (Provider) DaggerAppComponent.this.forceUpdateActivitySubcomponentFactoryProvider).put(ErrorPromptModal.class, (Provider) DaggerAppComponent.this.errorPromptModalSubcomponentFactoryProvider).put(UserNotVerifiedPromptModal.class, (Provider) DaggerAppComponent.this.userNotVerifiedPromptModalSubcomponentFactoryProvider).put(UploadReceiptWorker.class, (Provider) DaggerAppComponent.this.uploadReceiptWorkerSubcomponentFactoryProvider).put(UpdateStopAtWorker.class, (Provider) DaggerAppComponent.this.updateStopAtWorkerSubcomponentFactoryProvider).put(SelectCategoryFragment.class, (Provider) selectCategoryFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second map holds string-keyed bindings and is empty here, so lookup is only by class.
      // Injecting a type that is in neither map makes the DispatchingAndroidInjector throw
      // IllegalArgumentException.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final SelectCategoryActivity activity) {
      // The fragment factory is created lazily, only when get() is called while a
      // SelectCategoryFragment is injected. Each get() returns a new factory.
      this.selectCategoryFragmentSubcomponentFactoryProvider = new Provider<SelectCategoryModule_ProvideCategoriesFragment.SelectCategoryFragmentSubcomponent.Factory>() {
        @Override
        public SelectCategoryModule_ProvideCategoriesFragment.SelectCategoryFragmentSubcomponent.Factory get(
            ) {
          return new SelectCategoryFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(SelectCategoryActivity activity) {
      injectSelectCategoryActivity(activity);
    }

    private SelectCategoryActivity injectSelectCategoryActivity(SelectCategoryActivity instance) {
      // Because this injector's map includes SelectCategoryFragment, that fragment can only be
      // injected while hosted by SelectCategoryActivity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The root provider is read at injection time, so the scheduler instance is whatever
      // appSchedulersProvider yields at that moment.
      BaseActivity_MembersInjector.injectAppSchedulers(instance, DaggerAppComponent.this.appSchedulersProvider.get());
      return instance;
    }

    private final class SelectCategoryFragmentSubcomponentImpl
        implements SelectCategoryModule_ProvideCategoriesFragment.SelectCategoryFragmentSubcomponent {
      /**
       * The fragment argument is not kept. The subcomponent only forwards to
       * injectSelectCategoryFragment.
       */
      private SelectCategoryFragmentSubcomponentImpl(SelectCategoryFragment fragment) {


      }

      private SelectCategoryAdapter getSelectCategoryAdapter() {
        // Each call builds a new adapter with its own category and loading delegates, so no two
        // fragment injections share one.
        return new SelectCategoryAdapter(new CategoryDelegate(), new LoadingDelegate());
      }

      @Override
      public void inject(SelectCategoryFragment fragment) {
        injectSelectCategoryFragment(fragment);
      }
    }
  }
}
