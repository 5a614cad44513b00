package drawer

/** The material drawer's account header, under the name the hubs use. */
typealias DrawerHeaderView = com.mikepenz.materialdrawer.widget.AccountHeaderView
