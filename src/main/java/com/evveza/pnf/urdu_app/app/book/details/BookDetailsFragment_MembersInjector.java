/*
 * Fills a BookDetailsFragment's fields from four providers, walking up its class chain. The
 * DaggerFragment, BaseIndependentFragment and BaseFragment setters fill the inherited Android
 * injector, schedulers and view model, and this class adds the Picasso image loader. Values are
 * taken from the providers on every injectMembers call, not when the injector is built, so each
 * fragment instance gets what the bindings supply at that moment.
 */
package com.evveza.pnf.urdu_app.app.book.details;

import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.base.fragment.BaseIndependentFragment_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BookDetailsFragment_MembersInjector implements MembersInjector<BookDetailsFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<AppSchedulers> appSchedulersProvider;

    /**
     * This is typed to the concrete BookDetailsViewModel, which the shared
     * BaseFragment_MembersInjector.injectViewModel setter must accept as the fragment's view model
     * type.
     */
    private final Provider<BookDetailsViewModel> viewModelProvider;

    private final Provider<Picasso> picassoProvider;

    public BookDetailsFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AppSchedulers> appSchedulersProvider,
            Provider<BookDetailsViewModel> viewModelProvider,
            Provider<Picasso> picassoProvider
    ) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.appSchedulersProvider = appSchedulersProvider;
        this.viewModelProvider = viewModelProvider;
        this.picassoProvider = picassoProvider;
    }

    public static MembersInjector<BookDetailsFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AppSchedulers> appSchedulersProvider,
            Provider<BookDetailsViewModel> viewModelProvider,
            Provider<Picasso> picassoProvider) {
        return new BookDetailsFragment_MembersInjector(androidInjectorProvider, appSchedulersProvider, viewModelProvider, picassoProvider);
    }

    @Override
    public void injectMembers(BookDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
        // The generic BaseFragment setter is reused here, which compiles only because
        // BookDetailsFragment's view model type argument matches BookDetailsViewModel.
        BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
        BookDetailsFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
    }

    /**
     * This assigns the picasso field directly from another class, so that field cannot be private.
     */
    public static void injectPicasso(BookDetailsFragment instance, Picasso picasso) {
        instance.picasso = picasso;
    }
}
