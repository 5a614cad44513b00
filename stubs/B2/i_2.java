// Stand-in for a Play services internal (shrunk name B2.i_2): a built service client, the result
// of DispatcherHelper.buildClient. Nothing here builds clients.
package B2;

public interface i_2 {
}
