/*
 * Names three follow-up actions, GO_CHAT, GO_INVITE and PERSON_LINK; these share names with
 * ContactForBidTYpe constants but form a separate type.
 */
package com.lanvavio.zenvovan.utils.sharedParameter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UnlockTalentAfterAction {
    GO_CHAT,
    GO_INVITE,
    PERSON_LINK;

    private static final EnumEntries<UnlockTalentAfterAction> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UnlockTalentAfterAction> getEntries() {
        return $ENTRIES;
    }
}
