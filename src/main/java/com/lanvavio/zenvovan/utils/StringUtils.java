/*
 * Declares an empty final class with no fields or methods.
 */
package com.lanvavio.zenvovan.utils;

public final class StringUtils {
}
