/*
 * Registers an AndroidInjector factory for BookReviewsFragment under its class key in the
 * multibound map. DispatchingAndroidInjector then finds that fragment's subcomponent when the
 * fragment is injected.
 */
package com.evveza.pnf.urdu_app.app.book.details;

import com.evveza.pnf.urdu_app.app.book.reviews.view.BookReviewsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = BookDetailsModule_ProvideBookReviewsFragment.BookReviewsFragmentSubcomponent.class
)
public abstract class BookDetailsModule_ProvideBookReviewsFragment {
    /**
     * The constructor is private because the module is only read for its annotations and abstract
     * binding and is never instantiated.
     */
    private BookDetailsModule_ProvideBookReviewsFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(BookReviewsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BookReviewsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface BookReviewsFragmentSubcomponent extends AndroidInjector<BookReviewsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BookReviewsFragment> {
        }
    }
}
