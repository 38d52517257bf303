package com.lanvavio.zenvovan.compose.view

import androidx.compose.foundation.layout.n
import androidx.compose.runtime.Composable

// Empty slot content, nothing is drawn
private val planCardFirstEmptyContent: @Composable n.() -> Unit = {}
