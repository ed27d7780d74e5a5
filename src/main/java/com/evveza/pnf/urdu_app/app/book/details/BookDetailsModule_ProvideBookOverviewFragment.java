/*
 * Registers an AndroidInjector factory for BookOverviewFragment in the class-keyed map read by
 * DispatchingAndroidInjector. Requests to inject that fragment are then routed to the subcomponent
 * declared here.
 */
package com.evveza.pnf.urdu_app.app.book.details;

import com.evveza.pnf.urdu_app.app.book.overview.BookOverviewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = BookDetailsModule_ProvideBookOverviewFragment.BookOverviewFragmentSubcomponent.class
)
public abstract class BookDetailsModule_ProvideBookOverviewFragment {
    private BookDetailsModule_ProvideBookOverviewFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(BookOverviewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BookOverviewFragmentSubcomponent.Factory builder);

    /**
     * The subcomponent is empty, so everything BookOverviewFragment needs comes from the parent
     * graph it is installed under.
     */
    @Subcomponent
    public interface BookOverviewFragmentSubcomponent extends AndroidInjector<BookOverviewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BookOverviewFragment> {
        }
    }
}
