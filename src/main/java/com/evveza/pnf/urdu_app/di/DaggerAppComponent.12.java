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
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.ResetPasswordModule_ProvideChangePasswordFragment;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.ResetPasswordModule_ProvideConfirmResetCodeFragment;
import com.evveza.pnf.urdu_app.app.onboarding.sign_up.SignUpActivity;
import com.evveza.pnf.urdu_app.app.onboarding.sign_up.SignUpFragment;
import com.evveza.pnf.urdu_app.app.onboarding.sign_up.SignUpModule_ProvideSignUpFragment;
import com.evveza.pnf.urdu_app.app.onboarding.welcome.WelcomeActivity;
import com.evveza.pnf.urdu_app.app.player.PlayerActivity;
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsActivity;
import com.evveza.pnf.urdu_app.app.program.episodeDetails.EpisodeDetailsActivity;
import com.evveza.pnf.urdu_app.app.search.SearchActivity;
import com.evveza.pnf.urdu_app.app.select_category.SelectCategoryActivity;
import com.evveza.pnf.urdu_app.app.settings.SettingsActivity;
import com.evveza.pnf.urdu_app.app.splash.SplashActivity;
import com.evveza.pnf.urdu_app.app.splash.SplashFragment;
import com.evveza.pnf.urdu_app.app.splash.SplashModule_ProvideSplashFragment;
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
 * Root implementation of AppComponent. Each provider field hands out factories for one activity,
 * dialog or worker subcomponent. Every activity subcomponent copies all of them into its own
 * injector map.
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

    private final class SplashActivitySubcomponentImpl implements ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent {

        private Provider<SplashModule_ProvideSplashFragment.SplashFragmentSubcomponent.Factory>
                splashFragmentSubcomponentFactoryProvider;

        private SplashActivitySubcomponentImpl(SplashActivity activity) {

            initialize(activity);
        }

        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Keys are the classes this injector can be asked to inject: 19 entries shared with
            // every activity subcomponent plus this activity's own SplashFragment, which is why
            // the size hint is 20. The hint only presizes the builder. build() throws
            // IllegalArgumentException on a duplicate key, and put() throws NullPointerException
            // on a null provider, so every outer provider field must be assigned before the first
            // injection.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(20)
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
                .put(SplashFragment.class, (Provider) splashFragmentSubcomponentFactoryProvider)
                .build();
        }

        /**
         * Builds a new map and a new dispatcher on every call. Both the activity and its fragments
         * call this, so fragments resolve against the same keys, including the activity's own
         * fragment entry. The second map, keyed by class name, is left empty, so lookups go by
         * Class only.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(
                getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>,Provider<AndroidInjector.Factory<?>>>of()
            );
        }

        /**
         * Must run from the constructor. The map above reads
         * splashFragmentSubcomponentFactoryProvider, and a null value there would make put() throw
         * on the first injection.
         */
        private void initialize(SplashActivity activity) {

            splashFragmentSubcomponentFactoryProvider = new Provider<SplashModule_ProvideSplashFragment.SplashFragmentSubcomponent.Factory>() {
                @Override
                public SplashModule_ProvideSplashFragment.SplashFragmentSubcomponent.Factory get() {
                    // Each get() returns a new factory; it holds no state beyond its reference to
                    // the enclosing activity subcomponent.
                    return new SplashFragmentSubcomponentFactory();
                }
            };
        }

        @Override
        public void inject(SplashActivity activity) {

            injectSplashActivity(activity);
        }

        /**
         * Only superclass members are filled here: the dispatcher used to inject child fragments,
         * and the schedulers, which are fetched from the app-level provider on each injection.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
            return instance;
        }

        /**
         * Holds no state of its own. It reads the app-level schedulers and calls the enclosing
         * activity subcomponent's dispatcher, so it keeps a reference to that subcomponent.
         */
        private final class SplashFragmentSubcomponentImpl implements SplashModule_ProvideSplashFragment.SplashFragmentSubcomponent {
            /**
             * The fragment argument satisfies the factory contract but is not stored.
             */
            private SplashFragmentSubcomponentImpl(SplashFragment fragment) {

            }

            @Override
            public void inject(SplashFragment fragment) {

                injectSplashFragment(fragment);
            }

            /**
             * Reuses the enclosing activity's dispatcher, so a child of this fragment resolves
             * against the same 20 keys. The view model is injected last, after the dispatcher and
             * schedulers.
             */
            private SplashFragment injectSplashFragment(SplashFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
                BaseFragment_MembersInjector.injectViewModel(instance, getSplashViewModelImpl());
                return instance;
            }
        }

        /**
         * Creates one subcomponent per fragment injection. A null fragment is rejected with
         * NullPointerException before anything is built.
         */
        private final class SplashFragmentSubcomponentFactory implements SplashModule_ProvideSplashFragment.SplashFragmentSubcomponent.Factory {
            @Override
            public SplashModule_ProvideSplashFragment.SplashFragmentSubcomponent create(SplashFragment fragment) {

                Preconditions.checkNotNull(fragment);
                return new SplashFragmentSubcomponentImpl(fragment);
            }
        }
    }




    /**
     * A null activity is rejected with NullPointerException before the subcomponent or its
     * provider is created.
     */
    private final class SplashActivitySubcomponentFactory implements ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory {
        @Override
        public ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SplashActivitySubcomponentImpl(activity);
        }
    }



    /**
     * Mirrors SplashActivitySubcomponentImpl. The only difference is the fragment it contributes
     * to its injector map.
     */
    private final class SignUpActivitySubcomponentImpl implements ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent {

        private Provider<SignUpModule_ProvideSignUpFragment.SignUpFragmentSubcomponent.Factory>
                signUpFragmentSubcomponentFactoryProvider;


        private SignUpActivitySubcomponentImpl(SignUpActivity activity) {

            initialize(activity);
        }

        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Same 19 shared entries as the splash map, plus SignUpFragment. Keep the shared lists
            // in step when a contributed class is added. Otherwise that class is injectable from
            // one activity's children but not the other's.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(20)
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
                .put(SignUpFragment.class, (Provider) signUpFragmentSubcomponentFactoryProvider)
                .build();
        }

        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(
                getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>,Provider<AndroidInjector.Factory<?>>>of()
            );
        }

        /**
         * Must run from the constructor, for the same reason as in the splash subcomponent: the
         * map reads signUpFragmentSubcomponentFactoryProvider.
         */
        private void initialize(SignUpActivity activity) {
            signUpFragmentSubcomponentFactoryProvider = new Provider<SignUpModule_ProvideSignUpFragment.SignUpFragmentSubcomponent.Factory>() {
                @Override
                public SignUpModule_ProvideSignUpFragment.SignUpFragmentSubcomponent.Factory get() {
                    return new SignUpFragmentSubcomponentFactory();
                }
            };
        }

        @Override
        public void inject(SignUpActivity activity) {

            injectSignUpActivity(activity);
        }

        private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
            return instance;
        }

        private final class SignUpFragmentSubcomponentImpl implements SignUpModule_ProvideSignUpFragment.SignUpFragmentSubcomponent {
            /**
             * The fragment argument satisfies the factory contract but is not stored.
             */
            private SignUpFragmentSubcomponentImpl(SignUpFragment fragment) {
            }

            @Override
            public void inject(SignUpFragment fragment) {

                injectSignUpFragment(fragment);
            }

            /**
             * Same order as the splash fragment: dispatcher, then schedulers, then the view model.
             */
            private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
                BaseFragment_MembersInjector.injectViewModel(instance, getSignUpViewModelImpl());
                return instance;
            }
        }

        /**
         * A null fragment is rejected with NullPointerException before anything is built.
         */
        private final class SignUpFragmentSubcomponentFactory implements SignUpModule_ProvideSignUpFragment.SignUpFragmentSubcomponent.Factory {
            @Override
            public SignUpModule_ProvideSignUpFragment.SignUpFragmentSubcomponent create(SignUpFragment fragment) {

                Preconditions.checkNotNull(fragment);
                return new SignUpFragmentSubcomponentImpl(fragment);
            }
        }
    }


    /**
     * A null activity is rejected with NullPointerException before the subcomponent or its
     * provider is created.
     */
    private final class SignUpActivitySubcomponentFactory implements ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent.Factory {
        @Override
        public ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent create(SignUpActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SignUpActivitySubcomponentImpl(activity);
        }
    }





    private final class ResetPasswordActivitySubcomponentImpl implements ActivityBuildersModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent {

        private Provider<ResetPasswordModule_ProvideConfirmResetCodeFragment.ConfirmResetCodeFragmentSubcomponent.Factory>
                confirmResetCodeFragmentSubcomponentFactoryProvider;

        private Provider<ResetPasswordModule_ProvideChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory>
                changePasswordFragmentSubcomponentFactoryProvider;

    }




}
