package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;

/**
 * Glide's data rewinders under the name the hubs use: a stream rewinder (K is the buffered stream,
 * marked so it can be read again from the start) or a file-descriptor rewinder (a() seeks back to
 * the start and gives the descriptor).
 */
public final class n_2 {
    public final Object K;
    private final ParcelFileDescriptorRewinder descriptorRewinder;

    public n_2(InputStream stream, ArrayPool arrayPool) {
        RecyclableBufferedInputStream buffered = new RecyclableBufferedInputStream(stream, arrayPool);
        // Reading more than 5 MiB (5,242,880 bytes) past the mark invalidates it, and the stream
        // can then no longer go back to the start.
        buffered.mark(5 * 1024 * 1024);
        this.K = buffered;
        this.descriptorRewinder = null;
    }

    public n_2(ParcelFileDescriptor descriptor) {
        // In this form K is null, and only a() applies.
        this.K = null;
        this.descriptorRewinder = new ParcelFileDescriptorRewinder(descriptor);
    }

    public final ParcelFileDescriptor a() throws IOException {
        // Only for the descriptor form. On the stream form descriptorRewinder is null and this
        // throws NullPointerException.
        return descriptorRewinder.rewindAndGet();
    }
}
