/*
 * Builds the network-state dialog's view tree and collects its eight required children in one
 * pass. The single factory, inflate, looks each id up in turn inside a labeled block. The first
 * miss breaks out of the block, and the id variable still holds that id, so the exception can name
 * it. Only a complete set reaches the private constructor, so every field is non-null once the
 * binding is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

/**
 * Binding of dialog_network_status, the network-state dialog of the retry buttons: the time, the
 * app version, the connection state and type, the error message and the remote address it names.
 */
public final class DialogNetworkStatusBinding implements ViewBinding {
    /**
     * Kept private; callers reach the root only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button closeButton;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final TextView connectionStatusText;
    @NonNull
    public final TextView connectionTypeText;
    @NonNull
    public final TextView remoteAddressText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final Button confirmButton;

    private DialogNetworkStatusBinding(@NonNull LinearLayout rootView, @NonNull Button closeButton,
            @NonNull TextView timeText, @NonNull TextView versionText, @NonNull TextView connectionStatusText,
            @NonNull TextView connectionTypeText, @NonNull TextView remoteAddressText,
            @NonNull TextView messageText, @NonNull Button confirmButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.timeText = timeText;
        this.versionText = versionText;
        this.connectionStatusText = connectionStatusText;
        this.connectionTypeText = connectionTypeText;
        this.remoteAddressText = remoteAddressText;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNetworkStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflater builds no LayoutParams for the root from its layout_
        // attributes.
        View root = inflater.inflate(R.layout.dialog_network_status, null, false);
        // Set before each lookup so that, after a break, it names the view that was missing.
        int id;
        missingId: {
            id = R.id.close_button;
            // findChildViewById searches below the root, and the lookups run in the order listed.
            // For example, if version_text is missing, the block breaks with id equal to
            // R.id.version_text after close_button and time_text were found.
            Button closeButton = ViewBindings.findChildViewById(root, id);
            if (closeButton == null) break missingId;
            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(root, id);
            if (timeText == null) break missingId;
            id = R.id.version_text;
            TextView versionText = ViewBindings.findChildViewById(root, id);
            if (versionText == null) break missingId;
            id = R.id.connection_status_text;
            TextView connectionStatusText = ViewBindings.findChildViewById(root, id);
            if (connectionStatusText == null) break missingId;
            id = R.id.connection_type_text;
            TextView connectionTypeText = ViewBindings.findChildViewById(root, id);
            if (connectionTypeText == null) break missingId;
            id = R.id.remote_address_text;
            TextView remoteAddressText = ViewBindings.findChildViewById(root, id);
            if (remoteAddressText == null) break missingId;
            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(root, id);
            if (messageText == null) break missingId;
            id = R.id.confirm_button;
            Button confirmButton = ViewBindings.findChildViewById(root, id);
            if (confirmButton == null) break missingId;
            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new DialogNetworkStatusBinding((LinearLayout) root, closeButton, timeText, versionText,
                    connectionStatusText, connectionTypeText, remoteAddressText, messageText, confirmButton);
        }
        // Reached only through a break; getResourceName turns the id into its full resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
