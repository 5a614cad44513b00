/*
 * Stand-in for the movie-database web API (version 3) and its image host, which cannot be reached
 * from here. A small HTTP server on 127.0.0.1 answers every endpoint that
 * sk.zallarix.moviemania.api.MovieApi calls, working from its own made-up catalogue
 * (catalogue.json beside this file), so the answers follow the query: discover filters, sorts and
 * pages, search matches names, trending and popular lists rank the catalogue. It refuses a request
 * without api_key (401) and serves a small PNG for every image path in the catalogue.
 *
 * Start it with MovieApiServer.start() (a free port) and point the app at it with pointAppHere(),
 * which sets the system properties moviemania.api.url and moviemania.image.url. Run on its own,
 * main starts it, sets the properties and prints both URLs.
 */
package sk.zallarix.moviemania.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public final class MovieApiServer {
    public static final String API_URL_PROPERTY = "moviemania.api.url";
    public static final String IMAGE_URL_PROPERTY = "moviemania.image.url";
    /** The video thumbnail host (app.movie.entity.VideoEntity); this server answers 404 there. */
    public static final String VIDEO_URL_PROPERTY = "moviemania.video.url";
    /** A file to read the catalogue from instead of the one shipped beside this class. */
    public static final String CATALOGUE_PROPERTY = "moviemania.catalogue";
    static final int PAGE_SIZE = 20;
    private static final String CATALOGUE = "catalogue.json";
    // nulls are written out, as the API does
    private static final Gson JSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final JsonObject catalogue;
    private final Map<Integer, JsonObject> movies = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> people = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> companies = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> collections = new LinkedHashMap<>();
    private final Map<Integer, String> genres = new LinkedHashMap<>();
    private final Set<String> imagePaths = new HashSet<>();

    private MovieApiServer(HttpServer server, String catalogueText) {
        this.server = server;
        this.catalogue = JsonParser.parseString(resolveDates(catalogueText, LocalDate.now())).getAsJsonObject();
        for (JsonElement e : catalogue.getAsJsonArray("genres")) {
            genres.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject().get("name").getAsString());
        }
        index("movies", movies);
        index("people", people);
        index("companies", companies);
        index("collections", collections);
        collectImagePaths(catalogue);
        this.executor = Executors.newFixedThreadPool(4, task -> {
            Thread thread = new Thread(task, "movie-api-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts on a free loopback port with the shipped catalogue. */
    public static MovieApiServer start() throws IOException {
        return start(0);
    }

    public static MovieApiServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        MovieApiServer movieApiServer = new MovieApiServer(http, readCatalogue());
        http.start();
        return movieApiServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The API base URL, ending in "/3/" like the real one. */
    public String apiUrl() {
        return "http://127.0.0.1:" + port() + "/3/";
    }

    /** The image base URL; a size segment (w342, w500, w780, original, ...) and the file path follow. */
    public String imageUrl() {
        return "http://127.0.0.1:" + port() + "/t/p/";
    }

    /** Points the app's API and image base URLs at this server. */
    public MovieApiServer pointAppHere() {
        System.setProperty(API_URL_PROPERTY, apiUrl());
        System.setProperty(IMAGE_URL_PROPERTY, imageUrl());
        // The app keeps the service it built first; the next call builds one for this server.
        sk.zallarix.moviemania.api.ApiFactory.movieApi = null;
        System.setProperty(VIDEO_URL_PROPERTY, "http://127.0.0.1:" + port() + "/vi/");
        return this;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Starts the server (on the port given as the first argument, else a free one) and prints its URLs. */
    public static void main(String[] args) throws Exception {
        MovieApiServer movieApiServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 0).pointAppHere();
        System.out.println(API_URL_PROPERTY + "=" + movieApiServer.apiUrl());
        System.out.println(IMAGE_URL_PROPERTY + "=" + movieApiServer.imageUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------------------------------
    // catalogue

    static String readCatalogue() throws IOException {
        String override = System.getProperty(CATALOGUE_PROPERTY);
        if (override != null) {
            return new String(Files.readAllBytes(Paths.get(override)), StandardCharsets.UTF_8);
        }
        try (InputStream in = MovieApiServer.class.getResourceAsStream(CATALOGUE)) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        // Not on the class path: read it from the source tree (the build's working directory).
        Path file = Paths.get(System.getProperty("user.dir"), "stubs", "sk", "zallarix", "moviemania", "stub", CATALOGUE);
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }

    /** Dates written "today+N" or "today-N" in the catalogue become that day, so some films are always in cinemas or coming. */
    static String resolveDates(String text, LocalDate today) {
        Matcher matcher = Pattern.compile("today([+-]\\d+)").matcher(text);
        StringBuilder out = new StringBuilder();
        while (matcher.find()) {
            matcher.appendReplacement(out, today.plusDays(Long.parseLong(matcher.group(1))).toString());
        }
        matcher.appendTail(out);
        return out.toString();
    }

    private void index(String key, Map<Integer, JsonObject> into) {
        for (JsonElement e : catalogue.getAsJsonArray(key)) {
            into.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
    }

    private void collectImagePaths(JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString() && (entry.getKey().endsWith("_path"))) {
                    imagePaths.add(value.getAsString());
                } else if (entry.getKey().equals("images") && value.isJsonArray()) {
                    for (JsonElement image : value.getAsJsonArray()) {
                        if (image.isJsonPrimitive()) {
                            imagePaths.add(image.getAsString());
                        }
                    }
                    collectImagePaths(value);
                } else {
                    collectImagePaths(value);
                }
            }
        } else if (element.isJsonArray()) {
            for (JsonElement child : element.getAsJsonArray()) {
                collectImagePaths(child);
            }
        }
    }

    // ---------------------------------------------------------------------------------------
    // HTTP

    /** An answer other than 200, with the API's error body. */
    static final class ApiError extends Exception {
        final int status;
        final int code;

        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private static ApiError notFound() {
        return new ApiError(404, 34, "The resource you requested could not be found.");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            // Any other method gets 405 here, while the real API also takes POST and DELETE on
            // some endpoints, such as ratings.
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "application/json;charset=utf-8", error(405, 3, "Only GET is answered here.").getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/t/p/")) {
                serveImage(exchange, path.substring("/t/p/".length()));
            } else if (path.startsWith("/3/")) {
                JsonElement body;
                try {
                    // Any non-empty api_key is accepted, unlike the real API, which rejects a key
                    // it does not know; a key sent only as a bearer Authorization header, which
                    // the real API also takes, gets 401 here.
                    String key = query.get("api_key");
                    if (key == null || key.isEmpty()) {
                        throw new ApiError(401, 7, "Invalid API key: You must be granted a valid key.");
                    }
                    body = route(path.substring("/3/".length()), query);
                } catch (ApiError e) {
                    send(exchange, e.status, "application/json;charset=utf-8", error(e.status, e.code, e.getMessage()).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                send(exchange, 200, "application/json;charset=utf-8", JSON.toJson(body).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "application/json;charset=utf-8", error(404, 34, "The resource you requested could not be found.").getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json;charset=utf-8", error(500, 11, "Internal error: " + e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static String error(int status, int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("success", false);
        body.addProperty("status_code", code);
        body.addProperty("status_message", message);
        return body.toString();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.put(name, value);
        }
        return query;
    }

    private JsonElement route(String path, Map<String, String> query) throws ApiError {
        String[] parts = path.split("/");
        // Only the paths handled in this switch are served; other endpoints of the real API, such
        // as TV, genre lists or configuration, get 404 here.
        switch (parts[0]) {
            case "discover":
                if (parts.length == 2 && parts[1].equals("movie")) {
                    return page(movieItems(discover(query)), query);
                }
                break;
            case "trending":
                // Only the week window is served, and only for movie and person; the real API also
                // has a day window and the tv and all media types, which get 404 here.
                if (parts.length == 3 && parts[2].equals("week")) {
                    if (parts[1].equals("movie")) {
                        return page(movieItems(ranked(movies.values(), "weekly_views")), query);
                    }
                    if (parts[1].equals("person")) {
                        return page(personItems(ranked(people.values(), "weekly_views")), query);
                    }
                }
                break;
            case "search":
                if (parts.length == 2) {
                    return search(parts[1], query);
                }
                break;
            case "movie":
                if (parts.length >= 2) {
                    JsonObject movie = movies.get(parseId(parts[1]));
                    if (movie == null) {
                        throw notFound();
                    }
                    if (parts.length == 2) {
                        return movieDetail(movie, query);
                    }
                    // Of a film's sub-resources only reviews and watch/providers have their own
                    // paths here; credits, videos, images, similar and recommendations come only
                    // through append_to_response, while the real API also serves them as paths.
                    if (parts.length == 3 && parts[2].equals("reviews")) {
                        return withId(movie, page(reviews(movie), query));
                    }
                    if (parts.length == 4 && parts[2].equals("watch") && parts[3].equals("providers")) {
                        return providers(movie);
                    }
                }
                break;
            case "collection":
                if (parts.length == 2) {
                    JsonObject collection = collections.get(parseId(parts[1]));
                    if (collection == null) {
                        throw notFound();
                    }
                    return collection(collection);
                }
                break;
            case "person":
                if (parts.length == 2 && parts[1].equals("popular")) {
                    return page(personItems(ranked(people.values(), "popularity")), query);
                }
                if (parts.length >= 2) {
                    JsonObject person = people.get(parseId(parts[1]));
                    if (person == null) {
                        throw notFound();
                    }
                    if (parts.length == 2) {
                        return personDetail(person);
                    }
                    // Only images is served under a person; the real API's movie_credits,
                    // combined_credits and other person sub-paths get 404 here.
                    if (parts.length == 3 && parts[2].equals("images")) {
                        return personImages(person);
                    }
                }
                break;
            default:
                break;
        }
        throw notFound();
    }

    private static int parseId(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // ---------------------------------------------------------------------------------------
    // paging

    /** One page of 20 with page, total_pages and total_results; a page past the last is empty. */
    static JsonObject page(List<JsonObject> items, Map<String, String> query) throws ApiError {
        int page = 1;
        String requested = query.get("page");
        if (requested != null && !requested.isEmpty()) {
            try {
                page = Integer.parseInt(requested);
            } catch (NumberFormatException e) {
                page = 0;
            }
        }
        if (page < 1 || page > 500) {
            throw new ApiError(400, 22, "Invalid page: Pages start at 1 and max at 500. They are expected to be an integer.");
        }
        int from = Math.min(items.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(items.size(), from + PAGE_SIZE);
        JsonArray results = new JsonArray();
        items.subList(from, to).forEach(results::add);
        JsonObject body = new JsonObject();
        body.addProperty("page", page);
        body.add("results", results);
        body.addProperty("total_pages", Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        body.addProperty("total_results", items.size());
        return body;
    }

    private static JsonObject withId(JsonObject of, JsonObject body) {
        JsonObject out = new JsonObject();
        out.add("id", of.get("id"));
        body.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        return out;
    }

    /** Highest value of field first; ties by id. */
    private static List<JsonObject> ranked(java.util.Collection<JsonObject> all, String field) {
        return all.stream().sorted(Comparator.comparingDouble((JsonObject o) -> -num(o, field)).thenComparingInt(o -> o.get("id").getAsInt())).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------------------------------
    // discover

    private List<JsonObject> discover(Map<String, String> query) throws ApiError {
        List<Predicate<JsonObject>> filters = new ArrayList<>();
        idFilter(query.get("with_genres"), movie -> ints(movie.getAsJsonArray("genre_ids")), filters);
        idFilter(query.get("with_companies"), movie -> ints(movie.getAsJsonArray("company_ids")), filters);
        idFilter(query.get("with_cast"), movie -> personIds(movie, true, false), filters);
        idFilter(query.get("with_crew"), movie -> personIds(movie, false, true), filters);
        idFilter(query.get("with_people"), movie -> personIds(movie, true, true), filters);
        String primaryFrom = given(query.get("primary_release_date.gte"));
        String primaryTo = given(query.get("primary_release_date.lte"));
        if (primaryFrom != null || primaryTo != null) {
            filters.add(movie -> within(str(movie, "release_date"), primaryFrom, primaryTo));
        }
        // release_date.* and with_release_type look at the dated releases of every country: a film
        // passes when one release of an asked type falls in the range.
        String from = given(query.get("release_date.gte"));
        String to = given(query.get("release_date.lte"));
        String types = given(query.get("with_release_type"));
        if (from != null || to != null || types != null) {
            Set<Integer> allowed = types == null ? null : Arrays.stream(types.split("[|,]")).map(String::trim).map(Integer::valueOf).collect(Collectors.toSet());
            filters.add(movie -> releases(movie).stream().anyMatch(release ->
                    (allowed == null || allowed.contains(release.get("type").getAsInt())) && within(str(release, "release_date"), from, to)));
        }
        int minVotes = intParam(query.get("vote_count.gte"));
        if (minVotes > 0) {
            filters.add(movie -> movie.get("vote_count").getAsInt() >= minVotes);
        }
        // The app sends 0 for "any year", which the API ignores as it ignores any year before films.
        int primaryYear = intParam(query.get("primary_release_year"));
        if (primaryYear > 0) {
            filters.add(movie -> year(str(movie, "release_date")) == primaryYear);
        }
        int anyYear = intParam(query.get("year"));
        if (anyYear > 0) {
            filters.add(movie -> year(str(movie, "release_date")) == anyYear || releases(movie).stream().anyMatch(r -> year(str(r, "release_date")) == anyYear));
        }
        // Parameters not read above, such as language, region, with_keywords,
        // with_original_language or include_adult, are ignored here, while the real API filters or
        // localises by them.
        List<JsonObject> found = movies.values().stream().filter(movie -> filters.stream().allMatch(f -> f.test(movie))).collect(Collectors.toList());
        found.sort(movieOrder(query.get("sort_by")));
        return found;
    }

    private static String given(String value) {
        return value == null || value.isEmpty() ? null : value;
    }

    private static int intParam(String value) throws ApiError {
        if (value == null || value.isEmpty()) {
            return 0;
        }
        try {
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new ApiError(422, 47, "The input is not valid: " + value);
        }
    }

    /** "a,b" asks for all of the ids, "a|b" for any of them. */
    private static void idFilter(String value, java.util.function.Function<JsonObject, Set<Integer>> idsOf, List<Predicate<JsonObject>> filters) throws ApiError {
        if (value == null || value.isEmpty()) {
            return;
        }
        boolean any = value.contains("|");
        Set<Integer> wanted = new HashSet<>();
        try {
            for (String id : value.split("[|,]")) {
                wanted.add(Integer.valueOf(id.trim()));
            }
        } catch (NumberFormatException e) {
            throw new ApiError(422, 47, "The input is not valid: " + value);
        }
        filters.add(item -> {
            Set<Integer> has = idsOf.apply(item);
            return any ? wanted.stream().anyMatch(has::contains) : has.containsAll(wanted);
        });
    }

    private static boolean within(String date, String from, String to) {
        if (date == null || date.length() < 10) {
            return false;
        }
        String day = date.substring(0, 10);
        return (from == null || day.compareTo(from) >= 0) && (to == null || day.compareTo(to) <= 0);
    }

    private static int year(String date) {
        return date == null || date.length() < 4 ? -1 : Integer.parseInt(date.substring(0, 4));
    }

    private static List<JsonObject> releases(JsonObject movie) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement country : movie.getAsJsonArray("release_dates")) {
            for (JsonElement release : country.getAsJsonObject().getAsJsonArray("release_dates")) {
                out.add(release.getAsJsonObject());
            }
        }
        return out;
    }

    private static Set<Integer> personIds(JsonObject movie, boolean cast, boolean crew) {
        Set<Integer> ids = new HashSet<>();
        if (cast) {
            movie.getAsJsonArray("cast").forEach(c -> ids.add(c.getAsJsonObject().get("person_id").getAsInt()));
        }
        if (crew) {
            movie.getAsJsonArray("crew").forEach(c -> ids.add(c.getAsJsonObject().get("person_id").getAsInt()));
        }
        return ids;
    }

    /** sort_by is field.asc or field.desc; empty means popularity.desc. */
    private static Comparator<JsonObject> movieOrder(String sortBy) throws ApiError {
        String sort = sortBy == null || sortBy.isEmpty() ? "popularity.desc" : sortBy;
        int dot = sort.lastIndexOf('.');
        String field = dot < 0 ? sort : sort.substring(0, dot);
        String order = dot < 0 ? "desc" : sort.substring(dot + 1);
        if (!order.equals("asc") && !order.equals("desc")) {
            throw new ApiError(422, 47, "Invalid sort_by: " + sortBy);
        }
        Comparator<JsonObject> byValue;
        switch (field) {
            case "popularity":
            case "vote_average":
            case "vote_count":
            case "revenue":
                byValue = Comparator.comparingDouble(movie -> num(movie, field));
                break;
            case "release_date":
            case "primary_release_date":
                byValue = Comparator.comparing(movie -> str(movie, "release_date"), Comparator.nullsFirst(Comparator.naturalOrder()));
                break;
            case "title":
            case "original_title":
                byValue = Comparator.comparing(movie -> str(movie, field).toLowerCase(Locale.ROOT));
                break;
            default:
                throw new ApiError(422, 47, "Invalid sort_by: " + sortBy);
        }
        if (order.equals("desc")) {
            byValue = byValue.reversed();
        }
        return byValue.thenComparingInt(movie -> movie.get("id").getAsInt());
    }

    // ---------------------------------------------------------------------------------------
    // search

    private JsonElement search(String kind, Map<String, String> query) throws ApiError {
        // Only query is read, and matching is a plain case-insensitive substring test on the
        // names; year, primary_release_year, language and include_adult, which the real API
        // honours, are ignored.
        String text = query.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
        switch (kind) {
            case "movie":
                return page(movieItems(matching(movies.values(), text, "title", "original_title")), query);
            case "person":
                return page(personItems(matching(people.values(), text, "name")), query);
            case "company": {
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject company : matching(companies.values(), text, "name")) {
                    items.add(company.deepCopy());
                }
                return page(items, query);
            }
            default:
                throw notFound();
        }
    }

    /** Items whose named fields contain the text (any case); an empty text matches nothing. */
    private static List<JsonObject> matching(java.util.Collection<JsonObject> all, String text, String... fields) {
        List<JsonObject> found = new ArrayList<>();
        if (text.isEmpty()) {
            return found;
        }
        for (JsonObject item : all) {
            for (String field : fields) {
                String value = str(item, field);
                if (value != null && value.toLowerCase(Locale.ROOT).contains(text)) {
                    found.add(item);
                    break;
                }
            }
        }
        // Best known first, as the API ranks search results.
        found.sort(Comparator.comparingDouble((JsonObject o) -> -num(o, "popularity")).thenComparingInt(o -> o.get("id").getAsInt()));
        return found;
    }

    // ---------------------------------------------------------------------------------------
    // JSON shapes

    private List<JsonObject> movieItems(List<JsonObject> list) {
        return list.stream().map(this::movieItem).collect(Collectors.toList());
    }

    private JsonObject movieItem(JsonObject movie) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"adult", "backdrop_path", "genre_ids", "id", "original_language", "original_title", "overview", "popularity", "poster_path", "release_date", "title", "vote_average", "vote_count"}) {
            item.add(key, movie.get(key).deepCopy());
        }
        item.addProperty("video", false);
        return item;
    }

    private List<JsonObject> personItems(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject person : list) {
            JsonObject item = new JsonObject();
            for (String key : new String[]{"adult", "gender", "id", "known_for_department", "name", "popularity", "profile_path"}) {
                item.add(key, person.get(key).deepCopy());
            }
            // known_for: the person's three best known films
            int id = person.get("id").getAsInt();
            JsonArray knownFor = new JsonArray();
            ranked(movies.values().stream().filter(m -> personIds(m, true, true).contains(id)).collect(Collectors.toList()), "popularity")
                    .stream().limit(3).forEach(m -> {
                        JsonObject film = movieItem(m);
                        film.addProperty("media_type", "movie");
                        knownFor.add(film);
                    });
            item.add("known_for", knownFor);
            out.add(item);
        }
        return out;
    }

    private JsonObject movieDetail(JsonObject movie, Map<String, String> query) {
        int id = movie.get("id").getAsInt();
        JsonObject detail = new JsonObject();
        for (String key : new String[]{"adult", "backdrop_path", "budget", "homepage", "id", "original_language", "original_title", "overview", "popularity", "poster_path", "release_date", "revenue", "runtime", "status", "tagline", "title", "vote_average", "vote_count"}) {
            detail.add(key, movie.get(key) == null ? JsonNull.INSTANCE : movie.get(key).deepCopy());
        }
        detail.add("imdb_id", movie.getAsJsonObject("external_ids").get("imdb_id"));
        detail.addProperty("video", false);
        JsonArray genreList = new JsonArray();
        for (int genreId : ints(movie.getAsJsonArray("genre_ids"))) {
            JsonObject genre = new JsonObject();
            genre.addProperty("id", genreId);
            genre.addProperty("name", genres.get(genreId));
            genreList.add(genre);
        }
        detail.add("genres", genreList);
        JsonArray companyList = new JsonArray();
        for (int companyId : ints(movie.getAsJsonArray("company_ids"))) {
            companyList.add(companies.get(companyId).deepCopy());
        }
        detail.add("production_companies", companyList);
        detail.add("production_countries", movie.get("production_countries").deepCopy());
        detail.add("spoken_languages", movie.get("spoken_languages").deepCopy());
        JsonElement collectionId = movie.get("collection_id");
        if (collectionId != null) {
            JsonObject collection = collections.get(collectionId.getAsInt());
            JsonObject belongs = new JsonObject();
            for (String key : new String[]{"id", "name", "poster_path", "backdrop_path"}) {
                belongs.add(key, collection.get(key).deepCopy());
            }
            detail.add("belongs_to_collection", belongs);
        } else {
            detail.add("belongs_to_collection", JsonNull.INSTANCE);
        }
        // Only the parts in this switch are added; other parts the real API appends, such as
        // keywords, alternative_titles or lists, are left out here.
        String append = query.getOrDefault("append_to_response", "");
        for (String part : append.split(",")) {
            switch (part.trim()) {
                case "videos":
                    detail.add("videos", videos(movie));
                    break;
                case "images":
                    detail.add("images", images(movie, query.get("include_image_language")));
                    break;
                case "credits":
                    detail.add("credits", credits(movie));
                    break;
                case "recommendations":
                    detail.add("recommendations", firstPage(recommendations(movie)));
                    break;
                case "similar":
                    detail.add("similar", firstPage(similar(movie)));
                    break;
                case "external_ids": {
                    JsonObject ids = movie.getAsJsonObject("external_ids").deepCopy();
                    ids.addProperty("id", id);
                    detail.add("external_ids", ids);
                    break;
                }
                case "translations": {
                    JsonObject translations = new JsonObject();
                    translations.addProperty("id", id);
                    translations.add("translations", movie.get("translations").deepCopy());
                    detail.add("translations", translations);
                    break;
                }
                case "release_dates": {
                    JsonObject releaseDates = new JsonObject();
                    releaseDates.addProperty("id", id);
                    releaseDates.add("results", movie.get("release_dates").deepCopy());
                    detail.add("release_dates", releaseDates);
                    break;
                }
                case "reviews":
                    detail.add("reviews", firstPage(reviews(movie)));
                    break;
                case "watch/providers":
                    detail.add("watch/providers", providers(movie));
                    break;
                default:
                    // the API skips parts it does not know
                    break;
            }
        }
        return detail;
    }

    private static JsonObject firstPage(List<JsonObject> items) {
        try {
            return page(items, Map.of());
        } catch (ApiError e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject videos(JsonObject movie) {
        JsonArray results = new JsonArray();
        for (JsonElement e : movie.getAsJsonArray("videos")) {
            JsonObject video = e.getAsJsonObject().deepCopy();
            // Each video gets a fixed country, size and official flag, and a publish time at
            // midnight on the film's release date, where the real API gives each video its own
            // values.
            video.addProperty("iso_3166_1", "US");
            video.addProperty("size", 1080);
            video.addProperty("official", true);
            video.addProperty("published_at", str(movie, "release_date") + "T00:00:00.000Z");
            results.add(video);
        }
        JsonObject videos = new JsonObject();
        videos.add("id", movie.get("id"));
        videos.add("results", results);
        return videos;
    }

    /** include_image_language lists the languages to keep; "null" keeps images without text. */
    private static JsonObject images(JsonObject movie, String languages) {
        Set<String> keep = languages == null || languages.isEmpty() ? null : new HashSet<>(Arrays.asList(languages.split(",")));
        JsonArray backdrops = new JsonArray();
        JsonArray posters = new JsonArray();
        for (JsonElement e : movie.getAsJsonArray("images")) {
            JsonObject image = e.getAsJsonObject();
            JsonElement language = image.get("iso_639_1");
            String lang = language == null || language.isJsonNull() ? "null" : language.getAsString();
            if (keep != null && !keep.contains(lang)) {
                continue;
            }
            boolean backdrop = str(image, "kind").equals("backdrop");
            JsonObject out = new JsonObject();
            // Every image gets fixed dimensions and votes by kind (backdrop 1920x1080, anything
            // else 1000x1500) rather than the file's own values as in the real API.
            out.addProperty("aspect_ratio", backdrop ? 1.778 : 0.667);
            out.addProperty("height", backdrop ? 1080 : 1500);
            out.addProperty("width", backdrop ? 1920 : 1000);
            out.add("iso_639_1", language == null ? JsonNull.INSTANCE : language);
            out.add("file_path", image.get("file_path"));
            out.addProperty("vote_average", 5.3);
            out.addProperty("vote_count", 2);
            (backdrop ? backdrops : posters).add(out);
        }
        JsonObject images = new JsonObject();
        images.add("backdrops", backdrops);
        // Logos are always empty here, though the real API lists a film's logos.
        images.add("logos", new JsonArray());
        images.add("posters", posters);
        return images;
    }

    private JsonObject credits(JsonObject movie) {
        JsonArray cast = new JsonArray();
        int order = 0;
        for (JsonElement e : movie.getAsJsonArray("cast")) {
            JsonObject role = e.getAsJsonObject();
            JsonObject member = creditPerson(role.get("person_id").getAsInt());
            member.addProperty("character", str(role, "character"));
            // Credit ids are the film id, c for cast or w for crew, and the position, e.g. 603-c0,
            // unlike the real API's opaque ids.
            member.addProperty("credit_id", movie.get("id").getAsInt() + "-c" + order);
            member.addProperty("order", order++);
            cast.add(member);
        }
        JsonArray crew = new JsonArray();
        int index = 0;
        for (JsonElement e : movie.getAsJsonArray("crew")) {
            JsonObject job = e.getAsJsonObject();
            JsonObject member = creditPerson(job.get("person_id").getAsInt());
            // The department is inferred from the job: Director gives Directing and every other
            // job gives Writing, where the real API keeps each credit's own department.
            member.addProperty("department", str(job, "job").equals("Director") ? "Directing" : "Writing");
            member.addProperty("job", str(job, "job"));
            member.addProperty("credit_id", movie.get("id").getAsInt() + "-w" + index++);
            crew.add(member);
        }
        JsonObject credits = new JsonObject();
        credits.add("id", movie.get("id"));
        credits.add("cast", cast);
        credits.add("crew", crew);
        return credits;
    }

    private JsonObject creditPerson(int personId) {
        JsonObject person = people.get(personId);
        JsonObject member = new JsonObject();
        for (String key : new String[]{"adult", "gender", "id", "known_for_department", "name", "popularity", "profile_path"}) {
            member.add(key, person.get(key).deepCopy());
        }
        member.add("original_name", person.get("name"));
        return member;
    }

    /** Films that share a genre, most shared genres first. */
    private List<JsonObject> similar(JsonObject movie) {
        Set<Integer> own = ints(movie.getAsJsonArray("genre_ids"));
        Map<JsonObject, Long> shared = new HashMap<>();
        for (JsonObject other : movies.values()) {
            long count = ints(other.getAsJsonArray("genre_ids")).stream().filter(own::contains).count();
            if (other != movie && count > 0) {
                shared.put(other, count);
            }
        }
        return movieItems(shared.keySet().stream().sorted(Comparator.comparingLong((JsonObject o) -> -shared.get(o))
                .thenComparingDouble(o -> -num(o, "popularity")).thenComparingInt(o -> o.get("id").getAsInt())).collect(Collectors.toList()));
    }

    /** Films that share a person or a company, best known first. */
    private List<JsonObject> recommendations(JsonObject movie) {
        Set<Integer> cast = personIds(movie, true, true);
        Set<Integer> own = ints(movie.getAsJsonArray("company_ids"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject other : movies.values()) {
            if (other != movie && (personIds(other, true, true).stream().anyMatch(cast::contains) || ints(other.getAsJsonArray("company_ids")).stream().anyMatch(own::contains))) {
                found.add(other);
            }
        }
        return movieItems(ranked(found, "popularity"));
    }

    private static List<JsonObject> reviews(JsonObject movie) {
        List<JsonObject> out = new ArrayList<>();
        movie.getAsJsonArray("reviews").forEach(e -> out.add(e.getAsJsonObject().deepCopy()));
        return out;
    }

    private static JsonObject providers(JsonObject movie) {
        JsonObject results = new JsonObject();
        int id = movie.get("id").getAsInt();
        for (Map.Entry<String, JsonElement> country : movie.getAsJsonObject("providers").entrySet()) {
            JsonObject offers = new JsonObject();
            // The link is a placeholder on example.org; the real API links to its own watch page
            // for the film and country.
            offers.addProperty("link", "https://example.org/movie/" + id + "/watch?locale=" + country.getKey());
            for (Map.Entry<String, JsonElement> kind : country.getValue().getAsJsonObject().entrySet()) {
                if (kind.getValue().isJsonNull()) {
                    continue;
                }
                JsonArray list = new JsonArray();
                int priority = 0;
                for (JsonElement e : kind.getValue().getAsJsonArray()) {
                    JsonObject provider = e.getAsJsonObject().deepCopy();
                    provider.addProperty("display_priority", priority++);
                    list.add(provider);
                }
                offers.add(kind.getKey(), list);
            }
            results.add(country.getKey(), offers);
        }
        JsonObject body = new JsonObject();
        body.addProperty("id", id);
        body.add("results", results);
        return body;
    }

    private JsonObject collection(JsonObject collection) {
        JsonObject body = new JsonObject();
        for (String key : new String[]{"id", "name", "overview", "poster_path", "backdrop_path"}) {
            body.add(key, collection.get(key).deepCopy());
        }
        List<JsonObject> parts = new ArrayList<>();
        for (int id : ints(collection.getAsJsonArray("part_ids"))) {
            parts.add(movies.get(id));
        }
        parts.sort(Comparator.comparing(m -> str(m, "release_date")));
        JsonArray list = new JsonArray();
        movieItems(parts).forEach(list::add);
        body.add("parts", list);
        return body;
    }

    private static JsonObject personDetail(JsonObject person) {
        JsonObject detail = new JsonObject();
        for (String key : new String[]{"adult", "biography", "birthday", "gender", "homepage", "id", "imdb_id", "known_for_department", "name", "place_of_birth", "popularity", "profile_path"}) {
            detail.add(key, person.get(key).deepCopy());
        }
        // Aliases are always empty and deathday is always null here, while the real API fills them
        // from the person's record.
        detail.add("also_known_as", new JsonArray());
        detail.add("deathday", JsonNull.INSTANCE);
        return detail;
    }

    private static JsonObject personImages(JsonObject person) {
        JsonArray profiles = new JsonArray();
        for (JsonElement path : person.getAsJsonArray("images")) {
            JsonObject image = new JsonObject();
            // Profile images get fixed 500x750 dimensions and fixed votes instead of each file's
            // own values.
            image.addProperty("aspect_ratio", 0.667);
            image.addProperty("height", 750);
            image.addProperty("width", 500);
            image.add("iso_639_1", JsonNull.INSTANCE);
            image.add("file_path", path);
            image.addProperty("vote_average", 5.3);
            image.addProperty("vote_count", 1);
            profiles.add(image);
        }
        JsonObject body = new JsonObject();
        body.add("id", person.get("id"));
        body.add("profiles", profiles);
        return body;
    }

    // ---------------------------------------------------------------------------------------
    // images

    /**
     * size/file: a PNG for every image file the catalogue names, coloured after its name; backdrops
     * are wide, the rest tall, and the size segment (w342, w500, original, ...) sets the width.
     */
    private void serveImage(HttpExchange exchange, String sizeAndFile) throws IOException {
        int slash = sizeAndFile.indexOf('/');
        String size = slash < 0 ? "" : sizeAndFile.substring(0, slash);
        String file = slash < 0 ? "" : sizeAndFile.substring(slash);
        if (!imagePaths.contains(file) || !size.matches("original|[wh]\\d+")) {
            send(exchange, 404, "text/plain;charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // Unlike the real image host, which serves the stored picture at the asked size, this
        // draws a PNG whose width is the size number divided by ten, kept within 8 to 128 pixels
        // (original gives 100): w500 gives 50 wide, then a backdrop 50*9/16 = 28 tall and a poster
        // 75.
        int width = size.equals("original") ? 100 : Math.max(8, Math.min(128, Integer.parseInt(size.substring(1)) / 10));
        int height = file.contains("backdrop") ? width * 9 / 16 : width * 3 / 2;
        BufferedImage image = new BufferedImage(width, Math.max(1, height), BufferedImage.TYPE_INT_RGB);
        Color colour = new Color(file.hashCode() & 0xFFFFFF);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < width; x++) {
                // a lighter band across the middle so the picture is not one flat colour
                image.setRGB(x, y, Math.abs(y - image.getHeight() / 2) < image.getHeight() / 8 ? colour.brighter().getRGB() : colour.getRGB());
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        send(exchange, 200, "image/png", bytes.toByteArray());
    }

    // ---------------------------------------------------------------------------------------
    // small JSON helpers

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static Set<Integer> ints(JsonArray array) {
        Set<Integer> out = new java.util.LinkedHashSet<>();
        if (array != null) {
            array.forEach(e -> out.add(e.getAsInt()));
        }
        return out;
    }
}
