/*
 * Wraps a FeedbackActivity action as a no-argument function: mode 0 goes back, and any other mode
 * opens the image picker.
 */
package app.feedback.ui

import android.content.Intent
import musicplayer.mp3player.audioplayer.feedback.FeedbackActivity

class ImagePickAction(val activity: FeedbackActivity, val mode:Int):
    () -> Unit {
    override fun invoke() {
        when(mode){
            0->pick()
            else->pick()
        }
    }


    fun pick(){
        when(mode){
            0->{
                activity.onBackPressed()
            }
            else->{
                val intent = Intent()
                intent.action = Intent.ACTION_GET_CONTENT
                intent.type = "image/*"
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                // The result returns to the activity with request code 88, and at most one image,
                // since EXTRA_ALLOW_MULTIPLE is false.
                activity.startActivityForResult(intent,88)
            }
        }
    }

}
