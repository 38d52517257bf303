/*
 * Immutable value holding a single selected flag. Equals and hashCode compare only that flag, so
 * any two instances with the same flag are equal and hash alike.
 */
package com.lanvavio.zenvovan.view.advanceMenu;

public final class MenuStatus {
    public final boolean isSelect;

    public MenuStatus(boolean isSelect) {
        this.isSelect = isSelect;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isSelect);
    }

    @Override
    public final String toString() {
        return "MenuStatus(isSelect=" + this.isSelect + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuStatus)) {
            return false;
        }
        MenuStatus menuStatus = (MenuStatus) obj;
        return this.isSelect == menuStatus.isSelect;
    }
}
