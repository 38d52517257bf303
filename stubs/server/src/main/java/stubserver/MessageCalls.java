/*
 * Stand-in server (test host only): messages and interviews — conversation groups (list, keyword,
 * stickies, read, delete), the messages of a conversation (a sent message is in the next fetch),
 * quick replies, declining an application, inviting to upgrade a resume; interview invitations,
 * their record, cancel and status changes, and reporting their outcome.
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

final class MessageCalls {

    /** send_by_who values as the chat lays them out: the company (its own side), the talent, the system. */
    static final String BY_COMPANY = "2";
    static final String BY_TALENT = "1";
    static final String BY_SYSTEM = "3";

    static void register(Map<String, Routes.Handler> r) {
        r.put("message/getMessageGroups", MessageCalls::groups);
        r.put("message/getMessageJobs", MessageCalls::messageJobs);
        r.put("message/getMessages", MessageCalls::messages);
        r.put("message/getNewMessages", MessageCalls::messages);
        r.put("message/sendMessage", MessageCalls::send);
        r.put("message/addSticky", c -> sticky(c, true));
        r.put("message/removeSticky", c -> sticky(c, false));
        r.put("message/deleteGroup", MessageCalls::deleteGroup);
        r.put("message/deleteGroups", MessageCalls::deleteGroups);
        r.put("message/readGroupMessages", MessageCalls::readGroups);
        r.put("message/getQuickMessages", MessageCalls::quickMessages);
        r.put("message/saveQuickMessage", MessageCalls::saveQuickMessage);
        r.put("message/deleteQuickMessage", MessageCalls::deleteQuickMessage);
        r.put("message/declineApply", MessageCalls::declineApply);
        r.put("message/invitedUpgradeResume", c -> systemLine(c, "已邀請對方更新履歷"));
        r.put("interview/getInterviewEdit", MessageCalls::interviewEdit);
        r.put("interview/zalmeLin", MessageCalls::invite);
        r.put("interview/getInterviewRecord", MessageCalls::interviewRecord);
        r.put("interview/getInterviewCancelEdit", MessageCalls::cancelInterview);
        r.put("interview/changeInterviewStatus", MessageCalls::changeInterviewStatus);
        r.put("interview/getNotReportedInterviews", MessageCalls::notReportedList);
        r.put("interview/midaRen", MessageCalls::midaRen);
    }

    // ---- groups ----

    static int unread(JsonObject group) {
        int n = 0;
        for (JsonElement m : group.getAsJsonArray("messages")) {
            JsonObject msg = m.getAsJsonObject();
            if (str(msg, "send_by_who").equals(BY_TALENT) && str(msg, "read_status").equals("0")) n++;
        }
        return n;
    }

    private static JsonObject last(JsonObject group) {
        JsonArray messages = group.getAsJsonArray("messages");
        return messages.size() == 0 ? new JsonObject() : messages.get(messages.size() - 1).getAsJsonObject();
    }

    static JsonObject groups(Call c) {
        State s = c.state;
        List<String> jobs = c.form.list("jobs");
        String keyword = c.get("keyword");
        String filter = c.get("filter_type");
        String tag = c.get("filter_tag"); // the status filter: 1 applied, 2 interviewed, 3 declined
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("groups")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject t = s.talent(num(g, "talent"));
            if (t == null || TalentCalls.blocked(s, num(t, "m_id"))) continue;
            if (!jobs.isEmpty() && !jobs.contains(str(g, "job_id"))) continue;
            if (filter.equals("1") && unread(g) == 0) continue;
            if (tag.equals("1") && num(g, "apply_id") == 0 || tag.equals("2") && latestInterview(s, num(g, "job_id"), num(g, "talent")) == null
                    || tag.equals("3") && !flag(g, "declined")) continue;
            if (!keyword.isEmpty() && !(str(t, "name") + s.jobName(num(g, "job_id")) + str(last(g), "content")).contains(keyword)) continue;
            found.add(g);
        }
        found.sort((a, b) -> {
            if (flag(a, "sticky") != flag(b, "sticky")) return flag(a, "sticky") ? -1 : 1;
            return str(last(b), "send_time").compareTo(str(last(a), "send_time"));
        });
        JsonArray rows = new JsonArray();
        for (JsonObject g : c.page(found)) {
            JsonObject t = s.talent(num(g, "talent"));
            JsonObject row = new JsonObject();
            row.addProperty("id", num(g, "id"));
            row.addProperty("job_id", num(g, "job_id"));
            row.addProperty("job_name", s.jobName(num(g, "job_id")));
            row.addProperty("m_id", num(t, "m_id"));
            row.addProperty("resume_id", str(t, "resume_id"));
            row.addProperty("name", str(t, "name"));
            row.addProperty("name_style", "1");
            row.addProperty("age", str(t, "age"));
            row.addProperty("gender", str(t, "gender"));
            row.addProperty("photo_style", "1");
            row.addProperty("photo_url", c.fileUrl(str(t, "photo_url")));
            row.addProperty("last_talk_at", str(last(g), "send_time"));
            row.addProperty("last_talk_content", str(last(g), "content"));
            row.addProperty("unread_num", unread(g));
            row.addProperty("comment_num", State.filter(s.list("comments"), n -> num(n, "talent") == num(t, "m_id")).size());
            row.addProperty("tag_style", num(g, "apply_id") != 0 ? "1" : "0");
            row.addProperty("tag_text", num(g, "apply_id") != 0 ? "應徵" : "");
            row.addProperty("is_locked", false);
            row.addProperty("is_quick_recruit_talent", flag(t, "is_quick_recruit_talent"));
            row.addProperty("has_sticky", flag(g, "sticky"));
            rows.add(row);
        }
        JsonObject o = c.ok();
        o.add("data", rows);
        o.addProperty("total", found.size());
        o.addProperty("is_vip", flag(s.plan(), "is_vip"));
        o.add("jobs", jobsMenu(s, jobs));
        JsonArray filters = new JsonArray();
        filters.add(CompanyCalls.valueText("0", "全部"));
        filters.add(CompanyCalls.valueText("1", "未讀"));
        o.add("filter_types", filters);
        o.addProperty("job_ad_tip_title", "");
        o.addProperty("job_ad_tip_text", "");
        o.addProperty("job_ad_tip_button", "");
        return o;
    }

    private static JsonArray jobsMenu(State s, List<String> chosen) {
        JsonArray jobs = new JsonArray();
        for (JsonElement e : s.list("jobs")) {
            JsonObject j = e.getAsJsonObject();
            int id = num(j, "job_id");
            int unread = 0;
            for (JsonObject g : State.filter(s.list("groups"), g -> num(g, "job_id") == id)) unread += unread(g);
            JsonObject row = new JsonObject();
            row.addProperty("value", id);
            row.addProperty("text", str(j.getAsJsonObject("form"), "job_name"));
            row.addProperty("unread_num", unread);
            row.addProperty("onoff", chosen.contains(String.valueOf(id))); // ticked: in the list's job filter
            jobs.add(row);
        }
        return jobs;
    }

    /** Our jobs, each marked when we already talk with this talent about it. */
    static JsonObject messageJobs(Call c) {
        int talentId = c.getInt("talent_id");
        JsonArray rows = new JsonArray();
        for (JsonObject j : c.state.openJobs()) {
            int id = num(j, "job_id");
            JsonObject row = new JsonObject();
            row.addProperty("value", id);
            row.addProperty("text", str(j.getAsJsonObject("form"), "job_name"));
            row.addProperty("is_already_talk", group(c.state, id, talentId) != null);
            rows.add(row);
        }
        JsonObject o = c.ok();
        o.add("data", rows);
        o.addProperty("total", rows.size());
        return o;
    }

    static JsonObject group(State s, int jobId, int talentId) {
        return State.find(s.list("groups"), g -> num(g, "job_id") == jobId && num(g, "talent") == talentId);
    }

    private static JsonObject groupOf(Call c) {
        if (c.getInt("group_id") != 0) return State.find(c.state.list("groups"), g -> num(g, "id") == c.getInt("group_id"));
        JsonObject g = group(c.state, c.getInt("job_id"), c.getInt("talent_id"));
        if (g == null && c.getInt("id") != 0) g = State.find(c.state.list("groups"), x -> num(x, "id") == c.getInt("id"));
        return g;
    }

    // ---- messages ----

    /** The messages of one conversation (getNewMessages: those after last_message_id); reading marks them read. */
    static JsonObject messages(Call c) {
        State s = c.state;
        JsonObject g = groupOf(c);
        if (g == null && s.talent(c.getInt("talent_id")) != null) {
            // A talent not written to yet about this job: an empty conversation, kept only once a message is sent.
            g = new JsonObject();
            g.addProperty("talent", c.getInt("talent_id"));
            g.addProperty("job_id", c.getInt("job_id"));
            g.add("messages", new JsonArray());
        }
        if (g == null) return c.refuse("對話不存在");
        JsonObject t = s.talent(num(g, "talent"));
        int after = c.getInt("last_message_id");
        boolean onlyNew = c.get("action").equals("getNewMessages");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (onlyNew && num(m, "id") <= after) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", num(m, "id"));
            row.addProperty("content", str(m, "content"));
            row.addProperty("content_type", m.has("content_type") ? num(m, "content_type") : 1);
            row.addProperty("send_by_who", str(m, "send_by_who"));
            row.addProperty("send_time", str(m, "send_time"));
            row.addProperty("send_status", "1");
            row.addProperty("read_status", str(m, "read_status"));
            row.addProperty("photo_url", str(m, "send_by_who").equals(BY_TALENT) ? c.fileUrl(str(t, "photo_url")) : "");
            row.addProperty("is_locked", false);
            row.addProperty("reply_to_message_id", str(m, "reply_to_message_id"));
            row.addProperty("reply_content", str(m, "reply_content"));
            if (m.has("interview_id")) row.add("interview_data", interviewCard(s, num(m, "interview_id")));
            if (num(m, "content_type") == 2) row.add("apply_data", applyCard(c, g, t));
            rows.add(row);
            if (str(m, "send_by_who").equals(BY_TALENT)) m.addProperty("read_status", "1");
        }
        JsonObject o = c.ok();
        o.add("data", Call.objects(rows));
        o.addProperty("total", rows.size());
        o.addProperty("group_id", num(g, "id"));
        o.addProperty("job_id", num(g, "job_id"));
        o.addProperty("resume_id", num(t, "resume_id"));
        o.addProperty("title", str(t, "name"));
        o.addProperty("sub_title", s.jobName(num(g, "job_id")));
        // A blocked talent cannot be contacted: the input, the interview button and the decline
        // button say so (the chat's styles "2", 0 and "2").
        boolean blocked = TalentCalls.blocked(s, num(t, "m_id"));
        o.addProperty("is_blocked", blocked);
        o.addProperty("has_sticky", flag(g, "sticky"));
        o.addProperty("is_vip", flag(s.plan(), "is_vip"));
        o.addProperty("last_apply_id", num(g, "apply_id"));
        JsonObject lastInterview = latestInterview(s, num(g, "job_id"), num(t, "m_id"));
        o.addProperty("last_interview_id", lastInterview == null ? 0 : num(lastInterview, "interview_id"));
        o.addProperty("message_id", rows.isEmpty() ? after : num(rows.get(rows.size() - 1), "id"));
        o.addProperty("unread_num", 0);
        o.addProperty("have_resume", true);
        o.addProperty("contact_talent_type", TalentCalls.contactType(s, num(t, "m_id")));
        o.addProperty("bottom_textview_style", blocked ? "2" : "1");
        o.addProperty("interview_click_style", blocked ? "0" : "1");
        o.addProperty("interview_report_click_style", lastInterview != null && !flag(lastInterview, "reported") ? "1" : "0");
        // Nor can the application of a closed job ("3") or a deleted one ("4") be declined.
        JsonObject job = s.job(num(g, "job_id"));
        o.addProperty("decline_click_style", blocked ? "2" : job == null && num(g, "job_id") != 0 ? "4"
                : str(job, "status").equals("closed") ? "3" : num(g, "apply_id") != 0 && !flag(g, "declined") ? "1" : "0");
        o.addProperty("resume_click_style", "1");
        o.addProperty("tip_message_style", "0"); // no tip bar: the stand-in keeps no tips
        o.add("quick_messages", s.list("quick_messages").deepCopy());
        o.add("samples", new JsonArray());
        return o;
    }

    /** The application a conversation starts with (content_type 2), as its card shows it; an applicant's contact is open. */
    private static JsonObject applyCard(Call c, JsonObject g, JsonObject t) {
        JsonObject a = State.find(c.state.list("applies"), x -> num(x, "id") == num(g, "apply_id"));
        JsonObject resume = t.getAsJsonObject("resume");
        JsonObject d = new JsonObject();
        d.addProperty("apply_id", num(a, "id"));
        d.addProperty("title", "應徵「" + c.state.jobName(num(g, "job_id")) + "」");
        d.addProperty("content", str(a, "apply_content"));
        for (String k : List.of("name", "gender", "age", "education", "total_exp", "photo_url", "resume_id")) d.addProperty(k, str(t, k));
        d.addProperty("photo_url", c.fileUrl(str(t, "photo_url")));
        d.addProperty("photo_style", "1");
        d.addProperty("resume_info_style", "1");
        d.addProperty("resume_name", str(resume, "job_name"));
        d.addProperty("job_name", str(resume, "latest_job"));
        d.addProperty("phone", str(resume, "mobile"));
        d.addProperty("email", str(resume, "email"));
        return d;
    }

    /** A new conversation with the talent about the job. */
    static JsonObject newGroup(State s, int talentId, int jobId) {
        JsonObject g = new JsonObject();
        g.addProperty("id", s.newId());
        g.addProperty("talent", talentId);
        g.addProperty("job_id", jobId);
        g.addProperty("apply_id", 0);
        g.addProperty("sticky", false);
        g.add("messages", new JsonArray());
        s.list("groups").add(g);
        return g;
    }

    /** A message from the company; a new conversation with a talent who did not apply uses a contact. */
    static JsonObject send(Call c) {
        State s = c.state;
        String content = c.get("content");
        if (content.isEmpty()) return c.refuse("請輸入訊息內容");
        JsonObject g = groupOf(c);
        if (g == null) {
            int talentId = c.getInt("talent_id");
            if (s.talent(talentId) == null) return c.refuse("人才不存在");
            if (TalentCalls.blocked(s, talentId)) return c.refuse("已封鎖此人才，無法傳送訊息");
            boolean applied = State.find(s.list("applies"), a -> num(a, "talent") == talentId) != null;
            if (!applied && !s.unlocked.contains(talentId)) {
                if (s.unlocked.size() >= num(s.plan(), "contact_total")) {
                    JsonObject o = c.refuse("主動聯絡人才次數已用完，請升級方案");
                    o.addProperty("status_code", "NO_QUOTA");
                    return o;
                }
                s.unlocked.add(talentId);
            }
            g = newGroup(s, talentId, c.getInt("job_id"));
        } else if (TalentCalls.blocked(s, num(g, "talent"))) {
            return c.refuse("已封鎖此人才，無法傳送訊息");
        }
        JsonObject m = addMessage(s, g, BY_COMPANY, content);
        if (!c.get("reply_to_message_id").isEmpty()) {
            JsonObject replied = State.find(g.getAsJsonArray("messages"), x -> str(x, "id").equals(c.get("reply_to_message_id")));
            m.addProperty("reply_to_message_id", c.get("reply_to_message_id"));
            m.addProperty("reply_content", str(replied, "content"));
        }
        c.form.fields.put("group_id", str(g, "id"));
        return c.ok();
    }

    static JsonObject addMessage(State s, JsonObject g, String by, String content) {
        JsonArray messages = g.getAsJsonArray("messages");
        // A talent writing has read the company's messages: they show 已讀 (read_status "2").
        if (by.equals(BY_TALENT)) for (JsonObject x : State.filter(messages, x -> str(x, "send_by_who").equals(BY_COMPANY))) x.addProperty("read_status", "2");
        int id = messages.size() == 0 ? 1 : num(messages.get(messages.size() - 1).getAsJsonObject(), "id") + 1;
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("send_by_who", by);
        m.addProperty("content", content);
        m.addProperty("send_time", State.now());
        m.addProperty("read_status", by.equals(BY_TALENT) ? "0" : "1");
        messages.add(m);
        return m;
    }

    private static JsonObject systemLine(Call c, String text) {
        JsonObject g = groupOf(c);
        if (g == null) return c.refuse("對話不存在");
        addMessage(c.state, g, BY_SYSTEM, text).addProperty("content_type", 0);
        return c.ok(text);
    }

    static JsonObject sticky(Call c, boolean on) {
        JsonObject g = groupOf(c);
        if (g == null) return c.refuse("對話不存在");
        g.addProperty("sticky", on);
        return c.ok(on ? "已置頂" : "已取消置頂");
    }

    static JsonObject deleteGroup(Call c) {
        JsonObject g = groupOf(c);
        if (g == null) return c.refuse("對話不存在");
        State.remove(c.state.list("groups"), x -> num(x, "id") == num(g, "id"));
        return c.ok("已刪除對話");
    }

    static JsonObject deleteGroups(Call c) {
        List<String> ids = c.form.list("group_ids");
        if (ids.isEmpty()) return c.refuse("請選擇對話");
        State.remove(c.state.list("groups"), g -> ids.contains(str(g, "id")));
        return c.ok("已刪除對話");
    }

    static JsonObject readGroups(Call c) {
        List<String> ids = c.form.list("group_ids");
        for (JsonObject g : State.filter(c.state.list("groups"), g -> ids.isEmpty() || ids.contains(str(g, "id")))) {
            for (JsonObject m : State.filter(g.getAsJsonArray("messages"), m -> str(m, "send_by_who").equals(BY_TALENT))) m.addProperty("read_status", "1");
        }
        return c.ok();
    }

    static JsonObject declineApply(Call c) {
        JsonObject g = group(c.state, c.getInt("job_id"), c.getInt("talent_id"));
        if (g == null || num(g, "apply_id") == 0 || flag(g, "declined")) return c.refuse("沒有可婉拒的應徵");
        addMessage(c.state, g, BY_SYSTEM, "已婉拒此應徵").addProperty("content_type", 0);
        g.addProperty("declined", true);
        return c.ok("已婉拒");
    }

    // ---- quick replies ----

    static JsonObject quickMessages(Call c) {
        JsonObject o = c.ok();
        o.add("data", c.state.list("quick_messages").deepCopy());
        return o;
    }

    static JsonObject saveQuickMessage(Call c) {
        if (c.get("description").isEmpty()) return c.refuse("請輸入快速回覆內容");
        JsonArray list = c.state.list("quick_messages");
        JsonObject q = State.find(list, x -> str(x, "id").equals(c.get("message_id")));
        if (q == null) {
            q = new JsonObject();
            q.addProperty("id", String.valueOf(c.state.newId()));
            list.add(q);
        }
        q.addProperty("title", c.get("title"));
        q.addProperty("description", c.get("description"));
        String defaultId = c.get("default_id");
        for (JsonElement e : list) {
            JsonObject x = e.getAsJsonObject();
            if (!defaultId.isEmpty()) x.addProperty("is_default", str(x, "id").equals(defaultId) ? "1" : "0");
            else if (!x.has("is_default")) x.addProperty("is_default", "0");
        }
        JsonObject o = c.ok("已儲存");
        o.add("data", list.deepCopy());
        return o;
    }

    static JsonObject deleteQuickMessage(Call c) {
        boolean removed = State.remove(c.state.list("quick_messages"), x -> str(x, "id").equals(c.get("message_id")));
        return removed ? c.ok("已刪除") : c.refuse("快速回覆不存在");
    }

    // ---- interviews ----

    static JsonObject latestInterview(State s, int jobId, int talentId) {
        List<JsonObject> list = State.filter(s.list("interviews"), i -> num(i, "job_id") == jobId && num(i, "talent") == talentId);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private static JsonObject interview(Call c, String idField) {
        return State.find(c.state.list("interviews"), i -> num(i, "interview_id") == c.getInt(idField));
    }

    private static JsonObject interviewCard(State s, int interviewId) {
        JsonObject i = State.find(s.list("interviews"), x -> num(x, "interview_id") == interviewId);
        JsonObject d = new JsonObject();
        d.addProperty("interview_id", interviewId);
        d.addProperty("title", s.jobName(num(i, "job_id")) + " 面試邀請");
        d.addProperty("interview_time", str(i, "interview_time"));
        d.addProperty("address", str(i, "interview_address"));
        d.addProperty("content", str(i, "interview_remark"));
        d.addProperty("bottom_button_style", str(i, "status").equals("sent") ? "1" : "0");
        d.addProperty("report_card_style", flag(i, "reported") ? "0" : "1");
        return d;
    }

    /** The invitation editor, filled from the last invitation or the job's contact data. */
    static JsonObject interviewEdit(Call c) {
        State s = c.state;
        JsonObject previous = c.getInt("id") != 0 ? interview(c, "id") : latestInterview(s, c.getInt("job_id"), c.getInt("talent_id"));
        // The record's change names only the interview: its job is the interview's.
        JsonObject job = s.job(c.getInt("job_id") == 0 && previous != null ? num(previous, "job_id") : c.getInt("job_id"));
        JsonObject f = job == null ? new JsonObject() : job.getAsJsonObject("form");
        JsonObject o = c.ok();
        o.addProperty("job_name", str(f, "job_name"));
        o.addProperty("job_salary", JobCalls.salaryText(f));
        // A change of a sent invitation uses no new contact; a new one is gated on the talent's contact.
        o.addProperty("contact_talent_type", c.getInt("id") != 0 ? "1" : TalentCalls.contactType(s, c.getInt("talent_id")));
        o.add("interview_time", CompanyCalls.valueText(str(previous, "interview_time"), str(previous, "interview_time")));
        String area = previous != null && !str(previous, "interview_area").isEmpty() ? str(previous, "interview_area") : str(f, "job_location");
        o.add("interview_area", CompanyCalls.valueText(area, s.menuText("location", area)));
        String address = previous != null ? str(previous, "interview_address") : str(f, "interview_address");
        o.add("interview_address", editable(address));
        o.add("contact_name", editable(previous != null ? str(previous, "contact_name") : str(f, "contact_name")));
        JsonObject tel = new JsonObject();
        JsonObject telFrom = previous != null && previous.has("contact_tel_area") ? previous : f; // a sent invitation's own telephone
        for (String k : List.of("contact_tel_area", "contact_tel_num", "contact_tel_ext")) tel.add(k, CompanyCalls.valueText(str(telFrom, k), str(telFrom, k)));
        tel.addProperty("is_editable", true);
        o.add("contact_tel", tel);
        String phone = previous != null ? str(previous, "contact_phone") : str(f, "contact_mobile");
        o.add("contact_phone", CompanyCalls.valueText(phone, phone));
        String remark = str(previous, "interview_remark");
        o.add("interview_remark", CompanyCalls.valueText(remark, remark));
        o.add("samples", new JsonArray());
        return o;
    }

    private static JsonObject editable(String value) {
        JsonObject o = CompanyCalls.valueText(value, value);
        o.addProperty("is_editable", true);
        return o;
    }

    /** Sends an invitation: kept, and a card in the conversation. */
    static JsonObject invite(Call c) {
        State s = c.state;
        JsonObject messages = new JsonObject();
        if (c.get("interview_time").isEmpty()) messages.addProperty("interview_time", "請選擇面試時間");
        if (c.get("interview_address").isEmpty()) messages.addProperty("interview_location", "請填寫面試地點");
        if (c.get("contact_name").isEmpty()) messages.addProperty("contact_name", "請填寫聯絡人");
        if (messages.size() > 0) {
            JsonObject o = c.refuse("資料有誤，請確認標示的欄位");
            o.add("messages", messages);
            return o;
        }
        int talentId = c.getInt("talent_id") != 0 ? c.getInt("talent_id") : num(s.talentByResume(c.get("resume_id")), "m_id");
        // A change made from the interview record names only the interview it replaces: its talent and job.
        JsonObject old = c.getInt("old_interview_id") != 0 ? interview(c, "old_interview_id") : null;
        if (talentId == 0 && old != null) talentId = num(old, "talent");
        int jobId = c.getInt("job_id") == 0 && old != null ? num(old, "job_id") : c.getInt("job_id");
        if (s.talent(talentId) == null) return c.refuse("人才不存在");
        // A change keeps the interview's id: the record reloads that id after the editor returns.
        JsonObject i = old != null ? old : new JsonObject();
        int id = old != null ? num(old, "interview_id") : s.newId();
        i.addProperty("interview_id", id);
        i.addProperty("talent", talentId);
        i.addProperty("job_id", jobId);
        for (String k : List.of("interview_time", "interview_area", "interview_address", "contact_name", "contact_phone",
                "interview_remark", "contact_tel_area", "contact_tel_num", "contact_tel_ext")) {
            i.addProperty(k, c.get(k));
        }
        i.addProperty("contact_tel", (c.get("contact_tel_area") + "-" + c.get("contact_tel_num")
                + (c.get("contact_tel_ext").isEmpty() ? "" : "#" + c.get("contact_tel_ext"))).replaceAll("^-|-$", ""));
        i.addProperty("status", "sent");
        i.addProperty("reported", false);
        if (old == null) s.list("interviews").add(i);
        // An invitation starts the conversation about the job when there is none yet.
        JsonObject g = group(s, jobId, talentId);
        if (g == null) g = newGroup(s, talentId, jobId);
        JsonObject card = addMessage(s, g, BY_COMPANY, "面試邀請：" + c.get("interview_time") + " " + c.get("interview_address"));
        card.addProperty("content_type", 4);
        card.addProperty("interview_id", id);
        c.form.fields.put("group_id", str(g, "id")); // the card is announced on the chat sockets
        JsonObject o = c.ok("已送出面試邀請");
        o.add("messages", new JsonObject());
        return o;
    }

    static JsonObject interviewRecord(Call c) {
        JsonObject i = interview(c, "id");
        if (i == null) return c.refuse("面試紀錄不存在");
        JsonObject job = c.state.job(num(i, "job_id"));
        JsonObject f = job == null ? new JsonObject() : job.getAsJsonObject("form");
        JsonObject t = c.state.talent(num(i, "talent"));
        JsonObject d = new JsonObject();
        d.addProperty("type", str(i, "status"));
        d.addProperty("job_id", num(i, "job_id"));
        d.addProperty("job_name", str(f, "job_name"));
        d.addProperty("job_salary", JobCalls.salaryText(f));
        d.addProperty("job_info_style", "1");
        d.addProperty("talent_id", num(i, "talent"));
        d.addProperty("resume_id", str(t, "resume_id"));
        for (String k : List.of("interview_time", "interview_address", "interview_remark", "contact_name", "contact_phone")) {
            d.addProperty(k, str(i, k));
        }
        d.addProperty("contact_tel_phone", str(i, "contact_tel"));
        d.addProperty("is_interview_expired", str(i, "interview_time").compareTo(State.now()) < 0);
        d.addProperty("bottom_button_style", str(i, "status").equals("sent") ? "1" : "0");
        d.addProperty("latitude", 25.0330);
        d.addProperty("longitude", 121.5654);
        JsonObject o = c.ok();
        o.add("data", d);
        o.addProperty("is_vip", flag(c.state.plan(), "is_vip"));
        return o;
    }

    static JsonObject cancelInterview(Call c) {
        JsonObject i = interview(c, "id");
        if (i == null) return c.refuse("面試紀錄不存在");
        if (!str(i, "status").equals("sent")) return c.refuse("此面試無法取消");
        i.addProperty("status", "cancelled");
        return c.ok("已取消面試");
    }

    static JsonObject changeInterviewStatus(Call c) {
        JsonObject i = interview(c, "id");
        if (i == null) return c.refuse("面試紀錄不存在");
        if (c.get("status").isEmpty()) return c.refuse("請選擇狀態");
        i.addProperty("status", c.get("status"));
        JsonObject g = group(c.state, num(i, "job_id"), num(i, "talent"));
        if (g != null) c.form.fields.put("group_id", str(g, "id")); // the change is announced on the chat sockets
        return c.ok("已更新面試狀態");
    }

    /** Interviews whose time has passed and whose outcome is not reported yet. */
    static List<JsonObject> notReported(State s) {
        String now = State.now();
        return State.filter(s.list("interviews"), i -> !flag(i, "reported") && str(i, "status").equals("sent")
                && str(i, "interview_time").compareTo(now) < 0);
    }

    static JsonObject notReportedList(Call c) {
        List<JsonObject> list = notReported(c.state);
        JsonArray rows = new JsonArray();
        for (JsonObject i : c.page(list)) {
            JsonObject t = c.state.talent(num(i, "talent"));
            JsonObject row = new JsonObject();
            row.addProperty("interview_id", num(i, "interview_id"));
            row.addProperty("m_id", num(t, "m_id"));
            row.addProperty("resume_id", num(t, "resume_id"));
            row.addProperty("job_id", num(i, "job_id"));
            row.addProperty("photo_style", "1");
            row.addProperty("photo_url", c.fileUrl(str(t, "photo_url")));
            row.addProperty("name", str(t, "name"));
            row.addProperty("job_name", c.state.jobName(num(i, "job_id")));
            row.addProperty("interview_time", str(i, "interview_time"));
            rows.add(row);
        }
        JsonObject o = c.ok();
        o.add("data", rows);
        o.addProperty("total", list.size());
        o.addProperty("is_vip", flag(c.state.plan(), "is_vip"));
        return o;
    }

    static JsonObject midaRen(Call c) {
        JsonObject i = interview(c, "interview_id");
        if (i == null) return c.refuse("面試紀錄不存在");
        if (c.get("report_status").isEmpty()) return c.refuse("請選擇面試結果");
        i.addProperty("reported", true);
        i.addProperty("report_status", c.get("report_status"));
        JsonObject o = c.ok("感謝您回報面試結果");
        o.addProperty("is_vip", flag(c.state.plan(), "is_vip"));
        return o;
    }

    private MessageCalls() {
    }
}
