// Stand-in for Google Mobile Ads' AdRequest under its shrunk name b2.f_2, built from a b2.e_2.
package b2;

public class f_2 {
    public final e_2 a;

    public f_2(e_2 builder) {
        this.a = builder;
    }
}
