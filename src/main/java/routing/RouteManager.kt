package routing

import android.app.Activity
import android.content.Context
import android.media.MediaRouter

/** Watches the media router's live-audio routes and calls onVolumeChanged when a route's volume changes. */
class RouteManager(activity: Activity, private val onVolumeChanged: () -> Unit) {
    var mediaRouter: MediaRouter? = activity.getSystemService(Context.MEDIA_ROUTER_SERVICE) as? MediaRouter

    val routeCallback = object : MediaRouter.SimpleCallback() {
        override fun onRouteVolumeChanged(router: MediaRouter, info: MediaRouter.RouteInfo) {
            onVolumeChanged()
        }
    }

    init {
        mediaRouter?.addCallback(MediaRouter.ROUTE_TYPE_LIVE_AUDIO, routeCallback)
    }
}
