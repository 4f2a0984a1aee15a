/*
 * Picks between the repository's first-time load and its normal load using the IS_FIRST_FLOW
 * preference. That preference defaults to true and is cleared on the first run, so every later run
 * takes the normal path.
 */
package app.songs

import app.prefs.PrefsHelper

internal class LoadFirstFlowJob(
    private val `$this_loadSongs`: SongsFragment,
    private val `$firstLaunch`: Boolean,
    private val `$recentUpdate`: Boolean,
) {

    suspend fun run() {
        val fragment = `$this_loadSongs`
        val isFirstFlow = PrefsHelper.getInstance(fragment.mContext!!)
            .prefs.getBoolean("IS_FIRST_FLOW", true)
        if (isFirstFlow) {
            // The flag is written before loading starts, so a first load that fails is still
            // treated as done. mContext must be non-null here, or the !! throws.
            PrefsHelper.getInstance(fragment.mContext!!).putBoolean("IS_FIRST_FLOW", false)
            fragment.musicRepository.loadSongsFirstTime(
                SortApplyCallback(fragment, `$recentUpdate`, 0),
            )
        } else {
            fragment.musicRepository.loadSongs(
                `$firstLaunch`,
                SortApplyCallback(fragment, `$recentUpdate`, 1),
            )
        }
    }
}
