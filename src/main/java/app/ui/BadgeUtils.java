package app.ui;

import android.text.TextUtils;

import app.bytes.ByteData;
import app.talent.state.AccountInfoBo;
import app.text.TextHelper;

public final class BadgeUtils {

    /**
     * Each call reloads the account info, so the result tracks the latest stored unread count.
     */
    public static final boolean hasUnreadMessages() {
        return AccountInfoBo.InstanceHolder.instance.loadAccountInfo().unreadCount > 0;
    }

    /**
     * True only when the decoded badge value is non-empty, all digits after trimming and parses to
     * more than zero.
     */
    public static final boolean hasNumericBadge() {
        ByteData empty = ByteData.EMPTY;
        ByteData decoded = ByteData.Companion.decode(AccountInfoBo.InstanceHolder.instance.loadAccountInfo().badgeValue);

        if (decoded == null) {
            return false;
        }

        if (!(decoded.data.length > 0)) {
            return false;
        }

        // isDigitsOnly rejects signs and decimals, so a negative or fractional badge yields false
        // before parsing.
        if (!TextUtils.isDigitsOnly(String.valueOf(TextHelper.trim(decoded.text())))) {
            return false;
        }

        return Integer.parseInt(String.valueOf(TextHelper.trim(decoded.text()))) > 0;
    }

}
