/*
 * Part of stubs/server, a stand-in for the app's REST backend, which cannot be had here (not the
 * real service). The catalogue read from seed.json, the reviews and program ratings added at run
 * time, and the JSON shapes the app's Gson classes read (Book, LibraryItem parts, Program,
 * ProgramDetailsDataModel, ProgramEpisode), with media URLs that point back at this server.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class Catalogue {
    final JsonObject config;
    final List<JsonObject> categories = new ArrayList<JsonObject>();
    final Map<Integer, JsonObject> books = new LinkedHashMap<Integer, JsonObject>();
    final Map<Integer, JsonObject> programs = new LinkedHashMap<Integer, JsonObject>();
    final Map<Integer, JsonObject> episodes = new LinkedHashMap<Integer, JsonObject>();
    private final Map<Integer, JsonObject> categoryById = new LinkedHashMap<Integer, JsonObject>();
    private final Map<Integer, JsonObject> authors = new LinkedHashMap<Integer, JsonObject>();
    private final Map<Integer, JsonObject> narrators = new LinkedHashMap<Integer, JsonObject>();
    private final Map<Integer, JsonObject> publishers = new LinkedHashMap<Integer, JsonObject>();
    private final Map<Integer, JsonObject> hosts = new LinkedHashMap<Integer, JsonObject>();
    private final Map<Integer, JsonObject> pictures = new LinkedHashMap<Integer, JsonObject>();
    private final Map<Integer, JsonObject> episodeProgram = new LinkedHashMap<Integer, JsonObject>();
    private final Map<Integer, Integer> episodeSeason = new LinkedHashMap<Integer, Integer>();
    private final Map<Integer, Integer> episodeOrder = new LinkedHashMap<Integer, Integer>();
    /** Reviews per book id, already in the shape the app reads. */
    private final Map<Integer, List<JsonObject>> reviews = new LinkedHashMap<Integer, List<JsonObject>>();
    /** Program id to user id to rate. */
    private final Map<Integer, Map<Integer, Integer>> programRatings = new LinkedHashMap<Integer, Map<Integer, Integer>>();
    private int nextReviewId = 1;
    /** "http://127.0.0.1:port", set once the server is bound. */
    String origin;

    Catalogue(Reader seedReader) {
        JsonObject seed = JsonParser.parseReader(seedReader).getAsJsonObject();
        config = seed.getAsJsonObject("config");
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            categories.add(e.getAsJsonObject());
            categoryById.put(id(e), e.getAsJsonObject());
        }
        index(seed, "authors", authors);
        index(seed, "narrators", narrators);
        index(seed, "publishers", publishers);
        index(seed, "hosts", hosts);
        Map<Integer, JsonObject> reviewers = new LinkedHashMap<Integer, JsonObject>();
        index(seed, "reviewers", reviewers);
        index(seed, "books", books);
        for (JsonObject b : books.values()) {
            for (JsonElement p : b.getAsJsonArray("pics")) pictures.put(id(p), p.getAsJsonObject());
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonElement r : b.getAsJsonArray("reviews")) {
                JsonObject s = r.getAsJsonObject();
                JsonObject user = reviewers.get(s.get("user").getAsInt());
                list.add(review(id(s), id(b), user.get("id").getAsInt(), user.get("username").getAsString(),
                        s.get("comment").getAsString(), s.get("story_rate").getAsInt(), s.get("narrators_rate").getAsInt(),
                        s.get("created_at").getAsString()));
                nextReviewId = Math.max(nextReviewId, id(s) + 1);
            }
            reviews.put(id(b), list);
        }
        index(seed, "programs", programs);
        for (JsonObject p : programs.values()) {
            programRatings.put(id(p), new LinkedHashMap<Integer, Integer>());
            for (JsonElement s : p.getAsJsonArray("seasons")) {
                int order = 0;
                for (JsonElement e : s.getAsJsonObject().getAsJsonArray("episodes")) {
                    episodes.put(id(e), e.getAsJsonObject());
                    episodeProgram.put(id(e), p);
                    episodeSeason.put(id(e), s.getAsJsonObject().get("order").getAsInt());
                    episodeOrder.put(id(e), ++order);
                }
            }
        }
    }

    private static void index(JsonObject seed, String key, Map<Integer, JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(key)) into.put(id(e), e.getAsJsonObject());
    }

    static int id(JsonElement e) {
        return e.getAsJsonObject().get("id").getAsInt();
    }

    static String iso(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }

    // ---------------------------------------------------------------- books

    static int bookDuration(JsonObject b) {
        int total = 0;
        for (JsonElement c : b.getAsJsonArray("chapters")) total += c.getAsJsonObject().get("duration").getAsInt();
        return total;
    }

    static JsonObject chapter(JsonObject b, int num) {
        for (JsonElement c : b.getAsJsonArray("chapters")) {
            if (c.getAsJsonObject().get("num").getAsInt() == num) return c.getAsJsonObject();
        }
        return null;
    }

    /** Seconds from the start of the book to second stopAt of chapter num. */
    static long position(JsonObject b, int num, long stopAt) {
        long pos = 0;
        for (JsonElement e : b.getAsJsonArray("chapters")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("num").getAsInt() < num) pos += c.get("duration").getAsInt();
            else if (c.get("num").getAsInt() == num) pos += Math.min(stopAt, c.get("duration").getAsInt());
        }
        return pos;
    }

    boolean inCategory(JsonObject item, int categoryId) {
        for (JsonElement c : item.getAsJsonArray("categories")) if (c.getAsInt() == categoryId) return true;
        return false;
    }

    JsonObject book(JsonObject b, Account a) {
        int bookId = id(b);
        JsonObject o = new JsonObject();
        o.addProperty("id", bookId);
        o.addProperty("title", b.get("title").getAsString());
        List<JsonObject> rs = reviews.get(bookId);
        float sum = 0;
        for (JsonObject r : rs) sum += r.get("total_rate").getAsFloat();
        o.addProperty("total_rate", rs.isEmpty() ? 0f : sum / rs.size());
        o.addProperty("duration", bookDuration(b));
        o.addProperty("description", b.get("description").getAsString());
        JsonObject sample = new JsonObject();
        int sampleSeconds = b.getAsJsonObject("sample").get("duration").getAsInt();
        sample.addProperty("id", bookId);
        sample.addProperty("duration", sampleSeconds);
        sample.addProperty("file_size", Media.wavSize(sampleSeconds));
        sample.addProperty("url", origin + "/media/sample/" + bookId + ".wav");
        o.add("sample", sample);
        JsonArray pics = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("pics")) {
            JsonObject p = new JsonObject();
            p.addProperty("id", id(e));
            p.addProperty("picture", origin + "/media/picture/" + id(e) + ".png");
            p.addProperty("is_default", e.getAsJsonObject().get("is_default").getAsBoolean());
            pics.add(p);
        }
        o.add("pics", pics);
        o.add("authors", people(b.getAsJsonArray("authors"), authors));
        o.add("narrators", people(b.getAsJsonArray("narrators"), narrators));
        JsonArray chapters = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("chapters")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("num", c.get("num").getAsInt());
            out.addProperty("name", c.get("name").getAsString());
            out.addProperty("duration", c.get("duration").getAsInt());
            out.addProperty("url", origin + "/media/chapter/" + bookId + "/" + c.get("num").getAsInt() + ".wav");
            chapters.add(out);
        }
        o.add("chapters", chapters);
        o.add("publisher", publishers.get(b.get("publisher").getAsInt()).deepCopy());
        JsonArray reviewArray = new JsonArray();
        for (JsonObject r : rs) reviewArray.add(r.deepCopy());
        o.add("reviews", reviewArray);
        o.add("categories", categoryRefs(b.getAsJsonArray("categories")));
        o.addProperty("in_library", a != null && a.library.containsKey(bookId));
        return o;
    }

    private static JsonArray people(JsonArray ids, Map<Integer, JsonObject> from) {
        JsonArray out = new JsonArray();
        for (JsonElement e : ids) out.add(from.get(e.getAsInt()).deepCopy());
        return out;
    }

    private JsonArray categoryRefs(JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement e : ids) out.add(categoryById.get(e.getAsInt()).deepCopy());
        return out;
    }

    // -------------------------------------------------------------- reviews

    private static JsonObject review(int id, int bookId, int userId, String username, String comment,
                                     int story, int narrators, String createdAt) {
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.addProperty("user_id", userId);
        r.addProperty("book_id", bookId);
        r.addProperty("comment", comment);
        r.addProperty("story_rate", (float) story);
        r.addProperty("total_rate", (story + narrators) / 2f);
        r.addProperty("narrators_rate", (float) narrators);
        r.addProperty("created_at", createdAt);
        JsonObject user = new JsonObject();
        user.addProperty("id", userId);
        user.addProperty("username", username);
        r.add("user", user);
        return r;
    }

    boolean hasReviewed(int bookId, int userId) {
        for (JsonObject r : reviews.get(bookId)) if (r.get("user_id").getAsInt() == userId) return true;
        return false;
    }

    JsonObject addReview(int bookId, Account a, String comment, int story, int narrators, Date now) {
        JsonObject r = review(nextReviewId++, bookId, a.id, a.username, comment, story, narrators, iso(now));
        reviews.get(bookId).add(r);
        return r.deepCopy();
    }

    // ------------------------------------------------------------- programs

    void rateProgram(int programId, int userId, int rate) {
        programRatings.get(programId).put(userId, rate);
    }

    private String overallRating(int programId) {
        Map<Integer, Integer> rates = programRatings.get(programId);
        if (rates.isEmpty()) return "0";
        int sum = 0;
        for (int r : rates.values()) sum += r;
        return String.format(Locale.US, "%.1f", sum / (float) rates.size());
    }

    private static int episodeCount(JsonObject p) {
        int n = 0;
        for (JsonElement s : p.getAsJsonArray("seasons")) n += s.getAsJsonObject().getAsJsonArray("episodes").size();
        return n;
    }

    /** The Program shape of the list (app/program with a JSON body). */
    JsonObject programItem(JsonObject p, Account a) {
        int programId = id(p);
        JsonObject o = new JsonObject();
        o.addProperty("id", programId);
        o.addProperty("name", p.get("name").getAsString());
        o.addProperty("is_published", true);
        o.addProperty("overall_rating", overallRating(programId));
        o.addProperty("total_episodes", String.valueOf(episodeCount(p)));
        o.addProperty("cover", origin + "/media/program/" + programId + ".png");
        o.addProperty("trailer", origin + "/media/trailer/" + programId + ".wav");
        o.addProperty("in_library", a != null && a.followedPrograms.contains(programId));
        o.add("categories", categoryRefs(p.getAsJsonArray("categories")));
        return o;
    }

    /** The ProgramDetailsDataModel shape (app/program with a form, app/program-library). */
    JsonObject programDetails(JsonObject p, Account a) {
        int programId = id(p);
        JsonObject o = programItem(p, a);
        o.remove("total_episodes");
        if (p.has("overview")) o.addProperty("overview", p.get("overview").getAsString());
        o.addProperty("type", p.get("type").getAsInt());
        o.addProperty("program_type", p.get("program_type").getAsString());
        Integer personal = a == null ? null : programRatings.get(programId).get(a.id);
        if (personal != null) o.addProperty("personal_rating", String.valueOf(personal));
        o.addProperty("price", p.get("price").getAsString());
        o.addProperty("is_seasonal", p.get("is_seasonal").getAsBoolean());
        o.addProperty("total_seasons", p.getAsJsonArray("seasons").size());
        o.addProperty("total_episodes", episodeCount(p));
        JsonArray seasons = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("seasons")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("id", id(s));
            if (s.has("overview")) out.addProperty("overview", s.get("overview").getAsString());
            JsonArray eps = new JsonArray();
            for (JsonElement ep : s.getAsJsonArray("episodes")) eps.add(episode(id(ep), a));
            out.add("episodes", eps);
            out.addProperty("order", s.get("order").getAsInt());
            seasons.add(out);
        }
        o.add("seasons", seasons);
        o.addProperty("following", a != null && a.followedPrograms.contains(programId));
        o.addProperty("stop_at_season", 0);
        o.addProperty("stop_at_episode", 0);
        return o;
    }

    /** The ProgramEpisode shape. */
    JsonObject episode(int episodeId, Account a) {
        JsonObject ep = episodes.get(episodeId);
        JsonObject o = new JsonObject();
        o.addProperty("id", episodeId);
        o.addProperty("title", ep.get("title").getAsString());
        o.addProperty("summary", ep.get("summary").getAsString());
        o.add("hosts", people(ep.getAsJsonArray("hosts"), hosts));
        o.addProperty("stop_at", 0);
        o.addProperty("duration", ep.get("duration").getAsInt());
        o.addProperty("in_library", a != null && a.libraryEpisodes.contains(episodeId));
        o.addProperty("cover", origin + "/media/episode/" + episodeId + ".png");
        o.addProperty("audio", origin + "/media/episode/" + episodeId + ".wav");
        o.addProperty("cover_original_name", "episode-" + episodeId + ".png");
        o.addProperty("audio_original_name", "episode-" + episodeId + ".wav");
        o.addProperty("season", episodeSeason.get(episodeId));
        o.addProperty("order", episodeOrder.get(episodeId));
        return o;
    }

    JsonObject programOfEpisode(int episodeId) {
        return episodeProgram.get(episodeId);
    }

    // ---------------------------------------------------------------- plans

    /** The Android plan of app/config with this product id, or null. */
    JsonObject androidPlan(String productId) {
        for (String list : new String[]{"auto_renewable_subscriptions", "promotional_subscriptions"}) {
            if (!config.has(list)) continue;
            for (JsonElement e : config.getAsJsonArray(list)) {
                JsonObject plan = e.getAsJsonObject();
                if (plan.get("id").getAsString().equals(productId)
                        && "android".equalsIgnoreCase(plan.get("platform").getAsString())) return plan;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- media

    /** Length in seconds of a media item: chapter (id = book, num), sample, episode, trailer; or null. */
    Integer audioSeconds(String kind, int id, int num) {
        if ("chapter".equals(kind) && books.containsKey(id)) {
            JsonObject c = chapter(books.get(id), num);
            return c == null ? null : c.get("duration").getAsInt();
        }
        if ("sample".equals(kind) && books.containsKey(id)) {
            return books.get(id).getAsJsonObject("sample").get("duration").getAsInt();
        }
        if ("episode".equals(kind) && episodes.containsKey(id)) return episodes.get(id).get("duration").getAsInt();
        if ("trailer".equals(kind) && programs.containsKey(id)) {
            return programs.get(id).getAsJsonObject("trailer").get("duration").getAsInt();
        }
        return null;
    }

    /** Colour of a cover: picture (of a book), program, episode; or null. */
    Integer coverColour(String kind, int id) {
        JsonObject item = null;
        if ("picture".equals(kind)) item = pictures.get(id);
        if ("program".equals(kind)) item = programs.get(id);
        if ("episode".equals(kind)) item = episodes.get(id);
        return item == null ? null : Integer.parseInt(item.get("color").getAsString().substring(1), 16);
    }
}
