/*
 * Pairs a Status with optional data and a message; out lets Resource<Child> pass as
 * Resource<Parent>.
 */
package com.lanvavio.zenvovan.dto

data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?
) {
    companion object
}
