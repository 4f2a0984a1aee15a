/*
 * Forwards a click on a list row to the callback of whichever adapter, fragment or activity owns
 * that row. The int type chooses both how target and data are cast and which arguments the
 * callback gets. The position is captured when the listener is built, so it reports the row as it
 * was bound. Most branches pass small integer codes alongside the item, so the receiver can tell,
 * for example, the first row from the rest or a selected song from an unselected one. The language
 * and profile branches also change selection state themselves.
 */
package app.folders;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import app.analytics.Analytics;

import app.playlist.UiHelpersKt;

import app.db.dao.SongDao;

import app.media.entries.FolderEntry;

import library.folders.FolderListAdapter;

import app.foryou.ForYouFragment;
import app.foryou.PlaylistAdapter;

import app.folders2.FolderActionHandler;

import java.util.ArrayList;

import app.language.LanguageAdapter;

import app.soundeffects.MediaListAdapter;

import menu.MenuAdapter;

import model.folder.FolderData;
import model.folder.FolderItem;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX;
import musicplayer.mp3player.audioplayer.newplayerx.language.LanguageModel;
import musicplayer.mp3player.audioplayer.newplayerx.language.SelectLanguageActivity;
import musicplayer.mp3player.audioplayer.newplayerx.profile.UserProfileModel;

import app.model.OptionItem;


import musicplayer.mp3player.audioplayer.db.entity.playlist.PlaylistWithSongs;

import app.profile.ProfileViewHolder;

import adapters.SelectSongAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** Click listener shared by several lists; {@code type} selects which list it serves. */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; each value expects target and data of specific classes, and a
     * mismatch throws ClassCastException when the row is clicked.
     */
    public final int type;
    public final int position;
    /**
     * Owner of the callback for most types; for types 6 and 7 it is the item instead, and the
     * adapter travels in data.
     */
    public final Object target;
    public final Object data;

    /**
     * Takes an adapter as target; the three constructors differ only in argument order and set the
     * same four fields.
     */
    public ItemClickListener(int position, RecyclerView.Adapter adapter, Object data, int type) {
        this.type = type;
        this.position = position;
        this.target = adapter;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        Integer one = 1;
        Integer zero = 0;
        int position = this.position;
        Object data = this.data;
        Object target = this.target;
        switch (this.type) {
            case 0:
                {
                    MediaListAdapter simpleListAdapter = (MediaListAdapter) target;
                    FolderItem folderData = (FolderItem) data;
                    q8.b_2.p(simpleListAdapter, "this$0");
                    q8.b_2.p(folderData, "$this_with");
                    // itemListener is cast to Function3 here but to Function2 in the default
                    // branch, so the listener an adapter holds must match the type this listener
                    // is built with.
                    Function3 callback = (Function3) simpleListAdapter.itemListener;
                    if (callback != null) {
                        callback.invoke(folderData, position, one);
                    }
                    return;
                }
            case 1:
                {
                    PlaylistAdapter playlistAdapter = (PlaylistAdapter) target;
                    PlaylistWithSongs playlist = (PlaylistWithSongs) data;
                    q8.b_2.p(playlistAdapter, "this$0");
                    q8.b_2.p(playlist, "$this_with");
                    // The first playlist row reports 0, 0 and every other row reports 3, 3, which
                    // lets the callback tell them apart.
                    if (position == 0) {
                        Function3 callback = playlistAdapter.extraHolder;
                        if (callback != null) {
                            callback.invoke(playlist, zero, zero);
                        }
                    } else {
                        Function3 callback = playlistAdapter.extraHolder;
                        if (callback != null) {
                            callback.invoke(playlist, 3, 3);
                        }
                    }
                    return;
                }
            case 2:
                {
                    BaseFragmentX fragment = (ForYouFragment) target;
                    ArrayList songs = (ArrayList) data;
                    int initialTab = ForYouFragment.initialValue;
                    q8.b_2.p(fragment, "this$0");
                    q8.b_2.p(songs, "$songs");
                    q8.b_2.a = null;
                    // Hands the whole suggestion list and the tapped index to the shared
                    // song-click helper; the analytics event follows, and only when the fragment
                    // still has a context.
                    UiHelpersKt.onSongItemClicked(fragment, fragment.context, songs, position, fragment.mainActivity);
                    Context context = fragment.context;
                    if (context != null) {
                        Analytics.logEvent(context, "for_you_suggestions_click");
                    }
                    return;
                }
            case 3:
                {
                    LanguageAdapter languageAdapter = (LanguageAdapter) target;
                    LanguageModel languageModel = (LanguageModel) data;
                    q8.b_2.p(languageAdapter, "this$0");
                    // Tapping the language that is already selected does nothing; any other row
                    // updates the activity's choice and redraws its list.
                    if (position != languageAdapter.selectedPosition) {
                        SelectLanguageActivity activity = languageAdapter.listener.activity;
                        activity.selectedLanguage = languageModel;
                        activity.selectedPosition = position;
                        // The activity's adapter gets a fresh list from getLanguages() and the new
                        // index, and notifyDataSetChanged redraws every row, so the old highlight
                        // clears.
                        ArrayList languages = SelectLanguageActivity.getLanguages();
                        LanguageAdapter activityAdapter = activity.adapter;
                        if (activityAdapter != null) {
                            int selectedPosition = activity.selectedPosition;
                            activityAdapter.models = languages;
                            activityAdapter.selectedPosition = selectedPosition;
                            activityAdapter.notifyDataSetChanged();
                        }
                    }
                    return;
                }
            case 4:
                {
                    MenuAdapter menuAdapter = (MenuAdapter) target;
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) data;
                    q8.b_2.p(menuAdapter, "this$0");
                    q8.b_2.p(holder, "$holder");
                    // A non-null songsList skips the existence check and forwards the chosen
                    // option at once, with the option's own type as the third argument.
                    if (menuAdapter.songsList != null) {
                        Function3 callback = menuAdapter.callback;
                        if (callback != null) {
                            Object option = menuAdapter.items.get(position);
                            q8.b_2.o(option, "get(...)");
                            callback.invoke(option, position, ((OptionItem) menuAdapter.items.get(position)).type);
                        }
                    } else {
                        boolean songExists = true;
                        SongDao songDao = menuAdapter.database.songDao();
                        if (songDao != null) {
                            AudioModel song = menuAdapter.audioModel;
                            // The song counts as present only when the query returns exactly 1 for
                            // its path; a count of 0 or of 2 leads to the toast, and so does a
                            // missing DAO.
                            if (songDao.countByPath(song != null ? song.getPath() : null) != 1) {
                                songExists = false;
                            }
                        } else {
                            songExists = false;
                        }
                        if (songExists) {
                            Function3 callback = menuAdapter.callback;
                            if (callback != null) {
                                Object option = menuAdapter.items.get(position);
                                q8.b_2.o(option, "get(...)");
                                callback.invoke(option, position, ((OptionItem) menuAdapter.items.get(position)).type);
                            }
                        } else {
                            // When the song is absent, the menu action is not run: a toast
                            // explains why and the menu helper is dismissed.
                            Context context = holder.itemView.getContext();
                            q8.b_2.m(context);
                            String string = context.getString(R.string.song_does_not_exists);
                            q8.b_2.o(string, "getString(...)");
                            Analytics.showToast(context, 0, string);
                            menuAdapter.helper.dismiss();
                        }
                    }
                    return;
                }
            case 5:
                {
                    app.playlist.ui.PlaylistAdapter mediaListAdapter = (app.playlist.ui.PlaylistAdapter) target;
                    PlaylistWithSongs playlist = (PlaylistWithSongs) data;
                    q8.b_2.p(mediaListAdapter, "this$0");
                    q8.b_2.p(playlist, "$this_with");
                    // The first row reports 0 and any other row reports 1.
                    if (position == 0) {
                        Function2 callback = mediaListAdapter.onItemClick;
                        if (callback != null) {
                            callback.invoke(playlist, zero);
                        }
                    } else {
                        Function2 callback = mediaListAdapter.onItemClick;
                        if (callback != null) {
                            callback.invoke(playlist, one);
                        }
                    }
                    return;
                }
            case 6:
                {
                    UserProfileModel userProfileModel = (UserProfileModel) target;
                    MediaListAdapter simpleListAdapter = (MediaListAdapter) data;
                    int defaultPosition = ProfileViewHolder.VIEW_TYPE;
                    q8.b_2.p(userProfileModel, "$item");
                    q8.b_2.p(simpleListAdapter, "this$0");
                    // A click on a profile item that is already checked is ignored.
                    if (!userProfileModel.isChecked()) {
                        if (position == 0) {
                            Function3 callback = simpleListAdapter.getItemListener();
                            if (callback != null) {
                                callback.invoke(userProfileModel.getItem(), zero, position);
                            }
                        } else {
                            Function3 callback = simpleListAdapter.getItemListener();
                            if (callback != null) {
                                callback.invoke(userProfileModel.getItem(), one, position);
                            }
                        }
                        // Only rows after the first move the check mark. The model checked before,
                        // kept in the adapter's binding field, is unchecked. This one flips to
                        // checked, since it was unchecked to get here, and is stored for the next
                        // click. Row 0 fires the callback but leaves the check state as it was.
                        if (position > 0) {
                            UserProfileModel previous = (UserProfileModel) simpleListAdapter.binding;
                            if (previous != null) {
                                previous.setChecked(false);
                            }
                            userProfileModel.setChecked(!userProfileModel.isChecked());
                            simpleListAdapter.notifyDataSetChanged();
                            simpleListAdapter.binding = userProfileModel;
                        }
                    }
                    return;
                }
            case 7:
                {
                    AudioModel audioModel = (AudioModel) target;
                    SelectSongAdapter selectSongAdapter = (SelectSongAdapter) data;
                    q8.b_2.p(audioModel, "$this_with");
                    q8.b_2.p(selectSongAdapter, "this$0");
                    // Reports the song's current selected flag as 1 or 0 without changing it; any
                    // toggling is up to the callback.
                    if (audioModel.isSelected()) {
                        Function3 callback = selectSongAdapter.clickListener;
                        if (callback != null) {
                            callback.invoke(audioModel, position, one);
                        }
                    } else {
                        Function3 callback = selectSongAdapter.clickListener;
                        if (callback != null) {
                            callback.invoke(audioModel, position, zero);
                        }
                    }
                    return;
                }
            case 8:
                {
                    FolderListAdapter folderListAdapter = (FolderListAdapter) target;
                    FolderData folderItem = (FolderData) data;
                    q8.b_2.p(folderListAdapter, "this$0");
                    q8.b_2.p(folderItem, "$this_with");
                    // The cast means this callback must be a FolderActionHandler. Any other Function4
                    // implementation throws here.
                    Function4 callback = folderListAdapter.clickCallback;
                    if (callback != null) {
                        // Arguments are the folder, its bound position, then the fixed codes 1 and
                        // 0.
                        Integer boxedPosition = position;
                        ((FolderActionHandler) callback).onAction(folderItem, boxedPosition, one, zero);
                    }
                    return;
                }
            default:
                {
                    MediaListAdapter simpleListAdapter = (MediaListAdapter) target;
                    FolderEntry folderEntry = (FolderEntry) data;
                    q8.b_2.p(simpleListAdapter, "this$0");
                    q8.b_2.p(folderEntry, "$this_with");
                    // Cast to Function2 here, unlike the Function3 in type 0, so an adapter used
                    // with this type must hold a two-argument listener.
                    Function2 callback = (Function2) simpleListAdapter.itemListener;
                    if (callback != null) {
                        callback.invoke(folderEntry, position);
                    }
                    return;
                }
        }
    }

    /**
     * Accepts any object as target, for types whose target is not an adapter, such as the fragment
     * in type 2 or the models in types 6 and 7.
     */
    public ItemClickListener(Object target, int position, Object data, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
        this.data = data;
    }

    /**
     * Sets the same fields as the other constructors, with data taken before position.
     */
    public ItemClickListener(Object target, Object data, int position, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
        this.position = position;
    }
}
