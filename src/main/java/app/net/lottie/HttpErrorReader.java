/*
 * Builds a readable failure message for a finished HTTP request and closes it. readErrorMessage
 * first checks the status code, then joins a header naming the URL and status with the lines of
 * the error body, and close disconnects the same connection, so it should be called only after the
 * message is read.
 */
package app.net.lottie;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class HttpErrorReader
implements Closeable {
    public final HttpURLConnection connection;

    public HttpErrorReader(HttpURLConnection connection) {
        this.connection = connection;
    }

    // Null for a 2xx response, otherwise a description followed by the error body.
    public final String readErrorMessage() {
        HttpURLConnection connection = this.connection;
        boolean successful = false;
        try {
            // Integer division groups codes by their hundreds digit: 204 / 100 is 2, so it counts
            // as success, while 304 / 100 is 3 and falls through. An IOException here leaves
            // successful false.
            if (connection.getResponseCode() / 100 == 2) {
                successful = true;
            }
        }
        catch (IOException ignored) {}
        if (successful) return null;
        try {
            // getResponseCode is called again and may throw, which is handled by the outer catch
            // below.
            StringBuilder message = new StringBuilder().append("Unable to fetch ").append(this.connection.getURL()).append(". Failed with ").append(this.connection.getResponseCode()).append("\n");
            InputStream errorStream = this.connection.getErrorStream();
            // With no error body, the message is only the header line, still ending in a newline.
            if (errorStream == null) return message.toString();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(errorStream));
            StringBuilder stringBuilder = new StringBuilder();
            try {
                String line;
                // readLine strips line endings, so each line gets one '\n' back, and the body
                // always ends in a newline.
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line);
                    stringBuilder.append('\n');
                }
            }
            catch (Throwable throwable) {
                try {
                    bufferedReader.close();
                }
                catch (Exception ignored) {}
                throw throwable;
            }
            try {
                bufferedReader.close();
            }
            catch (Exception ignored) {}
            return message.append(stringBuilder.toString()).toString();
        }
        catch (IOException exception) {
            // The result is the exception's own message, which may be null.
            c7.c_2.c("get error failed ", exception);
            return exception.getMessage();
        }
    }

    @Override
    public void close() {
        this.connection.disconnect();
    }
}
