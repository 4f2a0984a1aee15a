/*
 * Takes a lyrics string fetched for one song and, inside a coroutine, routes it into the main
 * player fragment's state and adapter. The "Not Found" sentinel clears the pending lines and marks
 * the current song as having no lyrics. Text with [mm:ss.xx] stamps is parsed into (milliseconds,
 * line) pairs in the fragment's pendingItems list, which then becomes the adapter's synced lines.
 * Any other text goes to the adapter as plain lyrics. Both success paths apply only while the
 * database's current song has the same id and title as the song fetched for. The page at the view
 * pager's current position is redrawn through notifyItemChanged when the adapter exists and the
 * path's conditions hold.
 */
package app.player.lyrics;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.binding.FragmentMainPlayerBinding;
import app.util.AndroidUtils;
import musicplayer.mp3player.audioplayer.utils.PlayerUtils;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX;

public final class FetchLyricsContinuation
    extends kotlin.coroutines.jvm.internal.SuspendLambda
    implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Set by create to the scope argument, so each fresh copy keeps the scope it was started with.
     */
    public Object scope;
    public final String lyrics;
    public final FragmentMainPlayerX fragment;
    public final AudioModel audioModel;

    /**
     * Argument order differs from the field order: the lyrics text comes first, the song model
     * third and the fragment last.
     */
    public FetchLyricsContinuation(String lyrics, kotlin.coroutines.Continuation continuation, AudioModel audioModel, FragmentMainPlayerX fragmentMainPlayerX) {
        super(2, continuation);
        this.lyrics = lyrics;
        this.fragment = fragmentMainPlayerX;
        this.audioModel = audioModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies the captured lyrics, song and fragment into a new instance and records the scope
        // on that copy only.
        FetchLyricsContinuation fetchLyrics = new FetchLyricsContinuation(this.lyrics, continuation, this.audioModel, this.fragment);
        fetchLyrics.scope = obj;
        return fetchLyrics;
    }
    @Override
    public final Object invoke(Object obj, Object obj1) {
        FetchLyricsContinuation continuation = (FetchLyricsContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    // Synced lyrics carry [mm:ss.xx] timestamps
    private static boolean isLrcFormat(String text) {
        if (text == null) {
            return false;
        }
        Pattern pattern = Pattern.compile("\\[\\d{2}:\\d{2}\\.\\d{2}\\]");
        q8.b_2.o(pattern, "compile(...)");
        return pattern.matcher(text).find();
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        w8.c_2.G0(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        String lyricsText = this.lyrics;
        // An exact match on the sentinel is required; every other string falls through to the
        // format check below.
        if (q8.b_2.d(lyricsText, "Not Found")) {
            // Clearing the shared list here means no synced lines from an earlier parse stay
            // behind.
            this.fragment.pendingItems.clear();
            AndroidUtils.logError("not found --lyrics");
            // Only a song still flagged as fetching from the network is marked as lacking lyrics
            // and redrawn. Otherwise the call only logs and clears the list.
            if (this.fragment.getCurrentSong().isFetchingLyricsFromNetwork()) {
                this.fragment.getCurrentSong().setLyricsExists(false);
                this.fragment.getCurrentSong().setFetchingLyricsFromNetwork(false);
                MainPlayerAdapter mainPlayerAdapter = this.fragment.adapter;
                if (mainPlayerAdapter != null) {
                    FragmentMainPlayerBinding binding = this.fragment.binding;
                    if (binding == null) {
                        // A null binding ends in an exception here rather than skipping the
                        // redraw.
                        q8.b_2.r0("binding");
                        throw null;
                    }
                    mainPlayerAdapter.notifyItemChanged(binding.viewPager.getCurrentItem());
                }
            }
        } else if (isLrcFormat(lyricsText)) {
            // The list is cleared before parsing so the new pairs don't mix with earlier ones. The
            // adapter later receives this same list object.
            this.fragment.pendingItems.clear();
            List lines = kotlin.text.StringsKt.split(lyricsText, new String[]{"\n"}, false, 0);
            // Group 1 captures the mm:ss.xx stamp and group 2 captures everything after it on the
            // line. Only the first stamp in a line is used, so any later stamps remain inside the
            // text.
            Pattern pattern = Pattern.compile("\\[(\\d{2}:\\d{2}\\.\\d{2})\\](.*)");
            q8.b_2.o(pattern, "compile(...)");
            // Each matching line becomes a (milliseconds, text) pair
            for (Object item : lines) {
                String line = (String) item;
                q8.b_2.p(line, "input");
                Matcher matcher = pattern.matcher(line);
                q8.b_2.o(matcher, "matcher(...)");
                // find(0) looks for a stamp anywhere in the line. On a hit the line is run again
                // through Kotlin's Regex to get the group values; on a miss the result is null and
                // the line is skipped.
                kotlin.text.MatchResult matchResult = !matcher.find(0) ? null : new kotlin.text.Regex(pattern).find(line, 0);
                if (matchResult != null) {
                    List matchGroups = matchResult.getGroupValues();
                    q8.b_2.m(matchGroups);
                    String timestampString = (String) matchGroups.get(1);
                    q8.b_2.p(timestampString, "timestampString");
                    List timestampParts = kotlin.text.StringsKt.split(timestampString, new String[]{":"}, false, 0);
                    // Minutes times 60, plus the seconds with their fraction, all times 1000. For
                    // example, "02:05.50" gives (120 + 5.5) × 1000 = 125500.0 ms.
                    double timestampMs = (60 * Long.parseLong((String) timestampParts.get(0))
                            + Double.parseDouble((String) timestampParts.get(1))) * 1000L;
                    List matchGroups2 = matchResult.getGroupValues();
                    q8.b_2.m(matchGroups2);
                    String text = kotlin.text.StringsKt.trim((String) matchGroups2.get(2)).toString();
                    if (text.length() <= 0 && !kotlin.text.StringsKt.isBlank(text) && q8.b_2.d(text, "")) {
                    } else {
                        // Each matched line is stored with its time as a boxed Double, including a
                        // line whose text trims to nothing. For empty text the condition above is
                        // false, because an empty string is blank.
                        this.fragment.pendingItems.add(new kotlin.Pair(new Double(timestampMs), text));
                    }
                }
            }
            AndroidUtils.logError("complete lyrics fetching");
            // Re-reads the current song from the database so that a result for a song no longer
            // playing is not applied. Both the id and the title must match.
            AudioModel currentModel = PlayerUtils.getCurrentModel(this.fragment.getMusicRoomDataBase());
            if (currentModel != null) {
                if (currentModel.getId() == this.audioModel.getId() && q8.b_2.d(currentModel.getTitle(), this.audioModel.getTitle())) {
                    this.fragment.getCurrentSong().setLyricsExists(true);
                    this.fragment.getCurrentSong().setFetchingLyricsFromNetwork(false);
                    this.fragment.getCurrentSong().setLyricsType("LYRICS_SYNCED");
                    MainPlayerAdapter mainPlayerAdapter2 = this.fragment.adapter;
                    if (mainPlayerAdapter2 != null) {
                        ArrayList arrayList = this.fragment.pendingItems;
                        q8.b_2.p(arrayList, "<set-?>");
                        // The adapter gets the fragment's own list, not a copy, so the clear at
                        // the start of a later call also empties the adapter's lines.
                        mainPlayerAdapter2.lyricsLines = arrayList;
                    }
                    MainPlayerAdapter mainPlayerAdapter3 = this.fragment.adapter;
                    if (mainPlayerAdapter3 != null) {
                        // An empty string replaces any earlier plain lyrics, so only the synced
                        // lines describe this song.
                        mainPlayerAdapter3.lyricsText = "";
                    }
                    if (mainPlayerAdapter3 != null) {
                        FragmentMainPlayerBinding binding2 = this.fragment.binding;
                        if (binding2 == null) {
                            q8.b_2.r0("binding");
                            throw null;
                        }
                        mainPlayerAdapter3.notifyItemChanged(binding2.viewPager.getCurrentItem());
                    }
                }
            } else {
                // With no current song, the parsed pairs stay in pendingItems but the song state
                // and adapter are left unchanged.
                AndroidUtils.logError("object null --lyrics");
            }
        } else {
            // Text that is neither the sentinel nor stamped is treated as plain lyrics.
            // pendingItems is not cleared on this path.
            AndroidUtils.logError("complete lyrics fetching");
            AudioModel currentModel2 = PlayerUtils.getCurrentModel(this.fragment.getMusicRoomDataBase());
            if (currentModel2 != null) {
                if (currentModel2.getId() == this.audioModel.getId() && q8.b_2.d(currentModel2.getTitle(), this.audioModel.getTitle())) {
                    this.fragment.getCurrentSong().setLyricsExists(true);
                    this.fragment.getCurrentSong().setFetchingLyricsFromNetwork(false);
                    this.fragment.getCurrentSong().setLyricsType("LYRICS_NORMAL");
                    MainPlayerAdapter mainPlayerAdapter4 = this.fragment.adapter;
                    if (mainPlayerAdapter4 != null) {
                        // The text is stored even when lyrics display is off, but a redraw is
                        // requested only when the song has lyrics enabled.
                        mainPlayerAdapter4.lyricsText = lyricsText;
                    }
                    if (this.fragment.getCurrentSong().isLyricsEnabled()) {
                        MainPlayerAdapter mainPlayerAdapter5 = this.fragment.adapter;
                        if (mainPlayerAdapter5 != null) {
                            FragmentMainPlayerBinding binding3 = this.fragment.binding;
                            if (binding3 == null) {
                                q8.b_2.r0("binding");
                                throw null;
                            }
                            mainPlayerAdapter5.notifyItemChanged(binding3.viewPager.getCurrentItem());
                        }
                    }
                }
            } else {
                // With no current song, the result is only logged.
                AndroidUtils.logError("object null --lyrics");
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
