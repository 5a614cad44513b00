/*
 * Both helpers hand a list of Glide header parsers to ImageHeaderParserUtils, which reads the
 * image header from a ByteBuffer or from a stream. The raw List is cast to the typed form Glide
 * expects.
 */
package imageutil;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Glide's header parser helpers: the first parser that knows the format gives the image type.
 */
public final class HeaderParsers {
    private HeaderParsers() {
    }

    @SuppressWarnings("unchecked")
    public static ImageHeaderParser.ImageType getTypeFromBuffer(List parsers, ByteBuffer buffer) throws IOException {
        // The cast is unchecked, so a list holding anything other than parsers fails only when
        // Glide reads an element.
        return ImageHeaderParserUtils.getType((List<ImageHeaderParser>) parsers, buffer);
    }

    @SuppressWarnings("unchecked")
    public static ImageHeaderParser.ImageType getTypeFromStream(ArrayPool arrayPool, InputStream stream, List parsers) throws IOException {
        return ImageHeaderParserUtils.getType((List<ImageHeaderParser>) parsers, stream, arrayPool);
    }
}
