// Stand-in for androidx.room.RxRoom (room-rxjava2): not the real library; the member the Room-generated DAO code
// calls; own code.
package androidx.room;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

public class RxRoom {

    /** The item emitted when a table changes; it carries no data. */
    public static final Object NOTHING = new Object();

    /**
     * Runs the query on subscribe and again each time one of the tables changes. The query runs on the database's
     * query executor (its transaction executor when inTransaction). A null result emits nothing.
     */
    public static <T> Observable<T> createObservable(RoomDatabase database, boolean inTransaction,
                                                     String[] tableNames, Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(
                inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor());
        Maybe<T> query = Maybe.fromCallable(callable);
        return tableChanges(database, tableNames)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .flatMapMaybe(change -> query);
    }

    /** NOTHING on subscribe, then NOTHING after each change to the tables. */
    private static Observable<Object> tableChanges(RoomDatabase database, String[] tableNames) {
        return Observable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    emitter.onNext(NOTHING);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setDisposable(Disposables.fromAction(
                    () -> database.getInvalidationTracker().removeObserver(observer)));
            emitter.onNext(NOTHING);
        });
    }
}
