/*
 * Fills a BaseIndependentFragment's Android injector and app schedulers from providers that are
 * read on each injectMembers call. Its static injectAppSchedulers setter is also called by the
 * BaseFragment and BookDetailsFragment injectors, so a change to its signature reaches them too.
 */
package com.evveza.pnf.urdu_app.app.base.fragment;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.components.Event;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseIndependentFragment_MembersInjector<E extends Event> implements MembersInjector<BaseIndependentFragment<E>> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<AppSchedulers> appSchedulersProvider;

    public BaseIndependentFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AppSchedulers> appSchedulersProvider
    ) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.appSchedulersProvider = appSchedulersProvider;
    }

    public static <E extends Event> MembersInjector<BaseIndependentFragment<E>> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AppSchedulers> appSchedulersProvider) {
        return new BaseIndependentFragment_MembersInjector<>(androidInjectorProvider, appSchedulersProvider
        );
    }

    @Override
    public void injectMembers(BaseIndependentFragment<E> instance) {
        // The Android injector field belongs to DaggerFragment, so that class's injector setter is
        // used instead of one defined here.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    }

    /**
     * This is a plain field assignment with no null check. Because another class writes it
     * directly, appSchedulers cannot be private.
     */
    public static <E extends Event> void injectAppSchedulers(BaseIndependentFragment<E> instance,
                                                             AppSchedulers appSchedulers) {
        instance.appSchedulers = appSchedulers;
    }
}
