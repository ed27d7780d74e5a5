/*
 * Fills the injectable fields of a BaseFragment from three providers: the Android injector, the
 * app schedulers and the view model. Each injectMembers call takes a fresh value from every
 * provider and hands it to static setters. For inherited fields it reuses the setters of the
 * DaggerFragment and BaseIndependentFragment injectors. Subclass injectors can then call
 * injectViewModel the same way.
 */
package com.evveza.pnf.urdu_app.app.base.fragment;

import com.evveza.pnf.urdu_app.app.base.ViewModelFacade;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.components.Event;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T, VM extends ViewModelFacade<T>, E extends Event> implements MembersInjector<BaseFragment<T, VM, E>> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<AppSchedulers> appSchedulersProvider;

    private final Provider<VM> viewModelProvider;

    public BaseFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AppSchedulers> appSchedulersProvider,
            Provider<VM> viewModelProvider
    ) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.appSchedulersProvider = appSchedulersProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static <T, VM extends ViewModelFacade<T>, E extends Event> MembersInjector<BaseFragment<T, VM, E>> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AppSchedulers> appSchedulersProvider,
            Provider<VM> viewModelProvider) {
        return new BaseFragment_MembersInjector<>(androidInjectorProvider, appSchedulersProvider, viewModelProvider
        );
    }

    @Override
    public void injectMembers(BaseFragment<T, VM, E> instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
        // The view model is set after the inherited fields, following the class chain from
        // DaggerFragment down to BaseFragment.
        BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    }

    /**
     * This is static so subclass injectors, such as the one for BookDetailsFragment, can assign
     * the inherited viewModel field directly. It writes the field with no null check.
     */
    public static <T, VM extends ViewModelFacade<T>, E extends Event> void injectViewModel(BaseFragment<T, VM, E> instance, VM viewModel) {
        instance.viewModel = viewModel;
    }
}
