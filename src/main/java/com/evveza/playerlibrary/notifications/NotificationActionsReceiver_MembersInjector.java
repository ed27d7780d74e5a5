/*
 * Sets a NotificationActionsReceiver's dhadPlayer field. The provider passed to the constructor or
 * create is kept, and each injectMembers call takes one player from it and stores it through
 * injectDhadPlayer.
 */
package com.evveza.playerlibrary.notifications;

import com.evveza.playerlibrary.DhadPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationActionsReceiver_MembersInjector implements MembersInjector<NotificationActionsReceiver> {
  private final Provider<DhadPlayer> dhadPlayerProvider;

  public NotificationActionsReceiver_MembersInjector(Provider<DhadPlayer> dhadPlayerProvider) {
    this.dhadPlayerProvider = dhadPlayerProvider;
  }

  public static MembersInjector<NotificationActionsReceiver> create(
      Provider<DhadPlayer> dhadPlayerProvider) {
    return new NotificationActionsReceiver_MembersInjector(dhadPlayerProvider);
  }

  @Override
  public void injectMembers(NotificationActionsReceiver instance) {
    injectDhadPlayer(instance, dhadPlayerProvider.get());
  }

  /**
   * The field is written directly, so callers can pass any player without a provider, and a null
   * argument is stored unchanged.
   */
  public static void injectDhadPlayer(NotificationActionsReceiver instance,
      DhadPlayer dhadPlayer) {
    instance.dhadPlayer = dhadPlayer;
  }
}
