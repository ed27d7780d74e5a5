/*
 * Lets DiscoverParentFragment be injected through Dagger's Android support. It adds one map entry,
 * keyed by the fragment class, whose value is the factory of a subcomponent made for this
 * fragment.
 */
package com.evveza.pnf.urdu_app.app.home;

import com.evveza.pnf.urdu_app.app.discover.DiscoverParentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeModule_ProvideDiscoverParentFragment.DiscoverParentFragmentSubcomponent.class
)
public abstract class HomeModule_ProvideDiscoverParentFragment {
  private HomeModule_ProvideDiscoverParentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DiscoverParentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DiscoverParentFragmentSubcomponent.Factory builder);

  /**
   * Each injection request creates a new subcomponent through this factory, and that subcomponent
   * then injects the fragment's fields.
   */
  @Subcomponent
  public interface DiscoverParentFragmentSubcomponent extends AndroidInjector<DiscoverParentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DiscoverParentFragment> {}
  }
}
