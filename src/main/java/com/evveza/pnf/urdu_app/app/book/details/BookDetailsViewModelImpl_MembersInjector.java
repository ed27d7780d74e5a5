/*
 * Sets the inherited appSchedulers field on an already built BookDetailsViewModelImpl, reading the
 * provider on each injectMembers call. This is the same step that get() in
 * BookDetailsViewModelImpl_Factory performs after construction.
 */
package com.evveza.pnf.urdu_app.app.book.details;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookDetailsViewModelImpl_MembersInjector implements MembersInjector<BookDetailsViewModelImpl> {
    private final Provider<AppSchedulers> appSchedulersProvider;

    public BookDetailsViewModelImpl_MembersInjector(
            Provider<AppSchedulers> appSchedulersProvider) {
        this.appSchedulersProvider = appSchedulersProvider;
    }

    public static MembersInjector<BookDetailsViewModelImpl> create(
            Provider<AppSchedulers> appSchedulersProvider) {
        return new BookDetailsViewModelImpl_MembersInjector(appSchedulersProvider);
    }

    @Override
    public void injectMembers(BookDetailsViewModelImpl instance) {
        // This delegates to the base view model's setter because the field lives in that class.
        BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    }
}
