package com.cylara.quatelin.utils

import android.content.Intent

/**
 * One activity result as MainActivityResultRxBus carries it to listeners outside the activity
 * that received it.
 */
data class ActivityResultEvent(val requestCode: Int, val resultCode: Int, val data: Intent?)
