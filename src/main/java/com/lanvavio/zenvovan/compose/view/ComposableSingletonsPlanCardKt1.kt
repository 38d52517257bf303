package com.lanvavio.zenvovan.compose.view

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

// Empty slot content, nothing is drawn
private val planCardFirstEmptyContent: @Composable BoxScope.() -> Unit = {}
