package app.zenvovan.listeners;


import androidx.recyclerview.widget.RecyclerView;


import java.util.List;

import app.ui.binding.ContentDetailBinding;

/**
 * Row holder for a message that can open a popup menu with two options.
 */
public final class MessageMenuViewHolder extends RecyclerView.ViewHolder {
    public static final List<String> INTERVIEW_KEYWORDS;
    public final ContentDetailBinding binding;

    static {
        // Interview keywords, built once when the class loads and shared by all instances.
        String[] elements = {"面試", "面談", "聊聊", "聊一聊"};
        List list = java.util.Arrays.asList(elements);
        INTERVIEW_KEYWORDS = list;
    }

    public MessageMenuViewHolder(ContentDetailBinding contentDetailBinding) {
        super(contentDetailBinding.rootView);
        this.binding = contentDetailBinding;
    }
}
