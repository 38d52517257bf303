/*
 * Stand-in server (test host only): one call being answered — its form, the state, the member its
 * login_key belongs to — and the pieces every answer of the app's result classes shares
 * (is_login, success, message, message_style, message_data, status_code).
 */
package stubserver;

import java.util.Collection;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class Call {

    /** message_style values the app reads (app.ui.NotifyType). */
    static final String STYLE_NONE = "0";
    static final String STYLE_TOAST = "1";
    static final String STYLE_ALERT = "2";

    final Form form;
    final State state;
    final JsonObject member;
    final String baseUrl;

    Call(Form form, State state, JsonObject member, String baseUrl) {
        this.form = form;
        this.state = state;
        this.member = member;
        this.baseUrl = baseUrl;
    }

    String get(String name) {
        return form.get(name);
    }

    int getInt(String name) {
        return form.getInt(name, 0);
    }

    /** A successful answer. */
    JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("is_login", member != null);
        o.addProperty("success", true);
        o.addProperty("status_code", "200");
        o.addProperty("message", "");
        o.addProperty("message_style", STYLE_NONE);
        o.add("message_data", messageData("", ""));
        return o;
    }

    /** A successful answer with a message shown as a toast. */
    JsonObject ok(String message) {
        JsonObject o = ok();
        o.addProperty("message", message);
        o.addProperty("message_style", STYLE_TOAST);
        o.add("message_data", messageData("", message));
        return o;
    }

    /** A refused call: success false, the reason in message and message_data, shown as an alert. */
    JsonObject refuse(String message) {
        JsonObject o = ok();
        o.addProperty("success", false);
        o.addProperty("status_code", "400");
        o.addProperty("message", message);
        o.addProperty("message_style", STYLE_ALERT);
        o.add("message_data", messageData("提示", message));
        return o;
    }

    /** A call whose login key the server does not know: refused, with is_login false. */
    JsonObject refuseLogin() {
        JsonObject o = refuse("登入逾時，請重新登入");
        o.addProperty("is_login", false);
        return o;
    }

    static JsonObject messageData(String title, String content) {
        JsonObject d = new JsonObject();
        d.addProperty("title", title);
        d.addProperty("content", content);
        d.addProperty("style", content.isEmpty() ? STYLE_NONE : STYLE_TOAST);
        return d;
    }

    static JsonArray strings(Collection<String> values) {
        JsonArray a = new JsonArray();
        values.forEach(a::add);
        return a;
    }

    static JsonArray objects(Collection<JsonObject> values) {
        JsonArray a = new JsonArray();
        values.forEach(a::add);
        return a;
    }

    /** One page of rows (page from 1; per_page empty means all). */
    <T> java.util.List<T> page(java.util.List<T> rows) {
        int perPage = form.getInt("per_page", 0);
        if (perPage <= 0) return rows;
        int page = Math.max(1, form.getInt("page", 1));
        int from = Math.min(rows.size(), (page - 1) * perPage);
        return rows.subList(from, Math.min(rows.size(), from + perPage));
    }

    /** An uploaded file's address as the app fetches it. */
    String fileUrl(String path) {
        return path.startsWith("/") ? baseUrl + path.substring(1) : path;
    }
}
