/*
 * Routes a preset row click to one of three item callbacks on the adapter, chosen by mode. Each is
 * passed the row position and the preset item.
 */
package app.equalizer.presets;

import android.view.View;

import app.feedback.ui.ItemAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import musicplayer.mp3player.audioplayer.newplayerx.equalizer.fragments.equalizerfrag.PresetsModel;

public final class PresetClickListener2 implements View.OnClickListener {

    // Selects which of the adapter's three item callbacks receives the click
    public final int mode;
    public final ItemAdapter adapter;
    /**
     * Fixed when the listener is built; it is not the holder's current adapter position.
     */
    public final int position;
    public final PresetsModel item;

    public PresetClickListener2(ItemAdapter itemAdapter, int position, PresetsModel presetsModel, int mode) {
        this.mode = mode;
        this.adapter = itemAdapter;
        this.position = position;
        this.item = presetsModel;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        int position = this.position;
        PresetsModel presetsModel = this.item;
        ItemAdapter itemAdapter = this.adapter;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(presetsModel, "$item");
                // The field is cast to Function2, so it must hold a two-argument callback; a null
                // callback makes the click a no-op.
                Function2 callback = (Function2) itemAdapter.context;
                if (callback != null) {
                    callback.invoke(Integer.valueOf(position), presetsModel);
                    return;
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(presetsModel, "$item");
                // Same contract as mode 0, but read from the listener field.
                Function2 callback = (Function2) itemAdapter.listener;
                if (callback != null) {
                    callback.invoke(Integer.valueOf(position), presetsModel);
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(presetsModel, "$item");
                // Same contract, but read from the binding field.
                Function2 callback = (Function2) itemAdapter.binding;
                if (callback != null) {
                    callback.invoke(Integer.valueOf(position), presetsModel);
                    return;
                }
                return;
            }
        }
    }
}
