/*
 * Declares an empty final class with no fields or methods.
 */
package com.lanvavio.zenvovan.sealed;

public final class ZalmeLinDetailStatus {

}
