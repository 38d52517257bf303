/*
 * Combines a kind-tagged type, whose toString names a sharing policy, with unrelated static
 * helpers: rect unpacking, Modifier chaining, recursive module flattening, fixed-size paging,
 * sequence iterator setup, a font metadata reader and delegate wrapping. readMetadata walks the
 * font's table directory to the 'meta' table, then to an emoji metadata entry. It returns a
 * MetadataList that points into a duplicate of the buffer.
 */
package app.collections;

import app.dispatch.ClipDataWrapper;

import androidx.compose.material3.internal.ChildSemanticsNodeElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexElement;

import com.google.android.gms.internal.measurement.X0_2;
import com.google.android.gms.internal.measurement.Y0_2;
import com.google.android.gms.internal.measurement.a1_2;

import coroutines.CoroutineStarter;

import functions.Function2;

import geometry.Rect;

import metadata.MetadataList;

import modules.ModuleDefinition;

import sequences.SequenceBuilderIterator;

import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

public class SharingStartedType {
    public final int kind;

    public SharingStartedType(int kind) {
        this.kind = kind;
    }

    // Both arguments pack two floats: the high 32 bits hold x, the low 32 bits hold y.
    public static final Rect unpackBounds(long packedSize, long size) {
        int xBits = (int) (packedSize >> 32);
        float left = Float.intBitsToFloat(xBits);
        int yBits = (int) (packedSize & 0xffffffffL);
        float top = Float.intBitsToFloat(yBits);
        // Example: packedSize with x 10 and y 20, plus size with x 5 and y 8, gives Rect(10, 20,
        // 15, 28).
        float right = Float.intBitsToFloat((int) (size >> 32)) + Float.intBitsToFloat(xBits);
        float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + Float.intBitsToFloat(yBits);
        return new Rect(left, top, right, bottom);
    }

    public static Modifier withChildSemantics(Modifier modifier) {
        return modifier.then(new ChildSemanticsNodeElement(new ClipDataWrapper(9)));
    }

    /**
     * Depth-first: each module is added before its children. A module reached by two paths is
     * recursed into both times, while the set keeps one copy.
     */
    public static final void flatten(List list, LinkedHashSet set) {
        for (ModuleDefinition module : (List<ModuleDefinition>) list) {
            set.add(module);
            flatten(module.children, set);
        }

    }

    // Returns the page of seven entries at the given page index, or an empty list past the end.
    public static final List page(List list, int startIndex) {
        EmptyList empty = EmptyList.INSTANCE;
        // Example: page 2 of a 20-entry list starts at 14 and returns subList(14, 20), which holds
        // six items; page 3 starts at 21 and returns the empty list.
        int start = startIndex * 7;
        if (start >= list.size()) {
            return empty;
        }
        return list.subList(start, Math.min(start + 7, list.size()));
    }

    public static SequenceBuilderIterator buildIterator(Function2 block) {
        SequenceBuilderIterator iterator = new SequenceBuilderIterator<>();
        iterator.nextStep = CoroutineStarter.createCoroutine(block, iterator, iterator);
        return iterator;
    }

    public static MetadataList readMetadata(MappedByteBuffer buffer) {
        try {
            // The duplicate shares content but has its own position and byte order, so the
            // caller's buffer keeps its state.
            ByteBuffer data = buffer.duplicate();
            data.order(ByteOrder.BIG_ENDIAN);
            // Skips the 4-byte version, reads the table count as an unsigned 16-bit value, and
            // rejects a count above 100.
            data.position(data.position() + 4);
            int tablesCount = data.getShort() & 65535;
            if (tablesCount > 100) {
                throw new IOException("Cannot read metadata.");
            }
            // Skips the three 16-bit search fields that follow the count.
            data.position(data.position() + 6);
            int index = 0;
            long metaOffset = -1L;

            // Each 16-byte record holds a tag, a checksum (skipped), an offset and a length
            // (skipped); the offset is read unsigned.
            while (index < tablesCount) {
                int tag = data.getInt();
                data.position(data.position() + 4);
                long offset = (long) data.getInt() & 4294967295L;
                data.position(data.position() + 4);
                // 'meta' table tag
                if (1835365473 == tag) {
                    metaOffset = offset;
                    break;
                }
                ++index;
            }

            if (metaOffset != -1L) {
                // Moves the position to metaOffset, used as an absolute index in the buffer.
                int tmp = (int) (metaOffset - (long) data.position());
                data.position(data.position() + tmp);
                // Skips the 12 header bytes that come before the data-map count.
                data.position(data.position() + 12);
                long metaCount = (long) data.getInt() & 4294967295L;

                // Each data map holds a tag, an offset from the start of the meta table, and a
                // length; the first entry with either tag wins.
                for (int entry = 0; (long) entry < metaCount; ++entry) {
                    int tag = data.getInt();
                    long offset = (long) data.getInt() & 4294967295L;
                    data.getInt();

                    // 'Emji' or 'emji' metadata tag
                    if (1164798569 != tag && 1701669481 != tag) {
                        continue;
                    }

                    data.position((int) (offset + metaOffset));
                    MetadataList tablesHeader = new MetadataList();
                    // The entry is read little-endian. The int at its start is the offset to the
                    // root table, the int there gives the distance back to the vtable, and the
                    // vtable's first short is its size.
                    data.order(ByteOrder.LITTLE_ENDIAN);
                    tmp = data.getInt(data.position());
                    int position = data.position() + tmp;
                    tablesHeader.buffer = data;
                    tablesHeader.position = position;
                    int vtableStart = tablesHeader.vtableStart = position - data.getInt(position);
                    tablesHeader.vtableSize = tablesHeader.buffer.getShort(vtableStart);
                    return tablesHeader;
                }
            }

            // Reached when there is no meta table, or when none of its entries has a matching tag.
            // Buffer underflows and this IOException all leave through rethrowUnchecked.
            throw new IOException("Cannot read metadata.");
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static final Modifier zIndex(Modifier modifier, float z) {
        return modifier.then(new ZIndexElement(z));
    }

    public static X0_2 memoize(X0_2 delegate) {
        // Returns delegate itself when it is already an a1_2 or a Y0_2. A Serializable delegate is
        // wrapped in a new Y0_2, and any other in a new a1_2 that holds it in e.
        if (!(delegate instanceof a1_2)) {
            if (delegate instanceof Y0_2) {
                return delegate;
            }
            if (delegate instanceof Serializable) {
                return new Y0_2<>(delegate);
            }
            a1_2 supplier = new a1_2<>();
            Objects.requireNonNull(delegate);
            supplier.e = delegate;
            return supplier;
        }
        return delegate;
    }

    @Override
    public String toString() {
        // Only kind 9 has a name; any other kind falls back to Object's toString.
        switch (this.kind) {
            case 9:
                return "SharingStarted.Lazily";
            default:
                return super.toString();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
