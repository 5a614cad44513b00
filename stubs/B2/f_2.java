// Stand-in for a Play services internal (shrunk name B2.f_2): the settings a service client is
// built with. DispatcherHelper.buildClient names it; nothing here builds clients.
package B2;

public class f_2 {
}
