/*
 * Shared helpers: date conversion, debug logging under the tag "test", Firebase Analytics screen
 * and event reporting, resolving a content URI to a file path through MediaStore, and turning
 * parts of a TextView's text into clickable links. The date functions forward to top-level
 * functions of the same name in this package. The link helper exists as a TextView extension, and
 * as a plain function that takes the view as its first argument and forwards to the extension.
 */
package com.elbelio.sistacafeapplication.Utilities

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.TextView

import com.elbelio.sistacafeapplication.R
import com.google.firebase.analytics.FirebaseAnalytics

object Utils {
    /**
     * The call is fully qualified because an unqualified name would resolve to this member itself
     * and recurse forever.
     */
    fun convertTimeStampToDateString(timestamp: Long) = com.elbelio.sistacafeapplication.Utilities.convertTimeStampToDateString(timestamp)
    fun getDateFromUTCTimestamp(mTimestamp: Long, mDateFormate: String?) = com.elbelio.sistacafeapplication.Utilities.getDateFromUTCTimestamp(mTimestamp, mDateFormate)

    /**
     * Writes three debug lines: a header line with topicHeader, the message, and a closing
     * separator.
     */
    fun logSomething(error :String,topicHeader:String){
        Log.d("test","-----------------------${topicHeader}-----------------------")
        Log.d("test","${error}")
        Log.d("test","----------------------------------------------------------")

    }


    fun logSomething(text:String){
        Log.d("test","${text}")
    }

    /**
     * A null activity skips reporting.
     */
    fun sendFirebaseAnalyticScreen(activity: Activity?, ScreenName: String, ScreenClass: String){
        activity?.let {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(it)
            mFirebaseAnalytics.setCurrentScreen(activity,ScreenName, ScreenClass)
        }
    }

    fun firebaseLogEvent(context: Context, event: String) {
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        // Every event carries the same fixed "Click" parameter; only the event name comes from the
        // caller.
        bundle.putString("Click", "click")
        mFirebaseAnalytics.logEvent(event, bundle)
    }

    /**
     * Returns "" on any failure: a null cursor (the !! throws), a missing DATA column, or an empty
     * result (getString fails after moveToFirst finds no row).
     */
    fun getRealPathFromURI(context: Context, contentUri: Uri): String {
        var cursor: Cursor? = null
        return try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursor =
                context.contentResolver.query(contentUri, proj, null, null, null)
            val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()

            cursor.getString(column_index)
        } catch (e: Exception) {
            Log.e("Test", "getRealPathFromURI Exception : $e")
            ""
        } finally {
            // Runs on both the success and the failure path, so the cursor is always closed.
            cursor?.close()
        }
    }

    /**
     * Each link string must occur in the view's text: only its first occurrence is linked, and a
     * missing one gives index -1, which makes setSpan throw.
     */
    fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
        val spannableString = SpannableString(this.text)
        for (link in links) {
            val clickableSpan = object : ClickableSpan() {
                override fun updateDrawState(textPaint: TextPaint) {
                    textPaint.color = resources.getColor(R.color.colorBlueTab)
                    textPaint.isUnderlineText = true
                }

                override fun onClick(view: View) {
                    // Moves the selection to 0 and redraws to clear the highlight left by the tap,
                    // then passes the click to the caller's listener.
                    Selection.setSelection((view as TextView).text as Spannable, 0)
                    view.invalidate()
                    link.second.onClick(view)
                }
            }
            val startIndexOfLink = this.text.toString().indexOf(link.first)
            spannableString.setSpan(
                clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Without LinkMovementMethod the spans would be drawn but would not receive touches.
        this.movementMethod = LinkMovementMethod.getInstance()
        this.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    /** The adapters call makeLinks with the text view as first argument. */
    @JvmName("makeLinksOn") fun makeLinks(textView: TextView, vararg links: Pair<String, View.OnClickListener>) = textView.makeLinks(*links)

}
