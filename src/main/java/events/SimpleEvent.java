/*
 * Concrete event holding a non-null payload and priority, whose code is always null. equals
 * accepts any EventBase whose code() is null and whose payload and priority are equal. hashCode
 * folds the payload and priority hashes together with the multiplier 1000003.
 */
package events;

public final class SimpleEvent<T> extends EventBase<T> {
    public final T value;
    public final EventPriority priority;

    public SimpleEvent(Object value, EventPriority priority) {
        // The payload is checked first, so when both arguments are null the exception names the
        // payload; the cast to T is unchecked.
        if (value == null) {
            throw new NullPointerException("Null payload");
        }
        this.value = (T) value;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
    }

    @Override
    public final Integer code() {
        return null;
    }

    @Override
    public final T payload() {
        return this.value;
    }

    @Override
    public final EventPriority priority() {
        return this.priority;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof EventBase) {
            EventBase other = (EventBase) o;
            // A non-null code on the other object makes the two unequal, because this event's code
            // is always null.
            if (other.code() != null) return false;

            Object thisValue = this.value;
            Object otherPayload = other.payload();
            return thisValue.equals(otherPayload) && this.priority.equals(other.priority());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1000003 * 1000003 overflows int and wraps to -721379959 before the payload hash is xored
        // in.
        int h = (1000003 * 1000003) ^ this.value.hashCode();
        h *= 1000003;
        return h ^ this.priority.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Event{code=null, payload=");
        sb.append(this.value);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append("}");
        return sb.toString();
    }
}
