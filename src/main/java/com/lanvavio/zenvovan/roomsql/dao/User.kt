/*
 * Immutable value holding a user's id, name, creation time text and avatar.
 */
package com.lanvavio.zenvovan.roomsql.dao

data class User(val id: Int, val name: String, val createdAt: String, val avatar: String)
