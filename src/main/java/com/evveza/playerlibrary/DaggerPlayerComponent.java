/*
 * Builds a component that holds one DhadPlayer from DhadPlayerModule and writes it into the
 * dhadPlayer field of a PlayerService or NotificationActionsReceiver passed to inject. The Builder
 * must receive the module before build. Construction wraps the module's factory in DoubleCheck, so
 * the player is made on the first inject that needs it, and every later inject on the same
 * component gets that same instance.
 */
package com.evveza.playerlibrary;

import com.evveza.playerlibrary.notifications.NotificationActionsReceiver;
import com.evveza.playerlibrary.notifications.NotificationActionsReceiver_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPlayerComponent implements PlayerComponent {
  // DoubleCheck caches the first result, so one component calls providePlayer at most once.
  private Provider<DhadPlayer> providePlayerProvider;

  private DaggerPlayerComponent(DhadPlayerModule dhadPlayerModuleParam) {

    initialize(dhadPlayerModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final DhadPlayerModule dhadPlayerModuleParam) {
    this.providePlayerProvider = DoubleCheck.provider(DhadPlayerModule_ProvidePlayerFactory.create(dhadPlayerModuleParam));
  }

  // Sets nothing on the player.
  @Override
  public void inject(DhadPlayer player) {
  }

  @Override
  public void inject(PlayerService player) {
    injectPlayerService(player);
  }

  @Override
  public void inject(NotificationActionsReceiver receiver) {
    injectNotificationActionsReceiver(receiver);
  }

  private PlayerService injectPlayerService(PlayerService instance) {
    PlayerService_MembersInjector.injectDhadPlayer(instance, providePlayerProvider.get());
    return instance;
  }

  private NotificationActionsReceiver injectNotificationActionsReceiver(
      NotificationActionsReceiver instance) {
    NotificationActionsReceiver_MembersInjector.injectDhadPlayer(instance, providePlayerProvider.get());
    return instance;
  }

  public static final class Builder {
    private DhadPlayerModule dhadPlayerModule;

    private Builder() {
    }

    public Builder dhadPlayerModule(DhadPlayerModule dhadPlayerModule) {
      this.dhadPlayerModule = Preconditions.checkNotNull(dhadPlayerModule);
      return this;
    }

    public PlayerComponent build() {
      // Throws IllegalStateException when dhadPlayerModule was never called on this builder.
      Preconditions.checkBuilderRequirement(dhadPlayerModule, DhadPlayerModule.class);
      return new DaggerPlayerComponent(dhadPlayerModule);
    }
  }
}
