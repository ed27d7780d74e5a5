/*
 * Supplies ToggleDownloadOverWifiUseCase instances from a configuration repository provider and an
 * app schedulers provider. get resolves both and newInstance calls the constructor.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.configuration;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than objects, so dependencies are fetched lazily and a new use case is
 * built on each get.
 */
public final class ToggleDownloadOverWifiUseCase_Factory implements Factory<ToggleDownloadOverWifiUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public ToggleDownloadOverWifiUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public ToggleDownloadOverWifiUseCase get() {
    // If either provider throws, the exception passes straight out of get and no use case is
    // created. The repository provider is asked first.
    return newInstance(configurationRepositoryProvider.get(), appSchedulersProvider.get());
  }

  public static ToggleDownloadOverWifiUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    // Only stores the providers, and nothing is resolved until the returned factory's get runs.
    return new ToggleDownloadOverWifiUseCase_Factory(configurationRepositoryProvider, appSchedulersProvider);
  }

  public static ToggleDownloadOverWifiUseCase newInstance(
      ConfigurationRepository configurationRepository, AppSchedulers appSchedulers) {
    return new ToggleDownloadOverWifiUseCase(configurationRepository, appSchedulers);
  }
}
