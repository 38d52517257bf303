/*
 * Lists three translucency values and exposes them through getEntries, which is built once from
 * values().
 */
package app.gif;

import P.n0_2;

public enum Translucency {
    UNCHANGED,
    TRANSLUCENT,
    OPAQUE;

    private static final Za.a_2 $ENTRIES = n0_2.i(values());

    public static Za.a_2<Translucency> getEntries() {
        return $ENTRIES;
    }
}
