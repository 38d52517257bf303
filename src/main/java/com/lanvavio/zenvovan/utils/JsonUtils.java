/*
 * Holds one eagerly created instance in INSTANCE and no other members.
 */
package com.lanvavio.zenvovan.utils;

public final class JsonUtils {
   public static final JsonUtils INSTANCE = new JsonUtils();

   private JsonUtils() {
   }
}
