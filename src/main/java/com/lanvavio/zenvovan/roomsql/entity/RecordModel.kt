/*
 * Class with no state or members except an empty companion object.
 */
package com.lanvavio.zenvovan.roomsql.entity

class RecordModel {
    /**
     * Lets extension functions be declared on RecordModel.Companion and called through the class
     * name.
     */
    companion object
}
