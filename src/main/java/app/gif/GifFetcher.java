/*
 * Chooses, from the first bytes of a fetched source, whether that source is handled here.
 * Factory.a checks offset 0 for either of the two GifSignatures values and, on a match, returns a
 * GifFetcher holding the source and options. The fetcher's a method then hands a DispatchSupplier
 * of kind 3, built around this instance, to e0_2.n with the continuation.
 */
package app.gif;

import A0.e0_2;

import P2.q_2;

import R2.o_2;

import app.dispatch.DispatchSupplier;

public final class GifFetcher implements P2.j {
    public final q_2 source;
    public final Y2.l_2 options;

    public static final class Factory implements P2.j.a_2 {
        @Override
        public final P2.j a(o_2 sourceFetchResult, Y2.l_2 options) {
            Ob.i_2 source = sourceFetchResult.a.source();
            // Only data that starts with one of the GIF signatures is handled here.
            if (source.E(0L, GifSignatures.alternateSignature) || source.E(0L, GifSignatures.signature)) {
                return new GifFetcher(sourceFetchResult.a, options);
            }
            // Returning null means no GifFetcher is created for this source.
            return null;
        }
    }

    public GifFetcher(q_2 source, Y2.l_2 options) {
        this.source = source;
        this.options = options;
    }

    @Override
    public final Object a(Wa.d_2<? super P2.h_2> continuation) {
        return e0_2.n(new DispatchSupplier(3, this), (Ya.c_2) continuation);
    }
}
