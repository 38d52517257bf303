/*
 * Private-constructor singleton reachable only through INSTANCE; it declares nothing else.
 */
package com.lanvavio.zenvovan.utils;

public final class LogUtils {
   public static final LogUtils INSTANCE = new LogUtils();

   private LogUtils() {
   }
}
