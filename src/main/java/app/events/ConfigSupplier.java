/*
 * Supplies one of three configuration values chosen by kind; FIRST, SECOND and THIRD are shared
 * instances for kinds 0, 1 and 2.
 */
package app.events;

import com.google.android.gms.internal.measurement.v3_2;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.gms.internal.measurement.y3_2;

import java.util.List;

public final class ConfigSupplier implements ValueSource {
  public final int kind;

  public ConfigSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        List constants = Constants.all;
        return ((y3_2) v3_2.f.b()).z();
      case 1:
        constants = Constants.all;
        return ((v4_2) w4_2.f.b()).a();
      // Any kind other than 0 or 1 lands here; the value is cast to int and returned boxed as an
      // Integer.
      default:
        constants = Constants.all;
        return (int) ((y3_2) v3_2.f.b()).p();
    }
  }

  public static final ConfigSupplier FIRST = new ConfigSupplier(0);
  public static final ConfigSupplier SECOND = new ConfigSupplier(1);
  public static final ConfigSupplier THIRD = new ConfigSupplier(2);
}
