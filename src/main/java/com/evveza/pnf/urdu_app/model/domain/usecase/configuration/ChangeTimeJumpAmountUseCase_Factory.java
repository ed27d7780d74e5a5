/*
 * Supplies ChangeTimeJumpAmountUseCase instances from a configuration repository provider and an
 * app schedulers provider. get resolves both and newInstance builds the object.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.configuration;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeTimeJumpAmountUseCase_Factory implements Factory<ChangeTimeJumpAmountUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  /**
   * Providers are stored as given and only called later in get, so wiring this factory needs no
   * configuration repository yet.
   */
  public ChangeTimeJumpAmountUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public ChangeTimeJumpAmountUseCase get() {
    // The repository provider is called first, then the schedulers provider. Each call yields a
    // new use case rather than reusing one.
    return newInstance(configurationRepositoryProvider.get(), appSchedulersProvider.get());
  }

  public static ChangeTimeJumpAmountUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new ChangeTimeJumpAmountUseCase_Factory(configurationRepositoryProvider, appSchedulersProvider);
  }

  public static ChangeTimeJumpAmountUseCase newInstance(
      ConfigurationRepository configurationRepository, AppSchedulers appSchedulers) {
    return new ChangeTimeJumpAmountUseCase(configurationRepository, appSchedulers);
  }
}
