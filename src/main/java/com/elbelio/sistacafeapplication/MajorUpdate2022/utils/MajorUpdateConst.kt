/*
 * Holds shared intent-extra keys, request codes and notification labels, plus stateless helpers
 * used across screens: input filters for EditText, routing to a profile or login screen, posting a
 * push notification, widening a ViewPager2 swipe threshold, date and count formatting, and MD5
 * hashing. The helpers take the view, activity or context they act on as an argument.
 * navigateToProfileActivity reads session state from LoginUtil and falls back to
 * goToLogInActivity. filterDisableSpace is a var, so reassigning it changes the filter for every
 * later caller.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.utils

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.text.InputFilter
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.explore.HeaderSis
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.profile.NewLoginActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.profile.NewOtherProfileActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.profile.NewProfileActivity
import com.elbelio.sistacafeapplication.R
import com.google.firebase.messaging.RemoteMessage
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.pow

object MajorUpdateConst {
    /**
     * Characters stripped by filterRegularExpression; newline and carriage return are included, so
     * line breaks are removed as well as punctuation and symbols.
     */
    private const val blockCharacterSet = "_,.@#\$฿&-+()/*\"':;!?~`|•√π÷×¶∆£¢€¥^°={}\\%©®✓™[]><\n\r"


    const val REQUEST_CODE_CAMERA = 1
    const val REQUEST_CODE_GALLERY = 2




    const val PRODUCT_ID = "product_id"


    const val PROFILE_IMAGE_URL = "profile_image_url"
    const val CURATOR_ID = "curator_id"
    const val CATEGORY_ID = "category_id"
    const val CATEGORY_NAME = "category_name"
    const val CATEGORY_IMAGE = "category_image"
    const val MAIN_CATEGORY = "main_category"
    const val SUGGEST_ID = "suggest_id"

    @JvmField
    val NOTIFICATION_TITLE__REVIEW: CharSequence = "Go To Review"
    @JvmField
    val NOTIFICATION_TITLE_SUMMARY: CharSequence = "Go To Summary"
    /**
     * The value is "delete_article", so sender and receiver must both use this constant for the
     * key to match.
     */
    const val FETCH_DATA = "delete_article"
    const val SEARCH_ARTICLE = "search_article"
    const val SEARCH_PRODUCT = "search_product"

    const val PROFILE_SETTING_REQUEST_CODE = 102


    const val SUGGEST_DETAIL_REQUEST_CODE = 101

    const val  CURATOR_ID_REQUEST_KEY = "curator_id_request_key"

    /**
     * Every call to makeStatusNotification posts under this same id, so a new push replaces the
     * one already shown instead of stacking.
     */
    const val NOTIFICATION_ID = 1

    const val CHANNEL_ID = "VERBOSE_NOTIFICATION"
    @JvmField
    val VERBOSE_NOTIFICATION_CHANNEL_NAME: CharSequence =
        "Verbose WorkManager Notifications"
    const val VERBOSE_NOTIFICATION_CHANNEL_DESCRIPTION =
        "Shows notifications whenever work starts"


    // Drops every whitespace character from the typed input
    var filterDisableSpace: InputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        var filtered = ""
        // Only the inserted range start..end is scanned; pasting "a b\tc" yields "abc", and a lone
        // space yields "", which cancels the insertion.
        for (i in start until end) {
            val c: Char = source[i]
            if (!Character.isWhitespace(c)) {
                filtered += c
            }
        }
        filtered
    }


    /**
     * Tests source[0], not source[start], and rejects the whole insertion, so pasting " abc" into
     * an empty field inserts nothing; once the field holds text, leading spaces pass.
     */
    fun filterDisableFirstSpace(edt: EditText): InputFilter {
        return InputFilter { source, start, end, dest, dstart, dend ->
            if (source.isNotEmpty() && Character.isWhitespace(source[0])) {
                if (edt.text.toString().isEmpty()) {
                    "" // return empty string
                } else {
                    source // keep the input
                }
            } else {
                source // keep the input
            }
        }
    }

    /**
     * Returning null keeps the insertion unchanged; otherwise only the blocked characters are
     * dropped, so typing "hi!" inserts "hi".
     */
    val filterRegularExpression =
        InputFilter { source, start, end, dest, dstart, dend ->
            if (source != null && source.subSequence(start, end).any { blockCharacterSet.contains(it) }
            ) {
                source.subSequence(start, end).filterNot { blockCharacterSet.contains(it) }
            } else null
        }

    /**
     * LengthFilter caps the field's total length and truncates any insertion that would exceed it.
     */
    val filterMaxLength2500 = InputFilter.LengthFilter(2500)

    val filterMaxLength150 = InputFilter.LengthFilter(150)


    /**
     * Three outcomes: the user's own profile, another curator's profile, or the login screen when
     * there is no session. Both profile screens get the id under the same extra key.
     */
    fun navigateToProfileActivity( curatorId: Int,activity : Activity) {

        if (LoginUtil.isLogin()) {
            if (curatorId == LoginUtil.getCuratorId()) {
                val intent = Intent(activity, NewProfileActivity::class.java)
                intent.putExtra("curatorIdForOtherProfileActivity", curatorId)
                activity.startActivity(intent)
            } else {
                val intent = Intent(activity, NewOtherProfileActivity::class.java)
                intent.putExtra("curatorIdForOtherProfileActivity", curatorId)
                activity.startActivity(intent)
            }
        } else {
            goToLogInActivity(activity)
        }
    }
    fun goToLogInActivity(activity: Activity) {
        val loginIntent = Intent(activity, NewLoginActivity::class.java)
        // CLEAR_TOP finishes any activities above an existing login activity in the task, instead
        // of stacking another one on top.
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(loginIntent)
    }

    /**
     * Only the channel named by default_notification_channel_id is registered, and the builder
     * uses that same id. Title and body come from the message's notification payload and are null
     * when it has none.
     */
    fun makeStatusNotification(
        remoteMessage: RemoteMessage,
        intent: PendingIntent,
        context: Context
    ) {
        val channelId: String = context.getString(R.string.default_notification_channel_id)
        val channelIdSummary: String = context.getString(R.string.summary_notification)
        // Create the notification channel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val name: CharSequence = VERBOSE_NOTIFICATION_CHANNEL_NAME
            val description: String =
                VERBOSE_NOTIFICATION_CHANNEL_DESCRIPTION
            // On Android 8 and later the channel's HIGH importance controls heads-up display;
            // setPriority below covers earlier versions.
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(channelId, name, importance)
            channel.description = description
            val channelSummary = NotificationChannel(channelIdSummary, "summary", importance)
            channelSummary.setDescription(description)


            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            val notificationManager: NotificationManager? =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            notificationManager?.createNotificationChannel(channel)
        }
        // Create the notification
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.mipmap.icon_app_2022)
            .setContentTitle(remoteMessage.notification?.title)
            .setContentText(remoteMessage.notification?.body)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVibrate(LongArray(0))
            .setContentIntent(intent)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources,
                R.mipmap.icon_app_2022))

        // Show the notification
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build())
    }

    /**
     * Reads the private fields mRecyclerView and mTouchSlop by reflection and throws
     * NoSuchFieldException if either is missing. Each call multiplies the current slop by 8, so
     * calling it twice gives 64 times the original drag distance before paging starts.
     */
    fun ViewPager2.reduceDragSensitivity() {
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView

        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        touchSlopField.set(recyclerView, touchSlop*8)
    }
    /**
     * "1995-03-07 10:00:00" becomes "07 Mar 1995" once the comma is removed; the month text
     * follows the default locale. On a ParseException the TextView is left unchanged.
     */
    fun birthdayFormat(time: String, textView: TextView) {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date: Date = sdf.parse(time)
            var dateTime = SimpleDateFormat("dd MMM, yyyy").format(date)
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)

            dateTime = dateTime.replace(",", "")
            textView.text = dateTime
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
    /**
     * Turns the Date into its toString text and parses it back with a US-locale pattern, then
     * formats it as birthdayFormat does; if that parse fails, the TextView keeps its old text.
     */
    fun birthDayDateFormat(date: Date, textView: TextView) {
        try {
            var date = date
            val sdf = SimpleDateFormat("E MMM dd HH:mm:ss Z yyyy", Locale.US)
            date = sdf.parse(date.toString())
            var dateTime = SimpleDateFormat("dd MMM, yyyy").format(date)
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)

            dateTime = dateTime.replace(",", "")
            textView.text = dateTime
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * exp is the count of thousands groups: 1500 gives exp 1 and "1.5 k", and 2,500,000 gives exp
     * 2 and "2.5 M". Values below 1000, including negatives, are returned as plain digits. 999,950
     * gives "1000.0 k" because exp stays 1. The decimal separator follows the default locale.
     */
    fun formatPrettyNumber(count: Long): String {
        if (count < 1000) return "" + count
        val exp = (Math.log(count.toDouble()) / Math.log(1000.0)).toInt()
        val preKiloByte = "kMGTPE"[exp - 1]

        return String.format("%.1f %c", count / 1000.0.pow(exp.toDouble()), preKiloByte)
    }
    /**
     * A getter, so each read builds a new list with five headers in a fixed order.
     */
    val headerSis get() = listOf<HeaderSis>(
         HeaderSis(R.drawable.icon_sis_suggest_2022,
            "SIS ป้ายยา","#รีวิวบอกต่อไอเทมโดนใจ"
        ),
       HeaderSis(R.drawable.explore_ranking_icon, "Ranking ซิสป้ายยา" , ""),
        HeaderSis(R.drawable.icon_sis_product_2022,
            "SIS Product","#ส่องจุดเด่นแต่ละโปรดักส์"
        ),
        HeaderSis(R.drawable.icon_sis_collab_2022,
            "SIS Collabs","#ซิสต้าจับมือแบรนด์ดัง"
        ),
        HeaderSis(R.drawable.icon_sis_article_2022,
            "SIS ARTICLE","#บิวตี้ไลฟ์สไตล์ฉบับมือโปร"
        )
    )

    // Hex string of the MD5 digest; each byte is written without zero padding
    fun stringToMd5(s: String): String {
        try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(s.toByteArray(Charsets.UTF_8))
            val messageDigest = digest.digest()
            val hexString = StringBuffer()
            for (b in messageDigest) {
                // Masking with 0xff turns a negative byte such as -1 into 255, giving "ff" rather
                // than "ffffffff". Byte 0x05 is written as "5", so the result can be shorter than
                // 32 characters.
                hexString.append(Integer.toHexString(b.toInt() and 0xff))
            }
            return hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            // Callers receive an empty string when MD5 is unavailable.
            return ""
        }
    }

}
