/*
 * Stand-in server (test host only): jobs — the open and closed lists with the job quota, one job's
 * page and preview, the editor's three steps (read, check, save), opening, closing with a reason,
 * pausing, deleting, the performance report, and the contact data and samples the editor offers.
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

/**
 * Serves the job calls by adding one handler per call name to the route map in register, and each
 * handler reads the call's form and the shared State, changes job objects in place, and answers
 * with c.ok or c.refuse. A job keeps its status ("draft", "open" or "closed"), a "form" object of
 * saved field values, and a "performance" array of daily rows that countApplication adds to and
 * rankPercent reads for the lists and the report. The editor reads with editData and checks with
 * check, which flags a required field only when the call sends it empty; saveJob then stores the
 * sent pairs, leaving out the call's own keys and any "[]" names. On the last step (or no step),
 * saveJob publishes a draft through open, as openJobs does for several jobs; open refuses unless
 * the plan allows opening and the quota, counted from the jobs open now, has room.
 */
final class JobCalls {

    /** Step 1 fields the editor shows as {value, text, is_editable}. */
    private static final List<String> STEP1_TEXT = List.of("cum_experience", "car_license", "other_condition",
            "education", "expertise", "skill", "job_address", "job_category", "job_feature", "job_description",
            "job_location", "job_name", "grade", "language", "license", "manage_response", "subject", "trip",
            "trip_month", "vacation", "work_period", "work_period_end", "work_period_start", "salary_payment_method",
            "payday", "job_location_remark", "vacation_comment", "work_period_interval", "work_scheduling_method",
            "work_scheduling_update", "work_scheduling_update_description", "staff_uniform", "staff_uniform_remark",
            "work_start");
    /** Step 1 switches, shown as {value, is_editable}. */
    private static final List<String> STEP1_FLAGS = List.of("identity10", "identity6", "identity9", "identity7",
            "work_period_interval_check", "job_feature13", "job_feature3", "job_feature9");
    private static final List<String> STEP2_TEXT = List.of("contact_address", "interview_location",
            "interview_address", "contact_email", "contact_mobile", "contact_name", "contact_other");
    private static final List<String> STEP2_FLAGS = List.of("contact_email_hidden", "contact_online", "auto_invite", "auto_reply");
    /** Required fields of each step and the message the editor shows beside them. */
    private static final Map<String, String> STEP1_REQUIRED = Map.of("job_name", "請填寫職缺名稱",
            "grade", "請選擇工作性質", "job_category", "請選擇職務類別", "job_location", "請選擇工作地點",
            "job_description", "請填寫工作內容");
    private static final Map<String, String> STEP2_REQUIRED = Map.of("contact_name", "請填寫聯絡人");
    /** Fields kept as a menu's codes whose text the editor shows, and that menu. */
    private static final Map<String, String> MENUS = Map.of("job_location", "location", "job_category", "job_type",
            "subject", "department", "language", "language_level", "expertise", "expertise", "skill", "skill",
            "license", "license", "interview_location", "location", "car_license", "car_license");
    /** Fields also kept as menu codes that the job page and preview show as text, and that menu. */
    private static final Map<String, String> SHOWN = Map.of("work_start", "job_work_start", "vacation", "job_vacation",
            "education", "job_education", "cum_experience", "job_work_exp", "salary_payment_method", "payment_method",
            "work_period", "job_work_period", "work_scheduling_method", "work_scheduling_method",
            "staff_uniform", "staff_uniform", "manage_response", "manage_response", "trip", "business_trip");

    static void register(Map<String, Routes.Handler> r) {
        r.put("job/getOpenJobs", c -> list(c, "open"));
        r.put("job/getCloseJobs", c -> list(c, "closed"));
        r.put("job/getJobInfo", JobCalls::jobInfo);
        r.put("job/getJobEditStep1", JobCalls::editData);
        r.put("job/getJobEditStep2", JobCalls::editData);
        r.put("job/getJobEditStep3", JobCalls::editData);
        r.put("job/getJobEditStepAll", JobCalls::editData);
        r.put("job/checkJobEditStep1", c -> check(c, STEP1_REQUIRED));
        r.put("job/checkJobEditStep2", c -> check(c, STEP2_REQUIRED));
        r.put("job/checkJobEditStep3", c -> check(c, Map.of()));
        r.put("job/saveJob", JobCalls::saveJob);
        r.put("job/openJobs", JobCalls::openJobs);
        r.put("job/closeJobs", JobCalls::closeJobs);
        r.put("job/deleteJobs", JobCalls::deleteJobs);
        r.put("job/pauseProcess", JobCalls::pause);
        r.put("job/updateAllOpenJobs", JobCalls::refreshAll);
        r.put("job/getJobRecruitmentResult", JobCalls::performance);
        r.put("job/getCompanyContactData", JobCalls::contactData);
        r.put("job/getJobContentSample", JobCalls::contentSample);
        r.put("company/writeBehaviorRecord", c -> MemberCalls.counted(c, "behavior:" + c.get("type")));
    }

    // ---- lists ----

    static JsonObject list(Call c, String status) {
        State s = c.state;
        List<JsonObject> jobs = State.filter(s.list("jobs"), j -> str(j, "status").equals(status));
        JsonArray rows = new JsonArray();
        for (JsonObject j : c.page(jobs)) rows.add(row(c, j));
        JsonObject o = c.ok();
        o.add("data", rows);
        o.addProperty("total", jobs.size());
        o.add("careers", quota(s));
        o.addProperty("update_button_style", s.openJobs().isEmpty() ? "0" : "1");
        return o;
    }

    private static JsonObject row(Call c, JsonObject j) {
        JsonObject f = j.getAsJsonObject("form");
        JsonObject r = new JsonObject();
        r.addProperty("job_id", num(j, "job_id"));
        r.addProperty("job_name", str(f, "job_name"));
        r.addProperty("job_grade", c.state.menuText("grade", str(f, "grade")));
        r.addProperty("job_salary", salaryText(f));
        r.addProperty("job_endate", str(j, "job_endate"));
        r.addProperty("job_update", str(j, "job_update"));
        r.addProperty("remain_day", remainDays(j));
        // The applications the applicants list shows for the job.
        r.addProperty("apply_num", State.filter(c.state.list("applies"), a -> num(a, "job_id") == num(j, "job_id")).size());
        r.addProperty("visit_num", num(j, "visit_num"));
        r.addProperty("share_link", c.baseUrl + "job/" + num(j, "job_id"));
        r.addProperty("have_ad", false);
        r.addProperty("is_quick_recruit_job", false);
        r.addProperty("rank_name", flag(j, "paused") ? "暫停徵才" : "");
        r.addProperty("rank_level", rankLevel(rankPercent(j)));
        return r;
    }

    static JsonObject quota(State s) {
        JsonObject plan = s.plan();
        int used = s.openJobs().size();
        JsonObject q = new JsonObject();
        q.addProperty("have_job_limit", true);
        q.addProperty("max_jobs", num(plan, "max_jobs"));
        q.addProperty("used_jobs", used);
        q.addProperty("remain_jobs", Math.max(0, num(plan, "max_jobs") - used));
        JsonArray ids = new JsonArray();
        for (JsonObject j : s.openJobs()) ids.add(num(j, "job_id"));
        q.add("job_ids", ids);
        return q;
    }

    // ---- one job ----

    static JsonObject jobInfo(Call c) {
        JsonObject j = c.state.job(c.getInt("job_id"));
        if (j == null) return c.refuse("職缺不存在");
        JsonObject f = j.getAsJsonObject("form");
        JsonObject co = c.state.obj("company");
        JsonObject d = new JsonObject();
        for (Map.Entry<String, JsonElement> e : f.entrySet()) d.addProperty(e.getKey(), e.getValue().getAsString());
        MENUS.forEach((k, menu) -> d.addProperty(k, c.state.menuTexts(menu, str(f, k))));
        SHOWN.forEach((k, menu) -> d.addProperty(k, c.state.menuTexts(menu, str(f, k))));
        d.addProperty("company_id", num(c.member, "m_id"));
        d.addProperty("company_name", str(co, "company_name"));
        d.addProperty("industry", str(co, "industry"));
        d.addProperty("staffs", str(co, "staffs"));
        d.addProperty("company_location", str(co, "address"));
        d.addProperty("is_fast_reply", flag(co, "is_fast_reply"));
        d.addProperty("is_verified", flag(co, "is_verified"));
        d.addProperty("have_prevention", flag(co, "have_prevention"));
        d.addProperty("grade", c.state.menuText("grade", str(f, "grade")));
        d.addProperty("salary", salaryText(f));
        // The headcount as its type keeps it: a range (type 1) from its two ends, a fixed number, or any.
        String min = str(f, "require_people_min"), max = str(f, "require_people_max");
        d.addProperty("require_people", str(f, "require_people_type").equals("1") && !min.isEmpty() ? min + "~" + max + "人"
                : str(f, "require_people_num").isEmpty() ? "不限" : str(f, "require_people_num") + "人");
        // The preview shows these rows as they come: the interview address with its city and district,
        // the online switch as words, and the identity switches (identity6, identity7...) as one text.
        d.addProperty("interview_address", c.state.menuText("location", str(f, "interview_location")) + str(f, "interview_address"));
        d.addProperty("contact_online", str(f, "contact_online").equals("1") ? "線上聯絡" : "");
        List<String> identity = new ArrayList<>();
        for (String n : List.of("6", "7", "9", "10")) if (str(f, "identity" + n).equals("1")) identity.add(c.state.menuText("job_identity", n));
        d.addProperty("identity", String.join("、", identity));
        d.addProperty("contact_tel", (str(f, "contact_tel_area") + "-" + str(f, "contact_tel_num")
                + (str(f, "contact_tel_ext").isEmpty() ? "" : "#" + str(f, "contact_tel_ext"))).replaceAll("^-|-$", ""));
        d.addProperty("job_update", str(j, "job_update"));
        // The app's job status codes: "1" open, "2" closed.
        d.addProperty("job_status", str(j, "status").equals("open") ? "1" : str(j, "status").equals("closed") ? "2" : "");
        d.addProperty("share_link", c.baseUrl + "job/" + num(j, "job_id"));
        d.addProperty("latitude", 25.0330);
        d.addProperty("longitude", 121.5654);
        d.add("questions", Call.strings(questions(f)));
        List<String> features = new ArrayList<>();
        for (String code : str(f, "job_feature").split(",")) if (!code.isEmpty()) features.add(c.state.menuText("job_feature", code));
        d.add("job_features", Call.strings(features));
        d.add("statutory", CompanyCalls.names(c, "statutory"));
        d.add("mrt", new JsonArray());
        d.addProperty("have_ad", false);
        d.addProperty("is_quick_recruit", false);
        JsonObject o = c.ok();
        // The preview's reader takes any message_style but "" as a message to show instead of the job.
        o.addProperty("message_style", "");
        o.add("data", d);
        return o;
    }

    /** The editor's data for one job (id), a copy of one (is_copy_job), or an empty form. */
    static JsonObject editData(Call c) {
        int id = c.getInt("id") != 0 ? c.getInt("id") : c.getInt("job_id");
        JsonObject j = c.state.job(id);
        JsonObject f = j == null ? new JsonObject() : j.getAsJsonObject("form");
        boolean editable = j == null || !str(j, "status").equals("open") || !flag(c.state.plan(), "only_allow_edit_job_step2");
        JsonObject d = new JsonObject();
        for (String k : STEP1_TEXT) d.add(k, field(f, k, editable));
        d.add("job_work_start", field(f, "work_start", editable));
        for (String k : STEP1_FLAGS) d.add(k, flagField(f, k, editable));
        d.add("require_people", group(f, editable, "require_people_min", "require_people_max", "require_people_type", "require_people_num"));
        d.getAsJsonObject("require_people").getAsJsonObject("require_people_type").addProperty("text", c.state.menuText("job_require_people", str(f, "require_people_type")));
        JsonObject salary = group(f, editable, "salary_max", "salary_min", "salary_type");
        salary.getAsJsonObject("salary_type").addProperty("text", c.state.menuText("job_salary", str(f, "salary_type")));
        salary.addProperty("salary_tip", "依法規時薪不得低於基本工資");
        d.add("salary", salary);
        for (String k : STEP2_TEXT) d.add(k, field(f, k, true));
        for (String k : STEP2_FLAGS) d.add(k, flagField(f, k, true));
        d.add("contact_tel", group(f, true, "contact_tel_area", "contact_tel_ext", "contact_tel_num"));
        JsonArray qs = new JsonArray();
        List<String> questions = questions(f);
        for (int i = 0; i < questions.size(); i++) {
            JsonObject q = new JsonObject();
            q.addProperty("id", i + 1);
            q.addProperty("question", questions.get(i));
            q.addProperty("error_message", "");
            q.addProperty("tip_message", "");
            q.addProperty("is_editable", true);
            qs.add(q);
        }
        d.add("questions", qs);
        MENUS.forEach((k, menu) -> d.getAsJsonObject(k).addProperty("text", c.state.menuTexts(menu, str(f, k))));
        JsonObject o = c.ok();
        o.add("data", d);
        o.addProperty("remain_jobs", quota(c.state).get("remain_jobs").getAsInt());
        return o;
    }

    private static JsonObject field(JsonObject f, String k, boolean editable) {
        JsonObject o = new JsonObject();
        o.addProperty("value", str(f, k));
        o.addProperty("text", str(f, k));
        o.addProperty("error_message", "");
        o.addProperty("tip_message", "");
        o.addProperty("is_editable", editable);
        return o;
    }

    private static JsonObject flagField(JsonObject f, String k, boolean editable) {
        JsonObject o = new JsonObject();
        o.addProperty("value", str(f, k));
        o.addProperty("is_editable", editable);
        return o;
    }

    private static JsonObject group(JsonObject f, boolean editable, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, CompanyCalls.valueText(str(f, k), str(f, k)));
        o.addProperty("is_editable", editable);
        return o;
    }

    // ---- check and save ----

    /** The messages for the required fields left empty in this call (only fields the call sends). */
    private static JsonObject missing(Call c, Map<String, String> required) {
        JsonObject messages = new JsonObject();
        required.forEach((k, text) -> {
            if (c.form.fields.containsKey(k) && c.get(k).isEmpty()) messages.addProperty(k, text);
        });
        return messages;
    }

    static JsonObject check(Call c, Map<String, String> required) {
        JsonObject messages = missing(c, required);
        JsonObject o = messages.size() > 0 ? c.refuse("資料有誤，請確認標示的欄位") : c.ok();
        o.add("messages", messages);
        return o;
    }

    /** Steps "1" and "2" save their page; the last step (or no step) saves all and publishes the job. */
    static JsonObject saveJob(Call c) {
        State s = c.state;
        String step = c.get("step");
        JsonObject messages = missing(c, "2".equals(step) ? STEP2_REQUIRED : STEP1_REQUIRED);
        boolean publish = !"1".equals(step) && !"2".equals(step);
        if (publish) {
            JsonObject more = missing(c, STEP2_REQUIRED);
            more.entrySet().forEach(e -> messages.add(e.getKey(), e.getValue()));
        }
        if (messages.size() > 0) {
            JsonObject o = c.refuse("資料有誤，請確認標示的欄位");
            o.add("messages", messages);
            return o;
        }
        JsonObject job = s.job(c.getInt("id"));
        boolean isNew = job == null;
        if (isNew) {
            if (!flag(s.plan(), "allow_create_job")) return c.refuse("目前方案無法新增職缺");
            job = new JsonObject();
            job.addProperty("job_id", s.newId());
            job.addProperty("status", "draft");
            job.addProperty("paused", false);
            job.addProperty("visit_num", 0);
            job.addProperty("apply_num", 0);
            job.add("performance", new JsonArray());
            job.add("form", new JsonObject());
            s.list("jobs").add(job);
        }
        JsonObject f = job.getAsJsonObject("form");
        for (String[] p : c.form.pairs) {
            if (p[0].endsWith("[]") || List.of("module", "action", "ver", "id", "step", "double_check", "app_version", "m_id",
                    "sub_id", "os_type", "login_key", "device_id", "app_type", "careers", "industry").contains(p[0])) continue;
            f.addProperty(p[0], p[1]);
        }
        List<String> questions = c.form.all("questions[]");
        if (!questions.isEmpty() || publish) {
            for (int i = 0; i < 3; i++) f.addProperty("question" + (i + 1), i < questions.size() ? questions.get(i) : "");
        }
        job.addProperty("job_update", State.today());
        // Publishing opens a new job; a closed job's edits are only saved (the app's 儲存並預覽).
        if (publish && str(job, "status").equals("draft")) {
            JsonObject refused = open(c, job);
            if (refused != null) return refused;
        }
        JsonObject o = c.ok(publish ? "職缺已刊登" : "已儲存");
        o.addProperty("job_id", num(job, "job_id"));
        o.add("messages", new JsonObject());
        return o;
    }

    /** Opens a job when the plan and the job quota allow it; else the refusal to send. */
    private static JsonObject open(Call c, JsonObject job) {
        State s = c.state;
        if (!flag(s.plan(), "allow_open_job")) return c.refuse("目前方案無法開啟職缺");
        if (quota(s).get("remain_jobs").getAsInt() <= 0) {
            return c.refuse("刊登中的職缺已達方案上限（" + num(s.plan(), "max_jobs") + " 個），請先關閉其他職缺或升級方案");
        }
        job.addProperty("status", "open");
        job.addProperty("paused", false);
        job.addProperty("job_endate", State.today());
        return null;
    }

    private static List<JsonObject> jobsNamed(Call c) {
        List<JsonObject> jobs = new ArrayList<>();
        for (String id : c.form.list("job_id")) {
            JsonObject j = c.state.job(Integer.parseInt(id));
            if (j != null) jobs.add(j);
        }
        for (String id : c.form.all("job_id[]")) {
            JsonObject j = c.state.job(Integer.parseInt(id));
            if (j != null) jobs.add(j);
        }
        return jobs;
    }

    static JsonObject openJobs(Call c) {
        List<JsonObject> jobs = jobsNamed(c);
        if (jobs.isEmpty()) return c.refuse("請選擇職缺");
        for (JsonObject j : jobs) {
            if (str(j, "status").equals("open")) continue;
            JsonObject refused = open(c, j);
            if (refused != null) return refused;
        }
        return c.ok("職缺已開啟");
    }

    static JsonObject closeJobs(Call c) {
        List<JsonObject> jobs = jobsNamed(c);
        if (jobs.isEmpty()) return c.refuse("請選擇職缺");
        if (c.get("reason").isEmpty()) return c.refuse("請選擇關閉原因");
        for (JsonObject j : jobs) {
            j.addProperty("status", "closed");
            j.addProperty("paused", false);
            j.addProperty("close_reason", c.get("reason"));
            j.addProperty("close_other_method", c.get("other_method"));
            j.addProperty("close_message", c.get("message"));
        }
        return c.ok("職缺已關閉");
    }

    static JsonObject deleteJobs(Call c) {
        List<JsonObject> jobs = jobsNamed(c);
        if (jobs.isEmpty()) return c.refuse("請選擇職缺");
        for (JsonObject j : jobs) {
            if (str(j, "status").equals("open")) return c.refuse("刊登中的職缺請先關閉再刪除");
        }
        for (JsonObject j : jobs) State.remove(c.state.list("jobs"), x -> num(x, "job_id") == num(j, "job_id"));
        return c.ok("職缺已刪除");
    }

    /** Mode "1" pauses the plan (the app offers it when no job is open), "2" starts it again; the answer's careers is the plan's new quota type. */
    static JsonObject pause(Call c) {
        boolean pause = c.get("mode").equals("1");
        List<JsonObject> open = c.state.openJobs();
        for (JsonObject j : open) j.addProperty("paused", pause);
        c.member.addProperty("careers", pause ? "some" : "all");
        // The plan page reads the pause back from the order info's is_pause.
        c.state.plan().addProperty("is_pause", pause);
        JsonObject o = c.ok(pause ? "已暫停徵才" : "已恢復徵才");
        o.addProperty("careers", str(c.member, "careers"));
        return o;
    }

    static JsonObject refreshAll(Call c) {
        List<JsonObject> open = c.state.openJobs();
        if (open.isEmpty()) return c.refuse("沒有刊登中的職缺");
        for (JsonObject j : open) j.addProperty("job_update", State.today());
        return c.ok("已更新全部職缺");
    }

    // ---- performance ----

    static JsonObject performance(Call c) {
        JsonObject j = c.state.job(c.getInt("job_id"));
        if (j == null) return c.refuse("職缺不存在");
        int views = 0, applies = 0, chats = 0;
        JsonArray rows = new JsonArray();
        for (JsonElement e : j.getAsJsonArray("performance")) {
            JsonObject day = e.getAsJsonObject().deepCopy();
            views += num(day, "views");
            applies += num(day, "apply");
            chats += num(day, "chat");
            day.add("ads", new JsonArray());
            day.addProperty("is_quick_recruit", false);
            rows.add(day);
        }
        JsonObject d = new JsonObject();
        d.addProperty("job_name", str(j.getAsJsonObject("form"), "job_name"));
        // Shown as it comes, in the words of the jobs tab's pages.
        d.addProperty("job_status", str(j, "status").equals("open") ? "開啟中" : "關閉中");
        d.addProperty("views_total", String.valueOf(views));
        d.addProperty("apply_total", String.valueOf(applies));
        d.addProperty("chat_total", String.valueOf(chats));
        d.addProperty("result_title", "近 " + rows.size() + " 日成效");
        d.addProperty("result_date", rows.size() == 0 ? "" : State.str(rows.get(0).getAsJsonObject(), "date")
                + " - " + State.str(rows.get(rows.size() - 1).getAsJsonObject(), "date"));
        d.add("result_list", rows);
        int rank = rankPercent(j);
        d.addProperty("rank_percent", rank);
        d.addProperty("rank_level", String.valueOf(rankLevel(rank)));
        d.add("ad_items", new JsonArray());
        JsonObject o = c.ok();
        o.add("data", d);
        return o;
    }

    /** An application counts in its job's performance on its day ("MM/dd"), so the report's figures and the rank follow it. */
    static void countApplication(State s, int jobId, String day) {
        JsonObject j = s.job(jobId);
        if (j == null) return;
        JsonArray days = j.getAsJsonArray("performance");
        JsonObject d = State.find(days, x -> str(x, "date").equals(day));
        if (d == null) {
            d = new JsonObject();
            d.addProperty("date", day);
            d.addProperty("views", "0");
            d.addProperty("chat", "0");
            days.add(d);
        }
        d.addProperty("apply", String.valueOf(num(d, "apply") + 1));
    }

    /** A job's rank among similar jobs, a percent from its applications per view. */
    private static int rankPercent(JsonObject j) {
        int views = 0, applies = 0;
        for (JsonElement e : j.getAsJsonArray("performance")) {
            views += num(e.getAsJsonObject(), "views");
            applies += num(e.getAsJsonObject(), "apply");
        }
        return Math.min(99, views == 0 ? 0 : 100 * applies / views + 50);
    }

    /** The rank's level as the app reads it: 1 behind (0-59), 2 flush (60-85), 3 good (86-100). */
    private static int rankLevel(int percent) {
        return percent >= 86 ? 3 : percent >= 60 ? 2 : 1;
    }

    // ---- editor helpers ----

    static JsonObject contactData(Call c) {
        JsonObject co = c.state.obj("company");
        JsonObject d = new JsonObject();
        d.addProperty("contact_name", str(co, "contact_name"));
        d.addProperty("contact_email", str(c.member, "email"));
        d.addProperty("contact_address", str(co, "address"));
        String[] tel = str(co, "phone").split("-", 2);
        d.addProperty("contact_tel_area", tel.length == 2 ? tel[0] : "");
        d.addProperty("contact_tel_num", tel.length == 2 ? tel[1].replace("-", "") : str(co, "phone"));
        d.addProperty("contact_tel_ext", "");
        JsonObject o = c.ok();
        o.add("data", d);
        return o;
    }

    /** Job descriptions of this company's jobs of the asked type, as samples. */
    static JsonObject contentSample(Call c) {
        JsonArray samples = new JsonArray();
        for (JsonElement e : c.state.list("jobs")) {
            JsonObject f = e.getAsJsonObject().getAsJsonObject("form");
            if (c.get("job_type").isEmpty() || str(f, "job_category").equals(c.get("job_type"))) {
                JsonObject s = new JsonObject();
                s.addProperty("title", str(f, "job_name"));
                s.addProperty("content", str(f, "job_description"));
                samples.add(s);
            }
        }
        JsonObject o = c.ok();
        o.add("data", samples);
        return o;
    }

    private static List<String> questions(JsonObject f) {
        List<String> out = new ArrayList<>();
        for (int i = 1; i <= 3; i++) if (!str(f, "question" + i).isEmpty()) out.add(str(f, "question" + i));
        return out;
    }

    static String salaryText(JsonObject f) {
        String type = str(f, "salary_type").equals("50") ? "時薪" : "月薪";
        String min = str(f, "salary_min"), max = str(f, "salary_max");
        if (min.isEmpty()) return "面議";
        return type + " " + min + (max.isEmpty() || max.equals(min) ? "" : "~" + max) + " 元";
    }

    private static String remainDays(JsonObject j) {
        return str(j, "status").equals("open") ? "30" : "0";
    }

    private JobCalls() {
    }
}
