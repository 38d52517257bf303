/*
 * Two static message helpers: one mixes a message's hash with a seed and a multiplier, and the
 * other puts text on a view and wraps a toast.
 */
package app.util;

import app.toast.ToastContent;

import android.widget.TextView;
import android.widget.Toast;

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData;

public final class MessageUtils {
  public static int combineHash(MessageData messageData, int seed, int multiplier) {
    // Example: hashCode 10, seed 3 and multiplier 31 give (10 + 3) * 31 = 403; int arithmetic
    // wraps on overflow.
    return (messageData.hashCode() + seed) * multiplier;
  }

  /**
   * The text is set on the view before the toast is wrapped, so the returned content already shows
   * the new text.
   */
  public static ToastContent bindToast(TextView view, String text, Toast toast) {
    view.setText(text);
    return new ToastContent(toast);
  }
}
