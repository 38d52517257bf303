/*
 * Names contact actions that can be unlocked, and maps each one to the FirebaseMap event name
 * logged when it is unlocked.
 */
package com.lanvavio.zenvovan.utils.sharedParameter;

import com.lanvavio.zenvovan.utils.FirebaseMap;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactForBidTYpe {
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

    private static final EnumEntries<ContactForBidTYpe> $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Seven contact-style kinds share the contact event, while photo and age each get their own;
     * CONTACT_FOR_BID_NONE falls through to null, so callers must handle a null event name.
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
                return FirebaseMap.UNLOCK_CONTACT_EVENT;
            case PERSON_PHOTO:
                return FirebaseMap.UNLOCK_PHOTO_EVENT;
            case PERSON_AGE:
                return FirebaseMap.UNLOCK_AGE_EVENT;
        }
        return null;
    }

    public static EnumEntries<ContactForBidTYpe> getEntries() {
        return $ENTRIES;
    }
}
