package account;

import kotlin.enums.EnumEntries;

/**
 * Sort field choices written by the tab actions.
 */
public enum OrderSortField {
	PLAN_DATE,
	CONTACT;

	private static final EnumEntries<OrderSortField> $ENTRIES = P.n0_2.i(values());

	public static EnumEntries<OrderSortField> getEntries() {
		return $ENTRIES;
	}
}
