package transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * Turns a decoded Glide resource into another resource; null when it cannot.
 */
public interface Transcoder {
    /**
     * The result may be null, so callers must check it before use.
     */
    Resource<?> transform(Resource<?> resource, Options options);
}
