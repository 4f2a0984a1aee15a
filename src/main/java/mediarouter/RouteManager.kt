package mediarouter

import android.content.Context
import android.media.MediaRouter
import app.playlist.VolumeRouteCallback

/** Watches the system media route and runs onVolumeChange whenever its volume changes. */
class RouteManager(context: Context, onVolumeChange: () -> Any?) {
    @JvmField var mediaRouter: MediaRouter? = context.getSystemService(Context.MEDIA_ROUTER_SERVICE) as MediaRouter?
    @JvmField var routeCallback: VolumeRouteCallback = VolumeRouteCallback(onVolumeChange)

    init {
        mediaRouter?.addCallback(MediaRouter.ROUTE_TYPE_LIVE_AUDIO, routeCallback)
    }
}
