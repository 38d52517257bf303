/*
 * Stand-in server (test host only): the table of calls it answers, "module/action" -> handler,
 * gathered from the handler classes of each area (members and the app, company, jobs, talents,
 * messages and interviews).
 */
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonObject;

final class Routes {

    interface Handler {
        JsonObject answer(Call call);
    }

    /** Calls answered without a login key (before login, at start, counters, ads). */
    static final Set<String> OPEN = Set.of(
            "other/checkVersion", "menu/checkMenu", "members/login", "members/register",
            "members/sendVerifyCode", "members/resendVerifyCode", "members/checkVerifyCodeWhenLogin",
            "members/resendLoginVerifyCodeEmail", "members/checkMobileStatusForEmailChange",
            "members/sendSmsForEmailChange", "members/verifySmsForEmailChange",
            "members/sendEmailVerifyCodeForChange", "members/verifyEmailCodeAndUpdateEmail",
            "members/verifyAutoLoginToken", "members/pushChange", "other/contactUs", "other/pushReceiveCount", "other/pushClickCount",
            "other/appDownloadCount", "textBanner/getIndexModalAD", "textBanner/getIndexTipTextAd",
            "textBanner/getMineBannerAd", "textBanner/adImpressionCount", "textBanner/adClickCount");

    static Map<String, Handler> all() {
        Map<String, Handler> routes = new LinkedHashMap<>();
        MemberCalls.register(routes);
        CompanyCalls.register(routes);
        JobCalls.register(routes);
        TalentCalls.register(routes);
        MessageCalls.register(routes);
        return routes;
    }

    private Routes() {
    }
}
