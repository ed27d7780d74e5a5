/*
 * Supplies GetConfigurationUseCase instances by resolving a configuration repository provider and
 * an app schedulers provider in get and constructing through newInstance.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.configuration;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConfigurationUseCase_Factory implements Factory<GetConfigurationUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public GetConfigurationUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public GetConfigurationUseCase get() {
    // Both providers are asked again on every call, so the use case receives whatever they return
    // at that moment and is never cached here.
    return newInstance(configurationRepositoryProvider.get(), appSchedulersProvider.get());
  }

  public static GetConfigurationUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    // create and the public constructor are interchangeable. Both just keep the two providers for
    // later.
    return new GetConfigurationUseCase_Factory(configurationRepositoryProvider, appSchedulersProvider);
  }

  public static GetConfigurationUseCase newInstance(
      ConfigurationRepository configurationRepository, AppSchedulers appSchedulers) {
    return new GetConfigurationUseCase(configurationRepository, appSchedulers);
  }
}
