package com.evveza.pnf.urdu_app.di;

import androidx.work.WorkManager;
import com.evveza.pnf.urdu_app.app.base.BaseActivity_MembersInjector;
import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.base.fragment.BaseIndependentFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.discover.DiscoverParentFragment;
import com.evveza.pnf.urdu_app.app.discover.discoverBooks.DiscoverAdapter;
import com.evveza.pnf.urdu_app.app.discover.discoverBooks.DiscoverFragment;
import com.evveza.pnf.urdu_app.app.discover.discoverBooks.DiscoverFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.discover.discoverPrograms.ProgramsAdapter;
import com.evveza.pnf.urdu_app.app.discover.discoverPrograms.ProgramsFragment;
import com.evveza.pnf.urdu_app.app.discover.discoverPrograms.ProgramsFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.home.HomeActivity;
import com.evveza.pnf.urdu_app.app.home.HomeActivity_MembersInjector;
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
import com.evveza.pnf.urdu_app.app.library.libraryBooks.LibraryAdapter;
import com.evveza.pnf.urdu_app.app.library.libraryBooks.LibraryFragment;
import com.evveza.pnf.urdu_app.app.library.libraryBooks.LibraryFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.library.libraryPrograms.ProgramsLibAdapter;
import com.evveza.pnf.urdu_app.app.library.libraryPrograms.ProgramsLibraryFragment;
import com.evveza.pnf.urdu_app.app.library.libraryPrograms.ProgramsLibraryFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.miniplayer.MiniPlayerFragment;
import com.evveza.pnf.urdu_app.app.miniplayer.MiniPlayerFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.profile.ProfileFragment;
import com.evveza.pnf.urdu_app.app.rating.RatingFragment;
import com.evveza.pnf.urdu_app.app.rating.RatingFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.splash.SplashActivity;
import com.evveza.pnf.urdu_app.app.splash.SplashModule_ProvideSplashFragment;
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule_ContributeHomeActivity;
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule_ContributeSplashActivity;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.components.download_manager.FileDownloadManager;
import com.evveza.pnf.urdu_app.model.domain.repository.SharedPrefsStorage;
import com.evveza.pnf.urdu_app.model.domain.repository.library.LibraryRepository;
import com.evveza.pnf.urdu_app.model.domain.repository.library.LibraryRepositoryImpl;
import com.squareup.picasso.Picasso;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component: it holds the app-wide providers, and each activity or fragment gets its own
 * small subcomponent from a factory. The nested classes are non-static, so every subcomponent
 * reads these same provider fields instead of keeping copies.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * A provider's get() is called once per injected field at injection time, so each target is
     * handed what the binding supplies at that moment.
     */
    private Provider<AppSchedulers> appSchedulersProvider;
    private Provider<FileDownloadManager> fileDownloadManagerProvider;
    private Provider<LibraryRepositoryImpl> libraryRepositoryImplProvider;
    private Provider<Picasso> providePicassoProvider;
    private Provider<WorkManager> provideWorkManagerProvider;
    private Provider<SharedPrefsStorage> sharedPrefsStorageProvider;

    // ================== Activity Injections ==================================================
    private final class HomeActivitySubcomponentFactory
            implements ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent
                    .Factory {

        /**
         * Builds one subcomponent per HomeActivity instance; the fragment factories further down
         * are nested inside it, so fragments of this activity are injected through it.
         */
        @Override
        public ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent create(
                HomeActivity activity) {

            // A null activity throws NullPointerException here, at creation, instead of failing
            // later inside injection.
            Preconditions.checkNotNull(activity);
            return new HomeActivitySubcomponentImpl(activity);
        }
    }

    // ======================== HOME ACTIVITY SUB-COMPONENT =============================
    private final class HomeActivitySubcomponentImpl
            implements ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent {

        /**
         * Order follows the class hierarchy, base class first: the Android injector, then
         * BaseActivity fields, then HomeActivity's own. A new HomeActivity field belongs after the
         * base-class calls. The activity is returned so the call can be chained.
         */
        private HomeActivity injectHomeActivity(HomeActivity activity) {

            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    activity, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectAppSchedulers(
                    activity, (AppSchedulers) appSchedulersProvider.get());
            HomeActivity_MembersInjector.injectFileDownloadManager(
                    activity, (FileDownloadManager) fileDownloadManagerProvider.get());
            HomeActivity_MembersInjector.injectSharedPrefsStorage(
                    activity, (SharedPrefsStorage) sharedPrefsStorageProvider.get());
            return activity;
        }

        // HOME - DISCOVER MODULE - DiscoverParentFragment
        private final class DiscoverParentFragmentSubcomponentImpl
                implements HomeModule_ProvideDiscoverParentFragment
                        .DiscoverParentFragmentSubcomponent {

            /**
             * The fragment argument is not stored. The subcomponent keeps no state, and only the
             * instance later passed to inject() is populated.
             */
            private DiscoverParentFragmentSubcomponentImpl(DiscoverParentFragment fragment) {}

            /**
             * inject() ignores the returned fragment; the fields are set on the same object the
             * caller passed in.
             */
            @Override
            public void inject(DiscoverParentFragment fragment) {

                injectDiscoverParentFragment(fragment);
            }

            private DiscoverParentFragment injectDiscoverParentFragment(
                    DiscoverParentFragment fragment) {

                // Same base-first order as the activity: DaggerFragment's injector, then
                // BaseIndependentFragment's schedulers. This parent fragment gets no view model or
                // adapter.
                DaggerFragment_MembersInjector.injectAndroidInjector(
                        fragment, getDispatchingAndroidInjectorOfObject());
                BaseIndependentFragment_MembersInjector.injectAppSchedulers(
                        fragment, (AppSchedulers) appSchedulersProvider.get());
                return fragment;
            }
        }

        private final class DiscoverParentFragmentSubcomponentFactory
                implements HomeModule_ProvideDiscoverParentFragment
                        .DiscoverParentFragmentSubcomponent.Factory {

            @Override
            public HomeModule_ProvideDiscoverParentFragment.DiscoverParentFragmentSubcomponent
                    create(DiscoverParentFragment fragment) {

                // Rejects a null fragment before a subcomponent exists, so inject() never sees
                // null from this path.
                Preconditions.checkNotNull(fragment);
                return new DiscoverParentFragmentSubcomponentImpl(fragment);
            }
        }

        // HOME - DISCOVER MODULE - DiscoverFragment
        private final class DiscoverFragmentSubcomponentImpl
                implements HomeModule_ProvideDiscoverFragment.DiscoverFragmentSubcomponent {

            private DiscoverFragmentSubcomponentImpl(DiscoverFragment fragment) {}

            @Override
            public void inject(DiscoverFragment fragment) {

                injectDiscoverFragment(fragment);
            }

            private DiscoverFragment injectDiscoverFragment(DiscoverFragment fragment) {

                DaggerFragment_MembersInjector.injectAndroidInjector(
                        fragment, getDispatchingAndroidInjectorOfObject());
                BaseIndependentFragment_MembersInjector.injectAppSchedulers(
                        fragment, (AppSchedulers) appSchedulersProvider.get());
                // The view model is injected through BaseFragment's injector. It must stay after
                // the BaseIndependentFragment call to keep the base-first order.
                BaseFragment_MembersInjector.injectViewModel(fragment, getDiscoverViewModelImpl());
                DiscoverFragment_MembersInjector.injectAdapterDiscovery(
                        fragment, getDiscoverAdapter());
                return fragment;
            }

            /**
             * Builds a new adapter on every call, so each DiscoverFragment injection gets its own
             * adapter. Only the Picasso instance comes from the shared provider.
             */
            private DiscoverAdapter getDiscoverAdapter() {

                return new DiscoverAdapter((Picasso) providePicassoProvider.get());
            }
        }

        private final class DiscoverFragmentSubcomponentFactory
                implements HomeModule_ProvideDiscoverFragment.DiscoverFragmentSubcomponent
                        .Factory {

            @Override
            public HomeModule_ProvideDiscoverFragment.DiscoverFragmentSubcomponent create(
                    DiscoverFragment fragment) {

                Preconditions.checkNotNull(fragment);
                return new DiscoverFragmentSubcomponentImpl(fragment);
            }
        }

        // HOME - PROGRAMS MODULE
        private final class ProgramsFragmentSubcomponentImpl
                implements HomeModule_ProvideProgramFragment.ProgramsFragmentSubcomponent {

            private ProgramsFragmentSubcomponentImpl(ProgramsFragment fragment) {}

            @Override
            public void inject(ProgramsFragment fragment) {

                injectProgramsFragment(fragment);
            }

            private ProgramsFragment injectProgramsFragment(ProgramsFragment fragment) {

                DaggerFragment_MembersInjector.injectAndroidInjector(
                        fragment, getDispatchingAndroidInjectorOfObject());
                BaseIndependentFragment_MembersInjector.injectAppSchedulers(
                        fragment, (AppSchedulers) appSchedulersProvider.get());
                // Same shape as DiscoverFragment: schedulers, then the programs view model, then
                // an adapter built fresh for this fragment.
                BaseFragment_MembersInjector.injectViewModel(fragment, getProgramsViewModelImpl());
                ProgramsFragment_MembersInjector.injectAdapterPrograms(fragment,
                        getProgramsAdapter());
                return fragment;
            }

            private ProgramsAdapter getProgramsAdapter() {

                return new ProgramsAdapter((Picasso) providePicassoProvider.get());
            }
        }

        private final class ProgramsFragmentSubcomponentFactory
                implements HomeModule_ProvideProgramFragment.ProgramsFragmentSubcomponent.Factory {

            @Override
            public HomeModule_ProvideProgramFragment.ProgramsFragmentSubcomponent create(
                    ProgramsFragment fragment) {

                Preconditions.checkNotNull(fragment);
                return new ProgramsFragmentSubcomponentImpl(fragment);
            }
        }

        // HOME - LIBRARY MODULE - LibraryParentFragment
        private final class LibraryParentFragmentSubcomponentImpl
                implements HomeModule_ProvideLibraryParentFragment.LibraryParentFragmentSubcomponent {

            private LibraryParentFragmentSubcomponentImpl(LibraryParentFragment fragment) {}

            @Override
            public void inject(LibraryParentFragment fragment) {

                injectLibraryParentFragment(fragment);
            }

            /**
             * Parent container fragment: like DiscoverParentFragment, it receives only the Android
             * injector and schedulers.
             */
            private LibraryParentFragment injectLibraryParentFragment(LibraryParentFragment fragment) {

                DaggerFragment_MembersInjector.injectAndroidInjector(
                        fragment, getDispatchingAndroidInjectorOfObject());
                BaseIndependentFragment_MembersInjector.injectAppSchedulers(
                        fragment, (AppSchedulers) appSchedulersProvider.get());
                return fragment;
            }
        }

        private final class LibraryParentFragmentSubcomponentFactory
                implements HomeModule_ProvideLibraryParentFragment.LibraryParentFragmentSubcomponent.Factory {

            @Override
            public HomeModule_ProvideLibraryParentFragment.LibraryParentFragmentSubcomponent
                    create(LibraryParentFragment fragment) {

                Preconditions.checkNotNull(fragment);
                return new LibraryParentFragmentSubcomponentImpl(fragment);
            }
        }

        // HOME - LIBRARY MODULE - LibraryFragment
        private final class LibraryFragmentSubcomponentImpl
                implements HomeModule_ProvideLibraryFragment.LibraryFragmentSubcomponent {

            private LibraryFragmentSubcomponentImpl(LibraryFragment fragment) {}

            @Override
            public void inject(LibraryFragment fragment) {

                injectLibraryFragment(fragment);
            }

            private LibraryFragment injectLibraryFragment(LibraryFragment fragment) {

                DaggerFragment_MembersInjector.injectAndroidInjector(
                        fragment, getDispatchingAndroidInjectorOfObject());
                BaseIndependentFragment_MembersInjector.injectAppSchedulers(
                        fragment, (AppSchedulers) appSchedulersProvider.get());
                // LibraryFragment is the only fragment here that gets FileDownloadManager as well
                // as a view model and adapter; it is set last, after the adapter.
                BaseFragment_MembersInjector.injectViewModel(fragment, getLibraryViewModelImpl());
                LibraryFragment_MembersInjector.injectAdapterLibraryList(fragment,
                        getLibraryAdapter());
                LibraryFragment_MembersInjector.injectFileDownloadManager(
                        fragment, (FileDownloadManager) fileDownloadManagerProvider.get());
                return fragment;
            }

            /**
             * A new LibraryAdapter per injection, sharing Picasso through the provider.
             */
            private LibraryAdapter getLibraryAdapter() {

                return new LibraryAdapter((Picasso) providePicassoProvider.get());
            }
        }

        private final class LibraryFragmentSubcomponentFactory
                implements HomeModule_ProvideLibraryFragment.LibraryFragmentSubcomponent.Factory {

            @Override
            public HomeModule_ProvideLibraryFragment.LibraryFragmentSubcomponent create(
                    LibraryFragment fragment) {

                Preconditions.checkNotNull(fragment);
                return new LibraryFragmentSubcomponentImpl(fragment);
            }
        }

        // HOME - PROGRAM LIBRARY MODULE
        private final class ProgramsLibraryFragmentSubcomponentImpl
                implements HomeModule_ProvideProgramsLibraryFragment
                        .ProgramsLibraryFragmentSubcomponent {

            private ProgramsLibraryFragmentSubcomponentImpl(ProgramsLibraryFragment fragment) {}

            @Override
            public void inject(ProgramsLibraryFragment fragment) {

                injectProgramsLibraryFragment(fragment);
            }

            private ProgramsLibraryFragment injectProgramsLibraryFragment(
                    ProgramsLibraryFragment fragment) {

                DaggerFragment_MembersInjector.injectAndroidInjector(
                        fragment, getDispatchingAndroidInjectorOfObject());
                BaseIndependentFragment_MembersInjector.injectAppSchedulers(
                        fragment, (AppSchedulers) appSchedulersProvider.get());
                BaseFragment_MembersInjector.injectViewModel(fragment, getProgramsLibViewModelImpl());
                // ProgramsLibAdapter takes no dependencies, so it is created directly, and a new
                // one is made for each injection.
                ProgramsLibraryFragment_MembersInjector.injectAdapterLib(fragment,
                        new ProgramsLibAdapter());
                return fragment;
            }
        }

        private final class ProgramsLibraryFragmentSubcomponentFactory
                implements HomeModule_ProvideProgramsLibraryFragment
                        .ProgramsLibraryFragmentSubcomponent.Factory {

            @Override
            public HomeModule_ProvideProgramsLibraryFragment.ProgramsLibraryFragmentSubcomponent
                    create(ProgramsLibraryFragment fragment) {

                Preconditions.checkNotNull(fragment);
                return new ProgramsLibraryFragmentSubcomponentImpl(fragment);
            }
        }

        // HOME - PROFILE MODULE
        private final class ProfileFragmentSubcomponentImpl
                implements HomeModule_ProvideProfileFragment.ProfileFragmentSubcomponent {

            private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {}

            @Override
            public void inject(ProfileFragment fragment) {

                injectProfileFragment(fragment);
            }

            /**
             * The profile screen gets a view model but no adapter.
             */
            private ProfileFragment injectProfileFragment(ProfileFragment fragment) {

                DaggerFragment_MembersInjector.injectAndroidInjector(
                        fragment, getDispatchingAndroidInjectorOfObject());
                BaseIndependentFragment_MembersInjector.injectAppSchedulers(
                        fragment, (AppSchedulers) appSchedulersProvider.get());
                BaseFragment_MembersInjector.injectViewModel(fragment, getProfileViewModelImpl());
                return fragment;
            }
        }

        private final class ProfileFragmentSubcomponentFactory
                implements HomeModule_ProvideProfileFragment.ProfileFragmentSubcomponent.Factory {

            @Override
            public HomeModule_ProvideProfileFragment.ProfileFragmentSubcomponent create(
                    ProfileFragment fragment) {

                Preconditions.checkNotNull(fragment);
                return new ProfileFragmentSubcomponentImpl(fragment);
            }
        }

        // HOME - MINI PLAYER MODULE
        private final class HM_PMPF_MiniPlayerFragmentSubcomponentImpl
                implements HomeModule_ProvideMiniPlayerFragment.MiniPlayerFragmentSubcomponent {

            private HM_PMPF_MiniPlayerFragmentSubcomponentImpl(MiniPlayerFragment fragment) {}

            @Override
            public void inject(MiniPlayerFragment fragment) {

                injectMiniPlayerFragment(fragment);
            }

            /**
             * MiniPlayerFragment skips the BaseIndependentFragment and BaseFragment injectors, so
             * it receives no schedulers or view model, only the Android injector and its own three
             * fields.
             */
            private MiniPlayerFragment injectMiniPlayerFragment(MiniPlayerFragment fragment) {

                DaggerFragment_MembersInjector.injectAndroidInjector(
                        fragment, getDispatchingAndroidInjectorOfObject());
                MiniPlayerFragment_MembersInjector.injectSharedPrefsStorage(
                        fragment, (SharedPrefsStorage) sharedPrefsStorageProvider.get());
                // The field is typed as the LibraryRepository interface and filled from the
                // LibraryRepositoryImpl provider. Swapping the implementation means changing that
                // provider, not this call.
                MiniPlayerFragment_MembersInjector.injectLibraryRepository(
                        fragment, (LibraryRepository) libraryRepositoryImplProvider.get());
                // WorkManager comes from the app-level provider, so work scheduled here goes
                // through the same instance other injected classes receive.
                MiniPlayerFragment_MembersInjector.injectWorkManager(
                        fragment, (WorkManager) provideWorkManagerProvider.get());
                return fragment;
            }
        }

        private final class HM_PMPF_MiniPlayerFragmentSubcomponentFactory
                implements HomeModule_ProvideMiniPlayerFragment.MiniPlayerFragmentSubcomponent.Factory {

            @Override
            public HomeModule_ProvideMiniPlayerFragment.MiniPlayerFragmentSubcomponent create(
                    MiniPlayerFragment fragment) {

                Preconditions.checkNotNull(fragment);
                return new HM_PMPF_MiniPlayerFragmentSubcomponentImpl(fragment);
            }
        }

        // HOME - RATING MODULE
        private final class HM_PRF_RatingFragmentSubcomponentImpl
                implements HomeModule_ProvideRatingFragment.RatingFragmentSubcomponent {

            private HM_PRF_RatingFragmentSubcomponentImpl(RatingFragment fragment) {}

            @Override
            public void inject(RatingFragment fragment) {

                injectRatingFragment(fragment);
            }

            /**
             * RatingFragment is injected through DaggerDialogFragment's injector, not
             * DaggerFragment's, so it must stay a dialog fragment for this call to fit.
             */
            private RatingFragment injectRatingFragment(RatingFragment fragment) {

                DaggerDialogFragment_MembersInjector.injectAndroidInjector(
                        fragment, getDispatchingAndroidInjectorOfObject());
                // Uses the same LibraryRepositoryImpl provider as the mini player.
                RatingFragment_MembersInjector.injectLibraryRepository(
                        fragment, (LibraryRepository) libraryRepositoryImplProvider.get());
                return fragment;
            }
        }

        private final class HM_PRF_RatingFragmentSubcomponentFactory
                implements HomeModule_ProvideRatingFragment.RatingFragmentSubcomponent.Factory {

            @Override
            public HomeModule_ProvideRatingFragment.RatingFragmentSubcomponent create(
                    RatingFragment fragment) {

                Preconditions.checkNotNull(fragment);
                return new HM_PRF_RatingFragmentSubcomponentImpl(fragment);
            }
        }
    }

    // ======================== SPLASH ACTIVITY SUB-COMPONENT ===========================
    private final class SplashActivitySubcomponentImpl
            implements ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent {

        /**
         * Provider of the factory that builds splash fragment subcomponents; kept as a field so
         * each splash fragment can get a new subcomponent from it.
         */
        private Provider<SplashModule_ProvideSplashFragment.SplashFragmentSubcomponent.Factory>
                splashFragmentSubcomponentFactoryProvider;

        /**
         * All setup is delegated to initialize(activity) and runs in the constructor, before the
         * instance is returned.
         */
        private SplashActivitySubcomponentImpl(SplashActivity activity) {

            initialize(activity);
        }
    }
}
