/*
 * Stand-in server (test host only): the company — its profile and the sections the app edits one
 * by one, its photos (multipart upload, cover, delete), verification documents and status, the
 * create-company step after registration, and the AI-written description.
 */
package stubserver;

import static stubserver.State.flag;
import static stubserver.State.num;
import static stubserver.State.str;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class CompanyCalls {

    /** The company's items kept as a menu's codes (by the field that holds them) and that menu. */
    private static final Map<String, String> CODED = Map.of("statutory", "statutory", "welfares", "employee_welfare",
            "features", "company_feature");

    static void register(Map<String, Routes.Handler> r) {
        r.put("company/getCompanyInfo", CompanyCalls::companyInfo);
        r.put("company/getCompanyEdit", CompanyCalls::companyEdit);
        r.put("company/getCompanyBasicEdit", CompanyCalls::basicEdit);
        r.put("company/saveCompanyBasic", CompanyCalls::saveBasic);
        r.put("company/getCompanyIntroEdit", c -> sectionEdit(c, "intro"));
        r.put("company/getCompanyWelfareEdit", c -> sectionEdit(c, "statutory", "welfare", "bonus"));
        r.put("company/saveCompanyIntro", CompanyCalls::saveIntro);
        r.put("company/saveCompanyWelfare", CompanyCalls::saveWelfare);
        r.put("company/saveCompanyService", c -> saveSection(c, "services"));
        r.put("company/saveCompany", c -> saveSection(c, "intro", "services", "features", "prevention", "statutory", "welfare", "bonus"));
        r.put("company/changeDisplaySetting", CompanyCalls::displaySetting);
        r.put("company/getPhotos", CompanyCalls::photos);
        r.put("company/uploadPhoto", CompanyCalls::uploadPhoto);
        r.put("company/setPhotoCover", CompanyCalls::setCover);
        r.put("company/deletePhoto", CompanyCalls::deletePhoto);
        r.put("company/getCompanyVerifyEditData", CompanyCalls::verifyEdit);
        r.put("company/submitCompanyVerify", CompanyCalls::submitVerify);
        r.put("company/deleteCompanyVerifyImage", CompanyCalls::deleteVerifyFile);
        r.put("other/getCompanyVerifyStatus", CompanyCalls::verifyStatus);
        r.put("company/getCompanyCreate", CompanyCalls::companyCreate);
        r.put("company/createCompany", CompanyCalls::createCompany);
        r.put("company/getCompanyAuditing", CompanyCalls::auditing);
        r.put("company/sendAuditMail", CompanyCalls::sendAuditMail);
        r.put("company/getCompanyDescriptionAIStatus", CompanyCalls::aiStatus);
        r.put("company/generateCompanyDescriptionAI", CompanyCalls::aiGenerate);
        r.put("company/importCompanyDescriptionAI", CompanyCalls::aiImport);
    }

    /** The caller's company: an account made through members/register has its own; the seeded account's is the shared one. */
    private static JsonObject company(Call c) {
        return c.member != null && c.member.has("company") ? c.member.getAsJsonObject("company") : c.state.obj("company");
    }

    /** The caller's company photos: the shared list for the seeded company, its own for one made through members/register. */
    private static JsonArray photoList(Call c) {
        JsonObject co = company(c);
        if (co == c.state.obj("company")) return c.state.list("photos");
        if (!co.has("photos")) co.add("photos", new JsonArray());
        return co.getAsJsonArray("photos");
    }

    static JsonObject companyInfo(Call c) {
        JsonObject d = company(c).deepCopy();
        JsonArray env = new JsonArray();
        // The cover first: the company page opens on it.
        for (JsonElement p : photoList(c)) if (flag(p.getAsJsonObject(), "is_top")) env.add(photo(c, p.getAsJsonObject()));
        for (JsonElement p : photoList(c)) if (!flag(p.getAsJsonObject(), "is_top")) env.add(photo(c, p.getAsJsonObject()));
        d.add("env_photos", env);
        for (String k : CODED.keySet()) d.add(k, names(c, k));
        JsonObject o = c.ok();
        o.add("data", d);
        return o;
    }

    static JsonObject companyEdit(Call c) {
        JsonObject d = new JsonObject();
        for (String k : List.of("bonus", "features", "intro", "services", "statutory", "prevention", "welfare")) d.add(k, edit(c, k));
        JsonObject o = c.ok();
        o.add("data", d);
        return o;
    }

    static JsonObject basicEdit(Call c) {
        JsonObject co = company(c);
        JsonObject d = new JsonObject();
        for (String k : List.of("address", "boss_name", "capital", "company_name", "contact_name", "fax", "industry",
                "phone", "staffs", "web_url", "capital_e", "capital_w")) {
            d.addProperty(k, str(co, k));
        }
        // A company made through createCompany keeps its industry's code.
        d.addProperty("industry", c.state.menuText("industry", str(co, "industry")));
        for (String k : List.of("address_status", "phone_status", "capital_status")) {
            d.addProperty(k, co.has(k) ? str(co, k) : "1");
        }
        JsonObject o = c.ok();
        o.add("data", d);
        return o;
    }

    static JsonObject saveBasic(Call c) {
        JsonObject messages = new JsonObject();
        if (c.get("contact_name").isEmpty()) messages.addProperty("contact_name", "請填寫聯絡人");
        if (c.get("staffs").isEmpty()) messages.addProperty("staffs", "請填寫員工人數");
        if (messages.size() > 0) {
            JsonObject o = c.refuse("資料有誤，請確認後再送出");
            o.add("messages", messages);
            return o;
        }
        JsonObject co = company(c);
        for (String k : List.of("boss_name", "staffs", "capital_e", "capital_w", "contact_name", "web_url")) {
            if (c.form.fields.containsKey(k)) co.addProperty(k, c.get(k));
        }
        // A shown item is sent as "1" and read back as "2" (the editor ticks only "2").
        for (String k : List.of("phone_status", "address_status", "capital_status")) {
            if (c.form.fields.containsKey(k)) co.addProperty(k, c.get(k).equals("1") ? "2" : "1");
        }
        if (!c.get("capital_w").isEmpty()) co.addProperty("capital", c.get("capital_w") + "萬");
        return c.ok("儲存成功");
    }

    static JsonObject sectionEdit(Call c, String... keys) {
        JsonObject d = new JsonObject();
        for (String k : keys) d.add(k, edit(c, k));
        d.addProperty("under_review", flag(company(c), "under_review"));
        JsonObject o = c.ok();
        o.add("data", d);
        return o;
    }

    static JsonObject saveSection(Call c, String... keys) {
        JsonObject co = company(c);
        for (String k : keys) {
            if (!c.form.fields.containsKey(k)) continue;
            String stored = k.equals("welfare") ? "welfares" : k;
            if (co.has(stored) && co.get(stored).isJsonArray()) {
                co.add(stored, Call.strings(c.form.list(k)));
            } else {
                co.addProperty(stored, c.get(k));
            }
        }
        return c.ok("儲存成功");
    }

    static JsonObject saveIntro(Call c) {
        introWritten(c);
        return saveSection(c, "intro");
    }

    /** The introduction written (saved or imported), an account whose step was to write it ("8") has none left. */
    private static void introWritten(Call c) {
        if (str(c.member, "unfinish_step").equals("8")) c.member.addProperty("unfinish_step", "");
    }

    /** The editor's bonus row counts up to 5000 characters (and marks more in red): more is refused for that field. */
    static JsonObject saveWelfare(Call c) {
        if (c.get("bonus").length() > 5000) {
            JsonObject o = c.refuse("資料有誤，請確認後再送出");
            JsonObject messages = new JsonObject();
            messages.addProperty("bonus", "其他福利說明請勿超過5000字");
            o.add("messages", messages);
            return o;
        }
        return saveSection(c, "statutory", "welfare", "bonus");
    }

    static JsonObject displaySetting(Call c) {
        company(c).addProperty("display_" + c.get("display_type"), c.get("status"));
        return c.ok("設定已更新");
    }

    // ---- photos ----

    static JsonObject photos(Call c) {
        JsonArray rows = new JsonArray();
        for (JsonElement p : photoList(c)) rows.add(photo(c, p.getAsJsonObject()));
        JsonObject o = c.ok();
        o.add("data", rows);
        o.addProperty("total", rows.size());
        return o;
    }

    private static JsonObject photo(Call c, JsonObject p) {
        JsonObject out = p.deepCopy();
        out.addProperty("photo_url", c.fileUrl(str(p, "photo_url")));
        out.addProperty("thumb_photo_url", c.fileUrl(str(p, "thumb_photo_url")));
        return out;
    }

    static JsonObject uploadPhoto(Call c) {
        if (c.form.uploads.isEmpty()) return c.refuse("請選擇照片");
        Form.Upload upload = c.form.uploads.get(0);
        int id = c.state.newId();
        String path = "/files/" + id + "-" + upload.fileName;
        c.state.files.put(path, upload);
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("is_top", photoList(c).size() == 0);
        p.addProperty("photo_description", c.get("photo_description"));
        p.addProperty("photo_url", path);
        p.addProperty("thumb_photo_url", path);
        photoList(c).add(p);
        JsonObject o = c.ok("上傳成功");
        o.addProperty("photo_id", id);
        o.addProperty("photo_url", c.fileUrl(path));
        return o;
    }

    static JsonObject setCover(Call c) {
        int id = c.getInt("photo_id");
        if (State.find(photoList(c), p -> num(p, "id") == id) == null) return c.refuse("照片不存在");
        for (JsonElement p : photoList(c)) p.getAsJsonObject().addProperty("is_top", num(p.getAsJsonObject(), "id") == id);
        return c.ok("已設為封面");
    }

    static JsonObject deletePhoto(Call c) {
        int id = c.getInt("photo_id");
        JsonObject p = State.find(photoList(c), x -> num(x, "id") == id);
        if (p == null) return c.refuse("照片不存在");
        c.state.files.remove(str(p, "photo_url"));
        State.remove(photoList(c), x -> num(x, "id") == id);
        // As the first upload is made the cover, a deleted cover passes to the first photo left.
        if (flag(p, "is_top") && photoList(c).size() > 0) photoList(c).get(0).getAsJsonObject().addProperty("is_top", true);
        return c.ok("已刪除");
    }

    // ---- verification ----

    static JsonObject verifyEdit(Call c) {
        JsonObject d = new JsonObject();
        d.addProperty("verify_status", str(company(c), "verify_status"));
        d.addProperty("verify_banner_title", statusText(str(company(c), "verify_status")));
        d.addProperty("verify_banner_content", "請上傳公司登記或商業登記文件");
        JsonArray files = new JsonArray();
        for (JsonElement f : c.state.list("verify_files")) {
            JsonObject out = f.getAsJsonObject().deepCopy();
            out.addProperty("file_url", c.fileUrl(str(out, "file_path")));
            files.add(out);
        }
        d.add("verify_files", files);
        d.add("verify_items", Call.strings(List.of("公司登記證明", "負責人身分證明")));
        JsonObject o = c.ok();
        o.add("data", d);
        return o;
    }

    static JsonObject submitVerify(Call c) {
        if (c.form.uploads.isEmpty() && c.state.list("verify_files").size() == 0) return c.refuse("請上傳驗證文件");
        for (Form.Upload u : c.form.uploads) {
            String path = "/files/" + c.state.newId() + "-" + u.fileName;
            c.state.files.put(path, u);
            State.remove(c.state.list("verify_files"), f -> str(f, "file_field").equals(u.field));
            JsonObject f = new JsonObject();
            f.addProperty("file_field", u.field);
            f.addProperty("file_path", path);
            f.addProperty("file_name", u.fileName);
            c.state.list("verify_files").add(f);
        }
        company(c).addProperty("verify_status", "2");
        // An account whose step was verification ("7") goes on to its introduction ("8"), as the app's steps run.
        if (str(c.member, "unfinish_step").equals("7")) c.member.addProperty("unfinish_step", "8");
        JsonObject o = c.ok("文件已送出，審核約需 1 至 3 個工作天");
        o.addProperty("unfinish_step", str(c.member, "unfinish_step").equals("8") ? "8" : "");
        return o;
    }

    static JsonObject deleteVerifyFile(Call c) {
        boolean removed = State.remove(c.state.list("verify_files"), f -> str(f, "file_path").equals(c.get("file_path"))
                || str(f, "file_name").equals(c.get("file_name")));
        return removed ? c.ok("已刪除") : c.refuse("檔案不存在");
    }

    static JsonObject verifyStatus(Call c) {
        String status = str(company(c), "verify_status");
        JsonObject d = new JsonObject();
        d.addProperty("verify_status", status);
        d.addProperty("verify_tip_title", statusText(status));
        d.addProperty("verify_tip_content", status.equals("4") ? "" : "完成企業驗證後即可刊登職缺並聯絡人才");
        d.addProperty("verify_tip_button", status.equals("1") || status.equals("3") ? "立即驗證" : "");
        d.addProperty("verify_popup_title", statusText(status));
        d.addProperty("verify_popup_content", "");
        d.addProperty("dispatch_license_tip_style", "0");
        d.addProperty("dispatch_license_tip_title", "");
        d.addProperty("dispatch_license_tip_content", "");
        JsonObject o = c.ok();
        o.add("data", d);
        return o;
    }

    /** The app's codes (app.ui.VerifyStatus): 1 not verified, 2 under review, 3 refused, 4 verified. */
    private static String statusText(String status) {
        switch (status) {
            case "2": return "驗證審核中";
            case "4": return "已完成驗證";
            case "3": return "驗證未通過";
            default: return "尚未驗證";
        }
    }

    // ---- create company (after registration) ----

    static JsonObject companyCreate(Call c) {
        JsonObject co = company(c);
        JsonObject d = new JsonObject();
        d.addProperty("boss_name", str(co, "boss_name"));
        d.addProperty("capital_e", str(co, "capital_e"));
        d.addProperty("capital_wen", str(co, "capital_wen"));
        d.addProperty("company_name", str(c.member, "company_name"));
        d.addProperty("intro", str(co, "intro"));
        JsonObject o = c.ok();
        o.add("data", d);
        return o;
    }

    static JsonObject createCompany(Call c) {
        JsonObject messages = new JsonObject();
        for (String k : List.of("company_name", "contact_name")) {
            if (c.form.fields.containsKey(k) && c.get(k).isEmpty()) messages.addProperty(k, "此欄位必填");
        }
        if (messages.size() > 0) {
            JsonObject o = c.refuse("資料有誤，請確認後再送出");
            o.add("messages", messages);
            return o;
        }
        JsonObject co = company(c);
        for (String k : List.of("company_name", "boss_name", "boss_id", "staffs", "capital_e", "capital_wen", "capital_show_status",
                "phone_area", "phone_number", "phone_ext", "mobile", "phone_show_status", "fax_area", "fax_number", "web_url",
                "contact_location", "contact_address", "address_show_status", "contact_name", "intro", "statutory", "industry")) {
            if (c.form.fields.containsKey(k) && !(co.has(k) && co.get(k).isJsonArray())) co.addProperty(k, c.get(k));
        }
        // The address and phone as the basic-info editor reads them.
        co.addProperty("address", c.state.menuText("location", c.get("contact_location")) + c.get("contact_address"));
        co.addProperty("phone", c.get("mobile").isEmpty() ? c.get("phone_area") + "-" + c.get("phone_number") : c.get("mobile"));
        if (!c.get("company_name").isEmpty()) c.member.addProperty("company_name", c.get("company_name"));
        // Its data given, an account without a unified number ("5") goes on to the audit step ("3", its mail to send);
        // one registered with its unified number ("2") has none left (the form: 填寫完公司資料即可開始使用).
        c.member.addProperty("unfinish_step", str(c.member, "unfinish_step").equals("5") ? "3" : "");
        co.addProperty("verify_status", "2");
        return c.ok("公司資料已建立");
    }

    static JsonObject auditing(Call c) {
        JsonObject o = c.ok();
        JsonObject d = new JsonObject();
        d.addProperty("email", str(c.member, "email"));
        d.addProperty("company_name", str(c.member, "company_name"));
        d.addProperty("verify_status", str(company(c), "verify_status"));
        o.add("data", d);
        return o;
    }

    /** The audit mail goes to the account's e-mail; the server notes where it last sent one. */
    static JsonObject sendAuditMail(Call c) {
        c.member.addProperty("audit_mail_sent_to", str(c.member, "email"));
        return c.ok("審核信已寄出");
    }

    // ---- AI description ----

    private static final int AI_TRIES = 3;

    static JsonObject aiStatus(Call c) {
        JsonObject co = company(c);
        JsonObject last = new JsonObject();
        last.addProperty("business", str(co, "ai_business"));
        last.add("founded_years", Call.strings(co.has("ai_founded_years") ? Arrays.asList(str(co, "ai_founded_years").split(",")) : List.of()));
        // The optional questions the server asks, each with the answer given last time (or none).
        JsonObject answered = new JsonObject();
        if (co.has("ai_extra")) {
            for (JsonElement e : com.google.gson.JsonParser.parseString(str(co, "ai_extra")).getAsJsonArray()) {
                answered.addProperty(str(e.getAsJsonObject(), "question"), str(e.getAsJsonObject(), "answer"));
            }
        }
        JsonArray extra = new JsonArray();
        if (co.has("ai_questions")) {
            for (JsonElement q : co.getAsJsonArray("ai_questions")) {
                JsonObject qa = new JsonObject();
                qa.addProperty("question", q.getAsString());
                qa.addProperty("answer", str(answered, q.getAsString()));
                extra.add(qa);
            }
        }
        last.add("extra", extra);
        JsonObject d = new JsonObject();
        d.addProperty("remaining_count", AI_TRIES - num(co, "ai_used"));
        d.add("last_questions", last);
        JsonObject o = c.ok();
        o.add("data", d);
        return o;
    }

    /** Writes a description from the answers given (business, years, extra) and the profile. */
    static JsonObject aiGenerate(Call c) {
        JsonObject co = company(c);
        int used = num(co, "ai_used");
        if (used >= AI_TRIES) return c.refuse("本月產生次數已用完");
        if (c.get("business").isEmpty()) return c.refuse("請填寫主要業務");
        co.addProperty("ai_used", used + 1);
        co.addProperty("ai_business", c.get("business"));
        co.addProperty("ai_founded_years", c.get("founded_years"));
        co.addProperty("ai_extra", c.get("extra").isEmpty() ? "[]" : c.get("extra"));
        // founded_years comes as "value,unit label" (e.g. "5,年"); extra as a JSON array of
        // {question, answer}: each answered question becomes one sentence.
        String[] years = c.get("founded_years").split(",", 2);
        StringBuilder description = new StringBuilder(str(c.member, "company_name") + "主要經營" + c.get("business"));
        if (!years[0].isEmpty()) description.append("，成立").append(years[0]).append(years.length > 1 ? years[1] : "");
        description.append("。");
        if (!c.get("extra").isEmpty()) {
            for (JsonElement e : com.google.gson.JsonParser.parseString(c.get("extra")).getAsJsonArray()) {
                JsonObject qa = e.getAsJsonObject();
                description.append(str(qa, "question")).append("：").append(str(qa, "answer")).append("。");
            }
        }
        int recordId = c.state.newId();
        co.addProperty("ai_last", description.toString());
        JsonObject d = new JsonObject();
        d.addProperty("record_id", recordId);
        d.addProperty("description", description.toString());
        d.addProperty("has_existing_description", !str(co, "intro").isEmpty());
        d.addProperty("remaining_count", AI_TRIES - used - 1);
        JsonObject o = c.ok();
        o.add("data", d);
        return o;
    }

    static JsonObject aiImport(Call c) {
        String description = c.get("description").isEmpty() ? str(company(c), "ai_last") : c.get("description");
        if (description.isEmpty()) return c.refuse("沒有可匯入的內容");
        company(c).addProperty("intro", description);
        introWritten(c);
        return c.ok("已匯入公司介紹");
    }

    // ---- pieces ----

    private static String text(JsonObject o, String k) {
        if (o.has(k) && o.get(k).isJsonArray()) {
            StringBuilder b = new StringBuilder();
            for (JsonElement e : o.getAsJsonArray(k)) b.append(b.length() == 0 ? "" : ",").append(e.getAsString());
            return b.toString();
        }
        return str(o, k);
    }

    /** An editor's field: items kept as a menu's codes give the codes as value and their names as text. */
    private static JsonObject edit(Call c, String k) {
        String stored = k.equals("welfare") ? "welfares" : k;
        String value = text(company(c), stored);
        return valueText(value, CODED.containsKey(stored) ? c.state.menuTexts(CODED.get(stored), value) : value);
    }

    /** The names of the items kept as a menu's codes, as the company page shows them. */
    static JsonArray names(Call c, String k) {
        JsonArray names = new JsonArray();
        for (String code : text(company(c), k).split(",")) if (!code.isEmpty()) names.add(c.state.menuText(CODED.get(k), code));
        return names;
    }

    static JsonObject valueText(String value, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("value", value);
        o.addProperty("text", text);
        return o;
    }

    private CompanyCalls() {
    }
}
