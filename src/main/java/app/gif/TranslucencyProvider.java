/*
 * Single-method interface that returns a Translucency value when asked.
 */
package app.gif;

public interface TranslucencyProvider {
    Translucency getTranslucency();
}
