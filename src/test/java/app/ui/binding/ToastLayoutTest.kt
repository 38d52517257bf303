package app.ui.binding

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvavio.zenvovan.databinding.CustomEditCountBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The screens' toast and the job questions' counted input each inflate their own layout, so
 * neither cast of the root fails.
 */
@RunWith(RobolectricTestRunner::class)
class ToastLayoutTest {

    @Test
    fun toastAndCountedInputInflateTheirOwnRoots() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

        val toast = LabelBinding.inflate(inflater)
        val question = CustomEditCountBinding.inflate(inflater)

        assertTrue(toast.root is LinearLayout)
        assertTrue(toast.title.parent === toast.root)
        assertTrue(question.root is ConstraintLayout)
    }
}
