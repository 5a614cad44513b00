// Stand-in for the DRM session event listener (shrunk name ads.rM); all its events are optional.
package com.google.android.gms.internal.ads;

public interface rM {
}
