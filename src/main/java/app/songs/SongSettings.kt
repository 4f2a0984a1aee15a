package app.songs

import android.view.View
import androidx.constraintlayout.widget.Group
import app.playback.RepeatMode
import app.prefs2.AppSettings
import app.ui.sorting.SortOrder
import app.ui.sorting.SortType
import app.ui.binding.LoaderBinding
import app.ui.binding.SearchBinding

/** The songs tab's saved settings (sort, view mode, repeat mode), under the names its click listener uses. */
class SongSettings {
    fun getSortBy(): SortType = AppSettings.getSortType()
    fun getSortOrder(): SortOrder = AppSettings.getSortOrder()
    fun setSortBy(sortType: SortType) { AppSettings.prefs?.saveObject(sortType, "sort_type_key") }
    fun setSortOrder(sortOrder: SortOrder) { AppSettings.prefs?.saveObject(sortOrder, "sort_key") }
    fun setRepeatMode(repeatMode: RepeatMode) = AppSettings.setRepeatMode(repeatMode)
    fun setGridCountMain(count: Int) { AppSettings.prefs?.prefs?.edit()?.putInt("GRID_MAIN", count)?.apply() }
}

val SongsFragment.appSettings: SongSettings get() = SongSettings()

// The songs tab's layout (fragment_songs, bound as a SearchBinding), under the names its Kotlin helpers use.
val SearchBinding.layoutProgress: LoaderBinding get() = rvList as LoaderBinding
val SearchBinding.groupContent: Group get() = ivThemeSearch as Group
val SearchBinding.llViewType: View get() = divider as View
val SearchBinding.loaderView: Any? get() = rvList
val SearchBinding.rootLayout: Any? get() = textMain
