/*
 * Fetches from a ByteBuffer. It reads the buffer through a ByteBufferSource wrapped by Okio.buffer
 * and gives the ImageDecoder a ByteBufferProvider over the same buffer.
 */
package app.source;

import app.decode.ByteBufferProvider;
import app.decode.DataSourceType;
import app.decode.ImageDecoder;
import app.request.ImageLoaderContext;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;

import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements Fetcher {

    public final ByteBuffer buffer;
    public final ImageLoaderContext options;

    public ByteBufferFetcher(ByteBuffer buffer, ImageLoaderContext options) {
        this.buffer = buffer;
        this.options = options;
    }

    @Override
    public final Object fetch() {
        // ByteBufferSource reads from a slice, so consuming the source leaves the position of the
        // buffer given to ByteBufferProvider unchanged.
        BufferedSource source = Okio.buffer(new ByteBufferSource(buffer));
        FileSystem fileSystem = options.fileSystem;
        ImageDecoder decoder = new ImageDecoder(source, fileSystem, new ByteBufferProvider(buffer));
        DataSourceType type = DataSourceType.MEMORY;
        return new SourceFetchResult(decoder, null, type);
    }

    public static final class ByteBufferFactory implements Factory<ByteBuffer> {
        @Override
        public final Fetcher create(Object obj, ImageLoaderContext options) {
            return new ByteBufferFetcher((ByteBuffer) obj, options);
        }
    }
}
