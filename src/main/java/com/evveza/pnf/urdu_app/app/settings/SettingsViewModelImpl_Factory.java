/*
 * Creates SettingsViewModelImpl objects for Dagger. get() pulls one value from each of eight
 * providers and builds the view model through newInstance. It then fetches AppSchedulers from the
 * ninth provider and gives it to the new instance through BaseViewModel_MembersInjector.
 * Construction comes first because injection needs an existing object, so on this path the
 * constructor runs before the schedulers arrive. create() and the constructor only store
 * providers, and all lookups happen per get() call.
 */
package com.evveza.pnf.urdu_app.app.settings;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.pojo.TimeJumpOption;
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.SignOutUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.configuration.ChangeTimeJumpAmountUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.configuration.GetDownloadOverWifiOnlyUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.configuration.GetSelectedTimeJumpOptionUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.configuration.ToggleDownloadOverWifiUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.user.GetUserUseCase;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class SettingsViewModelImpl_Factory implements Factory<SettingsViewModelImpl> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetDownloadOverWifiOnlyUseCase> getDownloadOverWifiOnlyUseCaseProvider;

  private final Provider<GetSelectedTimeJumpOptionUseCase> getSelectedTimeJumpOptionUseCaseProvider;

  private final Provider<ToggleDownloadOverWifiUseCase> toggleDownloadOverWifiUseCaseProvider;

  private final Provider<ChangeTimeJumpAmountUseCase> changeTimeJumpAmountUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  /**
   * Supplies the whole list handed to the constructor. Each get() call asks for it again, so the
   * provider's binding decides whether the same list is reused.
   */
  private final Provider<List<TimeJumpOption>> timeJumpOptionsProvider;

  /**
   * A plain String binding; the value passed as appVersion is whatever this provider returns when
   * get() runs.
   */
  private final Provider<String> appVersionProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public SettingsViewModelImpl_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetDownloadOverWifiOnlyUseCase> getDownloadOverWifiOnlyUseCaseProvider,
      Provider<GetSelectedTimeJumpOptionUseCase> getSelectedTimeJumpOptionUseCaseProvider,
      Provider<ToggleDownloadOverWifiUseCase> toggleDownloadOverWifiUseCaseProvider,
      Provider<ChangeTimeJumpAmountUseCase> changeTimeJumpAmountUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<List<TimeJumpOption>> timeJumpOptionsProvider, Provider<String> appVersionProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getDownloadOverWifiOnlyUseCaseProvider = getDownloadOverWifiOnlyUseCaseProvider;
    this.getSelectedTimeJumpOptionUseCaseProvider = getSelectedTimeJumpOptionUseCaseProvider;
    this.toggleDownloadOverWifiUseCaseProvider = toggleDownloadOverWifiUseCaseProvider;
    this.changeTimeJumpAmountUseCaseProvider = changeTimeJumpAmountUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.timeJumpOptionsProvider = timeJumpOptionsProvider;
    this.appVersionProvider = appVersionProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  /**
   * Each call returns a new SettingsViewModelImpl. The eight arguments are evaluated left to
   * right, so the providers are queried in field order, and a provider that throws stops
   * construction before the schedulers are fetched.
   */
  @Override
  public SettingsViewModelImpl get() {
    SettingsViewModelImpl instance = newInstance(getUserUseCaseProvider.get(), getDownloadOverWifiOnlyUseCaseProvider.get(), getSelectedTimeJumpOptionUseCaseProvider.get(), toggleDownloadOverWifiUseCaseProvider.get(), changeTimeJumpAmountUseCaseProvider.get(), signOutUseCaseProvider.get(), timeJumpOptionsProvider.get(), appVersionProvider.get());
    // Runs after the constructor, so the instance exists before its AppSchedulers value is
    // supplied. Skipping this line would leave that value uninjected.
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling any of them, so building the factory does not yet need any
   * binding to produce a value.
   */
  public static SettingsViewModelImpl_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetDownloadOverWifiOnlyUseCase> getDownloadOverWifiOnlyUseCaseProvider,
      Provider<GetSelectedTimeJumpOptionUseCase> getSelectedTimeJumpOptionUseCaseProvider,
      Provider<ToggleDownloadOverWifiUseCase> toggleDownloadOverWifiUseCaseProvider,
      Provider<ChangeTimeJumpAmountUseCase> changeTimeJumpAmountUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<List<TimeJumpOption>> timeJumpOptionsProvider, Provider<String> appVersionProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new SettingsViewModelImpl_Factory(getUserUseCaseProvider, getDownloadOverWifiOnlyUseCaseProvider, getSelectedTimeJumpOptionUseCaseProvider, toggleDownloadOverWifiUseCaseProvider, changeTimeJumpAmountUseCaseProvider, signOutUseCaseProvider, timeJumpOptionsProvider, appVersionProvider, appSchedulersProvider);
  }

  /**
   * Runs the constructor alone, with arguments in the constructor's order. The result has no
   * AppSchedulers until SettingsViewModelImpl_MembersInjector or injectAppSchedulers is applied.
   */
  public static SettingsViewModelImpl newInstance(GetUserUseCase getUserUseCase,
      GetDownloadOverWifiOnlyUseCase getDownloadOverWifiOnlyUseCase,
      GetSelectedTimeJumpOptionUseCase getSelectedTimeJumpOptionUseCase,
      ToggleDownloadOverWifiUseCase toggleDownloadOverWifiUseCase,
      ChangeTimeJumpAmountUseCase changeTimeJumpAmountUseCase, SignOutUseCase signOutUseCase,
      List<TimeJumpOption> timeJumpOptions, String appVersion) {
    return new SettingsViewModelImpl(getUserUseCase, getDownloadOverWifiOnlyUseCase, getSelectedTimeJumpOptionUseCase, toggleDownloadOverWifiUseCase, changeTimeJumpAmountUseCase, signOutUseCase, timeJumpOptions, appVersion);
  }
}
