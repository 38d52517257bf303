/*
 * Singleton holding the string constant WELFARE; its private constructor keeps INSTANCE as the
 * only instance.
 */
package com.lanvavio.zenvovan.model.local.editCompanyPofile;

public final class EditCompanyFieldName {
    public static final int $stable = 0;
    public static final String WELFARE="welfare";
    public static final EditCompanyFieldName INSTANCE = new EditCompanyFieldName();

    private EditCompanyFieldName() {
    }
}
