/*
 * Fetches from a byte array. It copies the bytes into an okio Buffer, hands that buffer to an
 * ImageDecoder along with the request's file system, and returns it undecoded as a
 * SourceFetchResult from MEMORY.
 */
package app.source;

import app.decode.DataSourceType;
import app.decode.ImageDecoder;
import app.request.ImageLoaderContext;

import okio.Buffer;
import okio.FileSystem;

public final class ByteArrayFetcher implements Fetcher {

    public final byte[] bytes;
    public final ImageLoaderContext options;

    public ByteArrayFetcher(byte[] bytes, ImageLoaderContext options) {
        this.bytes = bytes;
        this.options = options;
    }

    @Override
    public final Object fetch() {
        Buffer byteBuffer = new Buffer();
        // Buffer.write copies the bytes, so later changes to the array do not reach the decoder.
        byteBuffer.write(bytes);
        FileSystem fileSystem = options.fileSystem;
        ImageDecoder decoder = new ImageDecoder(byteBuffer, fileSystem, null);
        DataSourceType type = DataSourceType.MEMORY;
        return new SourceFetchResult(decoder, null, type);
    }

    public static final class ByteArrayFactory implements Factory<byte[]> {
        @Override
        public final Fetcher create(Object obj, ImageLoaderContext options) {
            return new ByteArrayFetcher((byte[]) obj, options);
        }
    }
}
