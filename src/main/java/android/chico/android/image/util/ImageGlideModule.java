/*
 * Subclass that adds nothing, so all of its behavior comes from GlideModuleBase.
 */
package android.chico.android.image.util;

import imagemodule.GlideModuleBase;

public class ImageGlideModule extends GlideModuleBase {
}
