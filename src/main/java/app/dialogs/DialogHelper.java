package app.dialogs;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.fragments.equalizerfrag.PresetsModel;

/**
 * The app's small dialogs: a confirmation, a one-line text input (rename, new playlist) and the
 * equalizer's preset name input, which refuses a name that is already taken.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    /**
     * Asks to confirm: onConfirm runs on the positive button (labelled positiveText, or Delete),
     * onCancel, when given, on the negative button or back. note is shown under the message.
     */
    public static void showConfirmDialog(Context context, String title, String message, String positiveText,
                                         Function0<?> onConfirm, Function0<?> onCancel, String note) {
        String text = message;
        if (note != null) {
            text = text == null ? note : text + "\n\n" + note;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(text)
                .setPositiveButton(positiveText != null ? positiveText : context.getString(R.string.delete),
                        (dialog, which) -> onConfirm.invoke())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (onCancel != null) {
                        onCancel.invoke();
                    }
                });
        if (onCancel != null) {
            builder.setOnCancelListener(dialog -> onCancel.invoke());
        }
        builder.show();
    }

    /** As above without a note; defaultsMask is the Kotlin default-argument mask and is not read. */
    public static void showConfirmDialog(Context context, String title, String message, String positiveText,
                                         Function0<?> onConfirm, Function0<?> onCancel, int defaultsMask) {
        showConfirmDialog(context, title, message, positiveText, onConfirm, onCancel, (String) null);
    }

    public static void showConfirmDialog(Context context, String title, Function0<?> onConfirm) {
        showConfirmDialog(context, title, null, null, onConfirm, null, (String) null);
    }

    public static void showDialog(Context context, String title, String message, String positiveText,
                                  Function0<?> onConfirm, Function0<?> onCancel, int defaultsMask) {
        showConfirmDialog(context, title, message, positiveText, onConfirm, onCancel, (String) null);
    }

    /** A rename box starting with text: onDone gets the trimmed text, onError the message for an empty one. */
    public static void showInputDialog(Context context, String text, Function1<? super String, ?> onDone,
                                       Function1<? super String, ?> onError) {
        showTextInput(context, context.getString(R.string.rename), text, onDone, onError, null);
    }

    public static void showTextInputDialog(Context context, String text, Function1<? super String, ?> onDone,
                                           Function1<? super String, ?> onError) {
        showInputDialog(context, text, onDone, onError);
    }

    /** Asks for a new playlist's name: onCreate gets it, onError the message for an empty one. */
    public static void showNewPlaylist(Context context, Function1<? super String, ?> onCreate,
                                       Function1<? super String, ?> onError) {
        showTextInput(context, context.getString(R.string.new_playlist), "", onCreate, onError, null);
    }

    public static void show(Context context, Function1<? super String, ?> onCreate, Function1<? super String, ?> onError) {
        showNewPlaylist(context, onCreate, onError);
    }

    /** Asks for a new preset's name; a name of one of presets (any case) is refused. */
    public static void showSaveDialog(Context context, String title, String text, List<?> presets,
                                      Function1<? super String, ?> onSave, Function1<? super String, ?> onError) {
        showTextInput(context, title, text, onSave, onError, presets);
    }

    public static void showRenameDialog(Context context, String title, String text, List<?> presets,
                                        Function1<? super String, ?> onRename, Function1<? super String, ?> onError) {
        showTextInput(context, title, text, onRename, onError, presets);
    }

    private static void showTextInput(Context context, String title, String text, Function1<? super String, ?> onDone,
                                      Function1<? super String, ?> onError, List<?> presets) {
        EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        input.setSingleLine(true);
        input.setText(text);
        input.setSelection(input.getText().length());
        FrameLayout container = new FrameLayout(context);
        int padding = Math.round(20 * context.getResources().getDisplayMetrics().density);
        container.setPadding(padding, padding / 2, padding, 0);
        container.addView(input);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(container)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        // Set after show, so an empty or taken name keeps the dialog open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String name = input.getText().toString().trim();
            if (name.isEmpty()) {
                onError.invoke(context.getString(R.string.the_input_cannot_be_empty));
                return;
            }
            if (presets != null) {
                for (Object preset : presets) {
                    if (preset instanceof PresetsModel && name.equalsIgnoreCase(((PresetsModel) preset).getPresetName())) {
                        onError.invoke(context.getString(R.string.the_name_already_exists));
                        return;
                    }
                }
            }
            onDone.invoke(name);
            dialog.dismiss();
        });
    }
}
