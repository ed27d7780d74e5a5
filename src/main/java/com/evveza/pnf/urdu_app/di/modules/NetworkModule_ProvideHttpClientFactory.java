/*
 * Supplies the OkHttpClient binding from seven interceptors. Each interceptor comes through its
 * own Provider, held in a final field. get() resolves all seven and passes them in a fixed order
 * to the static NetworkModule.provideHttpClient, which assembles the client. The static
 * provideHttpClient here wraps that call in a null check, and create() is a static alternative to
 * the constructor for wiring in the providers.
 */
package com.evveza.pnf.urdu_app.di.modules;

import com.evveza.pnf.urdu_app.model.domain.repository.network.AuthorizationInterceptor;
import com.evveza.pnf.urdu_app.model.domain.repository.network.CheckConnectivityInterceptor;
import com.evveza.pnf.urdu_app.model.domain.repository.network.CheckUnauthorizedAccessInterceptor;
import com.evveza.pnf.urdu_app.model.domain.repository.network.ForceUpdateInterceptor;
import com.evveza.pnf.urdu_app.model.domain.repository.network.LocaleInterceptor;
import com.evveza.pnf.urdu_app.model.domain.repository.network.OperatingSystemInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
	/**
	 * This field is typed as a plain okhttp3 Interceptor, unlike the six app-specific interceptor
	 * types below, so any Interceptor bound for it is accepted.
	 */
	private final Provider<Interceptor> loggingInterceptorProvider;

	private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

	private final Provider<LocaleInterceptor> localeInterceptorProvider;

	private final Provider<CheckConnectivityInterceptor> checkConnectivityInterceptorProvider;

	private final Provider<OperatingSystemInterceptor> osInterceptorProvider;

	private final Provider<ForceUpdateInterceptor> forceUpdateInterceptorProvider;

	private final Provider<CheckUnauthorizedAccessInterceptor> checkUnauthorizedAccessInterceptorProvider;

	/**
	 * Only stores the providers and calls none of them, so no interceptor is obtained until get()
	 * runs.
	 */
	public NetworkModule_ProvideHttpClientFactory(Provider<Interceptor> loggingInterceptorProvider,
			Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
			Provider<LocaleInterceptor> localeInterceptorProvider,
			Provider<CheckConnectivityInterceptor> checkConnectivityInterceptorProvider,
			Provider<OperatingSystemInterceptor> osInterceptorProvider,
			Provider<ForceUpdateInterceptor> forceUpdateInterceptorProvider,
			Provider<CheckUnauthorizedAccessInterceptor> checkUnauthorizedAccessInterceptorProvider) {
		this.loggingInterceptorProvider = loggingInterceptorProvider;
		this.authorizationInterceptorProvider = authorizationInterceptorProvider;
		this.localeInterceptorProvider = localeInterceptorProvider;
		this.checkConnectivityInterceptorProvider = checkConnectivityInterceptorProvider;
		this.osInterceptorProvider = osInterceptorProvider;
		this.forceUpdateInterceptorProvider = forceUpdateInterceptorProvider;
		this.checkUnauthorizedAccessInterceptorProvider = checkUnauthorizedAccessInterceptorProvider;
	}

	@Override
	public OkHttpClient get() {
		// Every call resolves all seven providers again. Whether that yields new interceptor
		// objects or shared ones depends on how each provider is scoped. The arguments follow the
		// parameter order of provideHttpClient, which forwards them in the same order to
		// NetworkModule.
		return provideHttpClient(loggingInterceptorProvider.get(), authorizationInterceptorProvider.get(), localeInterceptorProvider.get(), checkConnectivityInterceptorProvider.get(), osInterceptorProvider.get(), forceUpdateInterceptorProvider.get(), checkUnauthorizedAccessInterceptorProvider.get());
	}

	/**
	 * Does the same as the constructor, taking the providers in the same seven-position order.
	 */
	public static NetworkModule_ProvideHttpClientFactory create(
			Provider<Interceptor> loggingInterceptorProvider,
			Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
			Provider<LocaleInterceptor> localeInterceptorProvider,
			Provider<CheckConnectivityInterceptor> checkConnectivityInterceptorProvider,
			Provider<OperatingSystemInterceptor> osInterceptorProvider,
			Provider<ForceUpdateInterceptor> forceUpdateInterceptorProvider,
			Provider<CheckUnauthorizedAccessInterceptor> checkUnauthorizedAccessInterceptorProvider) {
		return new NetworkModule_ProvideHttpClientFactory(loggingInterceptorProvider, authorizationInterceptorProvider, localeInterceptorProvider, checkConnectivityInterceptorProvider, osInterceptorProvider, forceUpdateInterceptorProvider, checkUnauthorizedAccessInterceptorProvider);
	}

	public static OkHttpClient provideHttpClient(Interceptor loggingInterceptor,
			AuthorizationInterceptor authorizationInterceptor, LocaleInterceptor localeInterceptor,
			CheckConnectivityInterceptor checkConnectivityInterceptor,
			OperatingSystemInterceptor osInterceptor, ForceUpdateInterceptor forceUpdateInterceptor,
			CheckUnauthorizedAccessInterceptor checkUnauthorizedAccessInterceptor) {
		// A null client from NetworkModule is turned into a NullPointerException carrying this
		// message instead of being returned.
		return Preconditions.checkNotNull(NetworkModule.provideHttpClient(loggingInterceptor, authorizationInterceptor, localeInterceptor, checkConnectivityInterceptor, osInterceptor, forceUpdateInterceptor, checkUnauthorizedAccessInterceptor), "Cannot return null from a non-@Nullable @Provides method");
	}
}
