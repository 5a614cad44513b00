// Stand-in for a media format description carried by load data (shrunk name ads.P2_2).
package com.google.android.gms.internal.ads;

public class P2_2 {
}
