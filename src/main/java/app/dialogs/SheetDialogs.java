/*
 * Builds and shows the app's pop-up sheets: a high-volume warning, a rating prompt, a song-details
 * sheet, a per-song options menu, a lyrics import editor and an equalizer preset picker. Each
 * static method inflates a layout into a Dialog or BottomSheetDialog and looks up its views, most
 * of which it treats as possibly null. It fills those views from its arguments, hands the caller's
 * callbacks and the dialog to click, cancel or dismiss listener objects, then shows the dialog.
 * The song-details path reads tags with MediaMetadataRetriever and labels the mime type through
 * mimeTypeToFormat. It also opens the file with MediaExtractor, where findAudioTrackIndex picks
 * the first audio track to read its sample rate.
 */
package app.dialogs;

import app.playlist.UiHelpersKt;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jgabrielfreitas.core.BlurImageView;
import com.willy.ratingbar.ScaleRatingBar;

import eightbitlab.com.blurview.BlurView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.mainactivity.actions.AppFlags;
import app.mainactivity.actions.BaseMediaActivity;

import kotlin.Unit;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.ActivityEqualizerMain;
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.fragments.equalizerfrag.PresetsModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.util.AndroidUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.text.StringsKt;
import text.search.StringSplitter;
import app.compat.ContextColors;
import musicplayer.mp3player.audioplayer.utils.PlayerUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.dialog.DialogClickListener;
import app.dialog.DialogActionListener;
import app.dialog.DialogCancelListener;
import app.dialog.SongMenuAction;
import app.equalizer.presets.EqualizerToggleAction;
import app.equalizer.presets.PresetClickCallback;
import app.equalizer.presets.PresetActionCallback;
import app.ads.DialogDismissListener;
import app.feedback.ui.ClickHandler;
import app.feedback.ui.ItemAdapter;
import menu.MenuAdapter;

public abstract class SheetDialogs {
    /**
     * Turns a mime string into the label shown in the details sheet, with a fixed table for nine
     * types. Any other type comes back unchanged, so "audio/3gpp" is shown as "audio/3gpp", while
     * "audio/ogg" becomes "opus". A null argument throws NullPointerException from the string
     * switch, so callers must check first, as showSongDetails does.
     */
    public static final String mimeTypeToFormat(String mimeType) {
        switch (mimeType) {
            case "video/x-matroska": return "mkv";
            case "video/mp4": return "mp4";
            case "video/x-ms-asf": return "-";
            case "audio/ogg": return "opus";
            case "audio/mpeg": return "MPEG-1 Layer 3";
            case "audio/x-wav": return "WAV PCM 16 bits";
            case "audio/aac-adts": return "aac";
            case "audio/flac": return "FLAC 24 bits";
            case "audio/alac": return "m4a";
            default: return mimeType;
        }
    }

    /**
     * Formats the template resource with the target resource string as its single argument, then
     * colors the first match of that string in the result white. For example, if the template
     * resolves to "Press %s now" and the target to "OK", the text becomes "Press OK now" and the
     * span covers indexes 6 to 8. When the search returns -1, the text is set with no color. Any
     * exception, such as a template whose placeholders don't fit one argument, is printed and
     * leaves the view's old text in place.
     */
    public static final void setHighlightedText(TextView tv, int targetValue, int stringResource) {
        try {
            String targetText = tv.getContext().getString(targetValue);
            Intrinsics.checkNotNullExpressionValue(targetText, "getString(...)");
            String template = tv.getContext().getString(stringResource);
            Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
            String sourceText = String.format(template, Arrays.copyOf(new Object[]{targetText}, 1));
            Intrinsics.checkNotNullExpressionValue(sourceText, "format(...)");
            SpannableString spannableString = new SpannableString(sourceText);
            int startIndex = StringSplitter.indexOf(sourceText, targetText, 0, false, 6);
            if (startIndex != -1) {
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // the range does not take the color.
                spannableString.setSpan(new ForegroundColorSpan(ContextColors.getColor(tv.getContext(), R.color.white)), startIndex, targetText.length() + startIndex, 33);
            }
            tv.setText(spannableString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog is not cancelable, so back presses and outside touches do nothing and only the
     * two buttons can act on it. Each button listener gets its callback and the dialog.
     * onDialogShown runs only after show() returns normally. An exception from show() or from that
     * callback is swallowed.
     */
    public static final void showMaxVolumeWarning(Context context, Function0 onClickOkBtn, Function0 onClickCancelBtn, Function0 onDialogShown) {
        Dialog dialogAlertMaxVolume = new Dialog(context, R.style.Style_Dialog_Rounded_Corner);
        dialogAlertMaxVolume.setContentView(R.layout.bottom_sheet_alert_max_volume);
        Window window = dialogAlertMaxVolume.getWindow();
        if (window != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full window
            // width and is as tall as its content.
            window.setLayout(-1, -2);
        }
        dialogAlertMaxVolume.setCancelable(false);
        LinearLayout cancelButton = (LinearLayout) dialogAlertMaxVolume.findViewById(R.id.btnCancel);
        TextView ok = (TextView) dialogAlertMaxVolume.findViewById(R.id.btnOk);
        TextView tvDetails = (TextView) dialogAlertMaxVolume.findViewById(R.id.tvDetails);
        try {
            // The body is two strings, each followed by a space, with the second one colored. If
            // building it throws, the catch block sets the same two strings as plain text joined
            // by a single space, with no trailing space.
            SpannableStringBuilder builder = new SpannableStringBuilder(context.getString(R.string.playing_at_high_volume_may) + ' ');
            SpannableStringBuilder spannableString = new SpannableStringBuilder(context.getString(R.string.damage_your_hearing_or_device) + ' ');
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.new_color_green_light)), 0, spannableString.length(), 33);
            builder.append((CharSequence) spannableString);
            if (tvDetails != null) {
                tvDetails.setText(builder);
            }
        } catch (Exception e) {
            if (tvDetails != null) {
                tvDetails.setText(context.getString(R.string.playing_at_high_volume_may) + ' ' + context.getString(R.string.damage_your_hearing_or_device));
            }
        }
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new ActionClickListener(onClickCancelBtn, dialogAlertMaxVolume, 2));
        }
        if (ok != null) {
            ok.setOnClickListener(new ActionClickListener(onClickOkBtn, dialogAlertMaxVolume, 3));
        }
        try {
            dialogAlertMaxVolume.show();
            onDialogShown.invoke();
        } catch (Exception e) {
        }
    }

    public static final void showRatingDialog(Context context, Function0 onFeedback, Function1 onSend, final Function1 onRateChanged, Function0 onDismiss) {
        Intrinsics.checkNotNullParameter(context, "context");
        // This dialog is also not cancelable, so the cancel listener that carries onDismiss fires
        // only when code calls cancel() on it. The cancel button gets onDismiss directly.
        Dialog ratingBarDialog = new Dialog(context, R.style.Style_Dialog_Rounded_Corner);
        ratingBarDialog.setContentView(R.layout.bottom_sheet_rating_bar);
        ratingBarDialog.setOnCancelListener(new CancelListener(onDismiss, 1));
        ratingBarDialog.setCancelable(false);
        final TextView btnFeedback = (TextView) ratingBarDialog.findViewById(R.id.btnFeedback);
        final ScaleRatingBar materialRatingBar = (ScaleRatingBar) ratingBarDialog.findViewById(R.id.simpleRatingBar);
        final ImageView ivRatingEmoji = (ImageView) ratingBarDialog.findViewById(R.id.image_rate_us);
        ((LinearLayout) ratingBarDialog.findViewById(R.id.btnCancel)).setOnClickListener(new ActionClickListener(onDismiss, ratingBarDialog, 4));
        btnFeedback.setSelected(false);
        // The rating listener gets the context, the emoji image, onDismiss, the dialog and the
        // feedback button. The feedback button starts unselected just before this, so its state
        // begins the same every time the dialog opens.
        materialRatingBar.setOnRatingChangeListener(new com.google.firebase.remoteconfig.internal.b_2(context, ivRatingEmoji, onDismiss, ratingBarDialog, btnFeedback));
        btnFeedback.setOnClickListener(new DialogClickListener(btnFeedback, context, materialRatingBar, onFeedback, ratingBarDialog));
        ratingBarDialog.show();
        // onRateChanged is called exactly once here, after show(), with the rating bar itself. It
        // is not called again when the rating later changes.
        onRateChanged.invoke(materialRatingBar);
    }

    public static final void showSongDetails(Context context, AudioModel audioModel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(audioModel, "audioModel");
        BottomSheetDialog appBottomSheetPlayMusic = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        appBottomSheetPlayMusic.setContentView(R.layout.song_details_bottom_sheet);
        // The root view is made 86% of the screen height, truncated to an int. For example, a
        // 2000-pixel-tall display gives 1720 pixels. If btnRoot is missing, its layout params are
        // null and no height is applied.
        int newHeight = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.86d);
        BottomSheetBehavior behavior = appBottomSheetPlayMusic.getBehavior();
        // State 3 is BottomSheetBehavior.STATE_EXPANDED. With hideable turned off, dragging the
        // sheet down cannot hide it, so the OK button or a cancel must close it.
        behavior.setState(3);
        String[] strings = AndroidUtils.strings;
        behavior.setHideable(false);
        ConstraintLayout constraintLayout = (ConstraintLayout) appBottomSheetPlayMusic.findViewById(R.id.btnRoot);
        ViewGroup.LayoutParams layoutParams = constraintLayout != null ? constraintLayout.getLayoutParams() : null;
        if (layoutParams != null) {
            layoutParams.height = newHeight;
        }
        if (constraintLayout != null) {
            constraintLayout.setLayoutParams(layoutParams);
        }
        TextView totalSong = (TextView) appBottomSheetPlayMusic.findViewById(R.id.tvTotalSongs);
        TextView location = (TextView) appBottomSheetPlayMusic.findViewById(R.id.valLocation);
        TextView title = (TextView) appBottomSheetPlayMusic.findViewById(R.id.valTitle);
        TextView size = (TextView) appBottomSheetPlayMusic.findViewById(R.id.valSize);
        TextView format = (TextView) appBottomSheetPlayMusic.findViewById(R.id.valFormat);
        TextView bitRate = (TextView) appBottomSheetPlayMusic.findViewById(R.id.valBitrate);
        TextView samplingRate = (TextView) appBottomSheetPlayMusic.findViewById(R.id.valSamplingRate);
        TextView length = (TextView) appBottomSheetPlayMusic.findViewById(R.id.valLength);
        TextView year = (TextView) appBottomSheetPlayMusic.findViewById(R.id.valYear);
        TextView discNo = (TextView) appBottomSheetPlayMusic.findViewById(R.id.valDiscNo);
        TextView trackNo = (TextView) appBottomSheetPlayMusic.findViewById(R.id.valTrackNo);
        TextView artist = (TextView) appBottomSheetPlayMusic.findViewById(R.id.valArtist);
        TextView albumArtist = (TextView) appBottomSheetPlayMusic.findViewById(R.id.valAlbumArtist);
        TextView genre = (TextView) appBottomSheetPlayMusic.findViewById(R.id.valGenre);
        TextView composer = (TextView) appBottomSheetPlayMusic.findViewById(R.id.valComposer);
        TextView buttonOk = (TextView) appBottomSheetPlayMusic.findViewById(R.id.btnOkDetails);
        BlurImageView ivBlur = (BlurImageView) appBottomSheetPlayMusic.findViewById(R.id.iv_theme_songs_detail_bottom_sheet);
        if (ivBlur != null) {
            boolean enabled = UiHelpersKt.songClickEnabled;
        }
        if (buttonOk != null) {
            buttonOk.setOnClickListener(new DismissListener(appBottomSheetPlayMusic, 1));
        }
        if (totalSong != null) {
            totalSong.setText(audioModel.getArtistX());
        }
        if (location != null) {
            location.setText(audioModel.getPath());
        }
        if (size != null) {
            size.setText(audioModel.getSize());
        }
        if (length != null) {
            length.setText(audioModel.getDuration());
        }
        if (year != null) {
            year.setText(audioModel.getCreatedDate());
        }
        if (artist != null) {
            artist.setText(audioModel.getArtist());
        }
        // The title row shows the file name from the path, not a tag. "/music/a.mp3" becomes
        // "a.mp3", and a null path leaves the row with null text.
        String path = audioModel.getPath();
        File file = path != null ? new File(path) : null;
        if (title != null) {
            title.setText(file != null ? file.getName() : null);
        }
        if (genre != null) {
            genre.setText(audioModel.getGenreName());
        }
        // The retriever is released in the finally block even when parsing the Uri or
        // setDataSource throws. In that case every tag row keeps its layout text, because both
        // catch blocks are empty.
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            Uri parse = Uri.parse(audioModel.getUri());
            Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
            mediaMetadataRetriever.setDataSource(context, parse);
            // The keys are MediaMetadataRetriever constants: 12 mime type, 20 bitrate, 14 disc
            // number, 0 CD track number, 13 album artist and 4 composer. Each call returns null
            // when the file lacks that tag.
            String mime = mediaMetadataRetriever.extractMetadata(12);
            String bitRate2 = mediaMetadataRetriever.extractMetadata(20);
            String discNo2 = mediaMetadataRetriever.extractMetadata(14);
            String trackNo2 = mediaMetadataRetriever.extractMetadata(0);
            String albumArtist2 = mediaMetadataRetriever.extractMetadata(13);
            String albumArtist3 = mediaMetadataRetriever.extractMetadata(4);
            // Unit.INSTANCE serves as a non-null marker. Each "result" variable is set to it when
            // its tag exists, and is left null otherwise so that the fallback text that follows it
            // is applied.
            Unit unit = Unit.INSTANCE;
            // Each result stays null when its metadata value is missing, which selects the fallback text.
            try {
                Unit bitRateResult;
                if (bitRate2 != null) {
                    Long bitRateValue = StringsKt.toLongOrNull(bitRate2);
                    // The bitrate is in bits per second, and dividing by 1000 truncates. "320000"
                    // gives "320 kb/s" and "128999" gives "128 kb/s". A value that isn't numeric
                    // parses to null and shows "0 kb/s".
                    String bitRateText = (bitRateValue != null ? bitRateValue.longValue() : 0L) / 1000 + " kb/s";
                    if (bitRate != null) {
                        bitRate.setText(bitRateText);
                    }
                    bitRateResult = unit;
                } else {
                    bitRateResult = null;
                }
                if (bitRateResult == null && bitRate != null) {
                    bitRate.setText("0 kb/s");
                }
                Unit discNoResult;
                if (discNo2 != null) {
                    // The disc number must parse as a positive int to be shown. A tag such as
                    // "1/2" fails toIntOrNull, and a value of zero or below is not positive, so
                    // both show "0", the same as a missing tag.
                    Integer discNo3 = StringsKt.toIntOrNull(discNo2);
                    int discNo4 = discNo3 != null ? discNo3.intValue() : 0;
                    if (discNo4 > 0) {
                        if (discNo != null) {
                            discNo.setText(String.valueOf(discNo4));
                        }
                    } else if (discNo != null) {
                        discNo.setText("0");
                    }
                    discNoResult = unit;
                } else {
                    discNoResult = null;
                }
                if (discNoResult == null && discNo != null) {
                    discNo.setText("0");
                }
                Unit trackNoResult;
                if (trackNo2 != null) {
                    // Same rule as the disc number: only a positive whole number is shown, and any
                    // other value or a missing tag gives "0".
                    Integer trackNoText = StringsKt.toIntOrNull(trackNo2);
                    int trackNo3 = trackNoText != null ? trackNoText.intValue() : 0;
                    if (trackNo3 > 0) {
                        if (trackNo != null) {
                            trackNo.setText(String.valueOf(trackNo3));
                        }
                    } else if (trackNo != null) {
                        trackNo.setText("0");
                    }
                    trackNoResult = unit;
                } else {
                    trackNoResult = null;
                }
                if (trackNoResult == null && trackNo != null) {
                    trackNo.setText("0");
                }
                Unit albumArtistResult;
                if (albumArtist2 != null) {
                    // A present but empty album-artist tag and a missing one both show "unknown".
                    // Any non-empty text is shown as it is.
                    if (albumArtist2.length() > 0) {
                        if (albumArtist != null) {
                            albumArtist.setText(albumArtist2);
                        }
                    } else if (albumArtist != null) {
                        albumArtist.setText("unknown");
                    }
                    albumArtistResult = unit;
                } else {
                    albumArtistResult = null;
                }
                if (albumArtistResult == null && albumArtist != null) {
                    albumArtist.setText("unknown");
                }
                Unit composerResult;
                // albumArtist3 holds the composer tag read with key 4, and it fills the composer
                // row under the same empty-or-missing "unknown" rule.
                if (albumArtist3 != null) {
                    if (albumArtist3.length() > 0) {
                        if (composer != null) {
                            composer.setText(albumArtist3);
                        }
                    } else if (composer != null) {
                        composer.setText("unknown");
                    }
                    composerResult = unit;
                } else {
                    composerResult = null;
                }
                if (composerResult == null && composer != null) {
                    composer.setText("unknown");
                }
                // The shared marker is set to null only on this branch, so the check after it
                // fills "unknown" only when the mime tag is missing. An empty mime string gets
                // "unknown" directly, and any other value goes through mimeTypeToFormat.
                if (mime != null) {
                    if (mime.length() > 0) {
                        if (format != null) {
                            format.setText(mimeTypeToFormat(mime));
                        }
                    } else if (format != null) {
                        format.setText("unknown");
                    }
                } else {
                    unit = null;
                }
                if (unit == null && format != null) {
                    format.setText("unknown");
                }
            } catch (Exception e) {
            }
        } catch (Exception e) {
        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (Exception e) {
            }
        }
        // The sample rate is read from the file path, not the content Uri used for the tags. If
        // the path is null, no data source is set. An exception, including a track format with no
        // "sample-rate" key, is printed and leaves the row's layout text.
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            String path2 = audioModel.getPath();
            if (path2 != null) {
                mediaExtractor.setDataSource(path2);
            }
            int audioTrackIndex = findAudioTrackIndex(mediaExtractor);
            if (audioTrackIndex >= 0) {
                MediaFormat trackFormat = mediaExtractor.getTrackFormat(audioTrackIndex);
                Intrinsics.checkNotNullExpressionValue(trackFormat, "getTrackFormat(...)");
                int rate = trackFormat.getInteger("sample-rate");
                if (samplingRate != null) {
                    samplingRate.setText(rate + " Hz");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The extractor is released whether or not reading succeeded. The sheet is still shown
            // afterwards with whatever rows were filled.
            mediaExtractor.release();
        }
        appBottomSheetPlayMusic.setOnCancelListener(new DialogCancelListener(3));
        appBottomSheetPlayMusic.show();
    }

    /**
     * For a null audioModel, the sheet is inflated but the method returns before show(), so
     * nothing appears. The model is wrapped in a one-element list for the menu action handler,
     * which also gets the activity, database, model and sheet.
     */
    public static final void showSongOptions(final AudioModel audioModel, final BaseMediaActivity activity, final MusicRoomDataBase musicRoomDataBase) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        BottomSheetDialog appBottomSheetPlayMusic = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme);
        appBottomSheetPlayMusic.setContentView(R.layout.bottom_sheet_song_options_layout);
        if (audioModel == null) {
            return;
        }
        final ArrayList arrayList = new ArrayList();
        arrayList.add(audioModel);
        ImageView songThumbnail = (ImageView) appBottomSheetPlayMusic.findViewById(R.id.ivThumbnail);
        LinearLayout btnFavourite = (LinearLayout) appBottomSheetPlayMusic.findViewById(R.id.btnFavourite);
        TextView songTitle = (TextView) appBottomSheetPlayMusic.findViewById(R.id.tvTitle);
        TextView songSize = (TextView) appBottomSheetPlayMusic.findViewById(R.id.tvSize);
        BlurImageView imageBlur = (BlurImageView) appBottomSheetPlayMusic.findViewById(R.id.iv_theme_bottom_sheet_song);
        if (imageBlur != null) {
            boolean enabled = UiHelpersKt.songClickEnabled;
        }
        if (btnFavourite != null) {
            btnFavourite.setOnClickListener(new DialogClickListener(activity, btnFavourite, appBottomSheetPlayMusic, musicRoomDataBase, audioModel));
        }
        if (btnFavourite != null) {
            // The favourite button's selected state comes from the database lookup made after its
            // click listener is attached. It reflects the stored state at the moment the sheet
            // opens.
            btnFavourite.setSelected(PlayerUtils.isFavourite(audioModel.getId(), musicRoomDataBase));
        }
        if (songThumbnail != null) {
            // Glide loads the thumbnail with a circle-crop transform, and its request is bound to
            // the activity's lifecycle.
            com.bumptech.glide.Glide.with(activity).load(audioModel.getThumbnail()).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new CircleCrop())).into(songThumbnail);
        }
        if (songTitle != null) {
            songTitle.setText(audioModel.getTitle());
        }
        if (songSize != null) {
            songSize.setText(audioModel.getSize());
        }
        BottomSheetBehavior behavior = appBottomSheetPlayMusic.getBehavior();
        behavior.setState(3);
        String[] strings = AndroidUtils.strings;
        behavior.setHideable(false);
        RecyclerView rvList = (RecyclerView) appBottomSheetPlayMusic.findViewById(R.id.rvList);
        // The adapter is attached to the list before its callback and items are set. That order
        // works because notifyDataSetChanged is called after the items field is assigned directly.
        // The items come from the static UiHelpersKt.selectedSongMenuItems list, and the
        // checkNotNullParameter call rejects a null list before the assignment.
        MenuAdapter menuAdapter = new MenuAdapter(musicRoomDataBase, audioModel, appBottomSheetPlayMusic, null);
        if (rvList != null) {
            rvList.setAdapter(menuAdapter);
        }
        menuAdapter.callback = new SongMenuAction(activity, arrayList, musicRoomDataBase, audioModel, appBottomSheetPlayMusic);
        ArrayList songMenuItem = UiHelpersKt.selectedSongMenuItems;
        Intrinsics.checkNotNullParameter(songMenuItem, "list");
        menuAdapter.items = songMenuItem;
        menuAdapter.notifyDataSetChanged();
        appBottomSheetPlayMusic.show();
    }

    public static final void showImportLyrics(Context context, String lyrics, Function1 onImportLyrics, Function0 onDismiss, Function0 onSheetShown) {
        // A null lyrics string throws right away. An empty one is allowed and leaves the editor
        // blank.
        Intrinsics.checkNotNullParameter(lyrics, "lyrics");
        BottomSheetDialog appBottomSheetPlayMusic = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        appBottomSheetPlayMusic.setContentView(R.layout.bottom_sheet_import_lyrics);
        BottomSheetBehavior behavior = appBottomSheetPlayMusic.getBehavior();
        behavior.setState(3);
        String[] strings = AndroidUtils.strings;
        behavior.setHideable(false);
        // Unlike the other sheets, this one is cancelable, so a back press or an outside touch
        // cancels it and runs onDismiss through the cancel listener. Hideable is off, so a drag
        // alone does not close it.
        appBottomSheetPlayMusic.setCancelable(true);
        TextView btnImportLyrics = (TextView) appBottomSheetPlayMusic.findViewById(R.id.btn_import_lyrics);
        final EditText etLyrics = (EditText) appBottomSheetPlayMusic.findViewById(R.id.et_lyrics);
        BlurImageView imageBlur = (BlurImageView) appBottomSheetPlayMusic.findViewById(R.id.iv_theme_bottom_sheet_import_lyrics);
        ScrollView etScrollView = (ScrollView) appBottomSheetPlayMusic.findViewById(R.id.scroll_view_et_import);
        if (imageBlur != null) {
            boolean enabled = UiHelpersKt.songClickEnabled;
        }
        if (etLyrics != null) {
            etLyrics.setText(lyrics);
        }
        if (etScrollView != null) {
            etScrollView.setVerticalFadingEdgeEnabled(true);
        }
        if (etScrollView != null) {
            // setFadingEdgeLength takes pixels, so the fade over the scrolled text is 28 pixels
            // whatever the screen density.
            etScrollView.setFadingEdgeLength(28);
        }
        appBottomSheetPlayMusic.setOnCancelListener(new CancelListener(onDismiss, 0));
        if (btnImportLyrics != null) {
            // The import listener gets the EditText, which may be null if the layout lacks it,
            // along with the callback, the sheet and the context. onSheetShown runs only if show()
            // returns normally.
            btnImportLyrics.setOnClickListener(new DialogActionListener(etLyrics, onImportLyrics, appBottomSheetPlayMusic, context));
        }
        try {
            appBottomSheetPlayMusic.show();
            onSheetShown.invoke();
        } catch (Exception e) {
        }
    }

    public static final void showEqualizerPresets(Context context, final ActivityEqualizerMain activityEqualizerMain, ArrayList eqPresetList, final int position, final PresetsModel presetsModel, final Function2 onSelectPreset, final PresetActionCallback onClickEditPreset, final PresetClickCallback onClickAddPreset, EqualizerToggleAction equalizerToggleAction, final EqualizerToggleAction equalizerToggleAction2) {
        Intrinsics.checkNotNullParameter(eqPresetList, "eqPresetList");
        final ItemAdapter itemsPresetsBottomSheetAdv = new ItemAdapter();
        Dialog presetsDialog = new Dialog(context, R.style.Style_Dialog_Presets);
        presetsDialog.setContentView(R.layout.bottom_sheet_equalizer_presets);
        Window window = presetsDialog.getWindow();
        if (window != null) {
            // Flag 2 is WindowManager.LayoutParams.FLAG_DIM_BEHIND. The dim amount is then set to
            // 0.0, so nothing behind the dialog is darkened.
            window.addFlags(2);
        }
        Window dimWindow = presetsDialog.getWindow();
        if (dimWindow != null) {
            dimWindow.setDimAmount(0.0f);
        }
        final RecyclerView presetsRv = (RecyclerView) presetsDialog.findViewById(R.id.rv_presets);
        final ConstraintLayout btnRoot = (ConstraintLayout) presetsDialog.findViewById(R.id.btnRoot);
        final ConstraintLayout constraintLayout = (ConstraintLayout) presetsDialog.findViewById(R.id.parentLayout);
        BlurView blurView = (BlurView) presetsDialog.findViewById(R.id.blurView);
        if (activityEqualizerMain != null) {
            // When an equalizer activity is passed, the layout must contain blurView, or
            // checkNotNull throws. The blur radius is 24. parentLayout and btnRoot are used
            // without checks on the next lines, so they must exist in every case.
            Intrinsics.checkNotNull(blurView);
            AndroidUtils.setupBlur(activityEqualizerMain, blurView, 24.0f);
        }
        constraintLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_down));
        btnRoot.setOnClickListener(new ClickHandler(3, context, constraintLayout, presetsDialog));
        // equalizerToggleAction2 goes to the dismiss listener, while equalizerToggleAction is
        // invoked once after show(). The caller thus gets one signal on opening and one on
        // closing.
        presetsDialog.setOnDismissListener(new DialogDismissListener(equalizerToggleAction2, 2));
        int index = 0;
        if (presetsRv != null) {
            presetsRv.setLayoutManager(new LinearLayoutManager(context, 1, false));
        }
        if (presetsRv != null) {
            presetsRv.setAdapter(itemsPresetsBottomSheetAdv);
        }
        ViewGroup.LayoutParams layoutParams = presetsRv != null ? presetsRv.getLayoutParams() : null;
        if (presetsRv != null) {
            presetsRv.setLayoutParams(layoutParams);
        }
        ArrayList presetItems = new ArrayList();
        // Each preset is copied into a new PresetsModel whose selected flag is true only when its
        // name equals the current preset's name. With presets "Rock", "Pop" and "Jazz" and a
        // current preset of "Pop", only the second copy is flagged. A null current preset is
        // compared as "", so nothing is flagged unless a preset has an empty name. Several presets
        // that share the matching name are all flagged.
        for (Object obj : eqPresetList) {
            int nextIndex = index + 1;
            // The counter is only used for this guard. It throws when the count wraps negative,
            // which would need more than Integer.MAX_VALUE entries.
            if (index >= 0) {
                PresetsModel preset = (PresetsModel) obj;
                String presetName = presetsModel != null ? presetsModel.getPresetName() : null;
                if (presetName == null) {
                    presetName = "";
                }
                if (Intrinsics.areEqual(presetName, preset.getPresetName())) {
                    presetItems.add(new PresetsModel(preset.getPresetName(), preset.getBands(), preset.getSeekBarValues(), true, preset.isCustomPreset(), preset.getPresetIcon()));
                } else {
                    presetItems.add(new PresetsModel(preset.getPresetName(), preset.getBands(), preset.getSeekBarValues(), false, preset.isCustomPreset(), preset.getPresetIcon()));
                }
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        itemsPresetsBottomSheetAdv.setItems(presetItems);
        if (presetsRv != null) {
            // The list scrolls to the position given by the caller, not to the flagged preset. The
            // two may differ if the caller passes an index that doesn't match the selection.
            presetsRv.scrollToPosition(position);
        }
        // The adapter's context, binding and listener fields each get a PresetSelectHandler. Each
        // handler holds one of the three caller callbacks, the animated parent layout and the
        // dialog, plus a distinct int from 0 to 2.
        itemsPresetsBottomSheetAdv.context = new PresetSelectHandler(onSelectPreset, context, constraintLayout, presetsDialog, 0);
        itemsPresetsBottomSheetAdv.binding = new PresetSelectHandler(onClickEditPreset, context, constraintLayout, presetsDialog, 1);
        itemsPresetsBottomSheetAdv.listener = new PresetSelectHandler(onClickAddPreset, context, constraintLayout, presetsDialog, 2);
        presetsDialog.show();
        equalizerToggleAction.invoke();
    }

    /**
     * Scans the tracks in order and returns the index of the first one whose mime starts with
     * "audio/", or -1 if none does. For tracks [video/avc, audio/mp4a-latm] it returns 1, and an
     * extractor with zero tracks gives -1. A track with no mime string is skipped, and callers
     * must check for -1 before calling getTrackFormat.
     */
    public static final int findAudioTrackIndex(MediaExtractor extractor) {
        int trackCount = extractor.getTrackCount();
        for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
            MediaFormat trackFormat = extractor.getTrackFormat(trackIndex);
            Intrinsics.checkNotNullExpressionValue(trackFormat, "getTrackFormat(...)");
            String mime = trackFormat.getString("mime");
            if (mime != null ? StringSplitter.startsWith(mime, "audio/", false) : false) {
                return trackIndex;
            }
        }
        return -1;
    }
}
