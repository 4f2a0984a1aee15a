/*
 * Handles a tap on a row of the sound-effect list. It logs an analytics event and passes the item,
 * its position and its selection state from before the tap to the adapter's item listener. It then
 * deselects the item stored in adapter.binding, toggles the tapped item and stores it as the new
 * binding.
 */
package app.soundeffects;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import app.analytics.Analytics;

import musicplayer.mp3player.audioplayer.newplayerx.equalizer.fragments.soundeffects.SoundEffectModel;

public final class SoundEffectClickListener implements View.OnClickListener {
    public final MediaListAdapter adapter;
    public final SoundEffectModel item;
    public final int position;
    public final SoundEffectViewHolder viewHolder;

    public SoundEffectClickListener(SoundEffectViewHolder viewHolder, MediaListAdapter adapter, SoundEffectModel item, int position) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SoundEffectViewHolder holder = viewHolder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        MediaListAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        SoundEffectModel item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");

        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Analytics.logEvent(context, "snd_eft_act_start_eft_in_use");

        // The listener receives the selection state from before this tap, because the toggle
        // happens later.
        Function3 itemListener = adapter.getItemListener();
        if (itemListener != null) {
            itemListener.invoke(item, position, item.isSelected());
        }

        // adapter.binding holds the last tapped item; clearing it first removes the previous
        // selection.
        SoundEffectModel soundEffectModel = (SoundEffectModel) adapter.binding;
        if (soundEffectModel != null) {
            soundEffectModel.setSelected(false);
        }
        // If the tapped item is the one stored in binding, it was just set to false, so the toggle
        // turns it back on. Tapping the current item therefore leaves it selected.
        item.setSelected(!item.isSelected());
        // The whole list is redrawn because both the old and the new item may have changed.
        adapter.notifyDataSetChanged();
        adapter.binding = item;
    }
}
