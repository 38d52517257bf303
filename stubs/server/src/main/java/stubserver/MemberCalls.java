/*
 * Stand-in server (test host only): the account and the app — version check and menus, log in and
 * out, the two-step check, registration, e-mail change, the plan and its quotas, store permissions,
 * push switches and counters, notifications, banners and text ads, contact us.
 */
package stubserver;

import static stubserver.State.flag;
import static stubserver.State.num;
import static stubserver.State.str;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MemberCalls {

    static void register(Map<String, Routes.Handler> r) {
        r.put("other/checkVersion", MemberCalls::checkVersion);
        r.put("menu/checkMenu", MemberCalls::checkMenu);
        r.put("members/login", MemberCalls::login);
        r.put("members/logout", MemberCalls::logout);
        r.put("members/checkVerifyCodeWhenLogin", MemberCalls::checkVerifyCodeWhenLogin);
        r.put("members/resendLoginVerifyCodeEmail", c -> resendCode(c));
        r.put("members/sendVerifyCode", MemberCalls::sendVerifyCode);
        r.put("members/resendVerifyCode", MemberCalls::sendVerifyCode);
        r.put("members/register", MemberCalls::registerMember);
        r.put("members/checkMobileStatusForEmailChange", MemberCalls::checkMobileStatus);
        r.put("members/sendSmsForEmailChange", MemberCalls::sendSms);
        r.put("members/verifySmsForEmailChange", MemberCalls::verifySms);
        r.put("members/sendEmailVerifyCodeForChange", MemberCalls::sendEmailCode);
        r.put("members/verifyEmailCodeAndUpdateEmail", MemberCalls::updateEmail);
        r.put("members/getOrderInfo", MemberCalls::orderInfo);
        r.put("members/getAutoLoginToken", MemberCalls::autoLoginToken);
        r.put("members/verifyAutoLoginToken", MemberCalls::verifyAutoLoginToken);
        r.put("members/pushChange", MemberCalls::pushChange);
        r.put("other/updateSystemPushStatus", MemberCalls::pushChange);
        r.put("other/getStorePermission", MemberCalls::storePermission);
        r.put("members/getNotifications", MemberCalls::notifications);
        r.put("members/getNotificationContent", MemberCalls::notificationContent);
        r.put("members/updateAllNotifications", MemberCalls::readAllNotifications);
        r.put("other/getUnreadNum", MemberCalls::unreadNum);
        r.put("other/pushReceiveCount", c -> counted(c, "pushReceive"));
        r.put("other/pushClickCount", c -> counted(c, "pushClick"));
        r.put("other/appDownloadCount", c -> counted(c, "appDownload"));
        r.put("other/countContactMethod", c -> counted(c, "contactMethod:" + c.get("contact_type")));
        r.put("textBanner/adImpressionCount", c -> counted(c, "adImpression:" + c.get("a_id")));
        r.put("textBanner/adClickCount", c -> counted(c, "adClick:" + c.get("a_id")));
        r.put("textBanner/getIndexModalAD", MemberCalls::modalAd);
        r.put("textBanner/getIndexTipTextAd", c -> ads(c, "tip_text"));
        r.put("textBanner/getMineBannerAd", c -> ads(c, "mine"));
        r.put("other/contactUs", MemberCalls::contactUs);
        r.put("other/createSocketToken", MemberCalls::socketToken);
    }

    // ---- app start ----

    static JsonObject checkVersion(Call c) {
        State s = c.state;
        JsonObject app = s.obj("app");
        JsonObject o = c.ok();
        boolean update = s.versionMode == State.VersionMode.NORMAL_UPDATE || s.versionMode == State.VersionMode.FORCE_UPDATE;
        o.addProperty("is_updated", update);
        o.addProperty("is_forced", s.versionMode == State.VersionMode.FORCE_UPDATE);
        o.addProperty("title", update ? str(app, "title") : "");
        o.addProperty("sub_title", update ? str(app, "sub_title") : "");
        o.addProperty("description", update ? str(app, "description") : "");
        o.add("encrypt_white_list", app.get("encrypt_white_list").deepCopy());
        o.addProperty("is_new_provision", false);
        if (c.member != null) {
            copyMember(c.member, o);
            o.add("collect_talent_ids", ints(s.collectedIds()));
            JsonObject plan = s.plan();
            o.addProperty("renewal_countdown_days", 0);
            o.addProperty("renewal_end_date", str(plan, "end_date"));
            o.addProperty("renewal_url", str(plan, "renew_url"));
        } else {
            JsonObject push = new JsonObject();
            push.addProperty("system", s.deviceSystemPush.getOrDefault(c.get("device_id"), true));
            o.add("push_settings", push);
        }
        return o;
    }

    static JsonObject checkMenu(Call c) {
        JsonObject o = new JsonObject();
        JsonObject versions = new JsonObject();
        for (Map.Entry<String, JsonElement> e : c.state.obj("menu").entrySet()) {
            JsonArray groups = new JsonArray();
            for (JsonElement g : e.getValue().getAsJsonArray()) {
                JsonArray row = g.getAsJsonArray();
                JsonObject group = item(row.get(0).getAsString(), row.get(1).getAsString());
                JsonArray children = new JsonArray();
                for (JsonElement ch : row.get(2).getAsJsonArray()) {
                    JsonObject child = item(ch.getAsJsonArray().get(0).getAsString(), ch.getAsJsonArray().get(1).getAsString());
                    // A third level (the skill menu): the child's own items.
                    if (ch.getAsJsonArray().size() > 2) {
                        JsonArray leaves = new JsonArray();
                        for (JsonElement l : ch.getAsJsonArray().get(2).getAsJsonArray()) {
                            leaves.add(item(l.getAsJsonArray().get(0).getAsString(), l.getAsJsonArray().get(1).getAsString()));
                        }
                        child.add("list", leaves);
                    }
                    children.add(child);
                }
                group.add("list", children);
                groups.add(group);
            }
            o.add(e.getKey(), groups);
            versions.addProperty(e.getKey(), str(c.state.obj("app"), "version"));
        }
        o.add("menu_version", versions);
        return o;
    }

    private static JsonObject item(String value, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("value", value);
        o.addProperty("text", text);
        return o;
    }

    // ---- log in, log out, two-step check ----

    static JsonObject login(Call c) {
        JsonObject member = c.state.memberByAccount(c.get("account"));
        JsonObject o = c.ok();
        o.addProperty("is_service_industry", true);
        o.addProperty("is_have_industry", true);
        o.addProperty("need2fa", false);
        if (member == null || !str(member, "password").equals(c.get("password"))) {
            String text = member == null ? "查無此帳號，請確認後再試" : "帳號或密碼錯誤，請重新輸入";
            o.addProperty("is_login", false);
            o.addProperty("success", false);
            o.addProperty("message", text);
            o.addProperty("message_style", Call.STYLE_TOAST);
            o.add("message_data", Call.messageData("登入失敗", text));
            return o;
        }
        // An account outside the service industries, or with no industry once its registration
        // steps are done (a new company picks its industry in them), is not logged in.
        boolean service = !member.has("is_service_industry") || flag(member, "is_service_industry");
        if (!service || str(member, "industry").isEmpty() && str(member, "unfinish_step").isEmpty()) {
            o.addProperty("is_login", false);
            o.addProperty("is_service_industry", service);
            o.addProperty("is_have_industry", !str(member, "industry").isEmpty());
            o.add("message_data", Call.messageData("", service ? "請先設定您的產業類別" : "您的產業類別不適用，請前往下載找人才！"));
            return o;
        }
        // A device is trusted only with the token this member's last check handed out.
        String trusted = str(member, "trust_token");
        if (flag(member, "need2fa") && (trusted.isEmpty() || !c.get("trust_token").equals(trusted))) {
            String token = UUID.randomUUID().toString();
            JsonObject pending = new JsonObject();
            pending.addProperty("m_id", str(member, "m_id"));
            pending.addProperty("code", c.state.newCode());
            c.state.pending.put(token, pending);
            o.addProperty("is_login", false);
            o.addProperty("need2fa", true);
            o.addProperty("pending_token", token);
            o.addProperty("mask_mail", mask(str(member, "email")));
            return o;
        }
        c.state.openSession(member);
        o.addProperty("is_login", true);
        o.add("data", accountData(member));
        return o;
    }

    static JsonObject logout(Call c) {
        c.state.sessions.remove(c.get("login_key"));
        JsonObject o = c.ok("已登出");
        o.addProperty("is_login", false);
        return o;
    }

    static JsonObject checkVerifyCodeWhenLogin(Call c) {
        JsonObject pending = c.state.pending.get(c.get("pending_token"));
        if (pending == null) {
            JsonObject o = c.refuse("驗證已逾時，請重新登入");
            o.addProperty("expired_message", "驗證已逾時，請重新登入");
            o.addProperty("is_login", false);
            return o;
        }
        if (!str(pending, "code").equals(c.get("verify_code"))) {
            JsonObject o = c.refuse("驗證碼錯誤");
            o.addProperty("is_login", false);
            o.add("messages", field("verify_code", "驗證碼錯誤"));
            return o;
        }
        c.state.pending.remove(c.get("pending_token"));
        JsonObject member = c.state.memberById(str(pending, "m_id"));
        c.state.openSession(member);
        String trust = UUID.randomUUID().toString();
        member.addProperty("trust_token", trust);
        JsonObject o = c.ok();
        o.addProperty("is_login", true);
        o.addProperty("is_service_industry", true);
        o.addProperty("is_have_industry", true);
        o.addProperty("trust_token", trust);
        o.add("data", accountData(member));
        return o;
    }

    static JsonObject resendCode(Call c) {
        JsonObject pending = c.state.pending.get(c.get("pending_token"));
        if (pending == null) {
            JsonObject o = c.refuse("驗證已逾時，請重新操作");
            o.addProperty("expired_message", "驗證已逾時，請重新操作");
            return o;
        }
        pending.addProperty("code", c.state.newCode());
        return c.ok("驗證碼已寄出");
    }

    // ---- registration ----

    static JsonObject sendVerifyCode(Call c) {
        JsonObject messages = new JsonObject();
        if (c.get("mobile").isEmpty()) messages.addProperty("mobile", "請輸入手機號碼");
        if (!c.get("account").isEmpty() && c.state.memberByAccount(c.get("account")) != null) {
            messages.addProperty("account", "此帳號已被使用");
        }
        if (messages.size() > 0) {
            JsonObject o = c.refuse("資料有誤，請確認後再送出");
            o.add("messages", messages);
            return o;
        }
        // The registration code goes to the mobile by SMS: four digits, one box each on the screen.
        String code = c.state.newCode().substring(2);
        c.state.lastCode = code;
        c.state.registerCodes.put(c.get("mobile"), code);
        return c.ok("驗證碼已發送至 " + c.get("mobile"));
    }

    static JsonObject registerMember(Call c) {
        String code = c.state.registerCodes.get(c.get("mobile"));
        if (code == null || !code.equals(c.get("verify_code"))) {
            JsonObject o = c.refuse("驗證碼錯誤");
            o.add("messages", field("verify_code", "驗證碼錯誤"));
            return o;
        }
        if (c.state.memberByAccount(c.get("account")) != null) return c.refuse("此帳號已被使用");
        JsonObject m = new JsonObject();
        m.addProperty("m_id", String.valueOf(c.state.newId()));
        m.addProperty("sub_id", "0");
        m.addProperty("account", c.get("account"));
        m.addProperty("password", c.get("password"));
        m.addProperty("email", c.get("email"));
        m.addProperty("phone", c.get("mobile"));
        m.addProperty("careers", "1");
        m.addProperty("industry", c.get("industry"));
        m.addProperty("is_verify", false);
        // What checkVersion reports as still to do: a company with a unified number waits for the
        // review of its data ("1"), one without creates its company data first ("5").
        m.addProperty("unfinish_step", c.get("has_unique_number").equals("1") ? "1" : "5");
        m.addProperty("forbid", "0");
        // Its company, empty until company/createCompany fills it.
        m.add("company", new JsonObject());
        JsonObject push = new JsonObject();
        for (String k : List.of("apply", "system", "talent_recommend", "talent_visit", "talk_send")) push.addProperty(k, true);
        m.add("push_settings", push);
        c.state.list("members").add(m);
        c.state.registerCodes.remove(c.get("mobile"));
        JsonObject o = c.ok("註冊成功");
        o.addProperty("trust_token", "");
        return o;
    }

    // ---- e-mail change ----

    static JsonObject checkMobileStatus(Call c) {
        JsonObject pending = c.state.pending.get(c.get("pending_token"));
        JsonObject o = c.ok();
        if (pending == null) {
            o.addProperty("status", "expired");
            o.addProperty("expired_message", "驗證已逾時，請重新登入");
            return o;
        }
        JsonObject member = c.state.memberById(str(pending, "m_id"));
        o.addProperty("status", str(member, "phone").isEmpty() ? "no_mobile" : "has_mobile");
        o.addProperty("mobile", mask(str(member, "phone")));
        return o;
    }

    // The identity code for an e-mail change goes to the mobile by SMS: four digits.
    static JsonObject sendSms(Call c) {
        JsonObject pending = c.state.pending.get(c.get("pending_token"));
        if (pending == null) {
            JsonObject o = c.refuse("驗證已逾時，請重新操作");
            o.addProperty("expired_message", "驗證已逾時，請重新操作");
            return o;
        }
        String code = c.state.newCode().substring(2);
        c.state.lastCode = code;
        pending.addProperty("code", code);
        return c.ok("驗證碼已傳送");
    }

    static JsonObject verifySms(Call c) {
        JsonObject pending = c.state.pending.get(c.get("pending_token"));
        if (pending == null) return c.refuse("驗證已逾時，請重新操作");
        if (!str(pending, "code").equals(c.get("sms_code"))) {
            JsonObject o = c.refuse("驗證碼錯誤");
            o.add("messages", field("verify_code", "驗證碼錯誤"));
            return o;
        }
        pending.addProperty("sms_verified", true);
        return c.ok();
    }

    static JsonObject sendEmailCode(Call c) {
        JsonObject pending = c.state.pending.get(c.get("pending_token"));
        if (pending == null) return c.refuse("驗證已逾時，請重新操作");
        if (!c.get("new_email").contains("@")) {
            JsonObject o = c.refuse("電子郵件格式錯誤");
            o.add("messages", field("new_email", "電子郵件格式錯誤"));
            return o;
        }
        pending.addProperty("new_email", c.get("new_email"));
        pending.addProperty("code", c.state.newCode());
        JsonObject o = c.ok("驗證碼已寄出");
        o.addProperty("maskEmail", mask(c.get("new_email")));
        return o;
    }

    static JsonObject updateEmail(Call c) {
        JsonObject pending = c.state.pending.get(c.get("pending_token"));
        if (pending == null || !str(pending, "code").equals(c.get("email_code"))) {
            JsonObject o = c.refuse("驗證碼錯誤");
            o.add("messages", field("verify_code", "驗證碼錯誤"));
            return o;
        }
        c.state.pending.remove(c.get("pending_token"));
        JsonObject member = c.state.memberById(str(pending, "m_id"));
        member.addProperty("email", str(pending, "new_email"));
        c.state.openSession(member);
        // The change passed the check (the mobile's and the mailed code): the device is trusted.
        String trust = UUID.randomUUID().toString();
        member.addProperty("trust_token", trust);
        JsonObject o = c.ok("電子郵件已更新");
        o.addProperty("is_login", true);
        o.addProperty("is_service_industry", true);
        o.addProperty("is_have_industry", true);
        o.addProperty("trust_token", trust);
        o.add("data", accountData(member));
        return o;
    }

    // ---- plan, quotas, permissions ----

    static JsonObject orderInfo(Call c) {
        State s = c.state;
        JsonObject plan = s.plan();
        int jobsUsed = s.openJobs().size();
        JsonObject d = new JsonObject();
        for (String k : List.of("program_name", "program_style", "program_type", "balance_money",
                "start_date", "end_date", "deadline_date", "orderno")) {
            d.addProperty(k, str(plan, k));
        }
        // The order web site's pages (served by this server under /web/) at their full address.
        for (String k : List.of("program_url", "all_records_url", "renew_url", "order_detail_url", "contact_url")) {
            d.addProperty(k, c.fileUrl(str(plan, k)));
        }
        d.addProperty("is_pause", flag(plan, "is_pause"));
        d.addProperty("will_expire", flag(plan, "will_expire"));
        d.addProperty("job_used_num", String.valueOf(jobsUsed));
        d.addProperty("job_remain_num", String.valueOf(Math.max(0, num(plan, "max_jobs") - jobsUsed)));
        int contacts = s.unlocked.size();
        d.addProperty("contact_used_num", String.valueOf(contacts));
        d.addProperty("contact_remain_num", String.valueOf(Math.max(0, num(plan, "contact_total") - contacts)));
        d.addProperty("resume_used_num", String.valueOf(contacts));
        d.addProperty("resume_remain_num", String.valueOf(Math.max(0, num(plan, "resume_total") - contacts)));
        int browsed = s.counters.getOrDefault("browse", 0);
        d.addProperty("daily_browse_used_num", String.valueOf(browsed));
        d.addProperty("daily_browse_total_num", str(plan, "daily_browse_total"));
        d.addProperty("daily_browse_quota_text", "今日已瀏覽 " + browsed + " / " + str(plan, "daily_browse_total") + " 份履歷");
        d.add("quick_recruit_jobs", new JsonArray());
        d.addProperty("is_quick_recruit", false);
        d.addProperty("quick_recruit_more_url", "");
        JsonObject o = c.ok();
        o.add("data", d);
        o.addProperty("is_vip", flag(plan, "is_vip"));
        return o;
    }

    static JsonObject storePermission(Call c) {
        JsonObject plan = c.state.plan();
        JsonObject p = new JsonObject();
        for (String k : List.of("allow_create_job", "allow_edit_job", "allow_open_job", "allow_close_job",
                "allow_delete_job", "only_allow_edit_job_step2")) {
            p.addProperty(k, flag(plan, k));
        }
        JsonObject o = c.ok();
        o.add("permissions", p);
        return o;
    }

    static JsonObject autoLoginToken(Call c) {
        String token = UUID.randomUUID().toString();
        c.state.autoLoginTokens.put(token, str(c.member, "m_id"));
        JsonObject o = c.ok();
        o.addProperty("token", token);
        return o;
    }

    static JsonObject verifyAutoLoginToken(Call c) {
        boolean known = c.state.autoLoginTokens.remove(c.get("token")) != null;
        return known ? c.ok() : c.refuse("連結已失效");
    }

    // ---- push ----

    static JsonObject pushChange(Call c) {
        String value = c.get("push_status").isEmpty() ? c.get("status") : c.get("push_status");
        boolean on = value.equals("1") || value.equalsIgnoreCase("true");
        String type = c.get("push_type").isEmpty() ? "system" : c.get("push_type");
        // A logged-out device (the settings list offers it the system switch alone) keeps it by device.
        if (c.member == null) {
            if (!c.get("login_key").isEmpty()) return c.refuseLogin();
            if (!type.equals("system")) return c.refuse("未知的通知類型");
            c.state.deviceSystemPush.put(c.get("device_id"), on);
            return c.ok("設定已更新");
        }
        JsonObject push = c.member.getAsJsonObject("push_settings");
        if (!push.has(type)) return c.refuse("未知的通知類型");
        push.addProperty(type, on);
        // The system switch is also the device's: the app keeps it at logout (clearAccount).
        if (type.equals("system")) c.state.deviceSystemPush.put(c.get("device_id"), on);
        return c.ok("設定已更新");
    }

    static JsonObject counted(Call c, String counter) {
        c.state.count(counter);
        return c.ok();
    }

    // ---- notifications ----

    static JsonObject notifications(Call c) {
        JsonArray rows = new JsonArray();
        for (JsonObject n : c.page(State.filter(c.state.list("notifications"), n -> true))) rows.add(n.deepCopy());
        JsonObject o = c.ok();
        o.add("data", rows);
        o.addProperty("total", c.state.list("notifications").size());
        return o;
    }

    static JsonObject notificationContent(Call c) {
        JsonObject n = State.find(c.state.list("notifications"), x -> str(x, "id").equals(c.get("id")));
        if (n == null) return c.refuse("通知不存在");
        n.addProperty("is_read", true);
        JsonObject o = c.ok();
        o.add("data", n.deepCopy());
        return o;
    }

    static JsonObject readAllNotifications(Call c) {
        for (JsonElement n : c.state.list("notifications")) n.getAsJsonObject().addProperty("is_read", true);
        return c.ok("已全部標為已讀");
    }

    static JsonObject unreadNum(Call c) {
        JsonObject o = c.ok();
        o.addProperty("interview_not_reported_num", MessageCalls.notReported(c.state).size());
        o.addProperty("notification_unread_num",
                State.filter(c.state.list("notifications"), n -> !flag(n, "is_read")).size());
        int messages = 0;
        for (JsonElement g : c.state.list("groups")) messages += MessageCalls.unread(g.getAsJsonObject());
        o.addProperty("message_unread_num", messages);
        return o;
    }

    // ---- banners and text ads ----

    static JsonObject modalAd(Call c) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : c.state.obj("banners").getAsJsonArray("modal")) {
            JsonObject ad = e.getAsJsonObject().deepCopy();
            ad.addProperty("ad_image_url", c.fileUrl(str(ad, "ad_image_url")));
            rows.add(ad);
        }
        JsonObject o = c.ok();
        o.add("data", rows);
        return o;
    }

    /** Text ads and banners in the two shapes the app reads them (ads[] / data[]). */
    static JsonObject ads(Call c, String kind) {
        JsonArray ads = new JsonArray();
        for (JsonElement e : c.state.obj("banners").getAsJsonArray(kind)) {
            JsonObject in = e.getAsJsonObject();
            JsonObject ad = new JsonObject();
            ad.addProperty("a_id", num(in, "id"));
            ad.addProperty("title", str(in, "text"));
            ad.addProperty("adUrl", str(in, "url"));
            ad.addProperty("adImageURL", in.has("image_url") ? c.fileUrl(str(in, "image_url")) : "");
            ad.addProperty("target", 8);
            ad.addProperty("side", in.has("side") ? str(in, "side") : "1");
            ad.addProperty("side_type", "1");
            ads.add(ad);
        }
        JsonObject o = c.ok();
        o.addProperty("isShow", ads.size() > 0);
        o.add("ads", ads);
        o.add("data", ads.deepCopy());
        return o;
    }

    static JsonObject contactUs(Call c) {
        JsonObject messages = new JsonObject();
        for (String k : List.of("contact_name", "contact_email", "content")) {
            if (c.form.fields.containsKey(k) && c.get(k).isEmpty()) messages.addProperty(k, "此欄位必填");
        }
        if (messages.size() > 0) {
            JsonObject o = c.refuse("請填寫必填欄位");
            o.add("messages", messages);
            return o;
        }
        JsonObject kept = new JsonObject();
        c.form.fields.forEach(kept::addProperty);
        c.state.list("contact_messages").add(kept);
        return c.ok("已收到您的意見，我們會盡快回覆");
    }

    static JsonObject socketToken(Call c) {
        JsonObject o = c.ok();
        o.addProperty("token", State.encodedMId(c.member));
        return o;
    }

    // ---- shared pieces ----

    static JsonObject accountData(JsonObject member) {
        JsonObject d = new JsonObject();
        copyMember(member, d);
        d.addProperty("login_key", str(member, "login_key"));
        // Base64, as the socket token carries it: the settings' member row decodes it.
        d.addProperty("m_id", State.encodedMId(member));
        d.addProperty("sub_id", str(member, "sub_id"));
        d.addProperty("phone", str(member, "phone"));
        d.addProperty("can_show_feature_guide", flag(member, "can_show_feature_guide"));
        return d;
    }

    private static void copyMember(JsonObject member, JsonObject to) {
        for (String k : List.of("careers", "company_name", "store_name", "contact_name", "logo_url", "email",
                "industry", "unfinish_step", "forbid", "role")) {
            to.addProperty(k, str(member, k));
        }
        to.addProperty("parent_id", num(member, "parent_id"));
        to.addProperty("is_verify", flag(member, "is_verify"));
        to.addProperty("is_test_account", flag(member, "is_test_account"));
        to.add("push_settings", member.get("push_settings").deepCopy());
    }

    static JsonArray ints(List<Integer> values) {
        JsonArray a = new JsonArray();
        values.forEach(a::add);
        return a;
    }

    static JsonObject field(String name, String message) {
        JsonObject o = new JsonObject();
        o.addProperty(name, message);
        return o;
    }

    static String mask(String text) {
        int at = text.indexOf('@');
        if (at > 1) return text.charAt(0) + "***" + text.substring(at);
        return text.length() > 4 ? text.substring(0, 4) + "***" + text.substring(text.length() - 3) : text;
    }

    private MemberCalls() {
    }
}
