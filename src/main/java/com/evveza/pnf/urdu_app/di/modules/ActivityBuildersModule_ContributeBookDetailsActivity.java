/*
 * Registers BookDetailsActivity with dagger-android. It declares a subcomponent built from
 * BookDetailsModule and binds that subcomponent's factory into the multibound map of injector
 * factories, keyed by the activity's class.
 */
package com.evveza.pnf.urdu_app.di.modules;

import com.evveza.pnf.urdu_app.app.book.details.BookDetailsActivity;
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeBookDetailsActivity.BookDetailsActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeBookDetailsActivity {
    /**
     * Private so the class is never instantiated; it only carries binding declarations.
     */
    private ActivityBuildersModule_ContributeBookDetailsActivity() {}

    /**
     * The map key is BookDetailsActivity.class, which a DispatchingAndroidInjector looks up to
     * find this factory when such an activity asks to be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(BookDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BookDetailsActivitySubcomponent.Factory builder);

    @Subcomponent(modules = BookDetailsModule.class)
    public interface BookDetailsActivitySubcomponent extends AndroidInjector<BookDetailsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BookDetailsActivity> {}
    }
}
