/*
 * The report is one column. Its header row holds the job name and a close mark and is always
 * shown. The rest is drawn only once the result data is present: the status, the period line,
 * three total cells and a scrolling list with one row per day. Until then only the header shows,
 * with an empty name. TotalCell stacks a small label over a large bold value.
 */
package jobs

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp
import com.lanvavio.zenvovan.compose.ui.Utils.scaledSp
import com.lanvavio.zenvovan.viewModel.dataPerformance.DataPerformanceViewModel
import job.effectiveness.JobEffectivenessScreenState

/**
 * The performance report of one job (DataPerformanceActivity): its name and status, the period,
 * the totals of views, applications and chats, and the figures of each day, as the server's
 * job/getJobRecruitmentResult gives them in [screenData]. The close mark calls [onClose].
 */
@Composable
fun JobStatusCard(
    modifier: Modifier,
    viewModel: DataPerformanceViewModel,
    screenData: JobEffectivenessScreenState,
    onClose: () -> Unit,
    intentLauncher: ActivityResultLauncher<Intent>,
) {
    // This is null while no result has arrived or the result carries no data, and everything below
    // the header depends on this one value.
    val data = screenData.jobRecruitmentResultData?.data
    Column(modifier = modifier.padding(scaledDp(16))) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // Weight 1 gives the name all the width left after the close mark, so a long name
            // cannot push the mark out of the row.
            Text(
                text = data?.jobName.orEmpty(),
                modifier = Modifier.weight(1f),
                fontSize = scaledSp(18),
                fontWeight = FontWeight.Bold,
            )
            Text(text = "✕", modifier = Modifier.clickable { onClose() }, fontSize = scaledSp(18))
        }
        if (data != null) {
            Text(text = data.jobStatus, fontSize = scaledSp(14))
            // The period line is the title and the date joined by a single space.
            Text(text = "${data.resultTitle} ${data.resultDate}", fontSize = scaledSp(14))
            // Each total gets weight 1, so the three cells split the row into equal thirds.
            Row(modifier = Modifier.fillMaxWidth().padding(vertical = scaledDp(12))) {
                TotalCell("瀏覽", data.viewsTotal, Modifier.weight(1f))
                TotalCell("應徵", data.applyTotal, Modifier.weight(1f))
                TotalCell("聊聊", data.chatTotal, Modifier.weight(1f))
            }
            LazyColumn {
                // One row is composed per entry of resultList, and only for the rows on screen.
                items(data.resultList) { day ->
                    Row(modifier = Modifier.fillMaxWidth().padding(vertical = scaledDp(4))) {
                        // Weights 2:1:1:1 give the date two fifths of the row and each figure one
                        // fifth. The figures are strings shown as given, in the same order as the
                        // totals above.
                        Text(text = day.date, modifier = Modifier.weight(2f), fontSize = scaledSp(13))
                        Text(text = day.views, modifier = Modifier.weight(1f), fontSize = scaledSp(13))
                        Text(text = day.apply, modifier = Modifier.weight(1f), fontSize = scaledSp(13))
                        Text(text = day.chat, modifier = Modifier.weight(1f), fontSize = scaledSp(13))
                    }
                }
            }
        }
    }
}

/** One total of the report: its [label] over its [value]. */
@Composable
private fun TotalCell(label: String, value: String, modifier: Modifier) {
    // The caller's modifier carries the weight, so the row sets each cell's width.
    Column(modifier = modifier) {
        Text(text = label, fontSize = scaledSp(13))
        Text(text = value, fontSize = scaledSp(20), fontWeight = FontWeight.Bold)
    }
}
