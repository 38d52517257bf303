/*
 * Holds four typed option keys with their defaults: -1 for the loop count, and null for the
 * translucency provider and both callbacks.
 */
package app.gif;

public final class GifKeys {
    public static final M2.g_2.b_2<Integer> loopCountKey = new M2.g_2.b_2<>(-1);
    public static final M2.g_2.b_2<TranslucencyProvider> translucencyKey = new M2.g_2.b_2<>(null);
    public static final M2.g_2.b_2<hb.a_2<Sa.p_2>> startCallbackKey = new M2.g_2.b_2<>(null);
    public static final M2.g_2.b_2<hb.a_2<Sa.p_2>> endCallbackKey = new M2.g_2.b_2<>(null);
}
