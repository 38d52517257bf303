/*
 * Dispatches on caseIndex to one of several unrelated two-argument operations; each branch casts
 * both arguments to the types it expects, so a mismatch throws ClassCastException.
 */
package app.lanbevik

import app.lookup.ItemLookup
import app.response.ApiResponse
import app.serialization.FieldSerializer
import app.serialization.defaults.SerializerDefaults
import androidx.compose.runtime.saveable.SaverScope
import app.value.KeyedValue
import com.lanvavio.zenvovan.model.source.repository.other.OtherRepository
import com.lanvavio.zenvovan.model.usecase.other.CountContactMethodUseCaseImpl
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MultiFunction2(val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    override operator fun invoke(first: Any?, second: Any?): Any? {
        return when (caseIndex) {
            // Only checks the argument types and returns Unit.
            0 -> {
                val question = first as String
                val response = second as ApiResponse
                Unit
            }

            1 -> {
                val lookup = first as ItemLookup
                val index = second as Int
                lookup.lookup(index)
            }

            // Produces a two-element list: a Key built from the value's id, then its stored value.
            2 -> {
                val scope = first as SaverScope
                val value = second as KeyedValue
                val key = KeyedValue.Key(value.id)
                val serializer: FieldSerializer = SerializerDefaults.defaultSerializer
                listOf(key, value.value)
            }
            // Shaped as a fold step: once the accumulator is true it stays true, otherwise it
            // becomes true only for a CopyableThreadContextElement, so (false, plain element)
            // gives false.
            3 -> {
                val result = first as Boolean
                val element = second as CoroutineContext.Element
                result || element is CopyableThreadContextElement<*>
            }
            else -> {
                // Any other index, negative included, builds a use case over the OtherRepository
                // instance.
                val scope = first as Scope
                val parameters = second as ParametersHolder
                CountContactMethodUseCaseImpl(OtherRepository.getInstance())
            }
        }
    }
}
