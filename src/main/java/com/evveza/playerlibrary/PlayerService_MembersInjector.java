/*
 * Writes a DhadPlayer into PlayerService.dhadPlayer. injectMembers asks its provider for a player
 * on each call, while DaggerPlayerComponent calls the static injectDhadPlayer directly with its
 * cached player.
 */
package com.evveza.playerlibrary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerService_MembersInjector implements MembersInjector<PlayerService> {
  private final Provider<DhadPlayer> dhadPlayerProvider;

  public PlayerService_MembersInjector(Provider<DhadPlayer> dhadPlayerProvider) {
    this.dhadPlayerProvider = dhadPlayerProvider;
  }

  public static MembersInjector<PlayerService> create(Provider<DhadPlayer> dhadPlayerProvider) {
    return new PlayerService_MembersInjector(dhadPlayerProvider);
  }

  @Override
  public void injectMembers(PlayerService instance) {
    injectDhadPlayer(instance, dhadPlayerProvider.get());
  }

  public static void injectDhadPlayer(PlayerService instance, DhadPlayer dhadPlayer) {
    // Assigns the lateinit field, after which the service can read it without an exception.
    instance.dhadPlayer = dhadPlayer;
  }
}
