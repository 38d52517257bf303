/*
 * Holds a private composable lambda that draws the ic_error_message drawable resource as a single
 * Image.
 */
package com.lanvavio.zenvovan.compose.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.lanvavio.zenvovan.R

private val errorMessageImage: @Composable () -> Unit = {
    Image(painter = painterResource(id = R.drawable.ic_error_message), contentDescription = "")
}
