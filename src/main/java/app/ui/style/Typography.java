/*
 * Defines thirty TextStyle constants, STYLE_1 to STYLE_30, each a copy of BaseTextStyle.BASE made
 * through TextStyle.copy$default. Each STYLE_n takes its font size, weight, family, letter spacing
 * and line height from the TextDefaults constants with the same number. Every style passes 0L as
 * its first value, null for the two values after line height, and the same trailing int 16645977.
 * Because the fields are static and read BASE, initializing this class initializes BaseTextStyle
 * first, and every style starts from that one BASE instance.
 */
package app.ui.style;

import app.di.definitions.TextStyle;

public final class Typography {

    /**
     * STYLE_1 reads only the STYLE_1_* values in TextDefaults, in the order size, weight, family,
     * letter spacing and line height; editing one affects this style alone.
     */
    public static final TextStyle STYLE_1 = TextStyle.copy$default(
            BaseTextStyle.BASE,
            0L,
            TextDefaults.STYLE_1_FONT_SIZE,
            TextDefaults.STYLE_1_FONT_WEIGHT,
            TextDefaults.STYLE_1_FONT_FAMILY,
            TextDefaults.STYLE_1_LETTER_SPACING,
            TextDefaults.STYLE_1_LINE_HEIGHT,
            null,
            null,
            16645977
    );

    /**
     * STYLE_2 has the same shape as STYLE_1 but draws all five metrics from the STYLE_2_*
     * constants, so the two can differ only through TextDefaults.
     */
    public static final TextStyle STYLE_2 = TextStyle.copy$default(
            BaseTextStyle.BASE,
            0L,
            TextDefaults.STYLE_2_FONT_SIZE,
            TextDefaults.STYLE_2_FONT_WEIGHT,
            TextDefaults.STYLE_2_FONT_FAMILY,
            TextDefaults.STYLE_2_LETTER_SPACING,
            TextDefaults.STYLE_2_LINE_HEIGHT,
            null,
            null,
            16645977
    );

    /**
     * STYLE_3 uses the same BASE, 0L, nulls and trailing int as its siblings; only the STYLE_3_*
     * size, weight, family, spacing and line height set it apart.
     */
    public static final TextStyle STYLE_3 = TextStyle.copy$default(
            BaseTextStyle.BASE,
            0L,
            TextDefaults.STYLE_3_FONT_SIZE,
            TextDefaults.STYLE_3_FONT_WEIGHT,
            TextDefaults.STYLE_3_FONT_FAMILY,
            TextDefaults.STYLE_3_LETTER_SPACING,
            TextDefaults.STYLE_3_LINE_HEIGHT,
            null,
            null,
            16645977
    );

    /**
     * STYLE_4 takes font size, weight, family, letter spacing and line height from the STYLE_4_*
     * constants, and no other style in this class reads them.
     */
    public static final TextStyle STYLE_4 = TextStyle.copy$default(
            BaseTextStyle.BASE,
            0L,
            TextDefaults.STYLE_4_FONT_SIZE,
            TextDefaults.STYLE_4_FONT_WEIGHT,
            TextDefaults.STYLE_4_FONT_FAMILY,
            TextDefaults.STYLE_4_LETTER_SPACING,
            TextDefaults.STYLE_4_LINE_HEIGHT,
            null,
            null,
            16645977
    );

    /**
     * STYLE_5 is built from BASE with the five STYLE_5_* metrics, passed in the same positions as
     * in every other style here.
     */
    public static final TextStyle STYLE_5 = TextStyle.copy$default(
            BaseTextStyle.BASE,
            0L,
            TextDefaults.STYLE_5_FONT_SIZE,
            TextDefaults.STYLE_5_FONT_WEIGHT,
            TextDefaults.STYLE_5_FONT_FAMILY,
            TextDefaults.STYLE_5_LETTER_SPACING,
            TextDefaults.STYLE_5_LINE_HEIGHT,
            null,
            null,
            16645977
    );

    /**
     * STYLE_6 differs from its neighbours only through the STYLE_6_* entries in TextDefaults.
     */
    public static final TextStyle STYLE_6 = TextStyle.copy$default(
            BaseTextStyle.BASE,
            0L,
            TextDefaults.STYLE_6_FONT_SIZE,
            TextDefaults.STYLE_6_FONT_WEIGHT,
            TextDefaults.STYLE_6_FONT_FAMILY,
            TextDefaults.STYLE_6_LETTER_SPACING,
            TextDefaults.STYLE_6_LINE_HEIGHT,
            null,
            null,
            16645977
    );

    /**
     * STYLE_7 copies BASE and sets its five text metrics from the STYLE_7_* constants, leaving the
     * remaining arguments identical to every other style.
     */
    public static final TextStyle STYLE_7 = TextStyle.copy$default(
            BaseTextStyle.BASE,
            0L,
            TextDefaults.STYLE_7_FONT_SIZE,
            TextDefaults.STYLE_7_FONT_WEIGHT,
            TextDefaults.STYLE_7_FONT_FAMILY,
            TextDefaults.STYLE_7_LETTER_SPACING,
            TextDefaults.STYLE_7_LINE_HEIGHT,
            null,
            null,
            16645977
    );

    /**
     * STYLE_8 depends on the STYLE_8_* constants alone for the values that vary; changing one of
     * them changes no other style.
     */
    public static final TextStyle STYLE_8 = TextStyle.copy$default(
            BaseTextStyle.BASE,
            0L,
            TextDefaults.STYLE_8_FONT_SIZE,
            TextDefaults.STYLE_8_FONT_WEIGHT,
            TextDefaults.STYLE_8_FONT_FAMILY,
            TextDefaults.STYLE_8_LETTER_SPACING,
            TextDefaults.STYLE_8_LINE_HEIGHT,
            null,
            null,
            16645977
    );

    /**
     * STYLE_9 pairs BASE with the STYLE_9_* font size, weight, family, letter spacing and line
     * height.
     */
    public static final TextStyle STYLE_9 = TextStyle.copy$default(
            BaseTextStyle.BASE,
            0L,
            TextDefaults.STYLE_9_FONT_SIZE,
            TextDefaults.STYLE_9_FONT_WEIGHT,
            TextDefaults.STYLE_9_FONT_FAMILY,
            TextDefaults.STYLE_9_LETTER_SPACING,
            TextDefaults.STYLE_9_LINE_HEIGHT,
            null,
            null,
            16645977
    );

    /**
     * STYLE_10 follows the same pattern, reading the STYLE_10_* group from TextDefaults for its
     * size, weight, family, spacing and line height.
     */
    public static final TextStyle STYLE_10 = TextStyle.copy$default(
            BaseTextStyle.BASE,
            0L,
            TextDefaults.STYLE_10_FONT_SIZE,
            TextDefaults.STYLE_10_FONT_WEIGHT,
            TextDefaults.STYLE_10_FONT_FAMILY,
            TextDefaults.STYLE_10_LETTER_SPACING,
            TextDefaults.STYLE_10_LINE_HEIGHT,
            null,
            null,
            16645977
    );

    /**
     * STYLE_11 is a BASE copy whose distinguishing values all come from the STYLE_11_* constants.
     */
    public static final TextStyle STYLE_11 = TextStyle.copy$default(
            BaseTextStyle.BASE,
            0L,
            TextDefaults.STYLE_11_FONT_SIZE,
            TextDefaults.STYLE_11_FONT_WEIGHT,
            TextDefaults.STYLE_11_FONT_FAMILY,
            TextDefaults.STYLE_11_LETTER_SPACING,
            TextDefaults.STYLE_11_LINE_HEIGHT,
            null,
            null,
            16645977
    );

    /**
     * STYLE_12 draws its five varying metrics from STYLE_12_*; its 0L, two nulls and trailing int
     * match STYLE_1 exactly.
     */
    public static final TextStyle STYLE_12 = TextStyle.copy$default(
            BaseTextStyle.BASE,
            0L,
            TextDefaults.STYLE_12_FONT_SIZE,
            TextDefaults.STYLE_12_FONT_WEIGHT,
            TextDefaults.STYLE_12_FONT_FAMILY,
            TextDefaults.STYLE_12_LETTER_SPACING,
            TextDefaults.STYLE_12_LINE_HEIGHT,
            null,
            null,
            16645977
    );

    /**
     * STYLE_13 copies BASE with the STYLE_13_* size, weight, family, letter spacing and line
     * height, in that order.
     */
    public static final TextStyle STYLE_13 = TextStyle.copy$default(
            BaseTextStyle.BASE,
            0L,
            TextDefaults.STYLE_13_FONT_SIZE,
            TextDefaults.STYLE_13_FONT_WEIGHT,
            TextDefaults.STYLE_13_FONT_FAMILY,
            TextDefaults.STYLE_13_LETTER_SPACING,
            TextDefaults.STYLE_13_LINE_HEIGHT,
            null,
            null,
            16645977
    );

    /**
     * STYLE_14 changes only through the STYLE_14_* constants; nothing else in this class refers to
     * them.
     */
    public static final TextStyle STYLE_14 = TextStyle.copy$default(
            BaseTextStyle.BASE,
            0L,
            TextDefaults.STYLE_14_FONT_SIZE,
            TextDefaults.STYLE_14_FONT_WEIGHT,
            TextDefaults.STYLE_14_FONT_FAMILY,
            TextDefaults.STYLE_14_LETTER_SPACING,
            TextDefaults.STYLE_14_LINE_HEIGHT,
            null,
            null,
            16645977
    );

    /**
     * STYLE_15 is BASE with the STYLE_15_* text metrics passed in.
     */
    public static final TextStyle STYLE_15 = TextStyle.copy$default(
            BaseTextStyle.BASE,
            0L,
            TextDefaults.STYLE_15_FONT_SIZE,
            TextDefaults.STYLE_15_FONT_WEIGHT,
            TextDefaults.STYLE_15_FONT_FAMILY,
            TextDefaults.STYLE_15_LETTER_SPACING,
            TextDefaults.STYLE_15_LINE_HEIGHT,
            null,
            null,
            16645977
    );

    /**
     * STYLE_16 reads its font size, weight, family, spacing and line height from the STYLE_16_*
     * group.
     */
    public static final TextStyle STYLE_16 = TextStyle.copy$default(
            BaseTextStyle.BASE,
            0L,
            TextDefaults.STYLE_16_FONT_SIZE,
            TextDefaults.STYLE_16_FONT_WEIGHT,
            TextDefaults.STYLE_16_FONT_FAMILY,
            TextDefaults.STYLE_16_LETTER_SPACING,
            TextDefaults.STYLE_16_LINE_HEIGHT,
            null,
            null,
            16645977
    );

    /**
     * STYLE_17 repeats the shared argument pattern and takes its varying values from STYLE_17_*.
     */
    public static final TextStyle STYLE_17 = TextStyle.copy$default(
            BaseTextStyle.BASE,
            0L,
            TextDefaults.STYLE_17_FONT_SIZE,
            TextDefaults.STYLE_17_FONT_WEIGHT,
            TextDefaults.STYLE_17_FONT_FAMILY,
            TextDefaults.STYLE_17_LETTER_SPACING,
            TextDefaults.STYLE_17_LINE_HEIGHT,
            null,
            null,
            16645977
    );

    /**
     * STYLE_18 copies BASE, taking its five metrics from STYLE_18_* and every other argument from
     * the common pattern.
     */
    public static final TextStyle STYLE_18 = TextStyle.copy$default(
            BaseTextStyle.BASE,
            0L,
            TextDefaults.STYLE_18_FONT_SIZE,
            TextDefaults.STYLE_18_FONT_WEIGHT,
            TextDefaults.STYLE_18_FONT_FAMILY,
            TextDefaults.STYLE_18_LETTER_SPACING,
            TextDefaults.STYLE_18_LINE_HEIGHT,
            null,
            null,
            16645977
    );

    /**
     * STYLE_19 is set apart from the others only by the STYLE_19_* values.
     */
    public static final TextStyle STYLE_19 = TextStyle.copy$default(
            BaseTextStyle.BASE,
            0L,
            TextDefaults.STYLE_19_FONT_SIZE,
            TextDefaults.STYLE_19_FONT_WEIGHT,
            TextDefaults.STYLE_19_FONT_FAMILY,
            TextDefaults.STYLE_19_LETTER_SPACING,
            TextDefaults.STYLE_19_LINE_HEIGHT,
            null,
            null,
            16645977
    );

    /**
     * STYLE_20 builds from BASE with the STYLE_20_* size, weight, family, letter spacing and line
     * height.
     */
    public static final TextStyle STYLE_20 = TextStyle.copy$default(
            BaseTextStyle.BASE,
            0L,
            TextDefaults.STYLE_20_FONT_SIZE,
            TextDefaults.STYLE_20_FONT_WEIGHT,
            TextDefaults.STYLE_20_FONT_FAMILY,
            TextDefaults.STYLE_20_LETTER_SPACING,
            TextDefaults.STYLE_20_LINE_HEIGHT,
            null,
            null,
            16645977
    );

    /**
     * STYLE_21 reads the STYLE_21_* group; renumbering a style here without renaming its
     * TextDefaults constants would pair it with another style's metrics.
     */
    public static final TextStyle STYLE_21 = TextStyle.copy$default(
            BaseTextStyle.BASE,
            0L,
            TextDefaults.STYLE_21_FONT_SIZE,
            TextDefaults.STYLE_21_FONT_WEIGHT,
            TextDefaults.STYLE_21_FONT_FAMILY,
            TextDefaults.STYLE_21_LETTER_SPACING,
            TextDefaults.STYLE_21_LINE_HEIGHT,
            null,
            null,
            16645977
    );

    /**
     * STYLE_22 takes its five metrics from STYLE_22_*, in the same argument positions as all its
     * siblings.
     */
    public static final TextStyle STYLE_22 = TextStyle.copy$default(
            BaseTextStyle.BASE,
            0L,
            TextDefaults.STYLE_22_FONT_SIZE,
            TextDefaults.STYLE_22_FONT_WEIGHT,
            TextDefaults.STYLE_22_FONT_FAMILY,
            TextDefaults.STYLE_22_LETTER_SPACING,
            TextDefaults.STYLE_22_LINE_HEIGHT,
            null,
            null,
            16645977
    );

    /**
     * STYLE_23 is BASE plus the STYLE_23_* metrics.
     */
    public static final TextStyle STYLE_23 = TextStyle.copy$default(
            BaseTextStyle.BASE,
            0L,
            TextDefaults.STYLE_23_FONT_SIZE,
            TextDefaults.STYLE_23_FONT_WEIGHT,
            TextDefaults.STYLE_23_FONT_FAMILY,
            TextDefaults.STYLE_23_LETTER_SPACING,
            TextDefaults.STYLE_23_LINE_HEIGHT,
            null,
            null,
            16645977
    );

    /**
     * STYLE_24 depends on the STYLE_24_* constants for every value that differs between styles.
     */
    public static final TextStyle STYLE_24 = TextStyle.copy$default(
            BaseTextStyle.BASE,
            0L,
            TextDefaults.STYLE_24_FONT_SIZE,
            TextDefaults.STYLE_24_FONT_WEIGHT,
            TextDefaults.STYLE_24_FONT_FAMILY,
            TextDefaults.STYLE_24_LETTER_SPACING,
            TextDefaults.STYLE_24_LINE_HEIGHT,
            null,
            null,
            16645977
    );

    /**
     * STYLE_25 copies BASE with the STYLE_25_* size, weight, family, spacing and line height.
     */
    public static final TextStyle STYLE_25 = TextStyle.copy$default(
            BaseTextStyle.BASE,
            0L,
            TextDefaults.STYLE_25_FONT_SIZE,
            TextDefaults.STYLE_25_FONT_WEIGHT,
            TextDefaults.STYLE_25_FONT_FAMILY,
            TextDefaults.STYLE_25_LETTER_SPACING,
            TextDefaults.STYLE_25_LINE_HEIGHT,
            null,
            null,
            16645977
    );

    /**
     * STYLE_26 follows the common pattern with the STYLE_26_* group.
     */
    public static final TextStyle STYLE_26 = TextStyle.copy$default(
            BaseTextStyle.BASE,
            0L,
            TextDefaults.STYLE_26_FONT_SIZE,
            TextDefaults.STYLE_26_FONT_WEIGHT,
            TextDefaults.STYLE_26_FONT_FAMILY,
            TextDefaults.STYLE_26_LETTER_SPACING,
            TextDefaults.STYLE_26_LINE_HEIGHT,
            null,
            null,
            16645977
    );

    /**
     * STYLE_27 reads its varying metrics solely from STYLE_27_*.
     */
    public static final TextStyle STYLE_27 = TextStyle.copy$default(
            BaseTextStyle.BASE,
            0L,
            TextDefaults.STYLE_27_FONT_SIZE,
            TextDefaults.STYLE_27_FONT_WEIGHT,
            TextDefaults.STYLE_27_FONT_FAMILY,
            TextDefaults.STYLE_27_LETTER_SPACING,
            TextDefaults.STYLE_27_LINE_HEIGHT,
            null,
            null,
            16645977
    );

    /**
     * STYLE_28 is BASE with the STYLE_28_* text metrics passed in the usual order.
     */
    public static final TextStyle STYLE_28 = TextStyle.copy$default(
            BaseTextStyle.BASE,
            0L,
            TextDefaults.STYLE_28_FONT_SIZE,
            TextDefaults.STYLE_28_FONT_WEIGHT,
            TextDefaults.STYLE_28_FONT_FAMILY,
            TextDefaults.STYLE_28_LETTER_SPACING,
            TextDefaults.STYLE_28_LINE_HEIGHT,
            null,
            null,
            16645977
    );

    /**
     * STYLE_29 takes size, weight, family, letter spacing and line height from STYLE_29_*.
     */
    public static final TextStyle STYLE_29 = TextStyle.copy$default(
            BaseTextStyle.BASE,
            0L,
            TextDefaults.STYLE_29_FONT_SIZE,
            TextDefaults.STYLE_29_FONT_WEIGHT,
            TextDefaults.STYLE_29_FONT_FAMILY,
            TextDefaults.STYLE_29_LETTER_SPACING,
            TextDefaults.STYLE_29_LINE_HEIGHT,
            null,
            null,
            16645977
    );

    /**
     * STYLE_30, the last of the thirty, uses the STYLE_30_* constants and the same fixed arguments
     * as the rest.
     */
    public static final TextStyle STYLE_30 = TextStyle.copy$default(
            BaseTextStyle.BASE,
            0L,
            TextDefaults.STYLE_30_FONT_SIZE,
            TextDefaults.STYLE_30_FONT_WEIGHT,
            TextDefaults.STYLE_30_FONT_FAMILY,
            TextDefaults.STYLE_30_LETTER_SPACING,
            TextDefaults.STYLE_30_LINE_HEIGHT,
            null,
            null,
            16645977
    );

}
