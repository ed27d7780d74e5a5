/*
 * Part of stubs/server, a stand-in for the app's REST backend, which cannot be had here (not the
 * real service). One account of the in-memory server and what it holds per user.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Account {

    static final class LibraryEntry {
        int id;
        int bookId;
        Date expires;
        long stopAt;
        int stopAtChapter = 1;
    }

    static final class Subscription {
        int id;
        Date endDate;
        String type;
        String productId;
        String purchaseToken;
    }

    int id;
    String email;
    String username;
    String salt;
    String passwordHash;
    boolean verified;
    String verifyToken;
    Date createdAt;
    long listeningTime;
    String resetCode;
    long resetCodeExpires;
    /** Keyed by book id, in the order the books were added. */
    final Map<Integer, LibraryEntry> library = new LinkedHashMap<Integer, LibraryEntry>();
    final Set<Integer> followedPrograms = new LinkedHashSet<Integer>();
    final Set<Integer> libraryEpisodes = new LinkedHashSet<Integer>();
    final List<Subscription> subscriptions = new ArrayList<Subscription>();

    /** The latest subscription that has not ended, as the app's User.activeSubscription picks it. */
    Subscription activeSubscription(long now) {
        Subscription best = null;
        for (Subscription s : subscriptions) {
            if (s.endDate.getTime() >= now && (best == null || s.endDate.after(best.endDate))) best = s;
        }
        return best;
    }
}
