// Stand-in for a Mobile Ads internal ad context (adinfo.AdContext); an opaque value here.
package adinfo;

public class AdContext {
}
