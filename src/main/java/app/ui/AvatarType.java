/*
 * Avatar choices, each tied to the image resource name it declares. getEntries exposes the
 * constants as a fixed list built once from values().
 */
package app.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AvatarType {

    AvatarA("img_avatar_a"),
    AvatarB("img_avatar_b"),
    AvatarC("img_avatar");

    private static final EnumEntries<AvatarType> entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    public static EnumEntries<AvatarType> getEntries() {
        return entries;
    }

    /**
     * Set per constant in the declaration list and read through getImageName.
     */
    private final String imageName;

    public final String getImageName() {
        return imageName;
    }

    AvatarType(String imageName) {
        this.imageName = imageName;
    }

    public static final class Companion {
    }
}
