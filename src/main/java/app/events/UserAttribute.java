/*
 * Parcelable user attribute with a name, timestamp and origin, and a value kept in separate long,
 * double and string fields. The value constructor sorts an Object into one of these fields and
 * sets type to 2. The field constructor copies stored fields directly, and for type 1 it takes the
 * number from a float. getValue returns whichever field is set, and writeToParcel writes numbered
 * fields, leaving out the numeric ones that are null.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;

import common.Checks;
import parcel.AbstractParcelable;
import app.dispatch.ParcelWriter;

public final class UserAttribute extends AbstractParcelable {
    public static final Parcelable.Creator<UserAttribute> CREATOR = new UserAttributeCreator();
    public final int type;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Double doubleValue;
    public final String stringValue;
    public final String origin;

    public UserAttribute(PropertyRecord record) {
        this(record.creationTimestamp, record.value, record.name, record.origin);
    }

    /**
     * Checked in the order long, double, string. When several fields are set through the field
     * constructor, a long wins over a double, and a double wins over a string.
     */
    public final Object getValue() {
        Long longValue = this.longValue;
        if (longValue != null) {
            return longValue;
        }
        Double doubleValue = this.doubleValue;
        if (doubleValue != null) {
            return doubleValue;
        }
        String stringValue = this.stringValue;
        if (stringValue != null) {
            return stringValue;
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields 1 to 8 are written in order, with no field 5. Each primitive is preceded by a
        // header carrying its field number and byte width: 4 for the int, 8 for longs and doubles.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(type);
        ParcelWriter.writeString(parcel, 2, name);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(timestamp);
        Long longValue = this.longValue;
        if (longValue != null) {
            ParcelWriter.writeHeader(parcel, 4, 8);
            parcel.writeLong(longValue);
        }
        // Strings are passed even when null, whereas a null long or double gets no header at all.
        ParcelWriter.writeString(parcel, 6, this.stringValue);
        ParcelWriter.writeString(parcel, 7, origin);
        Double doubleValue = this.doubleValue;
        if (doubleValue != null) {
            ParcelWriter.writeHeader(parcel, 8, 8);
            parcel.writeDouble(doubleValue);
        }
        ParcelWriter.finishObject(parcel, start);
    }

    public UserAttribute(long timestamp, Object value, String name, String origin) {
        // The name must not be empty; the value may be null.
        Checks.checkNotEmpty(name);
        type = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        // Only Long, String and Double are accepted, so an Integer or Float throws and whole
        // numbers must be boxed as Long. A null value leaves all three fields null, and getValue
        // then returns null.
        if (value == null) {
            longValue = null;
            doubleValue = null;
            stringValue = null;
        } else if (value instanceof Long) {
            longValue = (Long) value;
            doubleValue = null;
            stringValue = null;
        } else if (value instanceof String) {
            longValue = null;
            doubleValue = null;
            stringValue = (String) value;
        } else if (value instanceof Double) {
            longValue = null;
            doubleValue = (Double) value;
            stringValue = null;
        } else {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }

    public UserAttribute(int type, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // Type 1 stored the number as a float
        if (type == 1) {
            this.doubleValue = floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null;
        } else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.origin = origin;
    }
}
