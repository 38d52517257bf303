/*
 * Declares a class whose companion object has no members.
 */
package com.lanvavio.zenvovan.utils

class StaticVariables {
    companion object
}
