/*
 * Serves the user from the local data source and refreshes it from the network, publishing
 * LOADING, IDLE or ERROR on a state stream while a refresh runs. Reads go straight to the data
 * source, and the repository picks no scheduler, so callers choose one.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.user

import com.evveza.pnf.urdu_app.model.domain.pojo.db.User
import com.evveza.pnf.urdu_app.model.domain.repository.State
import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.UserDataSource
import com.evveza.pnf.urdu_app.model.domain.repository.network.NetworkDataStore
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserRepositoryImpl
@Inject
constructor(
    private val userDataSourceProvider: Lazy<UserDataSource>,
    private val networkDataStoreProvider: Lazy<NetworkDataStore>
) : UserRepository {

    // Both dependencies are resolved on first use, not at construction.
    private val networkDataStore by lazy {
        networkDataStoreProvider.get()
    }

    private val dataSource by lazy {
        userDataSourceProvider.get()
    }

    // Starts at IDLE, and a new subscriber gets the latest state at once.
    private val stateSubject = BehaviorSubject.createDefault(State.IDLE)

    override val state: Observable<State> = stateSubject

    // Each read calls the data source again, so no stream is cached here.
    override val user: Observable<User>
        get() = dataSource.getUser()

    override fun refreshUser(): Single<Unit> {
        return networkDataStore.getUser()
            .map {
                // A cached network result leaves the stored rows untouched, and a fresh one
                // replaces them, with the delete done first so old rows don't remain.
                if (!it.isFromCache) {
                    dataSource.deleteAll()
                    dataSource.insert(it.resource.data)
                }
            }
            .doOnSubscribe {
                stateSubject.onNext(State.LOADING)
            }
            .doOnSuccess {
                stateSubject.onNext(State.IDLE)
            }
            .doOnError {
                stateSubject.onNext(State.ERROR.apply { payload = it })
            }
    }

    override fun deleteUser(): Completable {
        // fromCallable defers the delete until subscription.
        return Completable.fromCallable { dataSource.deleteAll() }
    }
}
