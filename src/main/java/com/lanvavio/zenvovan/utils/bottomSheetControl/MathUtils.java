/*
 * Declares an empty public class with no declared members.
 */
package com.lanvavio.zenvovan.utils.bottomSheetControl;

public class MathUtils
{
}
