/*
 * Defines an immutable palette with one long per named color, all set by the no-argument
 * constructor from fixed literals through ColorKt.Color, so every instance holds identical values.
 * equals, hashCode and toString each visit every field in declaration order and hand the per-field
 * work to TextDirectionDefaults through colorEquals, colorHashCode and colorToString, which keeps
 * the three in step. Equality is by value, not identity: two instances built separately compare
 * equal and share a hash code. A field is only fully part of the palette once it is set in the
 * constructor and listed in all three methods.
 */
package app.bear.colors;

import color.TextDirectionDefaults;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Theme color palette.
 */
public final class BearColors {
    /**
     * white */
    public final long white;
    /**
     * black */
    public final long black;
    /**
     * Every color field is final and set only in the constructor; adding a field means adding it
     * to the constructor, toString, hashCode and equals, or instances differing only in it would
     * still compare equal and print alike.
     */
    public final long pinkRed250;
    public final long pinkRed30;
    public final long pinkRed50;
    public final long pinkRed100;
    public final long pinkRed200;
    public final long pinkRed300;
    public final long pinkRed400;
    public final long pinkRed500;
    public final long pinkRed600;
    public final long pinkRed700;
    public final long pinkRed800;
    public final long pinkRed900;
    public final long darkBlue3;
    public final long darkBlue5;
    public final long darkBlue10;
    public final long darkBlue20;
    public final long darkBlue30;
    public final long darkBlue50;
    public final long darkBlue100;
    public final long darkBlue200;
    public final long darkBlue300;
    public final long darkBlue400;
    public final long darkBlue500;
    public final long darkBlue600;
    public final long darkBlue700;
    public final long darkBlue800;
    public final long darkBlue900;
    public final long blueGray100;
    public final long blueGray200;
    public final long blueGray300;
    public final long blueGray400;
    public final long blueGray500;
    public final long blueGray700;
    public final long blue30;
    public final long blue50;
    public final long blue200;
    public final long blue300;
    public final long blue500;
    public final long blue600;
    public final long blue700;
    public final long orange30;
    public final long orange700;
    /**
     * The focusJob, mask, ai, shadow and percent entries are named for their use rather than a
     * shade, but they take part in equals, hashCode and toString exactly like the graded color
     * fields.
     */
    public final long focusJobPurple;
    public final long focusJobBlue;
    public final long focusJobBorder;
    /**
     * dividerLineColor is built from the same literal as darkBlue30, and aiEndBlue from the same
     * literal as blue600; they stay separate fields, so changing one literal leaves the other as
     * it was.
     */
    public final long dividerLineColor;
    public final long maskColor;
    public final long deepMaskColor;
    /**
     * aiStartBlue */
    public final long aiStartBlue;
    /**
     * aiEndBlue */
    public final long aiEndBlue;
    /**
     * skillCenterSkilledShadowColor */
    public final long skillCenterSkilledShadowColor;
    public final long skyBlue700;
    public final long lightBlue300;
    public final long percent30LightBlue300;
    public final long percent10Black;

    /**
     * Produces BearColors(name=value, ...) with each value formatted by
     * TextDirectionDefaults.colorToString, in declaration order.
     */
    @Override
    public String toString() {
        // Field labels are plain text inside the string, so renaming a field needs its label here
        // changed by hand; the closing ')' follows percent10Black, the last field.
        return "BearColors(white=" + TextDirectionDefaults.colorToString(white) + ", black=" + TextDirectionDefaults.colorToString(black) +
            ", pinkRed250=" + TextDirectionDefaults.colorToString(pinkRed250) + ", pinkRed30=" + TextDirectionDefaults.colorToString(pinkRed30)
            + ", pinkRed50=" + TextDirectionDefaults.colorToString(pinkRed50) + ", pinkRed100=" + TextDirectionDefaults.colorToString(
            pinkRed100) + ", pinkRed200=" + TextDirectionDefaults.colorToString(pinkRed200) +
            ", pinkRed300=" + TextDirectionDefaults.colorToString(pinkRed300) + ", pinkRed400=" + TextDirectionDefaults.colorToString(
            pinkRed400) + ", pinkRed500=" + TextDirectionDefaults.colorToString(pinkRed500) +
            ", pinkRed600=" + TextDirectionDefaults.colorToString(pinkRed600) + ", pinkRed700=" + TextDirectionDefaults.colorToString(
            pinkRed700) + ", pinkRed800=" + TextDirectionDefaults.colorToString(pinkRed800) +
            ", pinkRed900=" + TextDirectionDefaults.colorToString(pinkRed900) + ", darkBlue3=" + TextDirectionDefaults.colorToString(darkBlue3)
            + ", darkBlue5=" + TextDirectionDefaults.colorToString(darkBlue5) + ", darkBlue10=" + TextDirectionDefaults.colorToString(
            darkBlue10) + ", darkBlue20=" + TextDirectionDefaults.colorToString(darkBlue20) +
            ", darkBlue30=" + TextDirectionDefaults.colorToString(darkBlue30) + ", darkBlue50=" + TextDirectionDefaults.colorToString(
            darkBlue50) + ", darkBlue100=" + TextDirectionDefaults.colorToString(darkBlue100) +
            ", darkBlue200=" + TextDirectionDefaults.colorToString(darkBlue200) + ", darkBlue300=" + TextDirectionDefaults.colorToString(
            darkBlue300) + ", darkBlue400=" + TextDirectionDefaults.colorToString(darkBlue400) +
            ", darkBlue500=" + TextDirectionDefaults.colorToString(darkBlue500) + ", darkBlue600=" + TextDirectionDefaults.colorToString(
            darkBlue600) + ", darkBlue700=" + TextDirectionDefaults.colorToString(darkBlue700) +
            ", darkBlue800=" + TextDirectionDefaults.colorToString(darkBlue800) + ", darkBlue900=" + TextDirectionDefaults.colorToString(
            darkBlue900) + ", blueGray100=" + TextDirectionDefaults.colorToString(blueGray100) +
            ", blueGray200=" + TextDirectionDefaults.colorToString(blueGray200) + ", blueGray300=" + TextDirectionDefaults.colorToString(
            blueGray300) + ", blueGray400=" + TextDirectionDefaults.colorToString(blueGray400) +
            ", blueGray500=" + TextDirectionDefaults.colorToString(blueGray500) + ", blueGray700=" + TextDirectionDefaults.colorToString(
            blueGray700) + ", blue30=" + TextDirectionDefaults.colorToString(blue30) + ", blue50=" + TextDirectionDefaults.colorToString(
            blue50) +
            ", blue200=" + TextDirectionDefaults.colorToString(blue200) + ", blue300=" + TextDirectionDefaults.colorToString(blue300) +
            ", blue500=" + TextDirectionDefaults.colorToString(blue500) + ", blue600=" + TextDirectionDefaults.colorToString(blue600) +
            ", blue700=" + TextDirectionDefaults.colorToString(blue700) + ", orange30=" + TextDirectionDefaults.colorToString(orange30) +
            ", orange700=" + TextDirectionDefaults.colorToString(orange700) + ", focusJobPurple=" + TextDirectionDefaults.colorToString(
            focusJobPurple) +
            ", focusJobBlue=" + TextDirectionDefaults.colorToString(focusJobBlue) + ", focusJobBorder=" + TextDirectionDefaults.colorToString(
            focusJobBorder) + ", dividerLineColor=" + TextDirectionDefaults.colorToString(dividerLineColor) +
            ", maskColor=" + TextDirectionDefaults.colorToString(maskColor) + ", deepMaskColor=" + TextDirectionDefaults.colorToString(
            deepMaskColor) + ", aiStartBlue=" + TextDirectionDefaults.colorToString(aiStartBlue) +
            ", aiEndBlue=" + TextDirectionDefaults.colorToString(aiEndBlue) + ", skillCenterSkilledShadowColor=" +
            TextDirectionDefaults.colorToString(skillCenterSkilledShadowColor) + ", skyBlue700=" + TextDirectionDefaults.colorToString(
            skyBlue700) + ", lightBlue300=" + TextDirectionDefaults.colorToString(lightBlue300) +
            ", percent30LightBlue300=" + TextDirectionDefaults.colorToString(percent30LightBlue300) + ", percent10Black=" +
            TextDirectionDefaults.colorToString(percent10Black) + ')';
    }

    /**
     * Folds every field's colorHashCode into one int using the multiply-by-31 scheme, over the
     * same fields and in the same order as equals.
     */
    @Override
    public int hashCode() {
        // The first field seeds the result with no multiplier; with only two fields hashing to 2
        // and 5, the result would be 2 * 31 + 5 = 67.
        var result = TextDirectionDefaults.colorHashCode(white);
        // Each step multiplies the running total by 31 and adds the next field's hash; int
        // arithmetic wraps silently on overflow. Reordering these steps changes the resulting
        // number but keeps equal palettes hashing alike.
        result = result * 31 + TextDirectionDefaults.colorHashCode(black);
        result = result * 31 + TextDirectionDefaults.colorHashCode(pinkRed250);
        result = result * 31 + TextDirectionDefaults.colorHashCode(pinkRed30);
        result = result * 31 + TextDirectionDefaults.colorHashCode(pinkRed50);
        result = result * 31 + TextDirectionDefaults.colorHashCode(pinkRed100);
        result = result * 31 + TextDirectionDefaults.colorHashCode(pinkRed200);
        result = result * 31 + TextDirectionDefaults.colorHashCode(pinkRed300);
        result = result * 31 + TextDirectionDefaults.colorHashCode(pinkRed400);
        result = result * 31 + TextDirectionDefaults.colorHashCode(pinkRed500);
        result = result * 31 + TextDirectionDefaults.colorHashCode(pinkRed600);
        result = result * 31 + TextDirectionDefaults.colorHashCode(pinkRed700);
        result = result * 31 + TextDirectionDefaults.colorHashCode(pinkRed800);
        result = result * 31 + TextDirectionDefaults.colorHashCode(pinkRed900);
        result = result * 31 + TextDirectionDefaults.colorHashCode(darkBlue3);
        result = result * 31 + TextDirectionDefaults.colorHashCode(darkBlue5);
        result = result * 31 + TextDirectionDefaults.colorHashCode(darkBlue10);
        result = result * 31 + TextDirectionDefaults.colorHashCode(darkBlue20);
        result = result * 31 + TextDirectionDefaults.colorHashCode(darkBlue30);
        result = result * 31 + TextDirectionDefaults.colorHashCode(darkBlue50);
        result = result * 31 + TextDirectionDefaults.colorHashCode(darkBlue100);
        result = result * 31 + TextDirectionDefaults.colorHashCode(darkBlue200);
        result = result * 31 + TextDirectionDefaults.colorHashCode(darkBlue300);
        result = result * 31 + TextDirectionDefaults.colorHashCode(darkBlue400);
        result = result * 31 + TextDirectionDefaults.colorHashCode(darkBlue500);
        result = result * 31 + TextDirectionDefaults.colorHashCode(darkBlue600);
        result = result * 31 + TextDirectionDefaults.colorHashCode(darkBlue700);
        result = result * 31 + TextDirectionDefaults.colorHashCode(darkBlue800);
        result = result * 31 + TextDirectionDefaults.colorHashCode(darkBlue900);
        result = result * 31 + TextDirectionDefaults.colorHashCode(blueGray100);
        result = result * 31 + TextDirectionDefaults.colorHashCode(blueGray200);
        result = result * 31 + TextDirectionDefaults.colorHashCode(blueGray300);
        result = result * 31 + TextDirectionDefaults.colorHashCode(blueGray400);
        result = result * 31 + TextDirectionDefaults.colorHashCode(blueGray500);
        result = result * 31 + TextDirectionDefaults.colorHashCode(blueGray700);
        result = result * 31 + TextDirectionDefaults.colorHashCode(blue30);
        result = result * 31 + TextDirectionDefaults.colorHashCode(blue50);
        result = result * 31 + TextDirectionDefaults.colorHashCode(blue200);
        result = result * 31 + TextDirectionDefaults.colorHashCode(blue300);
        result = result * 31 + TextDirectionDefaults.colorHashCode(blue500);
        result = result * 31 + TextDirectionDefaults.colorHashCode(blue600);
        result = result * 31 + TextDirectionDefaults.colorHashCode(blue700);
        result = result * 31 + TextDirectionDefaults.colorHashCode(orange30);
        result = result * 31 + TextDirectionDefaults.colorHashCode(orange700);
        result = result * 31 + TextDirectionDefaults.colorHashCode(focusJobPurple);
        result = result * 31 + TextDirectionDefaults.colorHashCode(focusJobBlue);
        result = result * 31 + TextDirectionDefaults.colorHashCode(focusJobBorder);
        result = result * 31 + TextDirectionDefaults.colorHashCode(dividerLineColor);
        result = result * 31 + TextDirectionDefaults.colorHashCode(maskColor);
        result = result * 31 + TextDirectionDefaults.colorHashCode(deepMaskColor);
        result = result * 31 + TextDirectionDefaults.colorHashCode(aiStartBlue);
        result = result * 31 + TextDirectionDefaults.colorHashCode(aiEndBlue);
        result = result * 31 + TextDirectionDefaults.colorHashCode(skillCenterSkilledShadowColor);
        result = result * 31 + TextDirectionDefaults.colorHashCode(skyBlue700);
        result = result * 31 + TextDirectionDefaults.colorHashCode(lightBlue300);
        result = result * 31 + TextDirectionDefaults.colorHashCode(percent30LightBlue300);
        // A field left out of this chain would not break equal objects hashing alike, but palettes
        // differing only in it would always collide.
        result = result * 31 + TextDirectionDefaults.colorHashCode(percent10Black);
        return result;
    }

    /**
     * Compares field by field through TextDirectionDefaults.colorEquals, returning true for the
     * same reference and false for null or anything that is not a BearColors.
     */
    @Override
    public boolean equals(Object o0) {
        // The identity check returns before any field is compared.
        if (this == o0) {
            return true;
        }
        // The pattern binds o only when o0 is a BearColors; null fails instanceof, so a null
        // argument returns false here.
        if (!(o0 instanceof BearColors o)) {
            return false;
        }
        // The && chain stops at the first differing field, so later fields are not compared.
        // Because the constructor always sets the same literals, two instances from new
        // BearColors() pass every check.
        return TextDirectionDefaults.colorEquals(white, o.white) && TextDirectionDefaults.colorEquals(black, o.black) &&
            TextDirectionDefaults.colorEquals(pinkRed250, o.pinkRed250) &&
            TextDirectionDefaults.colorEquals(pinkRed30, o.pinkRed30) && TextDirectionDefaults.colorEquals(pinkRed50, o.pinkRed50) &&
            TextDirectionDefaults.colorEquals(pinkRed100, o.pinkRed100) &&
            TextDirectionDefaults.colorEquals(pinkRed200, o.pinkRed200) && TextDirectionDefaults.colorEquals(pinkRed300, o.pinkRed300) &&
            TextDirectionDefaults.colorEquals(pinkRed400, o.pinkRed400) &&
            TextDirectionDefaults.colorEquals(pinkRed500, o.pinkRed500) && TextDirectionDefaults.colorEquals(pinkRed600, o.pinkRed600) &&
            TextDirectionDefaults.colorEquals(pinkRed700, o.pinkRed700) &&
            TextDirectionDefaults.colorEquals(pinkRed800, o.pinkRed800) && TextDirectionDefaults.colorEquals(pinkRed900, o.pinkRed900) &&
            TextDirectionDefaults.colorEquals(darkBlue3, o.darkBlue3) &&
            TextDirectionDefaults.colorEquals(darkBlue5, o.darkBlue5) && TextDirectionDefaults.colorEquals(darkBlue10, o.darkBlue10) &&
            TextDirectionDefaults.colorEquals(darkBlue20, o.darkBlue20) &&
            TextDirectionDefaults.colorEquals(darkBlue30, o.darkBlue30) && TextDirectionDefaults.colorEquals(darkBlue50, o.darkBlue50) &&
            TextDirectionDefaults.colorEquals(darkBlue100, o.darkBlue100) &&
            TextDirectionDefaults.colorEquals(darkBlue200, o.darkBlue200) && TextDirectionDefaults.colorEquals(darkBlue300, o.darkBlue300) &&
            TextDirectionDefaults.colorEquals(darkBlue400, o.darkBlue400) &&
            TextDirectionDefaults.colorEquals(darkBlue500, o.darkBlue500) && TextDirectionDefaults.colorEquals(darkBlue600, o.darkBlue600) &&
            TextDirectionDefaults.colorEquals(darkBlue700, o.darkBlue700) &&
            TextDirectionDefaults.colorEquals(darkBlue800, o.darkBlue800) && TextDirectionDefaults.colorEquals(darkBlue900, o.darkBlue900) &&
            TextDirectionDefaults.colorEquals(blueGray100, o.blueGray100) &&
            TextDirectionDefaults.colorEquals(blueGray200, o.blueGray200) && TextDirectionDefaults.colorEquals(blueGray300, o.blueGray300) &&
            TextDirectionDefaults.colorEquals(blueGray400, o.blueGray400) &&
            TextDirectionDefaults.colorEquals(blueGray500, o.blueGray500) && TextDirectionDefaults.colorEquals(blueGray700, o.blueGray700) &&
            TextDirectionDefaults.colorEquals(blue30, o.blue30) && TextDirectionDefaults.colorEquals(blue50, o.blue50) &&
            TextDirectionDefaults.colorEquals(blue200, o.blue200) && TextDirectionDefaults.colorEquals(blue300, o.blue300) &&
            TextDirectionDefaults.colorEquals(blue500, o.blue500) && TextDirectionDefaults.colorEquals(blue600, o.blue600) &&
            TextDirectionDefaults.colorEquals(blue700, o.blue700) && TextDirectionDefaults.colorEquals(orange30, o.orange30) &&
            TextDirectionDefaults.colorEquals(orange700, o.orange700) &&
            TextDirectionDefaults.colorEquals(focusJobPurple, o.focusJobPurple) &&
            TextDirectionDefaults.colorEquals(focusJobBlue, o.focusJobBlue) &&
            TextDirectionDefaults.colorEquals(focusJobBorder, o.focusJobBorder) &&
            TextDirectionDefaults.colorEquals(dividerLineColor, o.dividerLineColor) && TextDirectionDefaults.colorEquals(maskColor,
            o.maskColor) &&
            TextDirectionDefaults.colorEquals(deepMaskColor, o.deepMaskColor) &&
            TextDirectionDefaults.colorEquals(aiStartBlue, o.aiStartBlue) && TextDirectionDefaults.colorEquals(aiEndBlue, o.aiEndBlue) &&
            TextDirectionDefaults.colorEquals(skillCenterSkilledShadowColor, o.skillCenterSkilledShadowColor) && TextDirectionDefaults.colorEquals(skyBlue700,
            o.skyBlue700) &&
            TextDirectionDefaults.colorEquals(lightBlue300, o.lightBlue300) && TextDirectionDefaults.colorEquals(percent30LightBlue300,
            o.percent30LightBlue300) &&
            TextDirectionDefaults.colorEquals(percent10Black, o.percent10Black);
    }

    /**
     * Takes no arguments and sets every field from a fixed literal, so any two instances are equal
     * under equals and share a hashCode; Java requires each final field to be assigned exactly
     * once before the constructor returns.
     */
    public BearColors() {
        // Each literal goes through ColorKt.Color and the returned long is stored; the assignments
        // follow the declaration order used by the other methods.
        this.white = ColorKt.Color(4294967295L);
        this.black = ColorKt.Color(4278190080L);
        this.pinkRed250 = ColorKt.Color(4294950584L);
        this.pinkRed30 = ColorKt.Color(4294898934L);
        // Most pinkRed literals are also converted in BearColorConstants, for example pinkRed300
        // shares its literal with paleBlue2 and pinkRed900 with paleYellow; editing one side does
        // not touch the other.
        this.pinkRed50 = ColorKt.Color(4294895853L);
        this.pinkRed100 = ColorKt.Color(4294890204L);
        this.pinkRed200 = ColorKt.Color(4294818762L);
        this.pinkRed300 = ColorKt.Color(4294813113L);
        this.pinkRed400 = ColorKt.Color(4294741671L);
        this.pinkRed500 = ColorKt.Color(4294664580L);
        this.pinkRed600 = ColorKt.Color(4294587489L);
        this.pinkRed700 = ColorKt.Color(4294581840L);
        this.pinkRed800 = ColorKt.Color(4292876871L);
        this.pinkRed900 = ColorKt.Color(4291303488L);
        // The darkBlue literals overlap the constants too, such as darkBlue700 with darkBlue2
        // there and darkBlue800 with darkBlue3 there, so the same name in the two classes can mean
        // different values.
        this.darkBlue3 = ColorKt.Color(4294769916L);
        this.darkBlue5 = ColorKt.Color(4294507001L);
        this.darkBlue10 = ColorKt.Color(4294243829L);
        this.darkBlue20 = ColorKt.Color(4293520107L);
        this.darkBlue30 = ColorKt.Color(4292204249L);
        this.darkBlue50 = ColorKt.Color(4290757061L);
        this.darkBlue100 = ColorKt.Color(4289375667L);
        this.darkBlue200 = ColorKt.Color(4287994271L);
        this.darkBlue300 = ColorKt.Color(4286612876L);
        this.darkBlue400 = ColorKt.Color(4285165689L);
        this.darkBlue500 = ColorKt.Color(4283784294L);
        this.darkBlue600 = ColorKt.Color(4282402643L);
        this.darkBlue700 = ColorKt.Color(4281679177L);
        this.darkBlue800 = ColorKt.Color(4281021248L);
        this.darkBlue900 = ColorKt.Color(4280494645L);
        this.blueGray100 = ColorKt.Color(4294638589L);
        this.blueGray200 = ColorKt.Color(4294375418L);
        this.blueGray300 = ColorKt.Color(4294112761L);
        this.blueGray400 = ColorKt.Color(4293652469L);
        this.blueGray500 = ColorKt.Color(4293126384L);
        this.blueGray700 = ColorKt.Color(4292140264L);
        this.blue30 = ColorKt.Color(4294244351L);
        this.blue50 = ColorKt.Color(4293521663L);
        this.blue200 = ColorKt.Color(4290630399L);
        this.blue300 = ColorKt.Color(4289184767L);
        this.blue500 = ColorKt.Color(4284847871L);
        this.blue600 = ColorKt.Color(4281956607L);
        this.blue700 = ColorKt.Color(4280510975L);
        this.orange30 = ColorKt.Color(4294965211L);
        this.orange700 = ColorKt.Color(4294938880L);
        this.focusJobPurple = ColorKt.Color(4287513767L);
        this.focusJobBlue = ColorKt.Color(4280046796L);
        this.focusJobBorder = ColorKt.Color(4286007214L);
        // Same literal as darkBlue30 above, but a separate field, so editing one leaves the other
        // unchanged.
        this.dividerLineColor = ColorKt.Color(4292204249L);
        this.maskColor = ColorKt.Color(1717986918);
        this.deepMaskColor = ColorKt.Color(4001925256L);
        this.aiStartBlue = ColorKt.Color(4278253311L);
        // Same literal as blue600 above.
        this.aiEndBlue = ColorKt.Color(4281956607L);
        this.skillCenterSkilledShadowColor = ColorKt.Color(2585995829L);
        this.skyBlue700 = ColorKt.Color(4281048568L);
        this.lightBlue300 = ColorKt.Color(4287603911L);
        this.percent30LightBlue300 = ColorKt.Color(4292534506L);
        // percent10Black is the last field set, matching the last entry of toString, hashCode and
        // equals.
        this.percent10Black = ColorKt.Color(436207616);
    }
}
