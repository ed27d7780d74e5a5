/*
 * Supplies the SharedPreferences binding by passing a Context from its provider to
 * provideSharedPrefs on the held SharedPrefsModule instance. The module object is fixed at
 * construction and shared by all calls, while the Context is fetched again on each get().
 */
package com.evveza.pnf.urdu_app.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPrefsModule_ProvideSharedPrefsFactory implements Factory<SharedPreferences> {
	private final SharedPrefsModule module;

	private final Provider<Context> contextProvider;

	public SharedPrefsModule_ProvideSharedPrefsFactory(SharedPrefsModule module,
			Provider<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	@Override
	public SharedPreferences get() {
		return provideSharedPrefs(module, contextProvider.get());
	}

	public static SharedPrefsModule_ProvideSharedPrefsFactory create(SharedPrefsModule module,
			Provider<Context> contextProvider) {
		return new SharedPrefsModule_ProvideSharedPrefsFactory(module, contextProvider);
	}

	public static SharedPreferences provideSharedPrefs(SharedPrefsModule instance,
			Context context) {
		// Throws NullPointerException with this message if the module returns null, because the
		// binding is not declared @Nullable.
		return Preconditions.checkNotNull(instance.provideSharedPrefs(context), "Cannot return null from a non-@Nullable @Provides method");
	}
}
