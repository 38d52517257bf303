/*
 * Stand-in server (test host only) for the app's own server, which cannot be had here. Runs on
 * okhttp's MockWebServer on this machine and answers, from the state it keeps (State, seeded from
 * stubs/server/seed.json):
 *  - POST .../index.php: each call named by its form fields module + action (Routes), answered in
 *    the JSON shape of the app's result classes; sealed "enc1:" fields are opened first (Form);
 *  - GET /files/...: the files uploaded by multipart calls;
 *  - GET /web/...: the order web site's pages the plan screen links to (the account's plan; nothing
 *    is sold there);
 *  - a websocket upgrade on any path: the chat socket (SocketOpen, then new-message and ApplyJob events);
 *  - any other POST: the chat-error webhook (UrlService.post), kept in State.webhookPosts.
 * Tests switch the plan, the version answer and maintenance through the methods below.
 */
package stubserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class StubServer implements java.io.Closeable {

    /** The path the app's clients are pointed at (its production base URL ends the same way). */
    public static final String BASE_PATH = "/appComp/";

    /** The page text the app's version check reads as "site under maintenance". */
    static final String MAINTENANCE_PAGE = "<html><body><h1>系統維護中</h1><p>網站維護中，請稍後再試。</p></body></html>";

    private final MockWebServer http = new MockWebServer();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    volatile State state;
    private static StubServer shared;
    private final Map<String, Routes.Handler> routes = Routes.all();
    private final List<WebSocket> sockets = new ArrayList<>();
    /** The connect_m_id of each SocketOpen the chat socket received, kept across reset(). */
    private final List<String> socketOpens = new ArrayList<>();

    public StubServer() {
        this(State.fromSeed());
    }

    StubServer(State state) {
        this.state = state;
        // A chat socket closed by reset() that the app never answers is cancelled by okhttp a minute
        // later, which throws on MockWebServer's thread (a server-side RealWebSocket has no call to
        // cancel); with no default handler, Crashlytics' handler then ends the whole test JVM. The
        // exception is printed instead, as the JVM does when no handler is set.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                System.err.print("Exception in thread \"" + thread.getName() + "\" ");
                e.printStackTrace();
            });
        }
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
    }

    /**
     * The one server of this class loader, started on first use and pointed at by the app. The
     * app's HTTP client keeps the base URL it read first, so tests share this server and call
     * reset() to start from the seed.
     */
    public static synchronized StubServer shared() {
        if (shared == null) {
            try {
                shared = new StubServer().start().pointAppHere();
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
        }
        return shared;
    }

    /** Back to the seed: the state, the plan (none paid) and the version answer (current); open sockets close. */
    public StubServer reset() {
        state = State.fromSeed();
        synchronized (sockets) {
            for (WebSocket socket : sockets) socket.close(1000, "reset");
            sockets.clear();
        }
        return this;
    }

    public StubServer start() throws IOException {
        http.start();
        return this;
    }

    /** The base URL to hand to the app (system property zenvovan.service.url). */
    public String baseUrl() {
        return http.url(BASE_PATH).toString();
    }

    /** Sets zenvovan.service.url (read by app.service.url.AppConfigHolder) to this server. */
    public StubServer pointAppHere() {
        System.setProperty("zenvovan.service.url", baseUrl());
        return this;
    }

    @Override
    public void close() throws IOException {
        http.shutdown();
    }

    // ---- switches a test sets for itself ----

    /** The account answers as one with a paid plan (true) or, as seeded, without one (false). */
    public void setPaidPlan(boolean paid) {
        state.paidPlan = paid;
    }

    /** The version check offers an update the user may skip. */
    public void offerUpdate() {
        state.versionMode = State.VersionMode.NORMAL_UPDATE;
    }

    /** The version check demands an update. */
    public void forceUpdate() {
        state.versionMode = State.VersionMode.FORCE_UPDATE;
    }

    /** The site is down for maintenance: every call gets the maintenance page. */
    public void setMaintenance(boolean down) {
        state.versionMode = down ? State.VersionMode.MAINTENANCE : State.VersionMode.NORMAL;
    }

    /** The version check reports the app as current. */
    public void versionCurrent() {
        state.versionMode = State.VersionMode.NORMAL;
    }

    /** The seeded account asks for the two-step check (a code mailed at login) or not. */
    public void setTwoStepCheck(boolean on) {
        state.list("members").get(0).getAsJsonObject().addProperty("need2fa", on);
    }

    /** The seeded account's industry as its next login finds it ("" none) and whether it is a service industry. */
    public void setIndustry(String industry, boolean service) {
        JsonObject member = state.list("members").get(0).getAsJsonObject();
        member.addProperty("industry", industry);
        member.addProperty("is_service_industry", service);
    }

    /** The seeded account's plan quota type ("careers") as its next login hands it, e.g. "no". */
    public void setCareers(String careers) {
        state.list("members").get(0).getAsJsonObject().addProperty("careers", careers);
    }

    /** The seeded account's registration step still to do ("unfinish_step", e.g. "7": verification) as its next check hands it. */
    public void setUnfinishStep(String step) {
        state.list("members").get(0).getAsJsonObject().addProperty("unfinish_step", step);
    }

    /** The seeded account's role ("admin", "editor" or "viewer") as its next login hands it. */
    public void setRole(String role) {
        state.list("members").get(0).getAsJsonObject().addProperty("role", role);
    }

    /** The plan allows (true) or forbids (false) one store action (a key of other/getStorePermission, e.g. "allow_delete_job"). */
    public void setStorePermission(String name, boolean allowed) {
        state.plan().addProperty(name, allowed);
    }

    /** How many talents' contacts the plan lets the company unlock (contact_total). */
    public void setContactTotal(int total) {
        state.plan().addProperty("contact_total", total);
    }

    /** The talents whose contact the company unlocked. */
    public java.util.List<Integer> unlockedTalents() {
        synchronized (state) {
            return new java.util.ArrayList<>(state.unlocked);
        }
    }

    /** How often a counter call came in, e.g. "adImpression:11" (textBanner/adImpressionCount of ad 11). */
    public int counted(String name) {
        synchronized (state) {
            return state.counters.getOrDefault(name, 0);
        }
    }

    /** A talent applies to a job (from the talent's own app): the application is added, unread, and announced on the sockets ("ApplyJob"). */
    public void addApplication(int talentId, int jobId) {
        String groupId;
        synchronized (state) {
            com.google.gson.JsonArray applies = state.list("applies");
            com.google.gson.JsonObject a = new com.google.gson.JsonObject();
            a.addProperty("id", applies.size() + 1);
            a.addProperty("talent", talentId);
            a.addProperty("job_id", jobId);
            a.addProperty("is_readed", false);
            a.addProperty("apply_content", "");
            a.addProperty("time", "2026/12/14 10:00");
            applies.add(a);
            JobCalls.countApplication(state, jobId, State.str(a, "time").substring(5, 10));
            // The application opens the conversation about the job, with its card first (content_type 2), as the seed's do.
            JsonObject g = MessageCalls.group(state, jobId, talentId);
            if (g == null) g = MessageCalls.newGroup(state, talentId, jobId);
            g.addProperty("apply_id", applies.size());
            MessageCalls.addMessage(state, g, MessageCalls.BY_TALENT, "").addProperty("content_type", 2);
            groupId = State.str(g, "id");
        }
        notifySockets(state, groupId, "ApplyJob");
    }

    /** A talent writes in its conversation (from the talent's own app): the message is added and announced on the sockets. */
    public void talentWrites(int talentId, String content) {
        String groupId;
        synchronized (state) {
            JsonObject group = State.find(state.list("groups"), g -> State.num(g, "talent") == talentId);
            MessageCalls.addMessage(state, group, MessageCalls.BY_TALENT, content);
            groupId = State.str(group, "id");
        }
        notifySockets(state, groupId);
    }

    /** The last verification code the server "sent" by mail or SMS, for a test to type in. */
    public String lastVerifyCode() {
        return state.lastCode;
    }

    /** The seeded account's login name and password. */
    /** The ids of the talents collected into any folder. */
    public java.util.List<Integer> collectedTalents() {
        synchronized (state) {
            return state.collectedIds();
        }
    }

    /** The outcome reported for an interview (interview/midaRen's report_status), or null. */
    public String reportStatusOf(int interviewId) {
        com.google.gson.JsonObject i = State.find(state.list("interviews"), x -> State.num(x, "interview_id") == interviewId);
        return i == null || !i.has("report_status") ? null : State.str(i, "report_status");
    }

    /** The interview area (a location value) of the last invitation sent, or null. */
    public String lastInterviewArea() {
        com.google.gson.JsonArray l = state.list("interviews");
        return l.size() == 0 ? null : State.str(l.get(l.size() - 1).getAsJsonObject(), "interview_area");
    }

    /** The name of the folder a talent is collected in, or null. */
    public String folderOf(int talentId) {
        synchronized (state) {
            for (com.google.gson.JsonElement e : state.list("folders")) {
                for (com.google.gson.JsonElement id : e.getAsJsonObject().getAsJsonArray("talents")) {
                    if (id.getAsInt() == talentId) return State.str(e.getAsJsonObject(), "text");
                }
            }
            return null;
        }
    }

    public String seededAccount() {
        return State.str(state.list("members").get(0).getAsJsonObject(), "account");
    }

    public String seededPassword() {
        return State.str(state.list("members").get(0).getAsJsonObject(), "password");
    }

    /** One field of the company's profile as the server holds it (e.g. "services"). */
    public String companyField(String name) {
        return State.str(state.obj("company"), name);
    }

    /** One field of the company an account made through members/register created (e.g. "contact_name"). */
    public String registeredCompanyField(String account, String name) {
        return State.str(state.memberByAccount(account).getAsJsonObject("company"), name);
    }

    /** One field of an account as the server holds it (e.g. "unfinish_step"). */
    public String memberField(String account, String name) {
        return State.str(state.memberByAccount(account), name);
    }

    /** The company has used this month's AI descriptions: the status says none is left. */
    public void useUpAiDescriptions() {
        state.obj("company").addProperty("ai_used", 3);
    }

    /** The company's statutory items as the server holds them (none: not chosen yet). */
    public void setCompanyStatutory(String... items) {
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (String item : items) list.add(item);
        state.obj("company").add("statutory", list);
    }

    /** The account has no quick replies (the seed has one). */
    public void clearQuickReplies() {
        com.google.gson.JsonArray list = state.list("quick_messages");
        while (list.size() > 0) list.remove(0);
    }

    /** The account has no notifications (the seed has three). */
    public void clearNotifications() {
        com.google.gson.JsonArray list = state.list("notifications");
        while (list.size() > 0) list.remove(0);
    }

    /** The company's last changes are (true) or are no longer (false) under review. */
    public void setCompanyUnderReview(boolean underReview) {
        state.obj("company").addProperty("under_review", underReview);
    }

    /** The company's verification in the app's codes (app.ui.VerifyStatus: "2" under review). */
    public void setCompanyVerifyStatus(String status) {
        state.obj("company").addProperty("verify_status", status);
    }

    /** Where the company's photos are served (e.g. "/files/7-shop.png"), in the server's order. */
    public List<String> companyPhotoPaths() {
        List<String> paths = new ArrayList<>();
        for (com.google.gson.JsonElement p : state.list("photos")) paths.add(State.str(p.getAsJsonObject(), "photo_url"));
        return paths;
    }

    /** The talent reports the server received, in order: "talent id|kind id|content". */
    public List<String> reports() {
        List<String> reports = new ArrayList<>();
        for (com.google.gson.JsonElement e : state.list("reports")) {
            JsonObject r = e.getAsJsonObject();
            reports.add(State.num(r, "talent") + "|" + State.str(r, "kind") + "|" + State.str(r, "content"));
        }
        return reports;
    }

    /** The member ids the chat sockets announced in their SocketOpen, in order. */
    public List<String> socketOpens() {
        synchronized (sockets) {
            return new ArrayList<>(socketOpens);
        }
    }

    /** What the chat-error webhook received, in order. */
    public List<String> webhookPosts() {
        return new ArrayList<>(state.webhookPosts);
    }

    // ---- HTTP ----

    private MockResponse handle(RecordedRequest request) {
        try {
            String path = request.getRequestUrl() == null ? "/" : request.getRequestUrl().encodedPath();
            if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
                return new MockResponse().withWebSocketUpgrade(new ChatSocket());
            }
            if ("GET".equals(request.getMethod()) && path.startsWith("/files/")) {
                return file(path);
            }
            if ("GET".equals(request.getMethod()) && path.startsWith("/web/")) {
                return web(path);
            }
            if (state.versionMode == State.VersionMode.MAINTENANCE) {
                return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(MAINTENANCE_PAGE);
            }
            if (!"POST".equals(request.getMethod())) return new MockResponse().setResponseCode(404);
            if (!path.endsWith("/index.php")) return webhook(request);
            return json(answer(request));
        } catch (Exception e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }

    private JsonObject answer(RecordedRequest request) throws Exception {
        Form form = Form.read(request);
        State state = this.state;
        synchronized (state) {
            form.unseal(state.candidateKeys(form.get("m_id")));
            String name = form.get("module") + "/" + form.get("action");
            Routes.Handler handler = routes.get(name);
            JsonObject member = state.memberByKey(form.get("login_key"));
            Call call = new Call(form, state, member, http.url("/").toString());
            if (handler == null) return call.refuse("不支援的操作：" + name);
            if (member == null && !Routes.OPEN.contains(name)) return call.refuseLogin();
            JsonObject out = handler.answer(call);
            if ((name.equals("message/sendMessage") || (name.equals("interview/zalmeLin") || name.equals("interview/changeInterviewStatus")) && !form.get("group_id").isEmpty())
                    && out.get("success").getAsBoolean()) notifySockets(state, form.get("group_id"));
            return out;
        }
    }

    private MockResponse json(JsonObject body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body));
    }

    private MockResponse file(String path) {
        Form.Upload upload = state.files.get(path);
        if (upload == null) return new MockResponse().setResponseCode(404);
        return new MockResponse().setHeader("Content-Type", upload.contentType).setBody(new Buffer().write(upload.bytes));
    }

    private MockResponse web(String path) {
        String plan;
        synchronized (state) {
            plan = state.plan().get("program_name").getAsString();
        }
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body><h1>" + plan + "</h1><p>" + path + "</p></body></html>");
    }

    private MockResponse webhook(RecordedRequest request) {
        state.webhookPosts.add(request.getBody().clone().readUtf8());
        return new MockResponse().setHeader("Content-Type", "text/plain").setBody("ok");
    }

    // ---- chat socket ----

    /**
     * A new message in the group: the event names it by its job and talent in "event", a JSON
     * text holding groupKey {job_id, talent_id} (what the chat, app/messages/actions/
     * MessageEventHandler, reads).
     */
    private void notifySockets(State state, String groupId) {
        notifySockets(state, groupId, "NewMessage");
    }

    /** An event of the given name (an application is "ApplyJob", which the applicants list reloads on) about the group. */
    private void notifySockets(State state, String groupId, String eventName) {
        JsonObject group = State.find(state.list("groups"), g -> State.str(g, "id").equals(groupId));
        JsonObject groupKey = new JsonObject();
        groupKey.addProperty("job_id", State.num(group, "job_id"));
        groupKey.addProperty("talent_id", State.num(group, "talent"));
        JsonObject key = new JsonObject();
        key.add("groupKey", groupKey);
        JsonObject event = new JsonObject();
        event.addProperty("event_name", eventName);
        event.addProperty("group_id", groupId);
        event.addProperty("event", key.toString());
        synchronized (sockets) {
            for (WebSocket socket : sockets) socket.send(event.toString());
        }
    }

    /** Keeps each SocketOpen's member id; later sends one event per new message. */
    private final class ChatSocket extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (sockets) {
                sockets.add(webSocket);
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            JsonObject in = JsonParser.parseString(text).getAsJsonObject();
            if ("SocketOpen".equals(State.str(in, "event_name"))) {
                synchronized (sockets) {
                    socketOpens.add(State.str(in, "connect_m_id"));
                }
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            synchronized (sockets) {
                sockets.remove(webSocket);
            }
            webSocket.close(code, reason);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            synchronized (sockets) {
                sockets.remove(webSocket);
            }
        }
    }
}
