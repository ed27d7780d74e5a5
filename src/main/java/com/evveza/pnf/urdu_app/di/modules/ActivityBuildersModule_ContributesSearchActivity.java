/*
 * Makes SearchActivity injectable through dagger-android. It declares a subcomponent with
 * SearchModule and enters that subcomponent's factory in the injector map under
 * SearchActivity.class.
 */
package com.evveza.pnf.urdu_app.di.modules;

import com.evveza.pnf.urdu_app.app.search.SearchActivity;
import com.evveza.pnf.urdu_app.app.search.SearchModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributesSearchActivity.SearchActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributesSearchActivity {
    /**
     * Never instantiated.
     */
    private ActivityBuildersModule_ContributesSearchActivity() {}

    @Binds
    @IntoMap
    @ClassKey(SearchActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchActivitySubcomponent.Factory builder);

    /**
     * SearchModule's bindings exist only in this subcomponent; SearchActivity can also use any
     * binding of the parent component.
     */
    @Subcomponent(modules = SearchModule.class)
    public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchActivity> {}
    }
}
