// Stand-in for Play services' IAccountAccessor stub: the transaction code of its one call.
package accounts;

public final class AccessorStub {
    public static int code = 2;

    private AccessorStub() {
    }
}
