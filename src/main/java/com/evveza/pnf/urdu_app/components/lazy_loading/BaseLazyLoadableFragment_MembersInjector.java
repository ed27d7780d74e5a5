/*
 * Sets the injected fields of BaseLazyLoadableFragment, a generic fragment parameterised by its
 * adapter, data model, view model and event types. injectMembers fills the fields one class layer
 * at a time, from the Dagger fragment base through the independent and plain base fragments,
 * giving each layer's field to that class's injector. It finishes with the adapter field declared
 * on this fragment. Only the adapter and view model providers use the type parameters A and VM,
 * while T and E are carried so the injector's type matches the fragment's.
 */
package com.evveza.pnf.urdu_app.components.lazy_loading;

import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.base.fragment.BaseIndependentFragment_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseLazyLoadableFragment_MembersInjector<A extends LazyLoadableAdapter, T extends LazyLoadableDataModel<?>, VM extends LazyLoadableViewModel<T>, E extends LazyLoadableEvent> implements MembersInjector<BaseLazyLoadableFragment<A, T, VM, E>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  /**
   * VM must be a LazyLoadableViewModel over the same data model type T that the fragment uses.
   */
  private final Provider<VM> viewModelProvider;

  private final Provider<A> adapterProvider;

  public BaseLazyLoadableFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSchedulers> appSchedulersProvider, Provider<VM> viewModelProvider,
      Provider<A> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appSchedulersProvider = appSchedulersProvider;
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static <A extends LazyLoadableAdapter, T extends LazyLoadableDataModel<?>, VM extends LazyLoadableViewModel<T>, E extends LazyLoadableEvent> MembersInjector<BaseLazyLoadableFragment<A, T, VM, E>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSchedulers> appSchedulersProvider, Provider<VM> viewModelProvider,
      Provider<A> adapterProvider) {
    return new BaseLazyLoadableFragment_MembersInjector<A, T, VM, E>(androidInjectorProvider, appSchedulersProvider, viewModelProvider, adapterProvider);
  }

  /**
   * Fields are assigned from the outermost base class down to this class, with one provider call
   * each, so every injection gets whatever the providers hand out at that moment.
   */
  @Override
  public void injectMembers(BaseLazyLoadableFragment<A, T, VM, E> instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly, so the adapter field must be reachable from this package. Because
   * the method is static and public, other injectors can call it without an instance of this
   * class.
   */
  public static <A extends LazyLoadableAdapter, T extends LazyLoadableDataModel<?>, VM extends LazyLoadableViewModel<T>, E extends LazyLoadableEvent> void injectAdapter(
      BaseLazyLoadableFragment<A, T, VM, E> instance, A adapter) {
    instance.adapter = adapter;
  }
}
