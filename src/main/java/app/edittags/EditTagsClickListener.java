/*
 * Handles clicks on the edit-tags crop screen. For action 0 it crops and saves the current image,
 * then stores the path of the newest file in the app's SelectedCompressedTheme folder under the
 * preference key EditTagsCoverPath. It then sets result code 5 and goes back, and
 * EditTagsResultCallback reads that key when it sees code 5.
 */
package app.edittags;

import android.view.View;

import app.ui.binding.CropLayoutBinding;
import app.view.PrefsStore;

import java.io.File;

import musicplayer.mp3player.audioplayer.newplayerx.editTags.ActivityZoomCropImageEditTags;

import app.prefs.PrefsHelper;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler of ActivityZoomCropImageEditTags: action 0 saves the crop, any other goes back.
 */
public final class EditTagsClickListener implements View.OnClickListener {

    public final int action;
    public final ActivityZoomCropImageEditTags activity;

    public EditTagsClickListener(ActivityZoomCropImageEditTags tags, int action) {
        this.action = action;
        this.activity = tags;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        final ActivityZoomCropImageEditTags componentActivity = activity;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(componentActivity, "this$0");
                // isCropDone becomes true only after CoverBitmapTarget has put a bitmap in the
                // crop view; before that a click does nothing.
                if (!componentActivity.isCropDone) {
                    return;
                }

                CropLayoutBinding binding = componentActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.cropView.crop();
                CropLayoutBinding currentBinding = componentActivity.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // If saving fails, the screen stays open and no result code is set.
                if (!currentBinding.cropView.saveCroppedImage()) {
                    return;
                }

                // The folder sits under the app's private filesDir.
                File themeDir = new File((new StringBuilder()).append(componentActivity.getFilesDir().getPath()).append("/SelectedCompressedTheme").toString());

                // listFiles returns null when the folder is missing or cannot be read. In that
                // case, as with an empty folder, the stored path keeps its old value, but the
                // screen still finishes with code 5.
                final File[] files = themeDir.listFiles();
                if (files != null) {
                    if ((files.length == 0 ? true : false) ^ true) {
                        // pick the most recently modified file
                        File newest;
                        if ((files.length == 0 ? true : false) == false) {
                            // Linear scan for the largest lastModified. The strict less-than keeps
                            // the earlier index on ties. Example: times 10, 30, 20 pick index 1,
                            // and a single file is kept as files[0] without entering the loop.
                            newest = files[0];
                            int lastIndex = files.length - 1;
                            if (lastIndex != 0) {
                                long newestModified = newest.lastModified();
                                IntIterator iterator = (new IntRange(1, lastIndex)).iterator();

                                while (iterator.hasNext()) {
                                    int index = iterator.nextInt();
                                    File candidate = files[index];
                                    long candidateModified = candidate.lastModified();
                                    if (newestModified < candidateModified) {
                                        newest = candidate;
                                        newestModified = candidateModified;
                                    }
                                }
                            }
                        } else {
                            newest = null;
                        }

                        if (newest != null) {
                            PrefsStore store = PrefsHelper.getPrefs(componentActivity);
                            String path = newest.getPath();
                            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                            // This key is the handoff to EditTagsResultCallback, which reads it
                            // back after seeing result code 5.
                            store.putString("EditTagsCoverPath", path);
                        }
                    }
                }

                // Code 5 is the value EditTagsResultCallback checks before reloading the cover. It
                // is set before onBackPressed closes the screen, so the result is in place when
                // the screen finishes.
                componentActivity.setResult(5);
                componentActivity.onBackPressed();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(componentActivity, "this$0");
                componentActivity.onBackPressed();
            }
        }
    }
}
