/*
 * Adapts DhadPlayerModule.providePlayer to Dagger's Factory. Each get calls the module again and
 * caches nothing, so DaggerPlayerComponent wraps it in DoubleCheck to share one player.
 */
package com.evveza.playerlibrary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DhadPlayerModule_ProvidePlayerFactory implements Factory<DhadPlayer> {
  private final DhadPlayerModule module;

  public DhadPlayerModule_ProvidePlayerFactory(DhadPlayerModule module) {
    this.module = module;
  }

  @Override
  public DhadPlayer get() {
    return providePlayer(module);
  }

  public static DhadPlayerModule_ProvidePlayerFactory create(DhadPlayerModule module) {
    return new DhadPlayerModule_ProvidePlayerFactory(module);
  }

  public static DhadPlayer providePlayer(DhadPlayerModule instance) {
    // A null player from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePlayer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
