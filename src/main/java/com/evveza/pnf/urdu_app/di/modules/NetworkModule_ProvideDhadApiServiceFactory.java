/*
 * Supplies the DhadApiService binding: get() pulls a Retrofit from its provider on every call and
 * passes it to the static NetworkModule.provideDhadApiService. The static helper adds a null check
 * on the result.
 */
package com.evveza.pnf.urdu_app.di.modules;

import com.evveza.pnf.urdu_app.model.domain.repository.network.DhadApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDhadApiServiceFactory implements Factory<DhadApiService> {
	private final Provider<Retrofit> retrofitProvider;

	public NetworkModule_ProvideDhadApiServiceFactory(Provider<Retrofit> retrofitProvider) {
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public DhadApiService get() {
		return provideDhadApiService(retrofitProvider.get());
	}

	public static NetworkModule_ProvideDhadApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
		return new NetworkModule_ProvideDhadApiServiceFactory(retrofitProvider);
	}

	public static DhadApiService provideDhadApiService(Retrofit retrofit) {
		return Preconditions.checkNotNull(NetworkModule.provideDhadApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
	}
}
