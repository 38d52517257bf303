/*
 * RecyclerView holder with title and subtitle TextView fields, both null until binding code
 * assigns them.
 */
package app.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public TitleViewHolder(View itemView) {super(itemView);}
}
