/*
 * Registers a per-SearchFragment subcomponent with dagger-android. The subcomponent's factory is
 * bound into the injector map under SearchFragment.class, so a dispatching Android injector can
 * find it when the fragment asks to be injected.
 */
package com.evveza.pnf.urdu_app.app.search;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that binds the injector factory for {@link SearchFragment}
 * into the Android injector map.
 */
@dagger.Module(subcomponents = SearchModule_ProvideSearchFragment.SearchFragmentSubcomponent.class)
abstract public class SearchModule_ProvideSearchFragment {
  private SearchModule_ProvideSearchFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchFragment> {
    }
  }
}
