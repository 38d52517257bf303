/*
 * Gives one interface, ContentInfoImpl, over committed rich content. PlatformContentInfo forwards
 * each call to a platform InputContentInfo, while LegacyContentInfo only holds the content URI,
 * description and link URI. The three-value constructor picks the platform form from API 25 and
 * the holder below it. The other constructor takes an existing platform wrapper, such as the one
 * ContentCommitConnection builds from a received InputContentInfo.
 */
package input.compat;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoHelper {

    public final ContentInfoImpl content;

    public InputContentInfoHelper(PlatformContentInfo content) {
        this.content = content;
    }

    public InputContentInfoHelper(Uri contentUri, ClipDescription description, Uri linkUri) {
        if (Build.VERSION.SDK_INT >= 25) {
            this.content = new PlatformContentInfo(contentUri, description, linkUri);
            return;
        }
        // Below API 25 the values are only held, with no platform object behind them
        this.content = new LegacyContentInfo(contentUri, description, linkUri);
    }

    public interface ContentInfoImpl {
        ClipDescription getDescription();

        Object getContentInfo();

        Uri getContentUri();

        Uri getLinkUri();

        void requestPermission();
    }

    public static final class LegacyContentInfo implements ContentInfoImpl {

        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public LegacyContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override public Uri getContentUri() { return contentUri; }
        @Override public ClipDescription getDescription() { return description; }
        @Override public Uri getLinkUri() { return linkUri; }
        /**
         * With no platform object there is nothing to request, so this does nothing, and
         * getContentInfo returns null.
         */
        @Override public void requestPermission() {}
        @Override public Object getContentInfo() { return null; }
    }

    public static final class PlatformContentInfo implements ContentInfoImpl {

        public final InputContentInfo platformInfo;

        @Override public Uri getContentUri() { return platformInfo.getContentUri(); }
        @Override public ClipDescription getDescription() { return platformInfo.getDescription(); }
        @Override public Uri getLinkUri() { return platformInfo.getLinkUri(); }
        /**
         * Forwards to the platform call, which asks for read access to the content URI.
         */
        @Override public void requestPermission() { platformInfo.requestPermission(); }
        @Override public Object getContentInfo() { return platformInfo; }

        public PlatformContentInfo(Object contentInfo) {
            // Throws ClassCastException if the object is not an InputContentInfo.
            this.platformInfo = (InputContentInfo) contentInfo;
        }

        public PlatformContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
            // Builds a fresh platform object from the three values, as the outer three-value
            // constructor does from API 25.
            this.platformInfo = new InputContentInfo(contentUri, description, linkUri);
        }
    }
}
