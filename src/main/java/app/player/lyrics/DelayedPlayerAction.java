/*
 * Runs one of two deferred actions on the main player fragment, chosen by the int given at
 * construction. Mode 0 stops and hides the loading animation. Any other value opens the queue
 * screen with arguments that mark the main player as its origin. The fragment's binding is read
 * when run executes, not when the task is built.
 */
package app.player.lyrics;

import android.os.Bundle;

import app.queue2.QueueFragment;
import app.ui.binding.FragmentMainPlayerBinding;
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX;

public final class DelayedPlayerAction implements Runnable {
    public final FragmentMainPlayerX fragment;
    /**
     * 0 selects hiding the loading animation; every other value opens the queue.
     */
    public final int mode;

    public DelayedPlayerAction(FragmentMainPlayerX fragmentMainPlayerX, int i) {
        this.mode = i;
        this.fragment = fragmentMainPlayerX;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                int index = FragmentMainPlayerX.INITIAL_INDEX;
                try {
                    FragmentMainPlayerBinding binding = this.fragment.binding;
                    binding.loadingAnimation.cancelAnimation();
                } catch (Exception e) {
                    // failures while stopping the animation are ignored; the view is hidden anyway
                }
                FragmentMainPlayerBinding binding = this.fragment.binding;
                // 8 is View.GONE, so the animation view also stops taking layout space.
                binding.loadingAnimation.setVisibility(8);
                return;
            }
            default: {
                QueueFragment queueFragment = new QueueFragment();
                Bundle bundle = new Bundle();
                // Both arguments are put into the bundle before setArguments, so the queue
                // fragment receives them once it is created.
                bundle.putBoolean("FROM_MAIN_PLAYER", true);
                bundle.putString("coming_from", "Main Player Activity");
                queueFragment.setArguments(bundle);
                int index = FragmentMainPlayerX.INITIAL_INDEX;
                this.fragment.openFragment(queueFragment, "Fragment_Queue");
                return;
            }
        }
    }
}
