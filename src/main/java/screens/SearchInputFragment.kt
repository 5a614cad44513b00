package screens

/** The search screen with a typed query field, under the name the hubs use. */
typealias SearchInputFragment = app.movies.SearchFragment
