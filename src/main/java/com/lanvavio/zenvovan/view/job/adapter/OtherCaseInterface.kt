package com.lanvavio.zenvovan.view.job.adapter

/**
 * Handed to the other-case rows and their grids; refresh rebinds the whole list after a row
 * changed the job data that other rows read.
 */
interface OtherCaseInterface {
    fun refresh()
}
