/*
 * Composable lambda that draws a label: it looks up the item's label string resource and renders
 * it through TextCompose.Text in the theme's darkBlue900, with a fixed text style.
 */
package app.compose.lambda;

import app.dispatch.ParcelWriter;

import app.lanbevik.DurationUnit;
import app.bear.colors.BearColors;
import text.PlatformStyle;
import app.di.definitions.TextStyle;
import app.format.TextCompose;

import units.EmptyStateHelper;

import composition.ComposeCompositor;

import functions.BeanDefinition;

import style.CareerInfo;

import resources.StringResources;

import core.UnitValue;

public final class LabelComposable implements BeanDefinition {
    public final DurationUnit item;
    public final BearColors theme;

    public LabelComposable(DurationUnit item, BearColors theme) {
        this.item = item;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeCompositor composer = (ComposeCompositor) obj;
        // When the lowest two bits of the changed flags equal 2 and the composer reports that it
        // is skipping, the body is skipped. For example, flags 6 (binary 110) give 2 and allow a
        // skip, while flags 7 give 3 and force drawing.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String str = StringResources.stringResource(composer, item.getLabelRes());
            long color = ParcelWriter.resolveColor(composer, 16);
            // The color comes from the BearColors given at construction, so passing a different
            // theme instance changes the label color without touching this code.
            long textColor = theme.darkBlue900;
            long letterSpacing = EmptyStateHelper.toSp(1.5);
            // The line-height and platform style objects are built anew each time the body runs.
            CareerInfo lineHeightStyle = new CareerInfo(0, CareerInfo.Mode.Tight);
            PlatformStyle platformStyle = new PlatformStyle(true);
            TextCompose.Text(str, null, textColor, color, null, 0L, null, 0L, 0, false, 0, 0, null, new TextStyle(0L, 0L, null, 0L, 3, letterSpacing, platformStyle, lineHeightStyle, 15040511), composer, 0, 0, 131050);
        }
        return UnitValue.INSTANCE;
    }
}
