/*
 * A named entry with an origin, timestamp, enabled flag and time to live. Only active can change
 * after construction, and both constructors start it as false.
 */
package app.events;

public final class SessionRecord {
    public final String name;
    public final String origin;
    public final long timestamp;
    public final long timeToLive;
    public final boolean enabled;
    public boolean active;

    public SessionRecord(long timestamp, String name, String origin) {
        // The short form leaves enabled false and time to live zero.
        this(name, origin, timestamp, false, 0L);
    }

    public SessionRecord(String name, String origin, long timestamp, boolean enabled, long timeToLive) {
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        this.active = false;
        this.enabled = enabled;
        this.timeToLive = timeToLive;
    }
}
