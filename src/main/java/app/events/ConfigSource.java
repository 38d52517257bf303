/*
 * Supplies a configuration value through get(), where kind picks the lookup: FIRST (kind 0) uses
 * one and SECOND (kind 1) the other. Static helpers also read a value of an expected type from a
 * Bundle, falling back to a default, and write a value under the "value" key with its type kept
 * where possible.
 */
package app.events;

import android.os.Bundle;

import app.callbacks.DrawHelper;

import com.google.android.gms.internal.measurement.v3_2;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.gms.internal.measurement.y3_2;

import java.util.List;

public final class ConfigSource implements Supplier {
    public static ValueProvider provider;
    public static final ConfigSource FIRST = new ConfigSource(0);
    public static final ConfigSource SECOND = new ConfigSource(1);
    public final int kind;
    public ConfigSource(int kind) {
        this.kind = kind;
    }
    /**
     * Returns defaultValue when the key is missing or maps to null, and throws
     * IllegalStateException when the stored class is not type or a subtype, e.g. an Integer read
     * with type String.
     */
    public static Object getBundleValue(Bundle bundle, String key, Class type, Object defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        if (type.isAssignableFrom(value.getClass())) {
            return value;
        }
        throw new IllegalStateException(DrawHelper.appendTwo(new StringBuilder("Invalid conditional user property field type. '").append(key).append("' expected [").append(type.getCanonicalName()).append("] but was ["), value.getClass().getCanonicalName(), "]"));
    }

    /**
     * Doubles and Longs keep their numeric type; anything else is stored by toString, so an
     * Integer 5 becomes the string "5". The value must be non-null.
     */
    public static void putBundleValue(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", ((Double) value).doubleValue());
        } else if (value instanceof Long) {
            bundle.putLong("value", (Long) value);
        } else {
            bundle.putString("value", value.toString());
        }
    }
    @Override
    public Object get() {
        return resolveValue();
    }

    public Object resolveValue() {
        // Only kind 0 takes the first branch; every other kind, including SECOND's 1, falls to
        // default.
        switch (kind) {
            case 0: {
                // reading the registry makes sure its class is loaded first
                List registry = ConfigRegistry.entries;
                return ((y3_2) v3_2.f.b()).i();
            }
            default: {
                List registry = ConfigRegistry.entries;
                return ((v4_2) w4_2.f.b()).b();
            }
        }
    }
}
