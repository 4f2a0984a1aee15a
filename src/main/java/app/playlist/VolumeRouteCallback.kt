package app.playlist

import android.media.MediaRouter

/** Media-router callback that runs onVolumeChange when a route's volume changes. */
class VolumeRouteCallback(private val onVolumeChange: () -> Any?) : MediaRouter.SimpleCallback() {
    override fun onRouteVolumeChanged(router: MediaRouter, info: MediaRouter.RouteInfo) {
        onVolumeChange()
    }
}
