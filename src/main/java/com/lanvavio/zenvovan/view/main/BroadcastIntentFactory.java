/*
 * Stateless singleton; the private constructor leaves INSTANCE as its only object.
 */
package com.lanvavio.zenvovan.view.main;

public final class BroadcastIntentFactory {
  private BroadcastIntentFactory() {
  }
  public static final BroadcastIntentFactory INSTANCE = new BroadcastIntentFactory();
}
