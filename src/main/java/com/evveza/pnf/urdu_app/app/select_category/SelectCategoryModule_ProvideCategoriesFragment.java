/*
 * Registers how SelectCategoryFragment is injected under dagger.android. The abstract @Binds
 * method puts the nested subcomponent's Factory into the injector-factory map, keyed by
 * SelectCategoryFragment.class, and that subcomponent's AndroidInjector fills the fragment's
 * fields.
 */
package com.evveza.pnf.urdu_app.app.select_category;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SelectCategoryModule_ProvideCategoriesFragment.SelectCategoryFragmentSubcomponent.class)
public abstract class SelectCategoryModule_ProvideCategoriesFragment {
  /**
   * Private, so the class is only read for its bindings and never instantiated.
   */
  private SelectCategoryModule_ProvideCategoriesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SelectCategoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectCategoryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SelectCategoryFragmentSubcomponent extends AndroidInjector<SelectCategoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectCategoryFragment> {}
  }
}
