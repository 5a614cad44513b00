// Stand-in for the Mobile Ads ad-size options (adoptions.AdOptions): width, height and two flags.
package adoptions;

public final class AdOptions {
    public final int width;
    public final int height;
    public final int flags;
    public final int kind;

    public AdOptions(int width, int height, int flags, int kind) {
        this.width = width;
        this.height = height;
        this.flags = flags;
        this.kind = kind;
    }
}
