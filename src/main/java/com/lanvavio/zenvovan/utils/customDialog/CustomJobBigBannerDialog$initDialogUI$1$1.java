/*
 * Callback holding the banner binding: g casts its argument to Drawable, sets field w to 1 when it
 * is a GifDrawable, then makes imageView1 visible, while e ignores its exception. Both return
 * false.
 */
package com.lanvavio.zenvovan.utils.customDialog;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.lanvavio.zenvovan.databinding.FragmentJobBigBannerBinding;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class CustomJobBigBannerDialog$initDialogUI$1$1 implements com.bumptech.glide.request.c_2
{
    public final FragmentJobBigBannerBinding binding;

    public CustomJobBigBannerDialog$initDialogUI$1$1(final FragmentJobBigBannerBinding binding) {
        this.binding = binding;
    }
    
    @Override
    public final boolean e(final GlideException ex) {
        return false;
    }
    
    @Override
    public final boolean g(final Object o) {
        // A non-Drawable argument makes this cast throw ClassCastException.
        final Drawable drawable = (Drawable)o;
        if (drawable instanceof GifDrawable) {
            final GifDrawable gifDrawable = (GifDrawable)drawable;
            gifDrawable.w = 1;
        }
        this.binding.imageView1.setVisibility(View.VISIBLE);
        return false;
    }
}
