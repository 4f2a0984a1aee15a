/*
 * Click handler for the video search screen, with the action picked by the index given at
 * construction. Index 0 goes back, 1 clears the search field, and any other value opens YouTube
 * search with the typed text. Each branch hides the keyboard when the fragment still has an
 * activity. The clear and search branches need the fragment's binding to be set.
 */
package ui.search;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.playlist.UiHelpersKt;
import app.ui.binding.SearchBinding;

import musicplayer.mp3player.audioplayer.newplayerx.search.YoutubeSearch;
import musicplayer.mp3player.audioplayer.videoplayerx.fragments.fragmentmainvideos.VideosActivity;

import q8.b_2;

import app.requests.UrlRequests;

public final class SearchClickListener implements View.OnClickListener {
   public final int index;
   public final VideoSearchFragment owner;

   public SearchClickListener(VideoSearchFragment owner, int index) {
      super();
      this.index = index;
      this.owner = owner;
   }

   public final void onClick(View view) {
      int index = this.index;
      VideoSearchFragment fragment = this.owner;
      app.mainactivity.actions.BaseMediaActivity activity;
      SearchBinding binding;
      switch (index) {
         // Index 0 goes back and then hides the keyboard; no binding access is needed here.
         case 0:
            int backMode = VideoSearchFragment.VIEW_MODE;
            b_2.p(fragment, "this$0");
            activity = fragment.activity;
            if (activity != null) {
               activity.onBackPressed();
            }

            // The activity is read again after onBackPressed, and the keyboard is hidden only if
            // it is still non-null.
            activity = fragment.activity;
            if (activity != null) {
               UrlRequests.hideKeyboard(activity);
            }
            break;
         case 1:
            int clearMode = VideoSearchFragment.VIEW_MODE;
            b_2.p(fragment, "this$0");
            // Clearing empties the EditText bound as btnBack without starting any search.
            binding = fragment.binding;
            if (binding == null) {
               b_2.r0("binding");
               throw null;
            }

            ((EditText)binding.btnBack).setText((CharSequence)"");
            activity = fragment.activity;
            if (activity != null) {
               UrlRequests.hideKeyboard(activity);
            }
            break;
         default:
            int searchMode = VideoSearchFragment.VIEW_MODE;
            b_2.p(fragment, "this$0");
            activity = fragment.activity;
            if (activity != null) {
               UrlRequests.hideKeyboard(activity);
            }

            binding = fragment.binding;
            if (binding == null) {
               b_2.r0("binding");
               throw null;
            }

            // The query is the text of the view bound as toolbar, which is cast to TextView.
            String query = ((TextView)binding.toolbar).getText().toString();
            // Any non-empty text satisfies the length test, so it always leads to a search launch.
            if (!b_2.d(query, "") || query.length() > 0) {
               Intent intent = new Intent(fragment.context, YoutubeSearch.class);
               // YoutubeSearch receives the query under the key song plus a coming_from_video
               // extra set to true.
               intent.putExtra("song", query);
               intent.putExtra("coming_from_video", true);
               fragment.startActivity(intent);
               activity = fragment.activity;
               if (activity != null) {
                  // The fade transition is applied after startActivity, only when the fragment
                  // still has an activity.
                  UiHelpersKt.applyFadeTransition(activity);
               }
            }
            break;
      }

   }
}
