/*
 * Immutable user property record for one app. The constructor requires a non-empty app id and name
 * and a non-null value; origin may be null.
 */
package app.events;

import common.Checks;

public final class PropertyRecord {
    public final String appId;
    public final String origin;
    public final String name;
    public final long creationTimestamp;
    public final Object value;

    public PropertyRecord(String appId, String origin, String name, long creationTimestamp, Object value) {
        Checks.checkNotEmpty(appId);
        Checks.checkNotEmpty(name);
        Checks.checkNotNull(value);
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.creationTimestamp = creationTimestamp;
        this.value = value;
    }
}
