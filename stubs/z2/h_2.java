// Stand-in for a Play services internal (shrunk name z2.h_2): the listener told when a service
// client fails to connect, as DispatcherHelper.buildClient names it.
package z2;

public interface h_2 {
}
