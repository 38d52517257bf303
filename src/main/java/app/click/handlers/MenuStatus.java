/*
 * Immutable value holding one boolean selection flag, with equality, hashing and text form all
 * derived from that flag alone.
 */
package app.click.handlers;


public final class MenuStatus {
    public final boolean selected;

    public MenuStatus(boolean selected) {
        this.selected = selected;
    }

    @Override
    public final String toString() {
        // The label reads isSelect although the field is selected, so the output looks like
        // MenuStatus(isSelect=true).
        return new StringBuilder("MenuStatus(isSelect=").append(this.selected).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Uses the same constants as Boolean.hashCode, so equal instances hash alike: true gives
        // 1231 and false gives 1237.
        return this.selected ? 1231 : 1237;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MenuStatus) {
                MenuStatus status = (MenuStatus) other;
                if (this.selected == status.selected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
