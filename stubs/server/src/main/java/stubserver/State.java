/*
 * Stand-in server (test host only): the state it keeps and changes. Starts as a copy of
 * stubs/server/seed.json (a company account, its profile and photos, jobs, talents, folders, notes,
 * message groups, interviews, notifications, plans, banners, menus); every call reads and changes
 * this copy, so what one call writes the next one reads.
 */
package stubserver;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class State {

    /** What other/checkVersion reports. */
    enum VersionMode { NORMAL, NORMAL_UPDATE, FORCE_UPDATE, MAINTENANCE }

    final JsonObject root;
    volatile VersionMode versionMode = VersionMode.NORMAL;
    volatile boolean paidPlan = false;
    private int nextId = 10000;

    /** login_key -> m_id of the sessions handed out by members/login. */
    final Map<String, String> sessions = new LinkedHashMap<>();
    /** Uploaded files by their path under /files/. */
    final Map<String, Form.Upload> files = new LinkedHashMap<>();
    /** Error reports posted to the chat webhook, as received. */
    final List<String> webhookPosts = new ArrayList<>();
    /** Counters: push receive/click, ad impression/click, app download, contact method. */
    final Map<String, Integer> counters = new LinkedHashMap<>();
    /** Two-step logins and e-mail changes under way: pending_token -> {m_id, code, new_email}. */
    final Map<String, JsonObject> pending = new LinkedHashMap<>();
    /** Codes sent for registration: mobile -> code. */
    final Map<String, String> registerCodes = new LinkedHashMap<>();
    /** The last verification code "sent" (by mail or SMS), for a test to type in. */
    volatile String lastCode = "";
    /** One-time tokens handed out by members/getAutoLoginToken. */
    final Map<String, String> autoLoginTokens = new LinkedHashMap<>();
    /** A device's system push switch (switched logged out, or logged in as the member's too): device_id -> on. */
    final Map<String, Boolean> deviceSystemPush = new LinkedHashMap<>();
    /** Talents whose contact data this company unlocked. */
    final List<Integer> unlocked = new ArrayList<>();

    State(JsonObject seed) {
        this.root = seed.deepCopy();
        addSeedPictures(root);
    }

    /**
     * The seed names its pictures as /files/seed-*.png; each is served as a plain square in a
     * colour of its own, so the app has an image to load.
     */
    private void addSeedPictures(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) addSeedPictures(entry.getValue());
        } else if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) addSeedPictures(item);
        } else if (e.isJsonPrimitive() && e.getAsString().startsWith("/files/seed-") && !files.containsKey(e.getAsString())) {
            String path = e.getAsString();
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
            int colour = 0x406080 + (path.hashCode() & 0x3f3f3f);
            for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) image.setRGB(x, y, colour);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(image, "png", png);
            } catch (java.io.IOException impossible) {
                throw new IllegalStateException(impossible);
            }
            files.put(path, new Form.Upload("seed", path.substring("/files/".length()), "image/png", png.toByteArray()));
        }
    }

    /** The seed from the test class path (seed.json), else from stubs/server/seed.json on disk. */
    static State fromSeed() {
        try (InputStream in = State.class.getClassLoader().getResourceAsStream("seed.json")) {
            if (in != null) {
                return new State(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            }
            for (Path p : new Path[]{Path.of("stubs/server/seed.json"), Path.of("../stubs/server/seed.json")}) {
                if (Files.exists(p)) return new State(JsonParser.parseString(Files.readString(p)).getAsJsonObject());
            }
        } catch (Exception e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
        throw new IllegalStateException("seed.json not found");
    }

    synchronized int newId() {
        return ++nextId;
    }

    static String now() {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy/MM/dd").format(new Date());
    }

    JsonArray list(String name) {
        if (!root.has(name)) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    JsonObject obj(String name) {
        return root.getAsJsonObject(name);
    }

    /**
     * The menu's text for a value: an item's own, for a location's area with its region's text before
     * it (臺北市信義區); the value itself when the menu lacks it.
     */
    String menuText(String menu, String value) {
        if (!obj("menu").has(menu)) return value;
        for (JsonElement g : obj("menu").getAsJsonArray(menu)) {
            JsonArray row = g.getAsJsonArray();
            if (row.get(0).getAsString().equals(value)) return row.get(1).getAsString();
            for (JsonElement ch : row.get(2).getAsJsonArray()) {
                JsonArray item = ch.getAsJsonArray();
                if (item.get(0).getAsString().equals(value)) return (menu.equals("location") ? row.get(1).getAsString() : "") + item.get(1).getAsString();
                if (item.size() > 2) {
                    for (JsonElement leaf : item.get(2).getAsJsonArray()) {
                        if (leaf.getAsJsonArray().get(0).getAsString().equals(value)) return leaf.getAsJsonArray().get(1).getAsString();
                    }
                }
            }
        }
        return value;
    }

    /** The texts of comma-separated values, joined by "、" as the app's pickers join them. */
    String menuTexts(String menu, String values) {
        List<String> texts = new ArrayList<>();
        for (String value : values.split(",")) if (!value.isEmpty()) texts.add(menuText(menu, value));
        return String.join("、", texts);
    }

    static JsonObject find(JsonArray array, Predicate<JsonObject> test) {
        for (JsonElement e : array) if (test.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    static List<JsonObject> filter(JsonArray array, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    static boolean remove(JsonArray array, Predicate<JsonObject> test) {
        boolean removed = false;
        for (int i = array.size() - 1; i >= 0; i--) {
            if (test.test(array.get(i).getAsJsonObject())) {
                array.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    static String str(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    static int num(JsonObject o, String name) {
        try {
            return Integer.parseInt(str(o, name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean flag(JsonObject o, String name) {
        return o != null && o.has(name) && o.get(name).getAsBoolean();
    }

    static boolean contains(JsonArray array, int value) {
        for (JsonElement e : array) if (e.getAsInt() == value) return true;
        return false;
    }

    // ---- members and sessions ----

    JsonObject memberByAccount(String account) {
        return find(list("members"), m -> str(m, "account").equalsIgnoreCase(account));
    }

    /** A member's m_id as the app carries it: Base64, as the login answer and the socket token hand it out. */
    static String encodedMId(JsonObject member) {
        return java.util.Base64.getEncoder().encodeToString(str(member, "m_id").getBytes());
    }

    JsonObject memberById(String mId) {
        return find(list("members"), m -> str(m, "m_id").equals(mId));
    }

    /** The member a call's login_key belongs to, or null when the key is unknown or logged out. */
    JsonObject memberByKey(String loginKey) {
        String mId = sessions.get(loginKey);
        return mId == null ? null : memberById(mId);
    }

    synchronized String openSession(JsonObject member) {
        String key = UUID.randomUUID().toString().replace("-", "");
        sessions.put(key, str(member, "m_id"));
        member.addProperty("login_key", key);
        return key;
    }

    /** Keys to try on sealed fields: the login key of the member named by m_id (sent in Base64, as the login gave it), every session, "". */
    List<String> candidateKeys(String mId) {
        List<String> keys = new ArrayList<>();
        JsonObject member = find(list("members"), m -> encodedMId(m).equals(mId));
        if (member != null && !str(member, "login_key").isEmpty()) keys.add(str(member, "login_key"));
        keys.addAll(sessions.keySet());
        keys.add("");
        return keys;
    }

    // ---- plan ----

    JsonObject plan() {
        return obj("plans").getAsJsonObject(paidPlan ? "paid" : "free");
    }

    List<JsonObject> openJobs() {
        return filter(list("jobs"), j -> str(j, "status").equals("open"));
    }

    // ---- talents ----

    JsonObject talent(int mId) {
        return find(list("talents"), t -> num(t, "m_id") == mId);
    }

    JsonObject talentByResume(String resumeId) {
        return find(list("talents"), t -> str(t, "resume_id").equals(resumeId));
    }

    List<Integer> collectedIds() {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement f : list("folders")) {
            for (JsonElement t : f.getAsJsonObject().getAsJsonArray("talents")) if (!ids.contains(t.getAsInt())) ids.add(t.getAsInt());
        }
        return ids;
    }

    JsonObject job(int jobId) {
        return find(list("jobs"), j -> num(j, "job_id") == jobId);
    }

    String jobName(int jobId) {
        JsonObject job = job(jobId);
        return job == null ? "" : str(job.getAsJsonObject("form"), "job_name");
    }

    synchronized String newCode() {
        lastCode = String.valueOf(100000 + new java.util.Random().nextInt(900000));
        return lastCode;
    }

    void count(String name) {
        counters.merge(name, 1, Integer::sum);
    }
}
