/*
 * RecyclerView holder whose textView field is null until binding code assigns it.
 */
package app.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public TextView textView;
    public TextViewHolder(View itemView) {super(itemView);}
}
