/*
 * Builds a fixed set of Compose colors as static long fields, each produced by ColorKt.Color from
 * a literal when the class is first initialized. Many of the literals also appear in the
 * BearColors constructor, often under different names, so a constant and a palette field can hold
 * the same color value.
 */
package app.bear.colors;

import androidx.compose.ui.graphics.ColorKt;

public final class BearColorConstants {
    /**
     * Fields initialized inline run before the static block below, in textual order.
     */
    public static final long white = ColorKt.Color(4294967295L);
    public static final long blueGray = ColorKt.Color(4283190348L);
    public static final long lavender = ColorKt.Color(4286545791L);
    /**
     * The blank finals from here on must each be assigned exactly once in the static block, or
     * Java rejects the class.
     */
    public static final long paleBlue2;
    public static final long paleRed2;
    public static final long paleOrange2;
    public static final long paleYellow;
    public static final long paleViolet5;
    public static final long paleViolet6;
    public static final long lightGray;
    public static final long mediumGray;
    public static final long paleViolet7;
    public static final long darkBlue2;
    public static final long darkBlue3;
    public static final long transparentWhite;

    static {
        // Converted colors that are not stored are discarded.
        ColorKt.Color(4294818762L);
        ColorKt.Color(4294895853L);
        ColorKt.Color(4294890204L);
        ColorKt.Color(4294818762L);
        // Same literal as BearColors.pinkRed300, so paleBlue2 and that field hold equal values.
        paleBlue2 = ColorKt.Color(4294813113L);
        ColorKt.Color(4294741671L);
        ColorKt.Color(4294664580L);
        paleRed2 = ColorKt.Color(4294587489L);
        paleOrange2 = ColorKt.Color(4294581840L);
        paleYellow = ColorKt.Color(4291303488L);
        ColorKt.Color(4291303488L);
        ColorKt.Color(4293520107L);
        ColorKt.Color(4286612876L);
        ColorKt.Color(4281679177L);
        ColorKt.Color(4280510975L);
        ColorKt.Color(4294769916L);
        ColorKt.Color(4294507001L);
        paleViolet5 = ColorKt.Color(4294243829L);
        paleViolet6 = ColorKt.Color(4293520107L);
        lightGray = ColorKt.Color(4292204249L);
        mediumGray = ColorKt.Color(4287994271L);
        paleViolet7 = ColorKt.Color(4286612876L);
        ColorKt.Color(4285165689L);
        ColorKt.Color(4283784294L);
        ColorKt.Color(4282402643L);
        // darkBlue2 takes the literal BearColors uses for darkBlue700, and paleViolet7 above the
        // one for darkBlue300, so match the two classes by literal, not by name.
        darkBlue2 = ColorKt.Color(4281679177L);
        darkBlue3 = ColorKt.Color(4281021248L);
        ColorKt.Color(4280494645L);
        transparentWhite = ColorKt.Color(2147483648L);
    }
}
