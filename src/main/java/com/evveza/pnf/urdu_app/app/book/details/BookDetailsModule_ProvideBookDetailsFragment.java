/*
 * Registers an AndroidInjector factory for BookDetailsFragment in the class-keyed map that
 * DispatchingAndroidInjector reads, so injecting that fragment runs through its own subcomponent.
 */
package com.evveza.pnf.urdu_app.app.book.details;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = BookDetailsModule_ProvideBookDetailsFragment.BookDetailsFragmentSubcomponent.class
)
public abstract class BookDetailsModule_ProvideBookDetailsFragment {
    private BookDetailsModule_ProvideBookDetailsFragment() {
    }

    /**
     * Binds the subcomponent factory into the map under the BookDetailsFragment key. A second
     * entry for that key would fail the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(BookDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BookDetailsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface BookDetailsFragmentSubcomponent extends AndroidInjector<BookDetailsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BookDetailsFragment> {
        }
    }
}
