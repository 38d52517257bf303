/*
 * Declares a final public class with no declared members.
 */
package com.lanvavio.zenvovan.utils.converter;

public final class BasicInfoConverter {
}
