/*
 * Builds BookDetailsViewModelImpl instances for the dependency graph. get() takes the book lookup
 * use case, library repository and user use case from their providers and passes them to the
 * constructor through newInstance. It then sets the inherited appSchedulers field with
 * BaseViewModel_MembersInjector before returning, so the object is complete only after both steps.
 */
package com.evveza.pnf.urdu_app.app.book.details;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.library.LibraryRepository;
import com.evveza.pnf.urdu_app.model.domain.usecase.books.GetBookWithIdUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.user.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookDetailsViewModelImpl_Factory implements Factory<BookDetailsViewModelImpl> {
    private final Provider<GetBookWithIdUseCase> getBookWithIdUseCaseProvider;

    private final Provider<LibraryRepository> libraryRepositoryProvider;

    private final Provider<GetUserUseCase> getUserUseCaseProvider;

    private final Provider<AppSchedulers> appSchedulersProvider;

    public BookDetailsViewModelImpl_Factory(
            Provider<GetBookWithIdUseCase> getBookWithIdUseCaseProvider,
            Provider<LibraryRepository> libraryRepositoryProvider,
            Provider<GetUserUseCase> getUserUseCaseProvider,
            Provider<AppSchedulers> appSchedulersProvider) {
        this.getBookWithIdUseCaseProvider = getBookWithIdUseCaseProvider;
        this.libraryRepositoryProvider = libraryRepositoryProvider;
        this.getUserUseCaseProvider = getUserUseCaseProvider;
        this.appSchedulersProvider = appSchedulersProvider;
    }

    @Override
    public BookDetailsViewModelImpl get() {
        // Each call builds a new view model, and the providers are read in constructor-argument
        // order.
        final BookDetailsViewModelImpl instance = newInstance(
                getBookWithIdUseCaseProvider.get(),
                libraryRepositoryProvider.get(),
                getUserUseCaseProvider.get()
        );
        // Field injection comes after construction because the schedulers field is inherited from
        // the base view model and not taken by the constructor. Code that calls newInstance
        // directly gets an object without schedulers.
        BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
        return instance;
    }

    public static BookDetailsViewModelImpl_Factory create(
            Provider<GetBookWithIdUseCase> getBookWithIdUseCaseProvider,
            Provider<LibraryRepository> libraryRepositoryProvider,
            Provider<GetUserUseCase> getUserUseCaseProvider,
            Provider<AppSchedulers> appSchedulersProvider) {
        return new BookDetailsViewModelImpl_Factory(getBookWithIdUseCaseProvider, libraryRepositoryProvider, getUserUseCaseProvider, appSchedulersProvider);
    }

    /**
     * This path only constructs the object and performs no field injection, so a caller that needs
     * appSchedulers must set it.
     */
    public static BookDetailsViewModelImpl newInstance(
            GetBookWithIdUseCase getBookWithIdUseCase,
            LibraryRepository libraryRepository,
            GetUserUseCase getUserUseCase) {
        return new BookDetailsViewModelImpl(getBookWithIdUseCase, libraryRepository, getUserUseCase);
    }
}
