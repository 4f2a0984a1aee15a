package com.google.firebase.remoteconfig;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.callbacks2.CallbackDispatcher;
import app.playlist.UiHelpersKt;
import musicplayer.mp3player.audioplayer.newplayerx.themes.ActivityCustomTheme;
import musicplayer.mp3player.audioplayer.newplayerx.themes.ActivityTheme;

/**
 * The theme screens' picked background image (the app's class, merged under this library name):
 * a picked image is checked and, when usable, opened for cropping by CallbackDispatcher (kind 14:
 * ActivityCustomTheme, 15: ActivityTheme).
 */
public final class ImagePickCallback implements ActivityResultCallback<ActivityResult> {
    public final Object activity;
    public final int kind;

    public ImagePickCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // -1 is Activity.RESULT_OK; a cancelled pick is ignored.
        if (result.getResultCode() != -1) {
            return;
        }
        Intent data = result.getData();
        Uri uri = data != null ? data.getData() : null;
        if (kind == 14) {
            ActivityCustomTheme customTheme = (ActivityCustomTheme) activity;
            UiHelpersKt.isImageValid(customTheme, uri, new CallbackDispatcher(17, customTheme, uri));
        } else {
            ActivityTheme theme = (ActivityTheme) activity;
            UiHelpersKt.isImageValid(theme, uri, new CallbackDispatcher(19, theme, uri));
        }
    }
}
