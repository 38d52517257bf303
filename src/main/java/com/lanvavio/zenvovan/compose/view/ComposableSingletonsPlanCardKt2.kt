package com.lanvavio.zenvovan.compose.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Empty slot content, nothing is drawn
private val planCardSecondEmptyContent: @Composable ColumnScope.() -> Unit = {}
