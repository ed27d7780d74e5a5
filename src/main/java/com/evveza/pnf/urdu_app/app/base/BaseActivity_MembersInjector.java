/*
 * Fills a BaseActivity's injected fields from two providers given at construction. injectMembers
 * first sets the dispatching Android injector through the parent activity class's helper and then
 * sets appSchedulers through a static setter that subclass injectors or other callers can use
 * directly. A new scheduler object is requested from its provider on each injection.
 */
package com.evveza.pnf.urdu_app.app.base;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new BaseActivity_MembersInjector(androidInjectorProvider, appSchedulersProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Sets the parent activity's injector first, so the base class's injection support is in place
    // before the class's own field is assigned.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppSchedulers(instance, appSchedulersProvider.get());
  }

  /**
   * Writes the field directly without checks, so a null schedulers object is stored as is.
   */
  public static void injectAppSchedulers(BaseActivity instance, AppSchedulers appSchedulers) {
    instance.appSchedulers = appSchedulers;
  }
}
