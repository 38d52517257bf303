/*
 * Immutable value holding one selection flag, with equality and hashing based only on that flag.
 */
package com.lanvavio.zenvovan.view.languageMenu;

final public class SubMenuStatus {
  public final boolean isSelect;

  public SubMenuStatus(boolean isSelect) {
    this.isSelect = isSelect;
  }

  @Override
  public final int hashCode() {
    // 1231 and 1237 are the numbers Boolean.hashCode gives for true and false, so equal instances
    // hash alike.
    if (isSelect) {
      return 1231;
    }
    return 1237;
  }

  @Override
  public final String toString() {
    return "SubMenuStatus(isSelect=" + isSelect + ')';
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SubMenuStatus)) {
      return false;
    }
    SubMenuStatus status = (SubMenuStatus) o;
    return isSelect == status.isSelect;
  }
}
