/*
 * Supplies GetDownloadOverWifiOnlyUseCase instances from a configuration repository provider and
 * an app schedulers provider. get resolves both and newInstance performs the construction.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.configuration;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Only the two providers are held, so each get call constructs a separate use case instead of
 * handing back an earlier one.
 */
public final class GetDownloadOverWifiOnlyUseCase_Factory implements Factory<GetDownloadOverWifiOnlyUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public GetDownloadOverWifiOnlyUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public GetDownloadOverWifiOnlyUseCase get() {
    // Arguments are evaluated left to right, so if the repository provider throws, the schedulers
    // provider is never called.
    return newInstance(configurationRepositoryProvider.get(), appSchedulersProvider.get());
  }

  public static GetDownloadOverWifiOnlyUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new GetDownloadOverWifiOnlyUseCase_Factory(configurationRepositoryProvider, appSchedulersProvider);
  }

  public static GetDownloadOverWifiOnlyUseCase newInstance(
      ConfigurationRepository configurationRepository, AppSchedulers appSchedulers) {
    // This bypasses the providers for callers that already hold both dependencies.
    return new GetDownloadOverWifiOnlyUseCase(configurationRepository, appSchedulers);
  }
}
