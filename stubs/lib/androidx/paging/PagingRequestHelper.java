// Stand-in for androidx.paging.PagingRequestHelper (a paging sample class, never published as a library): not the
// real class; called members only; own code written from the callers (ReviewsBoundaryCallback.kt,
// CategoriesBoundaryCallback.kt).
package androidx.paging;

import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.Executor;

/** Runs at most one request of each RequestType at a time. */
public class PagingRequestHelper {

    public enum RequestType {
        INITIAL,
        BEFORE,
        AFTER
    }

    /** A load that reports its end through the callback it is given. */
    public interface Request {

        void run(Callback callback);

        /** Each callback counts once: the first recordSuccess or recordFailure ends the request. */
        interface Callback {

            void recordSuccess();

            void recordFailure(Throwable throwable);
        }
    }

    private final Executor executor;
    private final Set<RequestType> running = EnumSet.noneOf(RequestType.class);

    public PagingRequestHelper(Executor executor) {
        this.executor = executor;
    }

    /**
     * Runs the request on the executor unless one of the same type is still running. A request that never
     * records an outcome keeps its type running.
     */
    public boolean runIfNotRunning(RequestType type, Request request) {
        synchronized (running) {
            if (!running.add(type)) return false;
        }
        executor.execute(() -> request.run(new Request.Callback() {
            private boolean recorded;

            @Override
            public void recordSuccess() {
                finish();
            }

            @Override
            public void recordFailure(Throwable throwable) {
                finish();
            }

            private void finish() {
                synchronized (running) {
                    if (recorded) return;
                    recorded = true;
                    running.remove(type);
                }
            }
        }));
        return true;
    }
}
