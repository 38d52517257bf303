/*
 * Declares a class whose only member is an empty companion object.
 */
package com.lanvavio.zenvovan.view.job.data

class JobList {
    companion object {
    }
}
