package com.lanvavio.zenvovan.view.dataPerformance

/**
 * Parameters used to configure the data performance screen.
 *
 * @property data Extra string data.
 * @property cellType The type of data performance view to display.
 */
data class DataPerformanceParameter(
    val data:String = "",
    val cellType: DataPerformanceType = DataPerformanceType.JobInfo
)
