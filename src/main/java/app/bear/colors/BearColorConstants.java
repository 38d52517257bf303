package app.bear.colors;

import graphics.ActivityUtils;

public final class BearColorConstants {
    /**
     * These constants are built when the class is first loaded; several of them reuse values found
     * in the BearColors palette.
     */
    public static final long white = ActivityUtils.fromLong(4294967295L);
    public static final long blueGray = ActivityUtils.fromLong(4283190348L);
    public static final long lavender = ActivityUtils.fromLong(4286545791L);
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
        ActivityUtils.fromLong(4294818762L);
        ActivityUtils.fromLong(4294895853L);
        ActivityUtils.fromLong(4294890204L);
        ActivityUtils.fromLong(4294818762L);
        // This value is the same one passed for pinkRed300 in BearColors.
        paleBlue2 = ActivityUtils.fromLong(4294813113L);
        ActivityUtils.fromLong(4294741671L);
        ActivityUtils.fromLong(4294664580L);
        paleRed2 = ActivityUtils.fromLong(4294587489L);
        paleOrange2 = ActivityUtils.fromLong(4294581840L);
        // This value is the same one passed for pinkRed900 in BearColors.
        paleYellow = ActivityUtils.fromLong(4291303488L);
        ActivityUtils.fromLong(4291303488L);
        ActivityUtils.fromLong(4293520107L);
        ActivityUtils.fromLong(4286612876L);
        ActivityUtils.fromLong(4281679177L);
        ActivityUtils.fromLong(4280510975L);
        ActivityUtils.fromLong(4294769916L);
        ActivityUtils.fromLong(4294507001L);
        paleViolet5 = ActivityUtils.fromLong(4294243829L);
        paleViolet6 = ActivityUtils.fromLong(4293520107L);
        // This value is the same one passed for darkBlue30 and dividerLineColor in BearColors.
        lightGray = ActivityUtils.fromLong(4292204249L);
        mediumGray = ActivityUtils.fromLong(4287994271L);
        paleViolet7 = ActivityUtils.fromLong(4286612876L);
        ActivityUtils.fromLong(4285165689L);
        ActivityUtils.fromLong(4283784294L);
        ActivityUtils.fromLong(4282402643L);
        // This value is the same one passed for darkBlue700 in BearColors, even though that
        // palette has its own field named darkBlue3.
        darkBlue2 = ActivityUtils.fromLong(4281679177L);
        darkBlue3 = ActivityUtils.fromLong(4281021248L);
        ActivityUtils.fromLong(4280494645L);
        // This value is built with fromLong like the rest; its name says white, but what color it
        // decodes to is left to ActivityUtils.
        transparentWhite = ActivityUtils.fromLong(2147483648L);
    }
}
