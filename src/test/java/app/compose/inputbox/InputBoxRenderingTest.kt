/*
 * Renders the app's Compose pieces (PlaceholderTextContent, ConfirmButtonDelayedEnable with
 * ConfirmButtonContent, IntervalInputBox and CancelFutureSelectableDates) inside BearTheme in a
 * Robolectric ComponentActivity, and checks them through the semantics tree rather than by pixels.
 * render returns the composition's ViewRootForTest; nodes() walks its unmerged semantics level by
 * level, and texts() collects every node's Text. Assertions therefore see the shown strings in
 * tree order, and each test sets up the state objects the pieces read before rendering.
 */
package app.compose.inputbox

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.cynolio.ConfirmButtonContent
import app.cynolio.ConfirmButtonDelayedEnable
import com.lanvavio.zenvovan.compose.ui.Utils.CancelFutureSelectableDates
import com.lanvavio.zenvovan.compose.ui.theme.BearTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * The app's Compose input pieces under its theme, rendered from the app's own state.
 */
@RunWith(RobolectricTestRunner::class)
class InputBoxRenderingTest {

    /**
     * Idling after setContent lets the first composition run. The first child of
     * android.R.id.content is the ComposeView, and its first child is the root that implements
     * ViewRootForTest.
     */
    private fun render(content: @androidx.compose.runtime.Composable () -> Unit): ViewRootForTest {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { BearTheme(content) }
        shadowOf(Looper.getMainLooper()).idle()
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        return composeView.getChildAt(0) as ViewRootForTest
    }

    /**
     * Breadth first: each step replaces the current level with all of its children, and ifEmpty
     * ends the sequence at the first empty level. Unmerged nodes keep a button's label as its own
     * node.
     */
    private fun ViewRootForTest.nodes(): List<SemanticsNode> =
        generateSequence(listOf(semanticsOwner.unmergedRootSemanticsNode)) { level ->
            level.flatMap { it.children }.ifEmpty { null }
        }.flatten().toList()

    /**
     * Only Text is collected, not EditableText, so a typed value never appears here; the
     * typed-value test checks EditableText on its own.
     */
    private fun List<SemanticsNode>.texts() =
        mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten().map { it.text }

    @Test
    fun endPlaceholderShowsWhileTheEndValueIsEmpty() {
        val status = IntervalInputBoxStatus(endTextFieldValue = TextFieldValue(""))
        val nodes = render {
            BasicTextField(status.endTextFieldValue, status.onEndTextFieldChange,
                decorationBox = { inner -> PlaceholderTextContent(status, "最高薪資", TextStyle())(inner) })
        }.nodes()
        assertTrue(nodes.texts().contains("最高薪資"))
    }

    @Test
    fun endPlaceholderGoesOnceTheEndValueIsTyped() {
        val status = IntervalInputBoxStatus(endTextFieldValue = TextFieldValue("50000"))
        val nodes = render {
            BasicTextField(status.endTextFieldValue, status.onEndTextFieldChange,
                decorationBox = { inner -> PlaceholderTextContent(status, "最高薪資", TextStyle())(inner) })
        }.nodes()
        assertFalse(nodes.texts().contains("最高薪資"))
        assertTrue(nodes.any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "50000" })
    }

    @Test
    fun confirmButtonShowsItsLabelAndTurnsEnabledHalfASecondLater() {
        val enabled = mutableStateOf(false)
        val root = render {
            // remember hands back the outer state object, so the test can read enabled from
            // outside the composition.
            val flag = remember { enabled }
            LaunchedEffect(Unit, block = ConfirmButtonDelayedEnable(flag))
            Button(onClick = {}, enabled = flag.value, content = ConfirmButtonContent("確認", TextStyle()))
        }
        // The button is taken as the first node that has a Role; the label is the only text in the
        // tree.
        fun button() = root.nodes().first { it.config.contains(SemanticsProperties.Role) }
        assertEquals(listOf("確認"), root.nodes().texts())
        assertTrue(button().config.contains(SemanticsProperties.Disabled))

        // the delay runs on the coroutine clock, not the looper's: wait it out
        val end = System.nanoTime() + Duration.ofSeconds(3).toNanos()
        // Polls for up to three seconds, sleeping 50 ms and idling the looper each round so the
        // delayed effect can resume. The last 50 ms idle lets the button recompose before it is
        // checked.
        while (!enabled.value && System.nanoTime() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertFalse(button().config.contains(SemanticsProperties.Disabled))
    }

    /**
     * Every argument other than the label, the showIcon flag and the status is fixed. Both fields
     * share the "請輸入" placeholder, which the tests filter out or expect.
     */
    private fun intervalBox(label: String, showIcon: Boolean, status: IntervalInputBoxStatus) =
        IntervalInputBox(Modifier, {}, FocusRequester(), mutableStateOf(false), label, 0.dp, false, TextStyle(),
            showIcon, status, TextStyle(), KeyboardOptions.Default, KeyboardActions.Default, "請輸入", TextStyle(), {}, {})

    @Test
    fun requiredIntervalBoxShowsTheMarkAfterItsLabel() {
        val texts = render { intervalBox("薪資範圍", true, IntervalInputBoxStatus())() }.nodes().texts()
        // With the placeholders filtered out, only the label and the "*" mark remain, in that
        // order.
        assertEquals(listOf("薪資範圍", "*"), texts.filter { it != "請輸入" })
    }

    @Test
    fun startPlaceholderGoesOnceTheStartValueIsTyped() {
        val status = IntervalInputBoxStatus(startTextField = TextFieldValue("30000"))
        // An empty label and showIcon false leave no label text, so the one remaining text is the
        // end field's placeholder.
        val texts = render { intervalBox("", false, status)() }.nodes().texts()
        // only the end field, still empty, shows the placeholder
        assertEquals(listOf("請輸入"), texts)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Test
    fun datePickerRefusesTheDaysAfterToday() {
        val root = render {
            DatePicker(rememberDatePickerState(selectableDates = CancelFutureSelectableDates()))
        }
        val now = System.currentTimeMillis()
        val month = LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1)
        // Counts the days of the current UTC month whose start lies after now. For example, on the
        // 10th of a 30-day month, days 11 to 30 give 20; the 10th itself began before now and is
        // not counted. The picker must show exactly that many disabled nodes, and no other node
        // may be disabled.
        val later = (0 until month.lengthOfMonth()).count {
            month.plusDays(it.toLong()).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() > now
        }
        assertEquals(later, root.nodes().count { it.config.contains(SemanticsProperties.Disabled) })
    }
}
