/*
 * Implements a saveable remember. The value is restored from the registry under a key taken from
 * the composition position, or created by init, and kept in a remembered SaveableHolder. A
 * SaveableUpdater recorded as a side effect pushes the current saver, registry, key, value and
 * inputs into that holder. The rememberSaveable overloads copy the inputs and move the caller's
 * changed bits before they delegate.
 */
package app.saveable

import runtime.ComposeCompositor
import app.serialization.FieldSerializer

fun cannotBeSavedMessage(value:Any?) =
    "$value cannot be saved using the current SaveableStateRegistry. The default" +
    " implementation only supports types which can be stored inside the Bundle. Please consider" +
    " implementing a custom Saver for this class and pass it to rememberSaveable()."

@Suppress("UNCHECKED_CAST")
fun rememberSaveableWithSaver(
    inputs: Array<Any?>,
    saver: FieldSerializer<*, *>,
    init: () -> Any?,
    composer: ComposeCompositor,
    changed: Int
): Any? {
    // this key is used as the key for the registry
    val compositeKey = composer.compoundKeyHash().toString(36)

    // this is an optional registry we will be using for storing/restoring the value
    val registry = composer.consume(SaveableRegistryLocals.LocalSaveableRegistry) as TalentFragment?

    // here we reuse the holder remembered by a previous execution of this code
    val empty = ComposeCompositor.Companion.Empty
    // Each call reads two remembered slots in a row, first the holder and then the updater, so
    // these reads must keep their order.
    var remembered = composer.rememberedValue()
    if (remembered === empty) {
        // the restored value
        val restored = registry?.restore(compositeKey)?.let { (saver.restore as Function1<Any, Any?>).invoke(it) }

        val created = SaveableHolder(saver, registry, compositeKey, restored ?: init(), inputs)
        composer.updateRememberedValue(created)
        remembered = created
    }
    val holder = remembered as SaveableHolder

    // the remembered value is only reused while the inputs stay the same
    var value: Any? = null
    if (inputs.contentEquals(holder.inputs)) {
        value = holder.value
    }
    // A null held value and changed inputs both fall back to init(), so init can run again on a
    // later recomposition.
    if (value == null) {
        value = init()
    }

    // Here `or` does not short-circuit, so every changed call runs on each pass. For example,
    // changed 0x180 gives (0x180 and 0x70) xor 0x30 = 48, which is greater than 32, so
    // changedInstance(saver) is checked.
    val invalid = composer.changedInstance(holder) or
            (((changed and 0x70) xor 0x30) > 32 && composer.changedInstance(saver) || (changed and 0x30) == 32) or
            composer.changedInstance(registry) or
            composer.changed(compositeKey) or
            composer.changedInstance(value) or
            composer.changedInstance(inputs)
    var updater = composer.rememberedValue()
    if (invalid || updater === empty) {
        updater = SaveableUpdater(holder, saver, registry, compositeKey, value, inputs)
        composer.updateRememberedValue(updater)
    }
    // The updater runs only after the composition is applied, so the holder fields change only
    // then.
    composer.recordSideEffect(updater as Function0<Unit>)

    return value
}

@Suppress("UNCHECKED_CAST")
fun <T> rememberSaveable(inputs: Array<Any?>, init: () -> T, composer: ComposeCompositor, changed: Int): T =
    rememberSaveableWithSaver(inputs.copyOf(), AutoSaver.saver, init, composer, ((changed shl 6) and 0x1c00) or 0x180) as T

fun rememberSaveable(
    inputs: Array<Any?>,
    saver: FieldSerializer<*, *>,
    init: () -> Any?,
    composer: ComposeCompositor,
    changed: Int
): Any? =
    rememberSaveableWithSaver(inputs.copyOf(), saver, init, composer, ((changed shl 3) and 0x1c00) or 0x180)
