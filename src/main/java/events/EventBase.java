/*
 * Abstract event shape: an Integer code, a typed payload and an EventPriority.
 */
package events;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class EventBase<T> {

    public abstract Integer code();

    public abstract T payload();

    public abstract EventPriority priority();
}
