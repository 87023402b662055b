// Replacement server for the admissions backend, the info portal and the faculty site (see README, stubs/).
package com.midatro.budiluhur.pmb.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replacement server for the three servers the app calls, which can't be reached from here: the
 * admissions backend (under /pmb/api/), the info portal (under /info/api/) and the faculty site
 * (under /fikom/id/api/). It listens on 127.0.0.1 and answers from its own data file,
 * stub-data.json beside it; registrations live in memory for as long as the server runs.
 * Point the app at it with the system properties BASE_URL_PMB, BASE_URL_INFO and BASE_URL_FIKOM
 * (see {@link #pointAppHere()}).
 */
public class StubServer {

    private static final Pattern FACULTY = Pattern.compile("fakultas/([^/]+)(?:/(info|prodi|visimisi|staff|panduan)(?:/([^/]+))?)?");
    private static final Pattern UNIT_INFO = Pattern.compile("informasi/([^/]+)/info");
    private static final Pattern INFO_ITEM = Pattern.compile("(fakultas|informasi)/([^/]+)/info/(\\d+)");

    private final HttpServer server;
    private final JsonObject data;

    public StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stub-data.json")) {
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** Sets the base-URL properties that the app's service generators read. */
    public void pointAppHere() {
        System.setProperty("BASE_URL_PMB", baseUrl() + "pmb/api/");
        System.setProperty("BASE_URL_INFO", baseUrl() + "info/api/");
        System.setProperty("BASE_URL_FIKOM", baseUrl() + "fikom/id/api/");
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonElement body;
        try {
            if (path.startsWith("/pmb/api/") && exchange.getRequestMethod().equals("POST")) {
                JsonObject request = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
                body = admissions(path.substring("/pmb/api/".length()), request);
            } else if (path.startsWith("/info/api/")) {
                body = info(path.substring("/info/api/".length()));
            } else if (path.startsWith("/fikom/id/api/")) {
                body = facultySite(path.substring("/fikom/id/api/".length()), exchange.getRequestURI().getRawQuery());
            } else {
                body = null;
            }
        } catch (HttpError e) {
            send(exchange, e.status, message(e.getMessage()));
            return;
        } catch (RuntimeException e) {
            send(exchange, 400, message("Bad request: " + e.getMessage()));
            return;
        }
        if (body == null) {
            send(exchange, 404, message("Not found"));
        } else {
            send(exchange, 200, body);
        }
    }

    // ---- admissions backend

    private JsonElement admissions(String endpoint, JsonObject request) {
        switch (endpoint) {
            case "cekemail":
                boolean used = findApplicant(text(request, "email")) != null;
                JsonObject status = message(used ? "Email sudah digunakan" : "Email dapat digunakan");
                status.addProperty("status", used ? "false" : "true");
                return status;
            case "signup":
                return signup(request);
            case "shownilai":
                JsonObject participant = find(data.getAsJsonArray("participants"), "no_peserta", text(request, "no_peserta").trim());
                if (participant == null) {
                    JsonObject notFound = message("Nomor peserta tidak ditemukan");
                    notFound.addProperty("status", "false");
                    return notFound;
                }
                return participant;
            default:
                return null;
        }
    }

    private synchronized JsonObject signup(JsonObject request) {
        for (String required : new String[]{"nama", "email", "no_hp", "jenjang", "program_studi"}) {
            if (text(request, required).trim().isEmpty()) {
                throw new HttpError(422, "Field " + required + " harus diisi");
            }
        }
        if (findApplicant(text(request, "email")) != null) {
            throw new HttpError(409, "Email sudah digunakan");
        }
        JsonArray applicants = data.getAsJsonArray("applicants");
        JsonObject applicant = request.deepCopy();
        applicant.addProperty("no_pendaftaran", String.format(Locale.US, "%s%04d",
                data.get("registration_prefix").getAsString(), applicants.size() + 1));
        applicants.add(applicant);
        return applicant;
    }

    private JsonObject findApplicant(String email) {
        for (JsonElement e : data.getAsJsonArray("applicants")) {
            if (text(e.getAsJsonObject(), "email").trim().equalsIgnoreCase(email.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- info portal

    private JsonElement info(String path) {
        String base = baseUrl() + "info/api/";
        if (path.equals("fakultas")) {
            JsonArray list = new JsonArray();
            for (JsonElement f : data.getAsJsonArray("faculties")) {
                list.add(facultySummary(f.getAsJsonObject(), base));
            }
            return listOf(list);
        }
        Matcher item = INFO_ITEM.matcher(path);
        if (item.matches()) {
            JsonObject owner = item.group(1).equals("fakultas")
                    ? find(data.getAsJsonArray("faculties"), "slug", item.group(2))
                    : find(data.getAsJsonArray("units"), "slug", item.group(2));
            return owner == null ? null : find(owner.getAsJsonArray("info"), "id", item.group(3));
        }
        Matcher unit = UNIT_INFO.matcher(path);
        if (unit.matches()) {
            JsonObject owner = find(data.getAsJsonArray("units"), "slug", unit.group(1));
            return owner == null ? null : listOf(owner.getAsJsonArray("info"));
        }
        Matcher faculty = FACULTY.matcher(path);
        if (!faculty.matches()) {
            return null;
        }
        JsonObject f = find(data.getAsJsonArray("faculties"), "slug", faculty.group(1));
        String section = faculty.group(2);
        String entry = faculty.group(3);
        if (f == null) {
            return null;
        }
        if (section == null) {
            return facultySummary(f, base);
        }
        if (entry == null) {
            if (section.equals("visimisi")) {
                JsonArray pages = new JsonArray();
                for (JsonElement page : f.getAsJsonArray("visimisi")) {
                    JsonObject summary = new JsonObject();
                    summary.add("slug", page.getAsJsonObject().get("slug"));
                    summary.add("title", page.getAsJsonObject().get("title"));
                    JsonObject links = new JsonObject();
                    links.addProperty("visimisi", base + "fakultas/" + faculty.group(1) + "/visimisi/" + page.getAsJsonObject().get("slug").getAsString());
                    summary.add("links", links);
                    pages.add(summary);
                }
                return listOf(pages);
            }
            return listOf(f.getAsJsonArray(section));
        }
        if (section.equals("prodi")) {
            return find(f.getAsJsonArray("prodi"), "slug", entry);
        }
        if (section.equals("visimisi")) {
            JsonObject page = find(f.getAsJsonArray("visimisi"), "slug", entry);
            if (page == null) {
                return null;
            }
            JsonArray entries = new JsonArray();
            for (JsonElement e : page.getAsJsonArray("entries")) {
                JsonObject copy = e.getAsJsonObject().deepCopy();
                copy.addProperty("slug", entry);
                entries.add(copy);
            }
            return entries;
        }
        return null;
    }

    private static JsonObject facultySummary(JsonObject f, String base) {
        JsonObject summary = new JsonObject();
        for (String key : new String[]{"slug", "title", "subtitle", "deskripsi", "telepon", "situs", "foto"}) {
            summary.add(key, f.get(key));
        }
        String self = base + "fakultas/" + f.get("slug").getAsString();
        JsonObject links = new JsonObject();
        links.addProperty("self", self);
        summary.add("links", links);
        JsonObject relations = new JsonObject();
        for (String section : new String[]{"panduan", "prodi", "staff", "visimisi"}) {
            relations.addProperty(section, self + "/" + section);
        }
        summary.add("relations", relations);
        return summary;
    }

    // ---- faculty site

    private JsonElement facultySite(String endpoint, String query) {
        if (endpoint.equals("get_posts")) {
            JsonObject posts = new JsonObject();
            posts.addProperty("status", "ok");
            posts.add("posts", data.getAsJsonArray("fikom_posts"));
            return posts;
        }
        if (endpoint.equals("get_post")) {
            String id = queryValue(query, "post_id");
            JsonObject post = id == null ? null : find(data.getAsJsonArray("fikom_posts"), "id", id);
            if (post == null) {
                return null;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "ok");
            answer.add("post", post);
            return answer;
        }
        return null;
    }

    // ---- helpers

    private static String queryValue(String query, String name) {
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                try {
                    return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                } catch (IOException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }
        return null;
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            JsonElement field = e.getAsJsonObject().get(key);
            if (field != null && field.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(JsonObject object, String key) {
        JsonElement e = object.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject listOf(JsonArray items) {
        JsonObject list = new JsonObject();
        list.add("data", items);
        return list;
    }

    private static JsonObject message(String text) {
        JsonObject m = new JsonObject();
        m.addProperty("message", text);
        return m;
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
