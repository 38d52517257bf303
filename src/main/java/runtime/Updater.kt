package runtime

object Updater {
    // Applies the block only while inserting or when the remembered value changed
    @JvmStatic
    fun set(composer: ComposeCompositor, block: (Any?, Any?) -> Unit, value: Any?) {
        if (composer.isInserting() || composer.rememberedValue() != value) {
            // Stored before applying, so a repeat call with the same value skips the block.
            composer.updateRememberedValue(value)
            composer.apply(block, value)
        }
    }
}
