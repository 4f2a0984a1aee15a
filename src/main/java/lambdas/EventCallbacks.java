package lambdas;

import app.playlist.PlayerEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Event-bus handlers of the albums and genres tabs. A renamed or deleted song needs no work here:
 * the tab's list is Room LiveData and refreshes itself when table_song changes.
 */
public final class EventCallbacks {
    public static final Function1<PlayerEvent, Unit> SONG_RENAME_OR_DELETE = event -> Unit.INSTANCE;

    private EventCallbacks() {
    }
}
