/*
 * Immutable value wrapping a non-null name; equality, hashing and text are all based on that name,
 * so equal names give equal hashes.
 */
package events;

import app.callbacks.DrawHelper;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        // Rejecting null here lets equals and hashCode use name without their own checks.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Encoding)) return false;
        String otherName = ((Encoding) o).name;
        return this.name.equals(otherName);
    }

    @Override
    public final int hashCode() {
        // For example, the name "a" has hash 97, which gives 1000003 ^ 97 = 999970.
        int h = 1000003 ^ this.name.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Encoding{name=\"");
        return DrawHelper.appendTwo(sb, this.name, "\"}");
    }
}
