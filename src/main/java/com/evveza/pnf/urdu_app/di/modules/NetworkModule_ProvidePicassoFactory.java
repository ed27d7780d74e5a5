/*
 * Supplies the Picasso binding by calling NetworkModule.providePicasso with no inputs. The factory
 * holds no state, so create() always returns one shared instance.
 */
package com.evveza.pnf.urdu_app.di.modules;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidePicassoFactory implements Factory<Picasso> {
	@Override
	public Picasso get() {
		return providePicasso();
	}

	public static NetworkModule_ProvidePicassoFactory create() {
		return InstanceHolder.INSTANCE;
	}

	public static Picasso providePicasso() {
		return Preconditions.checkNotNull(NetworkModule.providePicasso(), "Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * The holder class delays building INSTANCE until create() first touches it, and the JVM runs
	 * that initialization only once, even when calls are concurrent.
	 */
	private static final class InstanceHolder {
		private static final NetworkModule_ProvidePicassoFactory INSTANCE = new NetworkModule_ProvidePicassoFactory();
	}
}
