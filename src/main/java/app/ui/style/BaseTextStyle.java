/*
 * Defines one shared TextStyle, BASE, as a copy of TextStyle.DEFAULT with a default DialogConfig
 * and a CareerInfo of 0 at the default level. Typography derives all its styles from it.
 */
package app.ui.style;

import app.di.definitions.TextStyle;

import config.DialogConfig;

import career.CareerInfo;

public final class BaseTextStyle {

    public static final TextStyle BASE = TextStyle.copy$default(
            TextStyle.DEFAULT,
            0L,
            0L,
            null,
            null,
            0L,
            0L,
            DialogConfig.DEFAULT,
            new CareerInfo(0, CareerInfo.Level.DEFAULT),
            15204351
    );
}
