package events;

import app.playlist.PlayerEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Event-bus handlers of the artists tab. A renamed or deleted song needs no work here: the tab's
 * list is Room LiveData and refreshes itself when table_song changes.
 */
public final class EventHandlers {
    public static final Function1<PlayerEvent, Unit> ARTIST_LIST_HANDLER = event -> Unit.INSTANCE;

    private EventHandlers() {
    }
}
