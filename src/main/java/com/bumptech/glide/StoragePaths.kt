package com.bumptech.glide

import android.content.Context

/** Path of the app's storage folder, under which the Lyrics folder lives. */
fun Context.getSettingsManager(): String = e_2.H(this).absolutePath
