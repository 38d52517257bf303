/*
 * Collects unrelated helpers. The two interface methods copy a byte slice and build a delivery
 * schedule policy with per-priority delays. The static helpers check indices, copy a vector spec
 * tree into mutable nodes, remember a vector painter per composition, look for link ranges in rich
 * text and attach diagnostic traces to throwables. rememberCustomNode relies on copyChildren to
 * build its node tree and rebuilds it only when the density or image generation changes. None of
 * the methods hold state of their own; the painter is kept in the composer's remembered slot.
 */
package app.dispatch

import androidx.compose.runtime.tooling.DiagnosticComposeException
import appcore.AppInstance
import clock.WallClock
import com.google.android.gms.internal.measurement.u1_2
import factory.ValueFactory
import geometry.PackedSize
import painting.ColorFilterHolder
import painting.SolidBrush
import platform.CompositionLocals
import remoteconfig.RemoteSettings
import remoteconfig.RemoteSettingsComponent
import runtime.SlotComposer
import scheduling.DefaultSchedulePolicy
import scheduling.PriorityPolicy
import scheduling.SchedulePolicy
import text.RichText
import text.TextLink
import text.TextRanges
import transport.DeliveryPriority
import unit.ScreenDensity
import vector.GroupNode
import vector.GroupSpec
import vector.PathNode
import vector.PathSpec
import vector.VectorImagePainter
import vector.VectorSpec
import java.util.Arrays
import java.util.Collections

internal class LayoutUtils : ValueFactory<Any>, u1_2 {
    // Copies a slice of the array.
    override fun b(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        // A negative length fails here with NegativeArraySizeException. An offset or length
        // reaching past the source makes arraycopy throw IndexOutOfBoundsException.
        val bitmapBuffer: ByteArray = ByteArray(length)
        System.arraycopy(bytes, offset, bitmapBuffer, 0, length)
        return bitmapBuffer
    }

    // Delay limits and conditions for each delivery priority.
    override fun get(): Any {
        val clock = WallClock()
        val map = HashMap<DeliveryPriority, PriorityPolicy>()
        val defaultPriority = DeliveryPriority.DEFAULT
        val set: Set<SchedulePolicy.Condition>? = Collections.emptySet()
        if (set == null) {
            throw NullPointerException("Null flags")
        }
        // DEFAULT gets 30 000 ms (30 s) and 86 400 000 ms (one day), with no conditions.
        map[defaultPriority] = PriorityPolicy(30000L, 86400000L, set)
        val highestPriority = DeliveryPriority.HIGHEST
        if (set == null) {
            throw NullPointerException("Null flags")
        }
        // HIGHEST gets 1000 ms and one day, with no conditions.
        map[highestPriority] = PriorityPolicy(1000L, 86400000L, set)
        val lowPriority = DeliveryPriority.VERY_LOW
        if (set == null) {
            throw NullPointerException("Null flags")
        }
        // VERY_LOW gets one day for both values and requires an unmetered network and an idle
        // device.
        val conditions = arrayOf(SchedulePolicy.Condition.NETWORK_UNMETERED, SchedulePolicy.Condition.DEVICE_IDLE)
        val restrictedSet: Set<SchedulePolicy.Condition>? =
            Collections.unmodifiableSet(HashSet(Arrays.asList(*conditions)))
        if (restrictedSet == null) {
            throw NullPointerException("Null flags")
        }
        map[lowPriority] = PriorityPolicy(86400000L, 86400000L, restrictedSet)
        // Only three priorities are put in the map, so if DeliveryPriority has any further
        // constant this check throws instead of building a policy.
        if (map.keys.size < DeliveryPriority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        HashMap<Any, Any>()
        return DefaultSchedulePolicy(clock, map)
    }

    companion object {
        @JvmStatic
        fun createDrawFactory(width: Float, color: Long): StrokeSpec {
            return StrokeSpec(width, SolidBrush(color))
        }

        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Unlike checkIndex, an index equal to size passes: with size 3, position 3 is
            // accepted and 4 throws.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are checked before order. With from 5, to 2 and size 4, this test passes and
            // the next throws IllegalArgumentException, while to 6 would throw
            // IndexOutOfBoundsException here first.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        fun copyChildren(
            destinationReceiver: GroupNode,
            source: GroupSpec
        ) {
            // Builds a mutable node for each PathSpec or GroupSpec child and inserts it at the
            // child's own index; children of other types are skipped. Each property copy is
            // followed by invalidate(). Properties tied to stroke, trim, the group matrix or the
            // clip also raise the matching dirty flag.
            val children = source.children
            for (i in children.indices) {
                val child = children[i]
                if (child is PathSpec) {
                    val rowMeasureNode = PathNode()
                    rowMeasureNode.pathData = child.pathData
                    rowMeasureNode.pathDirty = true
                    rowMeasureNode.invalidate()
                    rowMeasureNode.path.setFillType(child.fillType)
                    rowMeasureNode.invalidate()
                    rowMeasureNode.name = child.name
                    rowMeasureNode.invalidate()
                    rowMeasureNode.fill = child.fill
                    rowMeasureNode.invalidate()
                    rowMeasureNode.fillAlpha = child.fillAlpha
                    rowMeasureNode.invalidate()
                    rowMeasureNode.stroke = child.stroke
                    rowMeasureNode.invalidate()
                    rowMeasureNode.strokeAlpha = child.strokeAlpha
                    rowMeasureNode.invalidate()
                    rowMeasureNode.strokeWidth = child.strokeWidth
                    rowMeasureNode.strokeDirty = true
                    rowMeasureNode.invalidate()
                    rowMeasureNode.strokeCap = child.strokeCap
                    rowMeasureNode.strokeDirty = true
                    rowMeasureNode.invalidate()
                    rowMeasureNode.strokeJoin = child.strokeJoin
                    rowMeasureNode.strokeDirty = true
                    rowMeasureNode.invalidate()
                    rowMeasureNode.strokeMiter = child.strokeMiter
                    rowMeasureNode.strokeDirty = true
                    rowMeasureNode.invalidate()
                    rowMeasureNode.trimStart = child.trimStart
                    rowMeasureNode.trimDirty = true
                    rowMeasureNode.invalidate()
                    rowMeasureNode.trimEnd = child.trimEnd
                    rowMeasureNode.trimDirty = true
                    rowMeasureNode.invalidate()
                    rowMeasureNode.trimOffset = child.trimOffset
                    rowMeasureNode.trimDirty = true
                    rowMeasureNode.invalidate()
                    destinationReceiver.insertAt(i, rowMeasureNode)
                } else if (child is GroupSpec) {
                    val columnMeasureNode = GroupNode()
                    columnMeasureNode.name = child.name
                    columnMeasureNode.invalidate()
                    columnMeasureNode.rotation = child.rotation
                    columnMeasureNode.matrixDirty = true
                    columnMeasureNode.invalidate()
                    columnMeasureNode.scaleX = child.scaleX
                    columnMeasureNode.matrixDirty = true
                    columnMeasureNode.invalidate()
                    columnMeasureNode.scaleY = child.scaleY
                    columnMeasureNode.matrixDirty = true
                    columnMeasureNode.invalidate()
                    columnMeasureNode.translationX = child.translationX
                    columnMeasureNode.matrixDirty = true
                    columnMeasureNode.invalidate()
                    columnMeasureNode.translationY = child.translationY
                    columnMeasureNode.matrixDirty = true
                    columnMeasureNode.invalidate()
                    columnMeasureNode.pivotX = child.pivotX
                    columnMeasureNode.matrixDirty = true
                    columnMeasureNode.invalidate()
                    columnMeasureNode.pivotY = child.pivotY
                    columnMeasureNode.matrixDirty = true
                    columnMeasureNode.invalidate()
                    columnMeasureNode.clipPathData = child.clipPathData
                    columnMeasureNode.clipDirty = true
                    columnMeasureNode.invalidate()
                    // Recursion fills the new group with its own subtree before the group is
                    // inserted into its parent, so the depth follows the nesting of the spec tree.
                    copyChildren(columnMeasureNode, child)
                    destinationReceiver.insertAt(i, columnMeasureNode)
                }
            }
        }

        @JvmStatic
        fun getRemoteConfig(): RemoteSettings {
            // Looks up the remote settings component on the shared app instance on every call and
            // returns its default settings.
            return AppInstance.instance()
                .get(RemoteSettingsComponent::class.java)
                .defaultSettings()
        }

        @JvmStatic
        fun hasSpanOfType(editable: RichText): Boolean {
            // Returns true at the first range whose item is a TextLink and which
            // TextRanges.formatRange accepts for 0 to the text length. Null or empty ranges give
            // false.
            val length = editable.text.length
            val spanStart = editable.ranges
            if (spanStart != null) {
                val size = spanStart.size
                var i = 0
                while (i < size) {
                    val spanStarta = spanStart[i]
                    if (spanStarta.item is TextLink &&
                        TextRanges.formatRange(0, length, spanStarta.start, spanStarta.end)
                    ) {
                        return true
                    }
                    i++
                }
            }
            return false
        }

        @JvmStatic
        fun rememberCustomNode(
            layoutCoordinates: VectorSpec,
            composer: SlotComposer
        ): VectorImagePainter {
            // The painter is rebuilt when the image generation or the density changes.
            val density = composer.consume(CompositionLocals.localDensity) as ScreenDensity
            val key = layoutCoordinates.generationId.toFloat()
            val densityValue = density.density
            // The key puts the density's float bits in the low 32 bits and the generation id, as a
            // float, in the high 32 bits. For example, density 2.0 (0x40000000) with generation 1
            // (1.0f, 0x3F800000) gives 0x3F80000040000000.
            val containsInRatios = composer.changed(
                (densityValue.toRawBits().toLong() and 0xffffffffL) or (key.toRawBits().toLong() shl 32)
            )
            var cacheRepo = composer.rememberedValue()
            // Also builds on the first composition, while the slot still holds the empty marker.
            if (containsInRatios || cacheRepo === SlotComposer.Markers.empty) {
                val root = GroupNode()
                copyChildren(root, layoutCoordinates.root)
                val widthInPx = density.toPx(layoutCoordinates.defaultWidth)
                val heightInPx = density.toPx(layoutCoordinates.defaultHeight)
                // Width bits go in the high half and height bits in the low half, which the
                // viewport fallback below unpacks.
                val sizeInPx = (widthInPx.toRawBits().toLong() shl 32) or
                    (heightInPx.toRawBits().toLong() and 0xffffffffL)
                // A missing viewport dimension falls back to the pixel size.
                val x = layoutCoordinates.viewportWidth
                val viewportWidth = if (x.isNaN()) Float.fromBits((sizeInPx shr 32).toInt()) else x
                val y = layoutCoordinates.viewportHeight
                // The low 32 bits give the height, mirroring the high-bit width read above.
                val viewportHeight = if (y.isNaN()) Float.fromBits((sizeInPx and 0xffffffffL).toInt()) else y
                val viewportSize = (viewportWidth.toRawBits().toLong() shl 32) or
                    (viewportHeight.toRawBits().toLong() and 0xffffffffL)
                val cachedUpdate = VectorImagePainter(root)
                val tint = layoutCoordinates.tintColor
                val colorFilter: ColorFilterHolder? =
                    if (tint != 16L) ColorFilterHolder(layoutCoordinates.tintBlendMode, tint) else null
                cachedUpdate.sizeState.value = PackedSize(sizeInPx)
                cachedUpdate.mirrorState.value = layoutCoordinates.autoMirror
                val renderer = cachedUpdate.renderer
                renderer.colorFilterState.value = colorFilter
                renderer.viewportState.value = PackedSize(viewportSize)
                renderer.name = layoutCoordinates.name
                // Storing the painter lets later compositions with an unchanged key return this
                // same instance.
                composer.updateRememberedValue(cachedUpdate)
                cacheRepo = cachedUpdate
            }
            return cacheRepo as VectorImagePainter
        }

        @JvmStatic
        fun attachDiagnostics(e: Throwable, trace: () -> List<*>): Boolean {
            // If a diagnostic exception is already suppressed on e, trace is not called and false
            // is returned, so repeated calls add it only once.
            if (e.suppressedExceptions.any { it is DiagnosticComposeException }) {
                return false
            }
            var attached = false
            // If trace throws, that failure is attached as the suppressed exception instead and
            // the result stays false. An empty trace attaches nothing.
            val toAttach: Throwable? = try {
                val list = trace.invoke()
                attached = list.isNotEmpty()
                @Suppress("UNCHECKED_CAST")
                if (attached) DiagnosticComposeException(list as List<Nothing>) else null
            } catch (failure: Throwable) {
                failure
            }
            if (toAttach != null) {
                e.addSuppressed(toAttach)
            }
            // True only when a non-empty trace was wrapped and attached.
            return attached
        }
    }
}
