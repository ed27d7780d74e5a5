/*
 * Provides the OkHttp Interceptor from NetworkModule's static method. The factory has no state, so
 * create() hands out one shared instance. That instance is built on first use, when the JVM loads
 * the holder class.
 */
package com.evveza.pnf.urdu_app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideHttpLoggingInterceptorFactory implements Factory<Interceptor> {
	@Override
	public Interceptor get() {
		return provideHttpLoggingInterceptor();
	}

	public static NetworkModule_ProvideHttpLoggingInterceptorFactory create() {
		return InstanceHolder.INSTANCE;
	}

	public static Interceptor provideHttpLoggingInterceptor() {
		// A null result from the module throws NullPointerException here.
		return Preconditions.checkNotNull(NetworkModule.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
	}

	private static final class InstanceHolder {
		private static final NetworkModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new NetworkModule_ProvideHttpLoggingInterceptorFactory();
	}
}
