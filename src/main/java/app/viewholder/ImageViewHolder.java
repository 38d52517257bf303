/*
 * RecyclerView holder whose imageView field is null until the code that binds rows assigns it.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public ImageViewHolder(View itemView) {super(itemView);}
}
