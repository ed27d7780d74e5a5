/*
 * Supplies GetSelectedTimeJumpOptionUseCase instances by resolving a configuration repository
 * provider and an app schedulers provider in get, then building through newInstance.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.configuration;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectedTimeJumpOptionUseCase_Factory implements Factory<GetSelectedTimeJumpOptionUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  /**
   * Keeps the providers unresolved, so creating this factory has no side effects until get is
   * called.
   */
  public GetSelectedTimeJumpOptionUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public GetSelectedTimeJumpOptionUseCase get() {
    // Every call resolves both providers again, in order repository then schedulers, and returns a
    // fresh use case.
    return newInstance(configurationRepositoryProvider.get(), appSchedulersProvider.get());
  }

  public static GetSelectedTimeJumpOptionUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new GetSelectedTimeJumpOptionUseCase_Factory(configurationRepositoryProvider, appSchedulersProvider);
  }

  /**
   * This is the single constructor call shared with get, so a change in the use case's constructor
   * only needs updating here and in the argument list of get.
   */
  public static GetSelectedTimeJumpOptionUseCase newInstance(
      ConfigurationRepository configurationRepository, AppSchedulers appSchedulers) {
    return new GetSelectedTimeJumpOptionUseCase(configurationRepository, appSchedulers);
  }
}
