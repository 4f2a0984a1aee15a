/*
 * Binds a ConstraintLayout root that must contain a LottieAnimationView under playing_anim,
 * keeping that view as animationView. getRoot returns the root for any stored index.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import musicplayer.mp3player.audioplayer.R;

public final class PlayingAnimBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final View animationView;
    public final int index;


    public PlayingAnimBinding(
              ConstraintLayout rootView, View animationView,int index) {
        this.index = index;

       this.root = rootView;
       this.animationView=animationView;

    }
    @Override
    public View getRoot() {
        switch (this.index) {

            default:
                return this.root;
        }
    }


    public static PlayingAnimBinding bind(View rootView) {
        int id;
        id = R.id.playing_anim;
        // The cast runs before the null check, so another view type under this id throws
        // ClassCastException. Null throws the missing-view error, and the root is cast only after
        // that check passes.
        LottieAnimationView children = (LottieAnimationView) com.bumptech.glide.e_2.s(R.id.playing_anim, rootView);
        if (children == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new PlayingAnimBinding( (ConstraintLayout)rootView, children,0);
    }

}
