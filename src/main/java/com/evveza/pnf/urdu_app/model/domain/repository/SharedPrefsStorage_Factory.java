/*
 * Builds SharedPrefsStorage objects whose SharedPreferences dependency is handed over lazily.
 * get() wraps the stored provider in a new DoubleCheck.lazy on each call. The SharedPreferences is
 * therefore not fetched until the storage first asks for it, and that wrapper then keeps returning
 * the value it got first.
 */
package com.evveza.pnf.urdu_app.model.domain.repository;

import android.content.SharedPreferences;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedPrefsStorage_Factory implements Factory<SharedPrefsStorage> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public SharedPrefsStorage_Factory(Provider<SharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SharedPrefsStorage get() {
    return newInstance(DoubleCheck.lazy(sharedPrefsProvider));
  }

  public static SharedPrefsStorage_Factory create(
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new SharedPrefsStorage_Factory(sharedPrefsProvider);
  }

  public static SharedPrefsStorage newInstance(
      Lazy<SharedPreferences> sharedPrefs) {
    return new SharedPrefsStorage(sharedPrefs);
  }
}
