/*
 * Private-constructor singleton exposed through INSTANCE, with no other members.
 */
package com.lanvavio.zenvovan.utils;

public final class DeepLinkConverter {

    public static final DeepLinkConverter INSTANCE = new DeepLinkConverter();

    private DeepLinkConverter() {
    }
}
