/*
 * Wraps a single ResumeLicenseActivity reference, fixed at construction in a public final field.
 */
package com.lanvavio.zenvovan.utils.licenseMenu;

public final class LicenseActivityHolder {
    public final ResumeLicenseActivity activity;

    public LicenseActivityHolder(ResumeLicenseActivity activity) {this.activity = activity;}
}
