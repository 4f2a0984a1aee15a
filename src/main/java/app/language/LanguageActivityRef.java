/*
 * Wraps a final reference to the language selection screen, handed to the list adapter as its
 * listener.
 */
package app.language;

import musicplayer.mp3player.audioplayer.newplayerx.language.SelectLanguageActivity;

public final class LanguageActivityRef {
    public final SelectLanguageActivity activity;

    public LanguageActivityRef(SelectLanguageActivity activity) {
        this.activity = activity;
    }
}
