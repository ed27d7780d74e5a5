/*
 * Supplies a String binding that holds the JWT token. get() fetches a SharedPrefsStorage from its
 * provider and calls provideJwtToken on the held SharedPrefsModule object. Unlike the
 * NetworkModule factories, this one needs a module instance, because the provider method it calls
 * is an instance method.
 */
package com.evveza.pnf.urdu_app.di.modules;

import com.evveza.pnf.urdu_app.model.domain.repository.SharedPrefsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPrefsModule_ProvideJwtTokenFactory implements Factory<String> {
	/**
	 * The module object is fixed at construction and shared by every get() call.
	 */
	private final SharedPrefsModule module;

	private final Provider<SharedPrefsStorage> storageProvider;

	public SharedPrefsModule_ProvideJwtTokenFactory(SharedPrefsModule module,
			Provider<SharedPrefsStorage> storageProvider) {
		this.module = module;
		this.storageProvider = storageProvider;
	}

	@Override
	public String get() {
		return provideJwtToken(module, storageProvider.get());
	}

	public static SharedPrefsModule_ProvideJwtTokenFactory create(SharedPrefsModule module,
			Provider<SharedPrefsStorage> storageProvider) {
		return new SharedPrefsModule_ProvideJwtTokenFactory(module, storageProvider);
	}

	public static String provideJwtToken(SharedPrefsModule instance, SharedPrefsStorage storage) {
		// A null token from the module is rejected with a NullPointerException rather than
		// returned. An empty string passes through this check.
		return Preconditions.checkNotNull(instance.provideJwtToken(storage), "Cannot return null from a non-@Nullable @Provides method");
	}
}
