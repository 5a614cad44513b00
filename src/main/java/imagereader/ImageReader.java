package imagereader;

/**
 * A source of image data that can tell the image type and decode it (see app.support.TypedHolder
 * kinds 20, 21 and 22).
 */
public interface ImageReader {
}
