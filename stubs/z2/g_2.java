// Stand-in for a Play services internal (shrunk name z2.g_2): the callbacks told when a service
// client connects, as DispatcherHelper.buildClient names them.
package z2;

public interface g_2 {
}
