/*
 * Runs one HTTP request and reports it through the owner's dispatcher. Every path disconnects the
 * connection if one was opened. Every path also dispatches exactly one UploadResult carrying the
 * response code, any IOException, the body and the headers.
 */
package app.events;

import app.callbacks.CallbackWrapper;
import app.common.Checks;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public final class HttpUploadTask implements Runnable {
  public final CustomSelectionBinding owner;
  public final CallbackWrapper callback;
  public final URL url;

  public HttpUploadTask(CustomSelectionBinding uploader, String id, URL url,
                 CallbackWrapper callback) {
    this.owner = uploader;
    Checks.requireNotEmpty(id);
    this.url = url;
    this.callback = callback;
  }

  @Override
  public final void run() {
    AppContext context = (AppContext) this.owner.context;
    // The owner's guard is required, and its ensureStarted check runs before any network work.
    AppContext.require(context.guard);
    context.guard.ensureStarted();
    int responseCode = 0;
    Map<String, List<String>> headers = null;
    HttpURLConnection uploadConnection = null;
    byte[] body;
    try {
      uploadConnection = this.owner.openConnection(this.url);
      responseCode = uploadConnection.getResponseCode();
      headers = uploadConnection.getHeaderFields();
      body = CustomSelectionBinding.readBody(uploadConnection);
    }
    catch (IOException ioe) {
      if (uploadConnection != null) {
        uploadConnection.disconnect();
      }
      this.owner.getDispatcher().dispatch(new UploadResult(this,
              responseCode, ioe, null, headers));
      return;
    }
    catch (Throwable failure) {
      if (uploadConnection != null) {
        uploadConnection.disconnect();
      }
      // Any other throwable is reported with neither an error nor a body, and is then rethrown to
      // the thread running this task.
      this.owner.getDispatcher().dispatch(new UploadResult(this,
              responseCode, null, null, headers));
      throw failure;
    }
    uploadConnection.disconnect();
    this.owner.getDispatcher().dispatch(new UploadResult(this,
            responseCode, null, body, headers));
  }
}
