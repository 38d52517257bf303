/*
 * Stand-in server (test host only): talents — search by keyword and filters, recommended and
 * visited talents, applicants of a job and one application, the resume (contact data locked unless
 * the plan allows unlocking it), folders to collect talents in, notes (comments), report kinds,
 * reporting, blocking and unblocking.
 */
package stubserver;

import static stubserver.State.flag;
import static stubserver.State.num;
import static stubserver.State.str;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class TalentCalls {

    /** Search filters the app sends (short part names) that a talent's "filters" answer to. */
    private static final List<String> FILTERS = List.of("aa", "ab", "ae", "af", "ag", "ai", "aj", "al", "ao", "av",
            "aw", "ax", "bb", "be", "ah", "as", "ac");
    /** Filters on areas (the search's region, the filter's place of living): a chosen region takes its areas. */
    private static final List<String> AREAS = List.of("aa", "av");

    static void register(Map<String, Routes.Handler> r) {
        r.put("talentSearch/getSearchTalents", TalentCalls::search);
        r.put("talentSearch/getRecommendTalents", TalentCalls::recommend);
        r.put("talentSearch/getVisitTalents", TalentCalls::visits);
        r.put("talentSearch/getCollectTalents", TalentCalls::collected);
        r.put("talentSearch/getApplyTalents", TalentCalls::applicants);
        r.put("activeApply/getApplyRecord", TalentCalls::applyRecord);
        r.put("resume/getResumeInfo", TalentCalls::resume);
        r.put("members/unlockTalentContact", TalentCalls::unlock);
        r.put("menu/getCollectFoldersMenu", TalentCalls::folders);
        r.put("menu/getOpenJobsMenu", TalentCalls::openJobsMenu);
        r.put("folder/createFolder", TalentCalls::createFolder);
        r.put("folder/renameFolder", TalentCalls::renameFolder);
        r.put("folder/deleteFolder", TalentCalls::deleteFolder);
        r.put("folder/collect", TalentCalls::collect);
        r.put("folder/uncollect", TalentCalls::uncollect);
        r.put("comment/getComments", TalentCalls::comments);
        r.put("comment/createComment", TalentCalls::createComment);
        r.put("comment/deleteComment", TalentCalls::deleteComment);
        r.put("other/getReportTalentKinds", TalentCalls::reportKinds);
        r.put("other/reportTalent", TalentCalls::report);
        r.put("other/blockTalent", TalentCalls::block);
        r.put("other/unblockTalent", TalentCalls::unblock);
    }

    // ---- lists ----

    static JsonObject search(Call c) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : c.state.list("talents")) {
            JsonObject t = e.getAsJsonObject();
            if (matches(c, t) && !blocked(c.state, num(t, "m_id"))) found.add(t);
        }
        return talents(c, found);
    }

    /** Recommended for a job: talents whose job type is the job's category, else all. */
    static JsonObject recommend(Call c) {
        JsonObject job = c.state.job(c.getInt("job_id"));
        String category = job == null ? "" : str(job.getAsJsonObject("form"), "job_category");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : c.state.list("talents")) {
            JsonObject t = e.getAsJsonObject();
            boolean fits = category.isEmpty() || str(t.getAsJsonObject("filters"), "ab").equals(category);
            if (fits && matches(c, t) && !blocked(c.state, num(t, "m_id"))) found.add(t);
        }
        return withAds(c, talents(c, found));
    }

    static JsonObject visits(Call c) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : c.state.list("visits")) {
            JsonObject v = e.getAsJsonObject();
            if (c.getInt("job_id") != 0 && num(v, "job_id") != c.getInt("job_id")) continue;
            JsonObject t = c.state.talent(num(v, "talent"));
            if (t != null && matches(c, t)) {
                JsonObject row = t.deepCopy();
                row.addProperty("read_time", str(v, "read_time"));
                row.addProperty("visit_jobs", c.state.jobName(num(v, "job_id")));
                found.add(row);
            }
        }
        return withAds(c, talents(c, found));
    }

    static JsonObject collected(Call c) {
        int folderId = c.getInt("folder_id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement f : c.state.list("folders")) {
            JsonObject folder = f.getAsJsonObject();
            if (folderId != 0 && num(folder, "value") != folderId) continue;
            for (JsonElement id : folder.getAsJsonArray("talents")) {
                JsonObject t = c.state.talent(id.getAsInt());
                if (t != null && !found.contains(t)) found.add(t);
            }
        }
        return talents(c, found);
    }

    static JsonObject applicants(Call c) {
        int jobId = c.getInt("job_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : c.state.list("applies")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject t = c.state.talent(num(a, "talent"));
            // A blocked talent leaves the list, as it leaves the search and the recommendations (the chat's block reloads it).
            if (t == null || blocked(c.state, num(t, "m_id")) || (jobId != 0 && num(a, "job_id") != jobId) || !matches(c, t, FILTERS.stream().filter(n -> !n.equals("ae")).toList())) continue;
            // The work start picked here is the apply menu's (apply_work_start): the resume's work start answers by its text.
            String start = str(t.getAsJsonObject("resume"), "work_start");
            if (!c.form.list("ae").isEmpty() && c.form.list("ae").stream().noneMatch(v -> c.state.menuText("apply_work_start", v).equals(start))) continue;
            // The filter's 只看未讀 (bh "1"): the applications not read yet only.
            if (c.get("bh").equals("1") && flag(a, "is_readed")) continue;
            JsonObject row = card(c, t);
            row.addProperty("id", str(a, "id"));
            row.addProperty("apply_jobs", c.state.jobName(num(a, "job_id")));
            row.addProperty("is_readed", flag(a, "is_readed"));
            row.addProperty("read_time", str(a, "time"));
            // As the talent rows' list_click_style: a paid plan may invite and chat ("0"), none is offered the plans ("2").
            row.addProperty("invite_click_style", flag(c.state.plan(), "is_vip") ? "0" : "2");
            row.addProperty("work_start_tag", str(t.getAsJsonObject("resume"), "work_start"));
            row.addProperty("is_short_resume", "0");
            rows.add(row);
        }
        JsonObject o = c.ok();
        o.add("data", Call.objects(c.page(rows)));
        o.addProperty("total", rows.size());
        o.addProperty("job_ad_tip_image", "");
        o.addProperty("job_ad_tip_text", "");
        o.addProperty("job_ad_tip_button", "");
        return o;
    }

    static JsonObject applyRecord(Call c) {
        JsonObject a = State.find(c.state.list("applies"), x -> str(x, "id").equals(c.get("id")));
        if (a == null) return c.refuse("應徵紀錄不存在");
        a.addProperty("is_readed", true);
        JsonObject t = c.state.talent(num(a, "talent"));
        boolean open = contactOpen(c.state, num(t, "m_id"));
        JsonObject d = new JsonObject();
        d.addProperty("apply_content", str(a, "apply_content"));
        d.addProperty("is_readed", true);
        d.addProperty("is_locked", !open);
        d.addProperty("job_id", num(a, "job_id"));
        d.addProperty("name", str(t, "name"));
        d.addProperty("email", open ? str(t.getAsJsonObject("resume"), "email") : "");
        d.addProperty("mobile", open ? str(t.getAsJsonObject("resume"), "mobile") : "");
        d.addProperty("telephone", open ? str(t.getAsJsonObject("resume"), "telephone") : "");
        d.addProperty("photo_style", "1");
        d.addProperty("photo_url", c.fileUrl(str(t, "photo_url")));
        d.addProperty("resume_id", num(t, "resume_id"));
        d.addProperty("resume_info_style", "1");
        d.addProperty("resume_name", str(t.getAsJsonObject("resume"), "job_name"));
        d.addProperty("talent_id", num(t, "m_id"));
        d.addProperty("work_start", str(t.getAsJsonObject("resume"), "work_start"));
        d.addProperty("contact_talent_type", open ? "1" : "0");
        JsonObject o = c.ok();
        o.add("data", d);
        o.addProperty("is_vip", flag(c.state.plan(), "is_vip"));
        return o;
    }

    private static boolean matches(Call c, JsonObject t) {
        // The talent lists' filter switch (bh "1", 隱藏查看過人才): a talent whose resume was opened is left out.
        if (c.get("bh").equals("1") && State.find(c.state.list("visits_by_company"), v -> num(v, "talent") == num(t, "m_id")) != null) return false;
        return matches(c, t, FILTERS);
    }

    private static boolean matches(Call c, JsonObject t, List<String> names) {
        JsonObject filters = t.getAsJsonObject("filters");
        for (String name : names) {
            List<String> wanted = c.form.list(name);
            String have = str(filters, name);
            boolean fits = AREAS.contains(name) ? wanted.stream().anyMatch(have::startsWith)
                    // Work experience (af) and the years in the work-experience detail's job type (ac) are
                    // "N年以上": a talent with at least the years picked fits.
                    : name.equals("af") || name.equals("ac") ? wanted.stream().anyMatch(w -> num(filters, name) >= Integer.parseInt(w))
                    // A talent may hold several (work periods "1,2"): one of them picked is enough.
                    : wanted.stream().anyMatch(List.of(have.split(","))::contains);
            if (!wanted.isEmpty() && !fits) return false;
        }
        int age = num(t, "age");
        if (c.getInt("an_min") > 0 && age < c.getInt("an_min")) return false;
        if (c.getInt("an_max") > 0 && age > c.getInt("an_max")) return false;
        String keyword = c.get("ad");
        if (!keyword.isEmpty()) {
            String text = str(t, "name") + " " + t.get("job_tags") + " " + str(t, "work_exp") + " " + t.get("resume");
            for (String word : keyword.split("\\s+")) if (!text.contains(word)) return false;
        }
        if (c.get("bi").equals("1")) {
            if (State.find(c.state.list("groups"), g -> num(g, "talent") == num(t, "m_id")) != null) return false;
        }
        return true;
    }

    private static JsonObject talents(Call c, List<JsonObject> found) {
        JsonArray rows = new JsonArray();
        for (JsonObject t : c.page(found)) rows.add(card(c, t));
        JsonObject o = c.ok();
        o.add("data", rows);
        o.addProperty("total", found.size());
        return o;
    }

    /**
     * The seed's ad rows (banners.talent_list) put into the first page of the recommended or visited
     * list after "at" talents: a row whose ad_data holds one ad the app shows as a banner, several as
     * a row of ad pages. The search list has none: its page shows rows as they come, untyped
     * (TalentViewModelOld.onSearchTalentsResult), so an ad row there would be an empty talent card.
     */
    private static JsonObject withAds(Call c, JsonObject o) {
        JsonArray rows = o.getAsJsonArray("data");
        if (rows.size() == 0 || c.form.getInt("page", 1) > 1) return o;
        List<JsonElement> out = new ArrayList<>();
        rows.forEach(out::add);
        List<JsonElement> ads = new ArrayList<>();
        c.state.obj("banners").getAsJsonArray("talent_list").forEach(ads::add);
        for (int i = ads.size() - 1; i >= 0; i--) {
            JsonObject ad = ads.get(i).getAsJsonObject();
            JsonArray data = new JsonArray();
            for (JsonElement e : ad.getAsJsonArray("ads")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.addProperty("ad_image", c.fileUrl(str(a, "ad_image")));
                data.add(a);
            }
            JsonObject row = new JsonObject();
            row.add("ad_data", data);
            out.add(Math.min(num(ad, "at"), out.size()), row);
        }
        JsonArray data = new JsonArray();
        out.forEach(data::add);
        o.add("data", data);
        return o;
    }

    /** A talent as the lists show it (TalentDataList). */
    private static JsonObject card(Call c, JsonObject t) {
        List<Integer> collected = c.state.collectedIds();
        int id = num(t, "m_id");
        JsonObject r = new JsonObject();
        for (String k : List.of("age", "education", "gender", "location", "name", "photo_url", "resume_id",
                "total_exp", "work_exp", "read_time", "visit_jobs")) {
            r.addProperty(k, str(t, k));
        }
        r.addProperty("photo_url", c.fileUrl(str(t, "photo_url")));
        // A resume the company opened (kept by resume below) is marked read, as the app marks the row on return
        // (on the visited page too, in place of the visit's time).
        JsonObject seen = State.find(c.state.list("visits_by_company"), v -> num(v, "talent") == id);
        if (seen != null) r.addProperty("read_time", str(seen, "time").substring(11) + "．你已看過");
        r.addProperty("m_id", id);
        r.add("job_tags", t.get("job_tags").deepCopy());
        r.addProperty("photo_style", "1");
        // A paid plan opens the resume (style "0"); without one the row offers the plans (style "2", 您尚未付費).
        r.addProperty("list_click_style", flag(c.state.plan(), "is_vip") ? "0" : "2");
        r.addProperty("talk_click_style", "1");
        r.addProperty("collect_click_style", collected.contains(id) ? "2" : "1");
        r.addProperty("is_collect", collected.contains(id));
        r.addProperty("is_locked", !contactOpen(c.state, id));
        // A locked talent's age is left empty (the card shows none, as the resume asks to unlock it).
        if (!contactOpen(c.state, id)) r.addProperty("age", "");
        r.addProperty("is_quick_recruit_talent", flag(t, "is_quick_recruit_talent"));
        r.addProperty("is_vip", flag(c.state.plan(), "is_vip"));
        r.add("collect_talent_ids", MemberCalls.ints(collected));
        r.add("ad_data", new JsonArray());
        return r;
    }

    // ---- resume ----

    static JsonObject resume(Call c) {
        JsonObject t = c.getInt("talent_id") != 0 ? c.state.talent(c.getInt("talent_id")) : c.state.talentByResume(c.get("resume_id"));
        if (t == null) return c.refuse("履歷不存在");
        int id = num(t, "m_id");
        State s = c.state;
        boolean seen = State.find(s.list("visits_by_company"), v -> num(v, "talent") == id) != null;
        if (!seen) {
            int browsed = s.counters.getOrDefault("browse", 0);
            if (browsed >= num(s.plan(), "daily_browse_total")) {
                JsonObject o = c.refuse("今日瀏覽履歷次數已用完");
                o.addProperty("message_browse_toast", "今日瀏覽履歷次數已用完");
                return o;
            }
            s.count("browse");
            JsonObject v = new JsonObject();
            v.addProperty("talent", id);
            v.addProperty("time", State.now());
            s.list("visits_by_company").add(v);
        }
        // Opened from an application (apply_id), the application is read.
        JsonObject apply = State.find(s.list("applies"), x -> str(x, "id").equals(c.get("apply_id")));
        if (apply != null) apply.addProperty("is_readed", true);
        boolean open = contactOpen(s, id);
        JsonObject d = t.getAsJsonObject("resume").deepCopy();
        for (String k : List.of("name", "gender", "age", "education")) d.addProperty(k, str(t, k));
        d.addProperty("photo_url", c.fileUrl(str(t, "photo_url")));
        d.addProperty("photo_style", "1");
        if (!open) {
            for (String k : List.of("mobile", "email", "telephone")) d.addProperty(k, "");
        }
        d.addProperty("is_locked", !open);
        d.addProperty("is_verified_mobile", true);
        d.addProperty("is_verified_email", true);
        d.addProperty("is_short_resume", false);
        // A talent whose resume is a business card says so in its seed resume.
        if (!d.has("is_card_mode")) d.addProperty("is_card_mode", false);
        d.addProperty("is_quick_recruit_talent", flag(t, "is_quick_recruit_talent"));
        d.addProperty("contact_talent_type", contactType(s, id));
        for (String k : List.of("personality_tags", "links", "answers", "education_record", "work_record", "attachments",
                "school_chief", "school_community", "school_competition")) {
            if (!d.has(k)) d.add(k, new JsonArray());
        }
        JsonObject o = c.ok();
        // The resume's reader takes any message_style but "" as a message to show instead of the resume.
        o.addProperty("message_style", "");
        o.add("data", d);
        o.addProperty("is_vip", flag(s.plan(), "is_vip"));
        o.addProperty("message_browse_toast", seen ? "" : "今日已瀏覽 " + s.counters.get("browse") + " / "
                + str(s.plan(), "daily_browse_total") + " 份履歷");
        return o;
    }

    /** A talent's contact data is open when unlocked, or when the talent applied to one of our jobs. */
    private static boolean contactOpen(State s, int talentId) {
        return s.unlocked.contains(talentId) || State.find(s.list("applies"), a -> num(a, "talent") == talentId) != null;
    }

    /**
     * The contact type the resume and the chat gate their contact actions on: "1" open, "2" an
     * unlock would use one of the plan's contacts still left, "3" none is left.
     */
    static String contactType(State s, int talentId) {
        if (contactOpen(s, talentId)) return "1";
        return s.unlocked.size() < num(s.plan(), "contact_total") ? "2" : "3";
    }

    static JsonObject unlock(Call c) {
        int id = c.getInt("talent_id");
        State s = c.state;
        if (s.talent(id) == null) return c.refuse("人才不存在");
        if (contactOpen(s, id)) return c.ok();
        if (s.unlocked.size() >= num(s.plan(), "contact_total")) {
            JsonObject o = c.refuse("聯絡人才次數已用完，請升級方案");
            o.addProperty("status_code", "NO_QUOTA");
            return o;
        }
        s.unlocked.add(id);
        return c.ok("已解鎖聯絡資料");
    }

    // ---- folders ----

    static JsonObject folders(Call c) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : c.state.list("folders")) {
            JsonObject f = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("value", num(f, "value"));
            row.addProperty("text", str(f, "text"));
            row.addProperty("collect_num", f.getAsJsonArray("talents").size());
            rows.add(row);
        }
        JsonObject o = c.ok();
        o.add("data", rows);
        return o;
    }

    static JsonObject openJobsMenu(Call c) {
        JsonArray rows = new JsonArray();
        for (JsonObject j : c.state.openJobs()) {
            int id = num(j, "job_id");
            JsonObject row = new JsonObject();
            row.addProperty("value", id);
            row.addProperty("text", str(j.getAsJsonObject("form"), "job_name"));
            // As the applicants list: a blocked talent's application is not counted.
            row.addProperty("unread_apply_num", State.filter(c.state.list("applies"), a -> num(a, "job_id") == id && !flag(a, "is_readed") && !blocked(c.state, num(a, "talent"))).size());
            // The row's mark (the app's TalvoVanMenuAdapter shows it for onoff or the job a page shows,
            // and the applicants list sets onoff to the job picked): the server marks none.
            row.addProperty("onoff", false);
            rows.add(row);
        }
        JsonObject o = c.ok();
        o.add("data", rows);
        o.addProperty("is_vip", flag(c.state.plan(), "is_vip"));
        return o;
    }

    private static JsonObject folder(Call c, int id) {
        return State.find(c.state.list("folders"), f -> num(f, "value") == id);
    }

    static JsonObject createFolder(Call c) {
        String name = c.get("name");
        if (name.isEmpty()) return c.refuse("請輸入資料夾名稱");
        if (State.find(c.state.list("folders"), f -> str(f, "text").equals(name)) != null) return c.refuse("資料夾名稱重複");
        int id = c.state.newId();
        JsonObject f = new JsonObject();
        f.addProperty("value", id);
        f.addProperty("text", name);
        f.add("talents", new JsonArray());
        c.state.list("folders").add(f);
        JsonObject o = c.ok("已建立資料夾");
        JsonObject d = new JsonObject();
        d.addProperty("folder_id", id);
        o.add("data", d);
        return o;
    }

    static JsonObject renameFolder(Call c) {
        JsonObject f = folder(c, c.getInt("id"));
        if (f == null) return c.refuse("資料夾不存在");
        if (c.get("name").isEmpty()) return c.refuse("請輸入資料夾名稱");
        f.addProperty("text", c.get("name"));
        return c.ok("已重新命名");
    }

    static JsonObject deleteFolder(Call c) {
        JsonObject f = folder(c, c.getInt("id"));
        if (f == null) return c.refuse("資料夾不存在");
        // The app never shows an empty folder list (CollectFolderViewModel, TalentViewModel): one folder stays.
        if (c.state.list("folders").size() == 1) return c.refuse("至少需保留一個資料夾");
        State.remove(c.state.list("folders"), x -> num(x, "value") == c.getInt("id"));
        List<Integer> still = c.state.collectedIds();
        JsonArray gone = new JsonArray();
        for (JsonElement id : f.getAsJsonArray("talents")) if (!still.contains(id.getAsInt())) gone.add(id.getAsInt());
        JsonObject o = c.ok("已刪除資料夾");
        JsonObject d = new JsonObject();
        d.add("delete_talent_ids", gone);
        o.add("data", d);
        return o;
    }

    static JsonObject collect(Call c) {
        int talentId = c.getInt("talent_id") != 0 ? c.getInt("talent_id") : num(c.state.talentByResume(c.get("resume_id")), "m_id");
        if (c.state.talent(talentId) == null) return c.refuse("人才不存在");
        JsonObject f = folder(c, c.getInt("folder_id"));
        if (f == null && c.state.list("folders").size() > 0) f = c.state.list("folders").get(0).getAsJsonObject();
        if (f == null) return c.refuse("請先建立資料夾");
        // A talent sits in one folder: collecting into another moves it.
        for (JsonElement e : c.state.list("folders")) {
            JsonArray ids = e.getAsJsonObject().getAsJsonArray("talents");
            for (int i = ids.size() - 1; i >= 0; i--) if (ids.get(i).getAsInt() == talentId) ids.remove(i);
        }
        f.getAsJsonArray("talents").add(talentId);
        JsonObject o = c.ok("已收藏至「" + str(f, "text") + "」");
        // The app shows a collect as a snack bar (message style 3) offering to move the talent.
        o.addProperty("message_style", "3");
        return o;
    }

    static JsonObject uncollect(Call c) {
        boolean removed = false;
        for (String id : c.form.list("talent_id")) {
            for (JsonElement e : c.state.list("folders")) {
                JsonArray ids = e.getAsJsonObject().getAsJsonArray("talents");
                for (int i = ids.size() - 1; i >= 0; i--) {
                    if (ids.get(i).getAsString().equals(id)) {
                        ids.remove(i);
                        removed = true;
                    }
                }
            }
        }
        return removed ? c.ok("已取消收藏") : c.refuse("此人才未被收藏");
    }

    // ---- notes ----

    static JsonObject comments(Call c) {
        int talentId = c.getInt("talent_id") != 0 ? c.getInt("talent_id") : num(c.state.talentByResume(c.get("resume_id")), "m_id");
        JsonObject t = c.state.talent(talentId);
        if (t == null) return c.refuse("人才不存在");
        List<JsonObject> notes = State.filter(c.state.list("comments"), n -> num(n, "talent") == talentId);
        JsonArray rows = new JsonArray();
        for (int i = notes.size() - 1; i >= 0; i--) {
            JsonObject row = notes.get(i).deepCopy();
            row.remove("talent");
            rows.add(row);
        }
        JsonObject o = c.ok();
        o.add("data", rows);
        o.addProperty("total", rows.size());
        o.addProperty("name", str(t, "name"));
        o.addProperty("photo_style", "1");
        o.addProperty("photo_url", c.fileUrl(str(t, "photo_url")));
        o.addProperty("resume_id", str(t, "resume_id"));
        o.addProperty("resume_info_style", "1");
        o.addProperty("resume_name", str(t.getAsJsonObject("resume"), "job_name"));
        o.addProperty("is_locked", !contactOpen(c.state, talentId));
        return o;
    }

    static JsonObject createComment(Call c) {
        int talentId = c.getInt("talent_id") != 0 ? c.getInt("talent_id") : num(c.state.talentByResume(c.get("resume_id")), "m_id");
        if (c.state.talent(talentId) == null) return c.refuse("人才不存在");
        if (c.get("content").isEmpty()) return c.refuse("請輸入備註內容");
        JsonObject n = new JsonObject();
        n.addProperty("id", c.state.newId());
        n.addProperty("talent", talentId);
        n.addProperty("commit", c.get("content"));
        n.addProperty("create_time", State.now());
        n.addProperty("apply_id", 0);
        n.addProperty("interview_id", 0);
        c.state.list("comments").add(n);
        return c.ok("已新增備註");
    }

    static JsonObject deleteComment(Call c) {
        boolean removed = State.remove(c.state.list("comments"), n -> num(n, "id") == c.getInt("id"));
        return removed ? c.ok("已刪除備註") : c.refuse("備註不存在");
    }

    // ---- report, block ----

    static JsonObject reportKinds(Call c) {
        JsonObject o = c.ok();
        o.add("kinds", c.state.list("report_kinds").deepCopy());
        return o;
    }

    static JsonObject report(Call c) {
        if (c.state.talent(c.getInt("talent_id")) == null) return c.refuse("人才不存在");
        if (c.get("kind").isEmpty()) return c.refuse("請選擇檢舉原因");
        JsonObject r = new JsonObject();
        r.addProperty("talent", c.getInt("talent_id"));
        r.addProperty("kind", c.get("kind"));
        r.addProperty("content", c.get("content"));
        r.addProperty("resume", c.get("resume_id"));
        r.addProperty("agreed_time", c.get("agreed_time"));
        r.addProperty("time", State.now());
        c.state.list("reports").add(r);
        return c.ok("已收到您的檢舉，我們將盡快處理");
    }

    static JsonObject block(Call c) {
        int id = c.getInt("talent_id");
        if (c.state.talent(id) == null) return c.refuse("人才不存在");
        if (!blocked(c.state, id)) c.state.list("blocked").add(id);
        return c.ok("已封鎖");
    }

    static JsonObject unblock(Call c) {
        JsonArray blocked = c.state.list("blocked");
        for (int i = blocked.size() - 1; i >= 0; i--) if (blocked.get(i).getAsInt() == c.getInt("talent_id")) blocked.remove(i);
        return c.ok("已解除封鎖");
    }

    static boolean blocked(State s, int talentId) {
        return State.contains(s.list("blocked"), talentId);
    }

    private TalentCalls() {
    }
}
