package com.lanvavio.zenvovan.compose.view

import androidx.compose.foundation.layout.t
import androidx.compose.runtime.Composable

// Empty slot content, nothing is drawn
private val planCardSecondEmptyContent: @Composable t.() -> Unit = {}
