/*
 * Lays out the job effectiveness screen from a state holder. It draws a full-size masked column
 * whose lower part holds JobStatusCard, followed by a loading mask driven by the state's loading
 * flag. The card receives the activity's view model, the current state, a close callback that
 * finishes the activity, and the activity's result launcher. Through that launcher, screens opened
 * from the card can make the activity reload the job when they return RESULT_OK.
 */
package com.lanvavio.zenvovan.view.dataPerformance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp
import jobs.JobStatusCard
import loading.LoadingMask
import job.effectiveness.JobEffectivenessScreenState
import app.bear.colors.BearColorsPreviewKt.LocalBearColors

/**
 * Shows the job status card over a masked background, with a loading mask drawn over it.
 */
@Composable
fun JobEffectivenessContent(
    screenState: State<JobEffectivenessScreenState>,
    activity: DataPerformanceActivity
) {

            // Reading value during composition subscribes this function to the state, so it
            // recomposes whenever the screen state changes.
            val screenData = screenState.value

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = Color(LocalBearColors.current.maskColor.toULong()),
                        shape = RectangleShape
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Takes the remaining height so the card sits at the bottom
                Spacer(modifier = Modifier.weight(1f))

                val screenData = screenState.value
                // The card is not weighted, so the Column measures it before the Spacer, and
                // fillMaxHeight(0.9f) gives it 90% of the column height. On an 800dp column the
                // card is 720dp and the Spacer takes the remaining 80dp. Only the card's top two
                // corners are rounded.
                JobStatusCard(
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.9f)
                        .clip(RoundedCornerShape(topStart = scaledDp(16), topEnd = scaledDp(16)))
                        .background(
                            color = Color(LocalBearColors.current.white.toULong()),
                            shape = RectangleShape
                        ),
                    activity.viewModel,
                    screenData,
                    { activity.finish() },
                    activity.intentLauncher
                )

            }

            // LoadingMask is placed after the Column, so it is drawn on top of it.
            LoadingMask(
                isLoading = screenData.loading,
                maskColor = Color(LocalBearColors.current.maskColor.toULong())
            )

}
