// Stand-in for a Mobile Ads internal ad-parameters holder (adsupport.AdParameters); opaque here.
package adsupport;

public class AdParameters {
}
