/*
 * Groups static helpers for creating ViewModels from a factory and for one two-step configuration
 * call. An instance serves as a boolean option that always reports false. It is also a transform
 * that evaluates ColorMath with the standard parameter set.
 */
package app.color

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import option.BooleanOption
import kotlin.reflect.KClass

class ColorSpaceSupport : BooleanOption, DoubleTransform {
    companion object {
        // The extras are ignored; creation falls back to the class-only factory method.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create(
            factory: ViewModelProvider.Factory,
            modelClass: Class<*>,
            extras: CreationExtras
        ): ViewModel {
            return factory.create(modelClass as Class<ViewModel>)
        }

        @JvmStatic
        fun configureBinding(
            sampleRate: Int,
            composition: h0.j,
            rate: Int,
            inputBuffers: T0.g_2.a_2.a?
        ) {
            // B receives sampleRate before a receives the buffers and rate; the calls run in this
            // order.
            composition.B(sampleRate)
            composition.a(inputBuffers, rate)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun createFromKotlinClass(
            factory: ViewModelProvider.Factory,
            modelClass: KClass<*>,
            extras: CreationExtras
        ): ViewModel {
            // Unlike create, this overload converts the Kotlin class to its Java class and passes
            // the extras through to the factory.
            return factory.create(modelClass.java as Class<ViewModel>, extras)
        }
    }

    override fun value(): Boolean = false

    override fun transform(d: Double): Double =
        ColorMath.evaluate(ColorMath.standardParameters, d)
}
