/*
 * Holds only private static constants: a key string and two byte arrays made from string literals
 * by getBytes.
 */
package com.lanvavio.zenvovan.storage;

public class SharedPreferencesAesCrypto {
  
  private static final byte[] IV___________CBC___________STRING___ = "placeholder_iv16".getBytes();

  private static final String CRYPTO_KEY = "placeholder_key1";
  private static final byte[] CRYPTO_KEY_BYTE_ARRAY = CRYPTO_KEY.getBytes();
}
