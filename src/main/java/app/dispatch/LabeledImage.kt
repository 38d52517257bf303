package app.dispatch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

@Composable
fun LabeledImage(
    painter: F0.b_2,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: t0.f_2 = t0.d_2.a_2.e,
    contentScale: R0.f_2.a_2.a = R0.f_2.a_2.a,
    alpha: Float = 1.0f
) {
    // Semantics are only added when there is a description to expose
    val semanticsModifier = if (contentDescription != null) {
        // Keyed on the description, so the semantics block is rebuilt only when the text changes.
        val properties = remember(contentDescription) { ThrowableConsumer(0, contentDescription) }
        b1.t_2.a(Modifier, false, properties)
    } else {
        Modifier
    }
    // The layout has no children; the painter, alignment, content scale and alpha are applied
    // through the modifier chain.
    val measurePolicy = remember { NoContentMeasurePolicy }
    Layout(
        modifier = androidx.compose.ui.draw.b_2.a(
            Bb.a_2.e(modifier.then(semanticsModifier)),
            painter,
            alignment,
            contentScale,
            alpha,
            null,
            2
        ),
        measurePolicy = measurePolicy
    )
}
