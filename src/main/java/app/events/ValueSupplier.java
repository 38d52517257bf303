/*
 * Supplies one of three values read through v3_2, a5_2 or i3_2, selected by kind; FIRST, SECOND
 * and THIRD are shared instances for kinds 0, 1 and 2.
 */
package app.events;

import com.google.android.gms.internal.measurement.Z4_2;
import com.google.android.gms.internal.measurement.a5_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.v3_2;
import com.google.android.gms.internal.measurement.y3_2;

import java.util.List;

public final class ValueSupplier implements ValueSource {
  public final int kind;

  public ValueSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        List constants = Constants.all;
        // Kind 0 casts v() to int, so get() returns an Integer for it.
        return (int) ((y3_2) v3_2.f.b()).v();
      case 1:
        constants = Constants.all;
        return ((Z4_2) a5_2.f.b()).a();
      default:
        // Any kind other than 0 or 1 reads d() from i3_2.f.b().
        constants = Constants.all;
        return ((h3_2) i3_2.f.b()).d();
    }
  }

  public static final ValueSupplier FIRST = new ValueSupplier(0);
  public static final ValueSupplier SECOND = new ValueSupplier(1);
  public static final ValueSupplier THIRD = new ValueSupplier(2);
}
