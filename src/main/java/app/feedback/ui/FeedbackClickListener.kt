/*
 * Handles clicks on the feedback screen: mode 0 goes back, and any other mode builds and sends a
 * feedback email. The send path collects image URIs from activity.images, the typed message from
 * binding.btnRoot, tag lines from pendingImages, and device details. It then starts an
 * ACTION_SEND_MULTIPLE intent for one package, and closes the screen through ImagePickAction in
 * mode 0.
 */
package app.feedback.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import musicplayer.mp3player.audioplayer.feedback.FeedbackActivity
import app.analytics.Analytics

class FeedbackClickListener(val activity: FeedbackActivity,val mode:Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when(mode){
            0->{
                activity.onBackPressed()
            }
            else->{
                // a present but unselected submit view means there is nothing to send yet
                val submitDisabled = activity.binding.tvTitle?.isSelected == false

                // If tvTitle is null the comparison is false, so a missing view does not block
                // sending.
                if(submitDisabled) return

                Analytics.logEvent(activity,"feedback_activity_submit_click")


                var imageUri = ArrayList<Uri>()

                // attach the picked images
                if(activity.images!=null){
                    for( img in activity.images!!){
                        // Images without a URI are skipped, so the stream list can be shorter than
                        // activity.images or empty.
                        if(img.imageUri!=null)imageUri.add(img.imageUri!!)
                    }
                }

                // If btnRoot is not an EditText, the safe call yields null and toString gives the
                // text "null".
                val userMsg = (activity.binding.btnRoot as? android.widget.EditText)?.text.toString()

                var info = userMsg +"\n\n"

                // Each pending image adds one line, e.g. texts A and B give "Tag:A\nTag:B\n".
                for(img in activity.pendingImages){
                    info+="Tag:${img.text}"+"\n"
                }

                info += "\n\n"

                info += "App 4.6, ${Build.BRAND}, Model ${Build.MODEL}, OS ${Build.VERSION.RELEASE}, "

                // screen size
                val dm = DisplayMetrics()
                val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                // getMetrics fills dm in place, and width and height are then read from it in
                // pixels, e.g. "Screen 1080x2340, ".
                wm.defaultDisplay.getMetrics(dm)
                val width = dm.widthPixels
                val height = dm.heightPixels
                info+="Screen ${width}x${height}, "



                // lang
                info += (Locale.getDefault().language)+ ", "


                // locale
                info+= Resources.getSystem().configuration.locale.toString() + ", "

                // timezone and UTC offset
                val timeZone = TimeZone.getDefault()
                info+= timeZone.id + ", "
                // The ZZZZZ pattern prints the current offset with a colon, e.g. +05:30, and this
                // last item gets no trailing comma.
                info+= SimpleDateFormat("ZZZZZ", Locale.getDefault()).format(Date())

                // Mode 0 only calls onBackPressed, so the feedback screen closes once the mail app
                // starts.
                val afterResponse = ImagePickAction(activity,0)


                // EXTRA_STREAM gets the URI list even when it is empty.
                val i = Intent(Intent.ACTION_SEND_MULTIPLE)
                i.type = "message/rfc822"
                i.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
                i.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Music Player")
                i.putExtra(Intent.EXTRA_TEXT, info)
                i.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUri)
                // Read access to the attached URIs is granted to the app that receives the intent.
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                try {
                    // Restricts the send to this one package.
                    i.setPackage("com.google.android.gm")
                    activity.startActivity(i)

                    // Runs only if startActivity returns normally; on ActivityNotFoundException
                    // the screen stays open and the toast shows instead.
                    afterResponse()

                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(activity, "There are no email clients installed.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
