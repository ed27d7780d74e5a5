/*
 * Stand-in for the app's REST backend (the service behind DhadApiService), which cannot be had
 * here: not the real service. A small in-memory HTTP server on 127.0.0.1 that does the work of
 * each endpoint under /api/v1/app/ from the catalogue in seed.json, with the envelope
 * {status, code, message, data}, the body codes the app branches on, HTTP 403 for a bad login,
 * HTTP 410 for a missing, unknown or expired token and {"errors":[{errorCode, message}]} for other
 * failures. Mail is not sent: verification links and reset codes go to an in-memory mailbox, read
 * with mailbox(email) or GET /mailbox?email=...; GET /verify?token=... is the verification link.
 * Media (chapter, sample, episode and trailer WAVs, cover PNGs) is computed and served under /media/.
 *
 * In-process: StubServer.start(0), port(), baseUrl(), mailbox(email), stop().
 * On its own: java -cp <classes>:stubs/server:<gson jar> stubserver.StubServer [port] [seed.json]
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Every request enters through handle, which sends any ApiError with its own status, turns JSON,
 * number, cast and state failures into 400 and any other runtime failure into 500, and closes the
 * exchange in all cases. route splits requests by path into the API, media, the mailbox and the
 * verification link. For an API call, api answers 426 first while forceUpdate is set, then picks a
 * public or signed-in handler, and user routes get their account from the bearer token through
 * authorize, which fails with 410. All accounts, mailboxes, purchase tokens and id counters are
 * guarded by the server's own lock, which the test hooks also take, while generated cover PNGs are
 * cached by colour in a concurrent map. start binds the socket, sets up the daemon thread pool and
 * sets the catalogue origin before serving, so verification links and baseUrl name the bound port;
 * port, baseUrl and stop only work after start.
 */
public final class StubServer {
    private static final String API = "/api/v1/app/";
    private static final long TOKEN_TTL_MS = 30L * 24 * 60 * 60 * 1000;
    private static final long RESET_CODE_TTL_MS = 15L * 60 * 1000;
    private static final Set<String> PUBLIC_ROUTES = new HashSet<String>(Arrays.asList(
            "login", "signup", "resend-verification", "forget-password", "reset-password", "config"));
    private static final Set<String> USER_ROUTES = new HashSet<String>(Arrays.asList(
            "user-profile", "all-books", "book", "all-categories", "library", "add-stop-at", "add-book-review",
            "add-subscribe", "program", "program-episode", "program-library", "rating-program"));

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Tokens tokens = new Tokens(random);
    private final Catalogue catalogue;
    private final Map<Integer, Account> accounts = new LinkedHashMap<Integer, Account>();
    private final Map<String, List<String>> mailboxes = new HashMap<String, List<String>>();
    private final Set<String> purchaseTokens = new HashSet<String>();
    private final Map<Integer, byte[]> covers = new ConcurrentHashMap<Integer, byte[]>();
    private int nextAccountId = 1;
    private int nextLibraryItemId = 1;
    private int nextSubscriptionId = 1;
    private volatile boolean forceUpdate;
    private HttpServer http;
    private ExecutorService executor;

    /** A failure answered with a non-2xx status and {"errors":[{"errorCode","message"}]}. */
    private static final class ApiError extends RuntimeException {
        final int status;
        final String errorCode;

        ApiError(int status, String errorCode, String message) {
            super(message);
            this.status = status;
            this.errorCode = errorCode;
        }
    }

    private StubServer(Reader seed) {
        catalogue = new Catalogue(seed);
    }

    /** Starts on 127.0.0.1 (port 0 = a free port) with seed.json from the classpath root. */
    public static StubServer start(int port) throws IOException {
        InputStream seed = StubServer.class.getResourceAsStream("/seed.json");
        if (seed == null) throw new IllegalStateException("seed.json is not on the classpath");
        return start(port, seed);
    }

    private static StubServer start(int port, InputStream seed) throws IOException {
        final StubServer server;
        Reader reader = new InputStreamReader(seed, StandardCharsets.UTF_8);
        try {
            server = new StubServer(reader);
        } finally {
            reader.close();
        }
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::handle);
        server.catalogue.origin = "http://127.0.0.1:" + server.port();
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>/api/v1/", the app's base URL. */
    public String baseUrl() {
        return catalogue.origin + "/api/v1/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The messages "sent" to this e-mail address, oldest first. */
    public synchronized List<String> mailbox(String email) {
        List<String> box = mailboxes.get(email.trim().toLowerCase(Locale.ROOT));
        return box == null ? new ArrayList<String>() : new ArrayList<String>(box);
    }

    /** While set, every API call is answered 426 with "forceUpdate": 1, as when the app's version is retired. */
    public void forceUpdate(boolean on) {
        forceUpdate = on;
    }

    /** Sets how long (seconds) this account has listened, as its listening over time would. */
    public synchronized void setListeningTime(String email, long seconds) {
        findAccount(email).listeningTime = seconds;
    }

    /** Makes the pending password-reset code of this account expired, so app/reset-password answers 210. */
    public synchronized void expireResetCode(String email) {
        Account a = findAccount(email);
        if (a != null) a.resetCodeExpires = 0;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = args.length > 1 ? start(port, new FileInputStream(args[1])) : start(port);
        System.out.println("stubserver: API at " + server.baseUrl() + ", mailbox at "
                + server.catalogue.origin + "/mailbox?email=...");
    }

    // --------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) {
        try {
            try {
                route(ex);
            } catch (ApiError e) {
                sendJson(ex, e.status, errors(e.errorCode, e.getMessage()));
            } catch (JsonParseException | IllegalStateException | NumberFormatException
                    | UnsupportedOperationException | ClassCastException e) {
                sendJson(ex, 400, errors("BAD_REQUEST", "Malformed request: " + e.getMessage()));
            } catch (RuntimeException e) {
                e.printStackTrace();
                sendJson(ex, 500, errors("SERVER_ERROR", String.valueOf(e)));
            }
        } catch (IOException e) {
            // The client went away; nothing more to answer.
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        if (path.startsWith(API)) {
            api(ex, method, path.substring(API.length()));
        } else if (path.startsWith("/media/")) {
            media(ex, method, path.substring("/media/".length()));
        } else if (path.equals("/mailbox")) {
            only(method, "GET");
            String email = query(ex).get("email");
            if (email == null) throw bad("email is required");
            sendJson(ex, 200, gson.toJsonTree(mailbox(email)));
        } else if (path.equals("/verify")) {
            only(method, "GET");
            String token = query(ex).get("token");
            boolean verified = false;
            synchronized (this) {
                for (Account a : accounts.values()) {
                    if (token != null && token.equals(a.verifyToken)) {
                        a.verified = true;
                        verified = true;
                    }
                }
            }
            send(ex, verified ? 200 : 404, "text/plain; charset=utf-8", (verified
                    ? "Your e-mail address is verified. You can log in now.\n"
                    : "This verification link is not valid.\n").getBytes(StandardCharsets.UTF_8), false);
        } else {
            throw new ApiError(404, "NOT_FOUND", "No such path: " + path);
        }
    }

    private void api(HttpExchange ex, String method, String route) throws IOException {
        if (forceUpdate) {
            JsonObject e = errors("UPDATE_REQUIRED", "Please update the app");
            e.addProperty("forceUpdate", 1);
            sendJson(ex, 426, e);
            return;
        }
        String body = readBody(ex);
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        boolean form = contentType != null && contentType.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded");
        String[] seg = route.split("/");
        long now = System.currentTimeMillis();
        JsonObject reply;
        synchronized (this) {
            if (PUBLIC_ROUTES.contains(seg[0]) && seg.length == 1) {
                reply = publicApi(method, seg[0], body);
            } else if (USER_ROUTES.contains(seg[0]) && seg.length <= 2) {
                reply = userApi(authorize(ex, now), method, seg, body, form, now);
            } else {
                throw new ApiError(404, "NOT_FOUND", "No such endpoint: app/" + route);
            }
        }
        sendJson(ex, 200, reply);
    }

    private JsonObject publicApi(String method, String name, String body) {
        if (name.equals("config")) {
            only(method, "GET");
            return envelope(true, 200, "OK", catalogue.config.deepCopy());
        }
        only(method, "POST");
        JsonObject b = json(body);
        switch (name) {
            case "login": return login(b);
            case "signup": return signUp(b);
            case "resend-verification": return resendVerification(b);
            case "forget-password": return forgetPassword(b);
            default: return resetPassword(b);
        }
    }

    private JsonObject userApi(Account a, String method, String[] seg, String body, boolean form, long now) {
        String name = seg[0];
        Integer pathId = seg.length > 1 ? Integer.valueOf(seg[1]) : null;
        if (name.equals("book") || name.equals("program-episode")) {
            only(method, "GET");
            if (pathId == null) throw new ApiError(404, "NOT_FOUND", "An id is required");
            return name.equals("book") ? book(a, pathId) : episode(a, pathId);
        }
        if (pathId != null && !name.equals("library")) throw new ApiError(404, "NOT_FOUND", "No such endpoint");
        switch (name) {
            case "user-profile":
                only(method, "GET");
                return envelope(true, 200, "OK", profile(a));
            case "program-library":
                if (method.equals("GET")) return programLibrary(a);
                only(method, "PUT");
                return addToProgramLibrary(a, form(body), now);
            case "rating-program":
                only(method, "POST");
                return rateProgram(a, form(body), now);
            case "program":
                only(method, "POST");
                return form ? programDetails(a, form(body)) : programs(a, json(body));
            default:
                break;
        }
        only(method, "POST");
        if (name.equals("library")) return pathId != null ? addToLibrary(a, pathId, now) : library(a, json(body));
        JsonObject b = json(body);
        switch (name) {
            case "all-books": return allBooks(a, b);
            case "all-categories": return categories(b);
            case "add-stop-at": return addStopAt(a, b);
            case "add-book-review": return addReview(a, b, now);
            default: return addSubscribe(a, b, now);
        }
    }

    private Account authorize(HttpExchange ex, long now) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        String token = header == null ? "" : header.trim();
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
        Integer id = token.isEmpty() ? null : tokens.verify(token, now);
        Account a = id == null ? null : accounts.get(id);
        if (a == null) throw new ApiError(410, "UNAUTHORIZED", "The session is not valid; please log in again");
        return a;
    }

    // ------------------------------------------------------------ accounts

    private JsonObject signUp(JsonObject b) {
        String email = reqString(b, "email").trim();
        String password = reqString(b, "password");
        if (email.length() < 3) throw bad("The e-mail or username needs at least 3 characters");
        if (password.length() < 8) throw bad("The password needs at least 8 characters");
        if (findAccount(email) != null) return envelope(false, 108, "This e-mail is already registered", null);
        Account a = new Account();
        a.id = nextAccountId++;
        a.email = email;
        String name = email.contains("@") ? email.substring(0, email.indexOf('@')) : email;
        a.username = name.isEmpty() || findAccount(name) != null ? name + a.id : name;
        a.salt = randomHex(16);
        a.passwordHash = hash(a.salt, password);
        a.createdAt = new Date();
        a.verifyToken = randomHex(16);
        accounts.put(a.id, a);
        mail(a.email, "Verify your e-mail address: " + verifyLink(a));
        JsonObject d = new JsonObject();
        d.addProperty("username", a.username);
        d.addProperty("id", a.id);
        d.addProperty("email", a.email);
        d.addProperty("first_name", "");
        d.addProperty("last_name", "");
        d.addProperty("listening_time", "0");
        d.addProperty("listening_level_id", 1);
        d.addProperty("free_books", 0);
        d.addProperty("created_at", Catalogue.iso(a.createdAt));
        return envelope(true, 200, "Account created; a verification link was sent", d);
    }

    private JsonObject login(JsonObject b) {
        Account a = findAccount(reqString(b, "username").trim());
        if (a == null || !a.passwordHash.equals(hash(a.salt, reqString(b, "password")))) {
            throw new ApiError(403, "INVALID_CREDENTIALS", "Incorrect e-mail or password");
        }
        if (!a.verified) return envelope(false, 119, "Please verify your e-mail address first", null);
        long now = System.currentTimeMillis();
        JsonObject d = new JsonObject();
        d.addProperty("access_token", tokens.issue(a.id, a.email, now, TOKEN_TTL_MS));
        d.addProperty("message", "Logged in");
        d.addProperty("active_subscription", a.activeSubscription(now) != null ? 1 : 0);
        return envelope(true, 200, "Logged in", d);
    }

    private JsonObject resendVerification(JsonObject b) {
        Account a = findAccount(reqString(b, "username").trim());
        if (a == null) throw new ApiError(404, "USER_NOT_FOUND", "No account with this e-mail");
        if (a.verified) return envelope(true, 200, "The e-mail address is already verified", null);
        mail(a.email, "Verify your e-mail address: " + verifyLink(a));
        return envelope(true, 200, "Verification link sent", null);
    }

    private JsonObject forgetPassword(JsonObject b) {
        Account a = findAccount(reqString(b, "username").trim());
        if (a == null) return envelope(false, 197, "No user found", null);
        a.resetCode = String.format(Locale.US, "%06d", random.nextInt(1000000));
        a.resetCodeExpires = System.currentTimeMillis() + RESET_CODE_TTL_MS;
        mail(a.email, "Your password reset code: " + a.resetCode);
        return envelope(true, 200, "A reset code was sent", null);
    }

    private JsonObject resetPassword(JsonObject b) {
        Account a = findAccount(reqString(b, "username").trim());
        if (a == null) throw new ApiError(404, "USER_NOT_FOUND", "No account with this e-mail");
        if (a.resetCode == null || !a.resetCode.equals(reqString(b, "token").trim())) {
            throw new ApiError(400, "INVALID_CODE", "The reset code is not valid");
        }
        if (System.currentTimeMillis() > a.resetCodeExpires) return envelope(false, 210, "The reset code has expired", null);
        String password = reqString(b, "password");
        if (password.length() < 8) throw bad("The password needs at least 8 characters");
        a.passwordHash = hash(a.salt, password);
        a.resetCode = null;
        return envelope(true, 200, "Password changed", null);
    }

    private JsonObject profile(Account a) {
        JsonObject d = new JsonObject();
        d.addProperty("id", a.id);
        d.addProperty("username", a.username);
        d.addProperty("email", a.email);
        d.addProperty("first_name", "");
        d.addProperty("last_name", "");
        d.addProperty("listening_time", a.listeningTime);
        d.addProperty("created_at", Catalogue.iso(a.createdAt));
        JsonArray subs = new JsonArray();
        for (Account.Subscription s : a.subscriptions) {
            JsonObject o = new JsonObject();
            o.addProperty("id", s.id);
            o.addProperty("end_date", Catalogue.iso(s.endDate));
            o.addProperty("subscription_type", s.type);
            subs.add(o);
        }
        d.add("user_subscriptions", subs);
        return d;
    }

    private Account findAccount(String emailOrUsername) {
        for (Account a : accounts.values()) {
            if (a.email.equalsIgnoreCase(emailOrUsername) || a.username.equalsIgnoreCase(emailOrUsername)) return a;
        }
        return null;
    }

    private String verifyLink(Account a) {
        return catalogue.origin + "/verify?token=" + a.verifyToken;
    }

    private void mail(String email, String text) {
        String key = email.trim().toLowerCase(Locale.ROOT);
        List<String> box = mailboxes.get(key);
        if (box == null) mailboxes.put(key, box = new ArrayList<String>());
        box.add(text);
        System.out.println("stubserver: mail to " + email + ": " + text);
    }

    // ----------------------------------------------------------- catalogue

    private JsonObject allBooks(Account a, JsonObject b) {
        Integer category = optInt(b, "category");
        String title = optString(b, "title");
        String needle = title == null ? "" : title.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> matches = new ArrayList<JsonObject>();
        for (JsonObject book : catalogue.books.values()) {
            if (category != null && !catalogue.inCategory(book, category)) continue;
            if (!book.get("title").getAsString().toLowerCase(Locale.ROOT).contains(needle)) continue;
            matches.add(book);
        }
        JsonArray data = new JsonArray();
        for (JsonObject book : page(matches, optInt(b, "offset"), optInt(b, "limit"))) data.add(catalogue.book(book, a));
        return envelope(true, 182, "OK", data);
    }

    private JsonObject book(Account a, int bookId) {
        JsonObject book = catalogue.books.get(bookId);
        if (book == null) return envelope(false, 180, "Book not found", null);
        return envelope(true, 181, "OK", catalogue.book(book, a));
    }

    private JsonObject categories(JsonObject b) {
        Integer limit = optInt(b, "limit");
        JsonArray rows = new JsonArray();
        for (JsonObject c : page(catalogue.categories, optInt(b, "offset"), limit == null ? 50 : limit)) rows.add(c.deepCopy());
        JsonObject d = new JsonObject();
        d.add("rows", rows);
        d.addProperty("count", catalogue.categories.size());
        return envelope(true, 200, "OK", d);
    }

    private JsonObject programs(Account a, JsonObject b) {
        Integer category = optInt(b, "category");
        List<JsonObject> matches = new ArrayList<JsonObject>();
        for (JsonObject p : catalogue.programs.values()) {
            if (category == null || catalogue.inCategory(p, category)) matches.add(p);
        }
        JsonArray list = new JsonArray();
        for (JsonObject p : page(matches, optInt(b, "offset"), optInt(b, "limit"))) list.add(catalogue.programItem(p, a));
        JsonObject d = new JsonObject();
        d.add("data", list);
        d.addProperty("total", String.valueOf(matches.size()));
        return envelope(true, 200, "OK", d);
    }

    private JsonObject programDetails(Account a, Map<String, String> form) {
        return envelope(true, 200, "OK", catalogue.programDetails(program(formInt(form, "id")), a));
    }

    private JsonObject episode(Account a, int episodeId) {
        if (!catalogue.episodes.containsKey(episodeId)) throw new ApiError(404, "EPISODE_NOT_FOUND", "Episode not found");
        return envelope(true, 200, "OK", catalogue.episode(episodeId, a));
    }

    private JsonObject program(int programId) {
        JsonObject p = catalogue.programs.get(programId);
        if (p == null) throw new ApiError(404, "PROGRAM_NOT_FOUND", "Program not found");
        return p;
    }

    // ------------------------------------------------------------ per user

    private JsonObject library(Account a, JsonObject b) {
        List<Account.LibraryEntry> entries = new ArrayList<Account.LibraryEntry>(a.library.values());
        Collections.reverse(entries);
        JsonArray data = new JsonArray();
        for (Account.LibraryEntry e : page(entries, optInt(b, "offset"), optInt(b, "limit"))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", e.id);
            o.addProperty("user_id", a.id);
            o.addProperty("book_id", e.bookId);
            o.addProperty("expires", Catalogue.iso(e.expires));
            o.addProperty("stop_at", e.stopAt);
            o.addProperty("stop_at_chapter", e.stopAtChapter);
            o.add("book", catalogue.book(catalogue.books.get(e.bookId), a));
            data.add(o);
        }
        return envelope(true, 200, "OK", data);
    }

    private JsonObject addToLibrary(Account a, int bookId, long now) {
        if (!catalogue.books.containsKey(bookId)) throw new ApiError(404, "BOOK_NOT_FOUND", "Book not found");
        Account.Subscription s = a.activeSubscription(now);
        if (s == null) return envelope(false, 220, "An active subscription is needed to add books to the library", null);
        if (!a.library.containsKey(bookId)) {
            Account.LibraryEntry e = new Account.LibraryEntry();
            e.id = nextLibraryItemId++;
            e.bookId = bookId;
            e.expires = s.endDate;
            a.library.put(bookId, e);
        }
        return envelope(true, 221, "Book added to library", null);
    }

    private JsonObject addStopAt(Account a, JsonObject b) {
        int bookId = reqInt(b, "bookId");
        int chapter = reqInt(b, "chapter");
        long stopAt = reqLong(b, "stop_at");
        Account.LibraryEntry e = a.library.get(bookId);
        if (e == null) throw new ApiError(404, "NOT_IN_LIBRARY", "The book is not in the library");
        JsonObject book = catalogue.books.get(bookId);
        if (Catalogue.chapter(book, chapter) == null || stopAt < 0) throw bad("No such chapter or position");
        long before = Catalogue.position(book, e.stopAtChapter, e.stopAt);
        long after = Catalogue.position(book, chapter, stopAt);
        if (after > before) a.listeningTime += after - before;
        e.stopAtChapter = chapter;
        e.stopAt = stopAt;
        return envelope(true, 218, "Stop point saved", null);
    }

    private JsonObject addReview(Account a, JsonObject b, long now) {
        int bookId = reqInt(b, "bookId");
        int story = reqInt(b, "story_rate");
        int narrators = reqInt(b, "narrators_rate");
        if (!catalogue.books.containsKey(bookId)) throw new ApiError(404, "BOOK_NOT_FOUND", "Book not found");
        if (story < 1 || story > 5 || narrators < 1 || narrators > 5) throw bad("Rates go from 1 to 5");
        if (!a.library.containsKey(bookId) || catalogue.hasReviewed(bookId, a.id)) {
            return envelope(false, 185, "Only a book in your library can be reviewed, once", null);
        }
        String comment = optString(b, "comment");
        return envelope(true, 168, "Review submitted",
                catalogue.addReview(bookId, a, comment == null ? "" : comment, story, narrators, new Date(now)));
    }

    private JsonObject addSubscribe(Account a, JsonObject b, long now) {
        JsonArray receipts = b.getAsJsonObject("receipt").getAsJsonArray("data");
        int recorded = 0;
        for (JsonElement e : receipts) {
            JsonObject r = e.getAsJsonObject();
            String token = optString(r, "purchaseToken");
            JsonObject plan = catalogue.androidPlan(optString(r, "productId"));
            if (token == null || token.isEmpty() || purchaseTokens.contains(token) || plan == null) continue;
            String period = plan.get("billing_period").getAsString();
            Calendar end = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            end.setTimeInMillis(now);
            end.add("yearly".equalsIgnoreCase(period) ? Calendar.YEAR : Calendar.MONTH, 1);
            Account.Subscription s = new Account.Subscription();
            s.id = nextSubscriptionId++;
            s.endDate = end.getTime();
            s.type = period;
            s.productId = plan.get("id").getAsString();
            s.purchaseToken = token;
            a.subscriptions.add(s);
            purchaseTokens.add(token);
            recorded++;
        }
        return envelope(true, 200, recorded + " subscription(s) recorded", null);
    }

    private JsonObject addToProgramLibrary(Account a, Map<String, String> form, long now) {
        if (form.containsKey("episode_id")) {
            int episodeId = formInt(form, "episode_id");
            if (!catalogue.episodes.containsKey(episodeId)) throw new ApiError(404, "EPISODE_NOT_FOUND", "Episode not found");
            boolean free = catalogue.programOfEpisode(episodeId).get("type").getAsInt() == 0;
            if (!free && a.activeSubscription(now) == null) return noSubscription();
            a.libraryEpisodes.add(episodeId);
            return envelope(true, 253, "Episode added to library", null);
        }
        int programId = Catalogue.id(program(formInt(form, "program_id")));
        if (a.activeSubscription(now) == null) return noSubscription();
        a.followedPrograms.add(programId);
        return envelope(true, 253, "Program followed", null);
    }

    private JsonObject programLibrary(Account a) {
        JsonArray data = new JsonArray();
        for (JsonObject p : catalogue.programs.values()) {
            boolean hasEpisode = false;
            for (int episodeId : a.libraryEpisodes) hasEpisode |= catalogue.programOfEpisode(episodeId) == p;
            if (hasEpisode || a.followedPrograms.contains(Catalogue.id(p))) data.add(catalogue.programDetails(p, a));
        }
        return envelope(true, 200, "OK", data);
    }

    private JsonObject rateProgram(Account a, Map<String, String> form, long now) {
        int programId = Catalogue.id(program(formInt(form, "programId")));
        int rate = formInt(form, "rate");
        if (rate < 1 || rate > 5) throw bad("The rate goes from 1 to 5");
        if (a.activeSubscription(now) == null) return noSubscription();
        catalogue.rateProgram(programId, a.id, rate);
        return envelope(true, 259, "Rating saved", null);
    }

    private static JsonObject noSubscription() {
        return envelope(false, 220, "An active subscription is needed", null);
    }

    // --------------------------------------------------------------- media

    private void media(HttpExchange ex, String method, String rest) throws IOException {
        boolean head = method.equals("HEAD");
        if (!head) only(method, "GET");
        String[] seg = rest.split("/");
        String last = seg[seg.length - 1];
        int dot = last.lastIndexOf('.');
        String ext = dot < 0 ? "" : last.substring(dot + 1);
        if (dot > 0) seg[seg.length - 1] = last.substring(0, dot);
        if (ext.equals("wav") && (seg.length == 2 || (seg.length == 3 && seg[0].equals("chapter")))) {
            Integer seconds = catalogue.audioSeconds(seg[0], Integer.parseInt(seg[1]),
                    seg.length == 3 ? Integer.parseInt(seg[2]) : 0);
            if (seconds == null) throw new ApiError(404, "NOT_FOUND", "No such audio");
            send(ex, 200, "audio/wav", Media.wav(seconds), head);
        } else if (ext.equals("png") && seg.length == 2) {
            Integer colour = catalogue.coverColour(seg[0], Integer.parseInt(seg[1]));
            if (colour == null) throw new ApiError(404, "NOT_FOUND", "No such picture");
            byte[] png = covers.get(colour);
            if (png == null) covers.put(colour, png = Media.png(colour));
            send(ex, 200, "image/png", png, head);
        } else {
            throw new ApiError(404, "NOT_FOUND", "No such media");
        }
    }

    // ------------------------------------------------------------- helpers

    private static JsonObject envelope(boolean status, int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data == null ? new JsonObject() : data);
        return o;
    }

    private static JsonObject errors(String errorCode, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("errorCode", errorCode);
        error.addProperty("message", message);
        JsonArray list = new JsonArray();
        list.add(error);
        JsonObject o = new JsonObject();
        o.add("errors", list);
        return o;
    }

    private static ApiError bad(String message) {
        return new ApiError(400, "BAD_REQUEST", message);
    }

    private static void only(String method, String expected) {
        if (!method.equals(expected)) throw new ApiError(405, "METHOD_NOT_ALLOWED", method + " is not allowed here");
    }

    private static <T> List<T> page(List<T> all, Integer offset, Integer limit) {
        int from = Math.min(all.size(), Math.max(0, offset == null ? 0 : offset));
        int to = limit == null ? all.size() : Math.min(all.size(), from + Math.max(0, limit));
        return all.subList(from, to);
    }

    private static JsonObject json(String body) {
        if (body.trim().isEmpty()) return new JsonObject();
        JsonElement e = JsonParser.parseString(body);
        if (!e.isJsonObject()) throw bad("A JSON object is expected");
        return e.getAsJsonObject();
    }

    private static Integer optInt(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsInt();
    }

    private static String optString(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int reqInt(JsonObject o, String key) {
        Integer v = optInt(o, key);
        if (v == null) throw bad(key + " is required");
        return v;
    }

    private static long reqLong(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) throw bad(key + " is required");
        return e.getAsLong();
    }

    private static String reqString(JsonObject o, String key) {
        String v = optString(o, key);
        if (v == null) throw bad(key + " is required");
        return v;
    }

    private static int formInt(Map<String, String> form, String key) {
        String v = form.get(key);
        if (v == null) throw bad(key + " is required");
        return Integer.parseInt(v.trim());
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> out = new LinkedHashMap<String, String>();
        if (encoded == null) return out;
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            try {
                out.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return out;
    }

    private static Map<String, String> query(HttpExchange ex) {
        return form(ex.getRequestURI().getRawQuery());
    }

    private static String readBody(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private void sendJson(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8), false);
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] body, boolean headOnly)
            throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        if (headOnly) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return hex(b);
    }

    private static String hash(String salt, String password) {
        try {
            return hex(MessageDigest.getInstance("SHA-256")
                    .digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) s.append(String.format("%02x", b & 0xff));
        return s.toString();
    }
}
