/*
 * Two sort choices, written into shared state by PlanDateAction (PLAN_DATE) and ContactTabAction
 * (CONTACT).
 */
package account;

import kotlin.enums.EnumEntries;

public enum OrderSortField {
	PLAN_DATE,
	CONTACT;

	private static final EnumEntries<OrderSortField> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

	public static EnumEntries<OrderSortField> getEntries() {
		return $ENTRIES;
	}
}
