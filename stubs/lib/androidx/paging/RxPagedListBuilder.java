// Stand-in for androidx.paging.RxPagedListBuilder (paging-rxjava2): not the real library; called members only; own
// code written from the caller (AutorefreshableDataSource.kt).
package androidx.paging;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Builds an Observable of PagedList: it emits a list on subscribe and a new one, from a new DataSource, each time
 * the current DataSource is invalidated.
 */
public final class RxPagedListBuilder<Key, Value> {

    private final DataSource.Factory<Key, Value> dataSourceFactory;
    private final PagedList.Config config;
    private PagedList.BoundaryCallback<Value> boundaryCallback;
    private Scheduler fetchScheduler;
    private Scheduler notifyScheduler;

    public RxPagedListBuilder(DataSource.Factory<Key, Value> dataSourceFactory, PagedList.Config config) {
        this.dataSourceFactory = dataSourceFactory;
        this.config = config;
    }

    public RxPagedListBuilder<Key, Value> setBoundaryCallback(PagedList.BoundaryCallback<Value> boundaryCallback) {
        this.boundaryCallback = boundaryCallback;
        return this;
    }

    /** Where pages load and lists are built. Default: the arch IO executor. */
    public RxPagedListBuilder<Key, Value> setFetchScheduler(Scheduler scheduler) {
        this.fetchScheduler = scheduler;
        return this;
    }

    /** Where lists are emitted and PagedList callbacks run. Default: the main thread. */
    public RxPagedListBuilder<Key, Value> setNotifyScheduler(Scheduler scheduler) {
        this.notifyScheduler = scheduler;
        return this;
    }

    public Observable<PagedList<Value>> buildObservable() {
        Scheduler fetch = fetchScheduler != null
                ? fetchScheduler : Schedulers.from(ArchTaskExecutor.getIOThreadExecutor());
        Scheduler notify = notifyScheduler != null ? notifyScheduler : AndroidSchedulers.mainThread();
        return Observable.create(new PagedListOnSubscribe<>(dataSourceFactory, config, boundaryCallback,
                        executorOf(fetch), executorOf(notify)))
                .observeOn(notify)
                .subscribeOn(fetch);
    }

    /** An executor that runs its tasks one after another on the scheduler. */
    private static Executor executorOf(Scheduler scheduler) {
        Scheduler.Worker worker = scheduler.createWorker();
        return worker::schedule;
    }

    private static final class PagedListOnSubscribe<Key, Value>
            implements ObservableOnSubscribe<PagedList<Value>>, DataSource.InvalidatedCallback {

        private final DataSource.Factory<Key, Value> dataSourceFactory;
        private final PagedList.Config config;
        private final PagedList.BoundaryCallback<Value> boundaryCallback;
        private final Executor fetchExecutor;
        private final Executor notifyExecutor;
        private ObservableEmitter<PagedList<Value>> emitter;
        private DataSource<Key, Value> dataSource;
        private PagedList<Value> list;

        PagedListOnSubscribe(DataSource.Factory<Key, Value> dataSourceFactory, PagedList.Config config,
                             PagedList.BoundaryCallback<Value> boundaryCallback, Executor fetchExecutor,
                             Executor notifyExecutor) {
            this.dataSourceFactory = dataSourceFactory;
            this.config = config;
            this.boundaryCallback = boundaryCallback;
            this.fetchExecutor = fetchExecutor;
            this.notifyExecutor = notifyExecutor;
        }

        @Override
        public void subscribe(ObservableEmitter<PagedList<Value>> emitter) {
            this.emitter = emitter;
            emitter.setCancellable(() -> {
                synchronized (this) {
                    if (dataSource != null) dataSource.removeInvalidatedCallback(this);
                }
            });
            emitter.onNext(createPagedList());
        }

        @Override
        public void onInvalidated() {
            if (!emitter.isDisposed()) {
                fetchExecutor.execute(() -> {
                    if (!emitter.isDisposed()) emitter.onNext(createPagedList());
                });
            }
        }

        /** Starts the new list where the last one was read, and retries while a list comes back detached. */
        @SuppressWarnings("unchecked")
        private synchronized PagedList<Value> createPagedList() {
            Key initialKey = list == null ? null : (Key) list.getLastKey();
            do {
                if (dataSource != null) dataSource.removeInvalidatedCallback(this);
                dataSource = dataSourceFactory.create();
                dataSource.addInvalidatedCallback(this);
                list = new PagedList.Builder<>(dataSource, config)
                        .setFetchExecutor(fetchExecutor)
                        .setNotifyExecutor(notifyExecutor)
                        .setBoundaryCallback(boundaryCallback)
                        .setInitialKey(initialKey)
                        .build();
            } while (list.isDetached());
            return list;
        }
    }
}
