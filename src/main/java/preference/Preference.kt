package preference

/**
 * The Preference delegate as most callers write it, with the default value first:
 * Preference(default, name, key) is utils.preference.Preference(name, key, default).
 */
fun <T> Preference(defaultValue: T, name: String, key: String) =
    com.lanvavio.zenvovan.utils.preference.Preference(name, key, defaultValue)
