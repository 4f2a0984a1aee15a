/*
 * Groups references to a suggestion's views: a root ConstraintLayout, a ShapeableImageView, and
 * TextViews for the title and the artists.
 */
package musicplayer.mp3player.audioplayer.newplayerx.foryou

import android.widget.TextView

import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.imageview.ShapeableImageView

@Keep
data class SuggestionsModel(
    val root: ConstraintLayout,
    val imageView: ShapeableImageView,
    val title : TextView,
    val artists : TextView,

    )
