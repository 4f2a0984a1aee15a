package util;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

/** Sorts of song lists; kind 26 puts the most recently added songs first. */
public final class Utils {
    private Utils() {
    }

    public static void check(int kind, List<AudioModel> songs) {
        Collections.sort(songs, Comparator.comparingLong(AudioModel::getCreatedDateWithLong).reversed());
    }
}
