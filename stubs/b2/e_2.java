// Stand-in for Google Mobile Ads' AdRequest.Builder under its shrunk name b2.e_2 (no targeting is
// set by the app, so it holds nothing).
package b2;

public class e_2 {
    public e_2() {
    }
}
