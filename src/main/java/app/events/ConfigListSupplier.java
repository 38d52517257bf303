/*
 * Supplies config values through three shared instances whose type picks the source. Types 0 and 1
 * read two different values from the same holder, and any other type reads from a second holder.
 */
package app.events;

import com.google.android.gms.internal.measurement.A3_2;
import com.google.android.gms.internal.measurement.v3_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.android.gms.internal.measurement.z3_2;

import java.util.List;

public final class ConfigListSupplier
    implements Supplier
{

    public ConfigListSupplier(int i)
    {
        type = i;
    }


    @Override
    public final Object get()
    {
        switch (type)
        {
        case 0: // '\0'
            List list = Constants.FLAGS;
            return ((y3_2)v3_2.f.b()).b();

        case 1: // '\001'
            List list1 = Constants.FLAGS;
            return ((y3_2)v3_2.f.b()).c();
        }
        List list2 = Constants.FLAGS;
        return ((z3_2)A3_2.f.b()).a();
    }

    public static final ConfigListSupplier FIRST_SUPPLIER = new ConfigListSupplier(0);
    public static final ConfigListSupplier SECOND_SUPPLIER = new ConfigListSupplier(1);
    public static final ConfigListSupplier THIRD_SUPPLIER = new ConfigListSupplier(2);
    /**
     * Fixed at construction. Only 0 and 1 have their own cases, so any other number behaves like
     * THIRD_SUPPLIER.
     */
    public final int type;
}
