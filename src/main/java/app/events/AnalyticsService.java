/*
 * Declares the analytics operations callers rely on. These are reading the app, instance and GMP
 * app identifiers, the current screen name and the clock; setting, listing and clearing
 * conditional properties; reading and setting user properties per origin; changing opt-out; and
 * logging named events with Bundle parameters. No behavior is fixed here.
 */
package app.events;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsService {

    String getAppId();

    String getAppInstanceId();

    String getGmpAppId();

    String getCurrentScreenName();

    long getCurrentTimeMillis();

    void setConditionalProperties(Bundle conditionalProperties);

    List<Bundle> getConditionalProperties(String
                                                  originName,
                                          String conditionalEventName);

    void clearConditionalProperty(String conditionalEventName);

    int getMaxUserProperties(String originName);

    void setOptOut(String enabled);

    Map<String, Object> getUserProperties(String originName,
                                          String userPropertyKey, boolean includeInternal);

    void logEvent(String originName, String name, Bundle eventParams);

    void setUserProperty(String originName, String name, Bundle valBundle);
}
