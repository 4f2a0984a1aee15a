package app.search

import androidx.lifecycle.ViewModel

/** The library search screen's view model (SearchFragment creates it lazily). */
class SearchViewModel : ViewModel()
