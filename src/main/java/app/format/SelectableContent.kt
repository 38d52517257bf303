/*
 * Emits one Compose layout node: a box whose modifier chain adds MinimumInteractiveModifier, a
 * surface, and selectable behaviour with a ripple. invoke either skips the group or builds that
 * modifier. It then creates or reuses the node and writes its measure policy, locals, composite
 * key hash and modifier, in that order. Finally it runs `content` before endNode closes the node.
 */
package app.format

import alignment.BoxAlignment
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MinimumInteractiveModifier
import androidx.compose.ui.Modifier
import composable.ComposableContent
import errors.ComposeErrors
import foundation.BorderStroke
import graphics.Shape
import layout.BoxPolicies
import node.UiNode
import nodes.CompositeKeyHashes
import platform.UiLocals
import runtime.NodeComposer
import runtime.NodeUpdater
import unit.Density
import util.SemanticsModifiers

class SelectableContent(
    val modifier: Modifier,
    val colors: Shape,
    val color: Long,
    val borderWidth: Float,
    val shape: BorderStroke,
    val selected: Boolean,
    val interactionSource: MutableInteractionSource,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val size: Float,
    val content: ComposableContent,
) : (NodeComposer, Int) -> Unit {
    override fun invoke(
        composer: NodeComposer,
        flags: Int,
    ) {
        // Bit 0 of flags, and whether the low two bits equal 2, decide between running the body
        // and calling skipToGroupEnd. For example, flags 2 passes (0, false) and flags 3 passes
        // (1, true).
        if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
            val containerModifier =
                modifier
                    .then(MinimumInteractiveModifier)
            // borderColor is derived from color and borderWidth and becomes the surface's third
            // argument. The density read from the composition local converts `size` to pixels for
            // the surface's last argument.
            val borderColor = SurfaceStyles.containerColor(color, borderWidth, composer)
            val density = composer.consume(UiLocals.localDensity) as Density
            val boxModifier =
                SemanticsModifiers.childSemantics(
                    SurfaceStyles
                        .surface(containerModifier, colors, borderColor, shape, density.toPx(size))
                        .selectable(
                            selected = selected,
                            interactionSource = interactionSource,
                            indication = RippleFactory.ripple(7, 0.0f),
                            enabled = enabled,
                            onClick = onClick,
                        ),
                )
            val measurePolicy =
                BoxPolicies
                    .measurePolicy(BoxAlignment.topStart, true)
            val keyHash = composer.compoundKeyHash()
            val locals = composer.currentLocals()
            // The result of this call is what the node later receives through UiNode.setModifier.
            val materialized = androidx.compose.ui.c_2.c(boxModifier, composer)
            val factory = UiNode.nodeFactory
            // A missing applier is reported and then raised as a NullPointerException, so node
            // creation below never runs without one.
            if (composer.applier() == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On insertion a new node is built from UiNode.nodeFactory; otherwise the current node
            // is reused through useNode.
            if (composer.inserting()) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, UiNode.setMeasurePolicy, measurePolicy)
            NodeUpdater.set(composer, UiNode.setResolvedLocals, locals)
            val setKeyHash = UiNode.setCompositeKeyHash
            // The key hash is written on insertion, or when it differs from the remembered value,
            // so an unchanged hash causes no write.
            if (composer.inserting() || composer.rememberedValue() != keyHash) {
                CompositeKeyHashes
                    .apply(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, UiNode.setModifier, materialized)
            content.invoke(composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
