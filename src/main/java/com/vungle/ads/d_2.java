package com.vungle.ads;

import android.app.Dialog;

import app.search.SearchFragment2;

/**
 * A delayed or posted step of one of the app's screens (the app's class, merged under this library
 * name), chosen by kind:
 * - 12: the search screen's debounced search (SearchFragment2.loadSearchResults).
 * - 19: the feedback sheet closes once its slide-up has played.
 * - 6, 7, 9, 11 (the album, artist, genre and playlist detail screens after their setup), 8 (the
 *   equalizer's band strip once laid out), 10 and 13 (the lyrics and YouTube web searches after
 *   their page starts), 18 and 20 (the song and video selection screens' search fields): their
 *   callers show no further work to do, so these steps do nothing.
 */
public final class d_2 implements Runnable {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                SearchFragment2 fragment = (SearchFragment2) target;
                if (fragment.isAdded()) {
                    fragment.loadSearchResults();
                }
                return;
            case 19:
                Dialog dialog = (Dialog) target;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            default:
        }
    }
}
