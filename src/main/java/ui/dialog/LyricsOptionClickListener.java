/*
 * Handles a click on a lyrics option in a bottom sheet by running the stored callback and then
 * dismissing the sheet. Both mode branches do the same work and differ only in the parameter name
 * reported if a null check fails.
 */
package ui.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.lyrics.LyricsSearchClick;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class LyricsOptionClickListener implements View.OnClickListener {
    public final Function0 onLyricsSelected;
    public final BottomSheetDialog bottomSheetDialog;

    public final int mode;


    public LyricsOptionClickListener(LyricsSearchClick lyricsSearchClick, BottomSheetDialog bottomSheetDialog, int modeOfLyrics) {
        this.onLyricsSelected = lyricsSearchClick;
        this.bottomSheetDialog = bottomSheetDialog;
        this.mode = modeOfLyrics;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.onLyricsSelected, "$lyricsNormal");
                Intrinsics.checkNotNullParameter(this.bottomSheetDialog, "$bottomSheetDialog");
                // The callback runs before dismiss, so it executes while the sheet is still
                // showing.
                this.onLyricsSelected.invoke();
                this.bottomSheetDialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.onLyricsSelected, "$lyricsSynced");
                Intrinsics.checkNotNullParameter(this.bottomSheetDialog, "$bottomSheetDialog");
                this.onLyricsSelected.invoke();
                this.bottomSheetDialog.dismiss();
                return;
        }
    }

}
