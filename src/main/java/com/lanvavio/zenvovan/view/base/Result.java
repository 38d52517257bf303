/*
 * Constructed from an activity result's request code, result code and returned Intent.
 */
package com.lanvavio.zenvovan.view.base;

import android.content.Intent;

final public class Result {
  public Result(
      int requestCode,
      int resultCode,
      Intent data
  ) {
  }
}
