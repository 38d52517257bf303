/*
 * Both composables follow one pattern: compare arguments into flag groups of dirty, skip when all
 * groups read unchanged, keep derived objects in composer slots, emit a layout node and register a
 * restart lambda. TooltipBubble chains a BubbleDrawer draw block, a color and radius step and
 * contentPadding, then runs content in a row. TooltipPopup runs anchorContent and drives a 0-to-1
 * value from a transition over a remembered visibility state. While that state is shown or
 * unsettled, it passes TooltipContentLambda to w1.b_2.b at an offset below the anchor.
 */
package app.tooltip

import A.I_2
import G.Z_2
import G.e0_2
import G.i0_2
import R0.r_2
import U0.Z0_2
import androidx.compose.ui.Modifier
import h0.v1_2
import h0.w0_2
import h0.z1_2
import w1.A_2
import y.B_2
import y.Q_2
import y.j0_2
import y.q0_2
import y.u0_2

/**
 * Row with a rounded background, padding and an arrow drawn on the given [side].
 */
fun TooltipBubble(
    modifier: Modifier,
    color: Long,
    arrowWidth: Float,
    arrowHeight: Float,
    cornerRadius: Float,
    rounded: Boolean,
    arrowOffset: s1.f_2?,
    contentPadding: Z_2,
    side: PopupSide,
    content: p0.c_2,
    composer: h0.j,
    changed: Int,
    defaults: Int
) {
    // Each argument owns a 3-bit group in dirty. When the caller's group is 0, the argument is
    // compared and the group is set to its changed or same value; for example, color gives 32 when
    // m() reports a change and 16 otherwise.
    val composerImpl = composer.w(-329294506)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.L(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.m(color)) 32 else 16)
    }
    // arrowWidth is never compared: its group is set to 0x80 here and then cleared again in both
    // branches below.
    if ((changed and 0x180) == 0) {
        dirty = dirty or 0x80
    }
    if ((changed and 0xc00) == 0) {
        // When bit 8 of defaults is set, arrowHeight is not compared and counts as same (1024).
        // Bit 0x10 does the same for cornerRadius.
        dirty = dirty or (if ((defaults and 8) == 0 && composerImpl.k(arrowHeight)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && composerImpl.k(cornerRadius)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.e(rounded)) 131072 else 65536)
    }
    // Bit 0x40 marks arrowOffset as defaulted. Its group is then set to 0x180000 without
    // comparing, and offset becomes null when defaults are applied.
    val offsetDefault = defaults and 0x40
    var offset: s1.f_2?
    if (offsetDefault != 0) {
        dirty = dirty or 0x180000
        offset = arrowOffset
    } else {
        offset = arrowOffset
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composerImpl.L(arrowOffset)) 1048576 else 524288)
        }
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.L(contentPadding)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.L(side)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.o(content)) 536870912 else 268435456)
    }
    var width = arrowWidth
    var height = arrowHeight
    var radius = cornerRadius
    // The mask keeps bit 0 and the low bit of each of the ten groups. Since 306783378 is
    // 0x12492492, skipping needs bit 0 clear and every group's low bit set.
    if ((dirty and 0x12492493) == 306783378 && composerImpl.D()) {
        composerImpl.g()
    } else {
        composerImpl.v0()
        var dirtyAfterDefaults: Int
        // If bit 0 of changed is set and c0() is false, the passed width, height and radius are
        // kept and only the defaulted groups are cleared. Otherwise width always takes I_2.e, and
        // height and radius take it when their defaults bit is set.
        if ((changed and 1) != 0 && !composerImpl.c0()) {
            composerImpl.g()
            var masked = dirty and 0x380.inv()
            if ((defaults and 8) != 0) {
                masked = dirty and 0x1f80.inv()
            }
            dirtyAfterDefaults = if ((defaults and 0x10) != 0) masked and 0xe000.inv() else masked
        } else {
            width = I_2.e(composerImpl, 14)
            dirtyAfterDefaults = dirty and 0x380.inv()
            if ((defaults and 8) != 0) {
                height = I_2.e(composerImpl, 9)
                dirtyAfterDefaults = dirty and 0x1f80.inv()
            }
            if ((defaults and 0x10) != 0) {
                radius = I_2.e(composerImpl, 12)
                dirtyAfterDefaults = dirtyAfterDefaults and 0xe000.inv()
            }
            offset = if (offsetDefault != 0) null else offset
        }
        composerImpl.V()
        composerImpl.M(-433198056)
        // invalid decides whether the stored drawer is replaced. width is always compared. height
        // and color are compared when their group is 0, as after a default, and count as changed
        // at 2048 or 32. offset, side and rounded count only at their changed value.
        val invalid = composerImpl.k(width) or
            ((((dirtyAfterDefaults and 0x1c00) xor 0xc00) > 2048 && composerImpl.k(height)) ||
                (dirtyAfterDefaults and 0xc00) == 2048) or
            ((0x380000 and dirtyAfterDefaults) == 1048576) or
            ((0xe000000 and dirtyAfterDefaults) == 67108864) or
            ((0x70000 and dirtyAfterDefaults) == 131072) or
            ((((dirtyAfterDefaults and 0x70) xor 0x30) > 32 && composerImpl.m(color)) ||
                (dirtyAfterDefaults and 0x30) == 32)
        var block = composerImpl.j()
        if (invalid || block == h0.j.a_2.a) {
            // The drawer captures the resolved values and is stored in the slot, so later passes
            // with unchanged inputs reuse the same draw block.
            val drawer = BubbleDrawer(width, height, offset, color, side, rounded)
            composerImpl.B(drawer)
            block = drawer
        }
        val drawBlock = block as (C0.e_2) -> Unit
        composerImpl.U(false)
        // The calls nest in this order: the draw block on the caller's modifier, then color with
        // O.f_2.a(radius), then contentPadding.
        val bubbleModifier = androidx.compose.foundation.layout.e_2.e(
            androidx.compose.foundation.a_2.a(
                androidx.compose.ui.draw.a_2.a(modifier, drawBlock),
                color,
                O.f_2.a(radius)
            ),
            contentPadding
        )
        val verticalAlignment = t0.d_2.a_2.k
        // Moves content's group from bits 28-30 to bits 10-12, and the call below shifts it on to
        // bits 4-6. An unchanged content, 0x10000000, becomes 0x400, then 0x580, and reaches
        // content as 0x10 or 6 = 22.
        val contentFlags = ((dirtyAfterDefaults shr 18) and 0x1c00) or 0x180
        val measurePolicy = e0_2.a(G.c_2.a, verticalAlignment, composerImpl, 48)
        val keyHash = composerImpl.T
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.P()
        val materialized = androidx.compose.ui.c_2.c(bubbleModifier, composerImpl)
        val constructor = T0.g_2.a_2.b_5
        composerImpl.C()
        if (composerImpl.S) {
            composerImpl.z(constructor)
        } else {
            composerImpl.s()
        }
        z1_2.a(composerImpl, T0.g_2.a_2.e, measurePolicy)
        z1_2.a(composerImpl, T0.g_2.a_2.d_5, localMap)
        val setCompositeKeyHash = T0.g_2.a_2.f
        if (composerImpl.S || composerImpl.j() != compositeKeyHash) {
            Z0_2.b(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        z1_2.a(composerImpl, T0.g_2.a_2.c_4, materialized)
        content.invoke(i0_2.a, composerImpl, ((contentFlags shr 6) and 0x70) or 6)
        composerImpl.U(true)
    }
    val scope = composerImpl.W()
    // The restart lambda receives the resolved width, height, radius and offset rather than the
    // raw arguments, along with the original changed and defaults.
    if (scope != null) {
        scope.d = TooltipBubbleRestartLambda(
            modifier, color, width, height, radius, rounded, offset,
            contentPadding, side, content, changed, defaults
        )
    }
}

/**
 * Shows [anchorContent] and, while [expandedState] is set or the fade animation runs,
 * a popup below it with [content].
 */
fun TooltipPopup(
    modifier: Modifier,
    expandedState: Boolean,
    offset: Float,
    anchorRect: r_2?,
    anchorContent: (androidx.compose.foundation.layout.b_2, h0.j, Int) -> Unit,
    content: p0.c_2,
    composer: h0.j,
    changed: Int
) {
    val composerImpl = composer.w(-539755350)
    // All flags, the modifier's included, come from comparing the new arguments.
    val dirty = changed or (if (composerImpl.L(modifier)) 4 else 2) or
        (if (composerImpl.e(expandedState)) 32 else 16) or
        (if (composerImpl.k(offset)) 256 else 128) or
        (if (composerImpl.o(anchorRect)) 2048 else 1024)
    val currentModifier: Modifier
    // 74898 is 0x12492, so skipping needs bit 0 clear and the low bit set in all six groups. The
    // anchorContent and content groups come only from changed.
    if ((dirty and 0x12493) == 74898 && composerImpl.D()) {
        composerImpl.g()
        currentModifier = modifier
    } else {
        composerImpl.v0()
        if ((changed and 1) != 0 && !composerImpl.c0()) {
            composerImpl.g()
            currentModifier = modifier
        } else {
            currentModifier = modifier
        }
        composerImpl.V()

        // With no anchorRect, size is 0, so the popup's y offset is innerSpacing alone.
        val size = if (anchorRect != null) anchorRect.a() else 0L
        val innerSpacing = (composerImpl.d(U0.O0_2.h_3) as s1.c_2).q0(offset)

        composerImpl.M(-1369977889)

        var o = composerImpl.j()
        val a = h0.j.a_2.a
        if (o == a) {
            o = Q_2(false)
            composerImpl.B(o)
        }
        // visibleState is created once with false, and each pass then writes expandedState into
        // its h.
        val visibleState = o as Q_2<Boolean>
        composerImpl.U(false)
        visibleState.h.setValue(expandedState)

        val updateTransition = q0_2.d(visibleState, "ToolTipPopup", composerImpl, 48)

        val converter = u0_2.a
        // While f() is false, the current state is read once per transition and remembered; while
        // f() is true, it is read afresh on every pass.
        val seeking = updateTransition.f()
        val transitionState = updateTransition.a
        var currentState: Any?
        if (!seeking) {
            composerImpl.M(1666599280)
            val transitionChanged = composerImpl.L(updateTransition)
            currentState = composerImpl.j()
            if (transitionChanged || currentState == a) {
                // Read the current state without recording the read in the active snapshot.
                val snapshot = r0.f_2.a_2.a()
                val readObserver = snapshot?.e()
                val previous = r0.f_2.a_2.b(snapshot)
                try {
                    currentState = transitionState.g.getValue()
                } finally {
                    r0.f_2.a_2.e(snapshot, previous, readObserver)
                }
                composerImpl.B(currentState)
            }
            composerImpl.U(false)
        } else {
            composerImpl.M(1666853325)
            composerImpl.U(false)
            currentState = transitionState.g.getValue()
        }
        val current = currentState as Boolean
        composerImpl.M(-1646239202)
        // The current and target states each map to 1 or 0, so going from shown to hidden hands
        // the pair 1 and 0 to q0_2.c.
        val value = if (current) 1.0F else 0.0F
        composerImpl.U(false)

        val targetChanged = composerImpl.L(updateTransition)
        var targetStateHolder = composerImpl.j()
        if (targetChanged || targetStateHolder == a) {
            // TargetStateLambda, and SegmentLambda below, are wrapped by K8.b_2.m once per
            // transition and read through v1_2.getValue.
            targetStateHolder = K8.b_2.m(TargetStateLambda(updateTransition))
            composerImpl.B(targetStateHolder)
        }
        val target = (targetStateHolder as v1_2<*>).getValue() as Boolean
        composerImpl.M(-1646239202)
        val targetAlpha1 = if (target) 1.0F else 0.0F
        composerImpl.U(false)

        val segmentChanged = composerImpl.L(updateTransition)
        var segmentHolder = composerImpl.j()
        if (segmentChanged || segmentHolder == a) {
            segmentHolder = K8.b_2.m(SegmentLambda(updateTransition))
            composerImpl.B(segmentHolder)
        }
        (segmentHolder as v1_2<*>).getValue() as j0_2.b_2
        composerImpl.M(307418681)
        val alphaSpec = y.l_2.c(300, 0, B_2.b, 2)
        composerImpl.U(false)
        // The result, built from both values, the y.l_2.c spec and converter, becomes
        // TooltipContentLambda's transitionState.
        val transitionData =
            q0_2.c(updateTransition, value, targetAlpha1, alphaSpec, converter, composerImpl, 196608)

        val measurePolicy = G.f_2.d(t0.d_2.a_2.a, false)
        val keyHash = composerImpl.T
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.P()
        val materialized = androidx.compose.ui.c_2.c(currentModifier, composerImpl)
        val constructor = T0.g_2.a_2.b_5
        composerImpl.C()
        if (composerImpl.S) {
            composerImpl.z(constructor)
        } else {
            composerImpl.s()
        }

        z1_2.a(composerImpl, T0.g_2.a_2.e, measurePolicy)

        z1_2.a(composerImpl, T0.g_2.a_2.d_5, localMap)

        val setCompositeKeyHash = T0.g_2.a_2.f
        if (composerImpl.S || composerImpl.j() != compositeKeyHash) {
            Z0_2.b(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        z1_2.a(composerImpl, T0.g_2.a_2.c_4, materialized)

        // anchorContent is composed inside the node before the popup branch, with fixed flags 54.
        anchorContent.invoke(androidx.compose.foundation.layout.b_2.a, composerImpl, 54)

        composerImpl.M(461817374)
        val currentStateHolder = visibleState.g
        // The popup stays composed while g is true, while g differs from h, or while f holds true.
        // So turning expandedState off does not drop it until g is false, g equals h and f is
        // false.
        if ((currentStateHolder.getValue() as Boolean) ||
            currentStateHolder.getValue() != visibleState.h.getValue() ||
            ((visibleState.f as w0_2<*>).getValue() as Boolean)
        ) {
            val alignment = t0.d_2.a_2.h
            // Popup offset: x = 0, y = anchor height plus the spacing in pixels.
            val popupOffset =
                (0xffffffffL and (((size and 0xffffffffL).toInt() + innerSpacing).toLong())) or (0L shl 32)
            composerImpl.M(461826184)
            var rememberedValue3 = composerImpl.j()
            // The dismiss callback comes from B5.p_2(8), is made only on the first pass and is
            // reused afterwards.
            if (rememberedValue3 == a) {
                rememberedValue3 = B5.p_2(8)
                composerImpl.B(rememberedValue3)
            }
            val onDismissRequest = rememberedValue3 as () -> Unit
            composerImpl.U(false)
            w1.b_2.b(
                alignment,
                popupOffset,
                onDismissRequest,
                A_2(14, false),
                p0.d_2.c(1742684552, TooltipContentLambda(transitionData, content), composerImpl),
                composerImpl,
                28038
            )
        }

        composerImpl.U(false)
        composerImpl.U(true)
    }
    val composition = composerImpl.W()
    if (composition != null) {
        // Here the restart lambda gets changed as passed; currentModifier equals modifier on every
        // branch.
        composition.d = TooltipPopupRestartLambda(
            currentModifier, expandedState, offset, anchorRect, anchorContent, content, changed
        )
    }
}
