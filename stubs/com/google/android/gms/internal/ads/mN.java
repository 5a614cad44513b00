// Stand-in for a media period id (shrunk name ads.mN): which period of a media source an event is for.
package com.google.android.gms.internal.ads;

public class mN {
}
