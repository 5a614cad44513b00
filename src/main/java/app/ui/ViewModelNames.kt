package app.ui

/** The people screens' view model under the name the favourite-people pages use. */
typealias ItemsViewModel = app.sync.PeopleViewModel

/** The companies screens' view model under the name the favourite-companies pages use. */
typealias EntriesViewModel = app.sync.CompaniesViewModel
