/*
 * Contact-related actions, each mapped to an analytics unlock event name. getEntries returns the
 * constants, built once from values().
 */
package app.listing.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageAction {
    CONTACT_FOR_BID_NONE,
    CONTACT_METHOD,
    CONTACT_METHOD_ONLY_MSG,
    PERSON_LINK,
    GO_CHAT,
    GO_INVITE,
    INVITE_APPLY,
    SEND_MESSAGE,
    PERSON_PHOTO,
    PERSON_AGE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Seven contact and message actions share one event name, while PERSON_PHOTO and PERSON_AGE
     * each get their own; CONTACT_FOR_BID_NONE falls to default and yields null, so callers must
     * handle null.
     */
    public final String translateFirebaseUnlockLogEvent() {
        switch (this) {
            case CONTACT_METHOD:
            case CONTACT_METHOD_ONLY_MSG:
            case PERSON_LINK:
            case GO_CHAT:
            case GO_INVITE:
            case INVITE_APPLY:
            case SEND_MESSAGE:
                return "unlock_comp_contact_message";
            case PERSON_PHOTO:
                return "unlock_comp_contact_photo";
            case PERSON_AGE:
                return "unlock_comp_contact_age";
            default:
                return null;
        }
    }

    public static EnumEntries<MessageAction> getEntries() {
        return ENTRIES;
    }
}
