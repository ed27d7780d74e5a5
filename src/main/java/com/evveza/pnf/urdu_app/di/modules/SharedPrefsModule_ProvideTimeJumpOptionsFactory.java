/*
 * Supplies the List<TimeJumpOption> binding straight from the held SharedPrefsModule instance,
 * with no other dependencies. Each get() calls provideTimeJumpOptions again, so whether callers
 * share one list depends on that module method and on the binding's scope.
 */
package com.evveza.pnf.urdu_app.di.modules;

import com.evveza.pnf.urdu_app.model.domain.pojo.TimeJumpOption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SharedPrefsModule_ProvideTimeJumpOptionsFactory implements Factory<List<TimeJumpOption>> {
	private final SharedPrefsModule module;

	public SharedPrefsModule_ProvideTimeJumpOptionsFactory(SharedPrefsModule module) {
		this.module = module;
	}

	@Override
	public List<TimeJumpOption> get() {
		return provideTimeJumpOptions(module);
	}

	public static SharedPrefsModule_ProvideTimeJumpOptionsFactory create(SharedPrefsModule module) {
		return new SharedPrefsModule_ProvideTimeJumpOptionsFactory(module);
	}

	public static List<TimeJumpOption> provideTimeJumpOptions(SharedPrefsModule instance) {
		// Only a null list is rejected, with a NullPointerException. An empty list is returned as
		// is.
		return Preconditions.checkNotNull(instance.provideTimeJumpOptions(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
