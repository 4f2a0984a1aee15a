package result

import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.IntentSenderRequest

/** An IntentSenderRequest for [intentSender], with its fill-in intent and flags (mask, then values). */
fun SenderRequest(intentSender: IntentSender, fillInIntent: Intent?, flagsMask: Int, flagsValues: Int): IntentSenderRequest =
    IntentSenderRequest.Builder(intentSender).setFillInIntent(fillInIntent).setFlags(flagsValues, flagsMask).build()
