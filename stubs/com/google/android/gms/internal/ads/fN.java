// Stand-in for a load event's description (shrunk name ads.fN).
package com.google.android.gms.internal.ads;

public class fN {
}
