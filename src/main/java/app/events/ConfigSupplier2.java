package app.events;

import com.google.android.gms.internal.measurement.H4_2;
import com.google.android.gms.internal.measurement.I4_2;

import java.util.List;

public final class ConfigSupplier2 implements Supplier {
    public static final ConfigSupplier2 INSTANCE = new ConfigSupplier2();

    @Override
    public final Object get() {
        // Reads the flag list so that Constants is loaded first
        List list = Constants.FLAGS;
        return ((H4_2) I4_2.f.b()).b();
    }
}
