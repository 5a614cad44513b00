// Stand-in for a Play services internal (shrunk name z2.b_2): the options a service client is
// built with, as DispatcherHelper.buildClient names them.
package z2;

public interface b_2 {
}
