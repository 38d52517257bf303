/*
 * Helpers that turn text units, colors and locales into Android spans on a Spannable, plus two
 * functions that resolve a unit to a pixel size against a font size and a Density. Units are split
 * by SettingsValue.getType into two recognised types; any other type yields NaN or adds no span.
 * Every span is attached through applySpan, so all share one flags value.
 */
package app.text.spans;

import app.collections.CollectionUtils;

import platform.LocaleListFactory;

import android.os.Build;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import spancompat.LocaleSpanFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import locale.LocaleItem;
import locale.LocaleList;
import locale.LocaleProvider;

import math.MathUtils;

import graphics.ActivityUtils;

import dimension.Density;
import dimension.SettingsKey;
import dimension.SettingsValue;

public final class SpanUtils {
    /**
     * An unspecified unit returns fontSize; the first type converts through density.toPx; the
     * second multiplies its value by fontSize, so value 1.5 at fontSize 16 gives 24; any other
     * type gives NaN.
     */
    public static final float resolveToPx(long unit, float fontSize, Density density) {
        return SettingsValue.isEqual(unit, SettingsValue.UNSPECIFIED) ? fontSize : SettingsKey.isEqual(SettingsValue.getType(unit),
            4294967296L) ? density.toPx(unit) : SettingsKey.isEqual(SettingsValue.getType(unit),
                8589934592L) ? SettingsValue.getValue(unit) * fontSize : Float.NaN;
    }

    public static final float resolveToScale(long unit, float fontSize, Density density) {
        long type = SettingsValue.getType(unit);
        float scale;
        // The first unit type goes through the density, the second one scales the font size.
        if (SettingsKey.isEqual(type, 4294967296L)) {
            // Up to a font scale of 1.05 the unit converts directly; above it the size becomes a
            // ratio against fontSize in sp. With unit value 20 and fontSize converting to value
            // 16, scale is 1.25 and the result is 1.25 * fontSize.
            if (!(density.getFontScale() > 1.05)) {
                return density.toPx(unit);
            }
            long fontSizeUnit = density.toSp(fontSize);
            scale = SettingsValue.getValue(unit) / SettingsValue.getValue(fontSizeUnit);
        } else {
            if (!SettingsKey.isEqual(type, 8589934592L)) {
                return Float.NaN;
            }
            scale = SettingsValue.getValue(unit);
        }
        return scale * fontSize;
    }

    public static final void applyColorSpan(Spannable spannable, long color, int start, int end) {
        // A color equal to 16L gets no span.
        if (color != 16L) {
            applySpan(spannable, new ForegroundColorSpan(ActivityUtils.toArgb(color)), start, end);
        }
    }

    public static final void applySizeSpan(Spannable spannable, long unit, Density density, int start,
        int end) {
        // The first type becomes an absolute size in pixels, rounded to int (dip flag false); the
        // second becomes a size relative to the surrounding text; any other type adds no span.
        if (SettingsKey.isEqual(SettingsValue.getType(unit), 4294967296L)) {
            applySpan(spannable, new AbsoluteSizeSpan(MathUtils.roundToInt(density.toPx(unit)), false), start, end);
        } else if (SettingsKey.isEqual(SettingsValue.getType(unit), 8589934592L)) {
            applySpan(spannable, new RelativeSizeSpan(SettingsValue.getValue(unit)), start, end);
        }
    }

    public static final void applyLocaleSpan(Spannable spannable, LocaleList localeList, int start, int end) {
        if (localeList != null) {
            List<LocaleItem> items = localeList.items;
            LocaleSpan localeSpan;
            // From API 24 LocaleSpan accepts a whole locale list, so every item is carried over;
            // earlier versions take one locale, falling back to the platform's current first
            // locale when the list is empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                var list = new ArrayList<Locale>(CollectionUtils.sizeOrDefault(localeList));
                for (var i : items) {
                    list.add(i.platformLocale);
                }
                localeSpan = LocaleSpanFactory.create(LocaleListFactory.create(list.toArray(new Locale[0])));
            } else {
                LocaleItem localeInfo = items.isEmpty() ? LocaleProvider.platform.current().first() :
                    localeList.first();
                localeSpan = new LocaleSpan(localeInfo.platformLocale);
            }
            applySpan(spannable, localeSpan, start, end);
        }
    }

    public static final void applySpan(Spannable spannable, Object span, int start, int end) {
        spannable.setSpan(span, start, end, 33);
    }
}
