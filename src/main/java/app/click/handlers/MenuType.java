package app.click.handlers;

import P.n0_2;

public enum MenuType {
    DEFAULT_TYPE,
    APPLY_LIST,
    SEARCH_TALENT,
    VISIT_TALENT;

    /**
     * Built once from values(), so the entries keep declaration order.
     */
    private static final Za.a_2<MenuType> ENTRIES = n0_2.i(values());

    public static Za.a_2<MenuType> getEntries() {
        return ENTRIES;
    }
}
