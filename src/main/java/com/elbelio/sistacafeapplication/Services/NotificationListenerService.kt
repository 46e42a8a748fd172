/*
 * Turns incoming Firebase Cloud Messaging data messages into system notifications. The sender
 * topic in `from`, or the payload's "type" key for other senders, chooses one builder method. Each
 * builder reads string values from the data map, packs them into an intent for an activity or a
 * web link, and posts a notification that opens it on tap. The "sista_01" channel is created at
 * the start of every message, so the builders that name that channel work on Android 8+. Like,
 * follow and summary notifications get IDs from the current second and so stack; link, Facebook
 * and reward notifications share one fixed ID and replace each other.
 */
package com.elbelio.sistacafeapplication.Services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.elbelio.sistacafeapplication.Activities.NewMainActivity
import com.elbelio.sistacafeapplication.Activities.RewardDetailActivity
import com.elbelio.sistacafeapplication.BaseApplication
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.feature.coin.view.CoinActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.util.Date

/**
 * The Firebase messaging library creates this service and calls onMessageReceived on a worker
 * thread for each data message. Each builder below uses `this` for intents and PendingIntents and
 * `baseContext` for the builder and the system NotificationManager.
 */
open class NotificationListenerService : FirebaseMessagingService() {

    private var sendingPushNotificationForCoin = false
    private var sharedPreferences: SharedPreferences? = null
    private var sharedPreferencesEditor: SharedPreferences.Editor? = null

    companion object {
        /**
         * Fixed ID used by the link, Facebook, reward and single-reward notifications, so at most
         * one of those four is on screen at a time.
         */
        const val MESSAGE_NOTIFICATION_ID = 435345
    }

    /**
     * Checks run in order with startsWith, so any sender beginning with a listed prefix takes that
     * branch. For example, a sender such as "/topics/reward_weekly" still takes the reward branch.
     * Senders matching no prefix fall to the last branch, which chooses by data["type"]. A message
     * that matches a branch but carries an unknown or missing type posts nothing.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val from = remoteMessage.from
        // The link, Facebook and reward notifications post to "sista_01" too; Android 8+ shows none on a missing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel("sista_01", "SistaCafe", NotificationManager.IMPORTANCE_HIGH).apply { description = "SistaCafe"; enableLights(true); lightColor = Color.BLUE; enableVibration(true); vibrationPattern = longArrayOf(100, 200, 300, 400, 500) })

        val data = remoteMessage.data
        val message = if (data["message"] != null) data["message"].toString() else null
        // The sender must be present: `from!!` throws NullPointerException when the message has no
        // sender, before any branch runs.
        if (from!!.startsWith("/topics/android_daily_summaries")) {

        } else if (from.startsWith("/topics/android_hot_summary")) {

            // Hot-summary topic messages post a summary notification with a time-based ID, so
            // several summaries can stack.
            this.createNotificationForHotSummary("SistaCafe", data)
            this.setNotificationBadge()

        } else if (from.startsWith("/topics/reward")) {
            // Reward topic: the notification opens the coin screen and replaces any earlier
            // fixed-ID notification.
            this.createNotificationForReward("SistaCafe", data)
        } else if (from.startsWith("/topics/single_reward")) {
            // Needs "reward_id" in the payload; without it the called method posts nothing.
            this.createNotificationForSingleReward("SistaCafe", data)
        } else if (from.startsWith("/topics/link")) {

            // Only the "general" and "facebook" types produce a notification on the link topic;
            // both open a URL taken from data["link"].
            if (data["type"] != null) {
                if (data["type"].toString() == "general") {
                    this.createNotificationForLink("SistaCafe", data)
                } else if (data["type"].toString() == "facebook") {
                    this.createNotificationForFacebook("SistaCafe", data)
                }
            }
        } else {
            // Messages from outside the listed topics. "notification_group" reuses the hot-summary
            // builder. "follow" and "like_summary" post only for a signed-in user whose stored
            // curator ID matches the payload.
            if (data["type"] != null) {
                if (data["type"].toString() == "notification_group") {
                    this.createNotificationForHotSummary("SistaCafe", data)
                    this.setNotificationBadge()
                } else if (data["type"].toString() == "follow") {
                    this.createNotificationWhenSomeoneStartFollowingYou("SistaCafe", data)
                    this.setNotificationBadge()
                } else if (data["type"].toString() == "like_summary") {
                    this.createNotificationWhenSomeoneLikeYou("SistaCafe", data)
                    this.setNotificationBadge()
                }
            }
        }

    }

    /**
     * Posts a "someone liked your summary" notification. It shows only when the stored signup
     * status is "Success" and the payload's my_curator_id equals the stored "sista_curator_id".
     * Absent numeric fields become 0, absent image and title fields become "", and absent name,
     * type and message become null.
     */
    private fun createNotificationWhenSomeoneLikeYou(header: String, data: Map<*, *>) {
        val sharedPreferences = BaseApplication.sharedPreferences
        // `BaseApplication.sharedPreferences` must be set before a message arrives, or `!!`
        // throws. With no stored status the default "not_login" fails the check below, and nothing
        // is posted.
        val currentUserStatus = sharedPreferences!!.getString("SISTA_SIGNUP_STATUS", "not_login")
        if (currentUserStatus == "Success") {

            var summaryTitle = ""
            if (data["summary_title"] != null) {
                summaryTitle = data["summary_title"].toString()
            }

            var summaryId = 0
            if (data["summary_id"] != null) {
                // Integer.parseInt throws NumberFormatException for a non-numeric value such as
                // "12a" or "". The exception is not caught here, so the message is dropped with an
                // exception out of onMessageReceived.
                summaryId = Integer.parseInt(data["summary_id"].toString())
            }

            var summaryImage = ""
            if (data["summary_image"] != null) {
                summaryImage = data["summary_image"].toString()
            }

            var curatorId = 0
            if (data["curator_id"] != null) {
                curatorId = Integer.parseInt(data["curator_id"].toString())
            }

            var curatorImage = ""
            if (data["curator_image"] != null) {
                curatorImage = data["curator_image"].toString()
            }

            // Defaults to 0 when absent. The stored ID below defaults to -1, so a payload without
            // my_curator_id on a device with no stored ID compares 0 with -1 and posts nothing.
            var myCuratorId = 0
            if (data["my_curator_id"] != null) {
                myCuratorId = Integer.parseInt(data["my_curator_id"].toString())
            }

            val summaryCuratorName = if (data["summary_curator_name"] != null) data["summary_curator_name"].toString() else null
            val type = if (data["type"] != null) data["type"].toString() else null
            val message = if (data["message"] != null) data["message"].toString() else null

            // `baseContext` supplies resources and the NotificationManager. The intent and
            // PendingIntent are built from the service itself.
            val context = baseContext
            val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val intent = Intent(this, NewMainActivity::class.java)
            // Like, follow and summary intents all target NewMainActivity, and this action string
            // is what tells a like intent apart from the others.
            intent.action = "com.elbelio.sistacafeapplication.likefromnotification"
            intent.putExtra("curatorId", curatorId)
            intent.putExtra("curatorImage", curatorImage)
            intent.putExtra("summary_curator_name", summaryCuratorName)
            intent.putExtra("type", type)
            intent.putExtra("message", message)
            intent.putExtra("myCuratorId", myCuratorId)
            intent.putExtra("summary_title", summaryTitle)
            intent.putExtra("summary_id", summaryId)
            intent.putExtra("summary_image", summaryImage)

            val sharedPreferences = BaseApplication.sharedPreferences
            // -1 when the key was never stored, which no parsed payload ID from a missing field
            // (0) can equal.
            val mySistaCuratorId = sharedPreferences!!.getInt("sista_curator_id", -1)

            // Only notify when the message is addressed to the signed-in curator
            if (mySistaCuratorId == myCuratorId) {
                // A time-based request code gives each like notification its own PendingIntent, so
                // tapping an older one opens with its own extras.
                val pendingIntent = PendingIntent.getActivity(this, (Date().time / 1000L % Integer.MAX_VALUE).toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

                // Built without a channel ID; on Android 8+ the channel is attached by
                // setChannelId further down, and below Android 8 no channel is needed.
                val builder = NotificationCompat.Builder(context)
                // Posts with an ID taken from the current second: 1,700,000,000,000 ms gives
                // 1,700,000,000 s, which the modulo by 2,147,483,647 leaves unchanged. Two likes
                // in the same second get the same ID and request code, so the second replaces the
                // first and, through FLAG_UPDATE_CURRENT, its extras.
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // On Android 7+ the notification gets the accent color and a large icon; on older
                // versions only the small icon, text, intent, sound and auto-cancel are set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    builder.setColor(context.resources.getColor(R.color.colorAccent))
                            .setSmallIcon(R.mipmap.icon_app_2022)
                            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.icon_app_2022))
                            .setContentTitle(header)
                            .setContentText(message)
                            .setContentIntent(pendingIntent)
                            .setStyle(object : NotificationCompat.Style() {
                                override fun build(): Notification? {
                                    return super.build()
                                }
                            })
                            .setSound(sound)
                            .setAutoCancel(true)

                    // Creating a channel whose ID already exists does not reset the user's
                    // settings for it; Android updates only its name and description. Repeating
                    // the call here is therefore harmless even though onMessageReceived already
                    // created it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val notificationChannel = NotificationChannel("sista_01", "SistaCafe", NotificationManager.IMPORTANCE_HIGH)
                        notificationChannel.description = "SistaCafe"
                        notificationChannel.enableLights(true)
                        notificationChannel.lightColor = Color.BLUE
                        notificationChannel.enableVibration(true)
                        notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500)

                        notificationManager.createNotificationChannel(notificationChannel)

                        // Needed because this builder was created without a channel; on Android 8+
                        // a notification without a channel is not shown.
                        builder.setChannelId("sista_01")
                    }

                } else {

                    builder.setSmallIcon(R.mipmap.icon_app_2022)
                            .setContentTitle(header)
                            .setContentText(message)
                            .setContentIntent(pendingIntent)
                            .setStyle(object : NotificationCompat.Style() {
                                override fun build(): Notification? {
                                    return super.build()
                                }
                            })
                            .setSound(sound)
                            .setAutoCancel(true)

                }

                // Time-based ID so each notification is shown separately
                notificationManager.notify((Date().time / 1000L % Integer.MAX_VALUE).toInt(), builder.build())
            }

        }
    }

    /**
     * Posts a "someone followed you" notification under the same signup and curator-ID checks as
     * the like notification. It carries only curator fields, and its action string differs so the
     * opened activity can tell it apart.
     */
    private fun createNotificationWhenSomeoneStartFollowingYou(header: String, data: Map<*, *>) {
        val sharedPreferences = BaseApplication.sharedPreferences
        val currentUserStatus = sharedPreferences!!.getString("SISTA_SIGNUP_STATUS", "not_login")
        if (currentUserStatus == "Success") {
            var curatorId = 0
            if (data["curator_id"] != null) {
                // Same parsing rule as the like builder: a non-numeric curator_id throws
                // NumberFormatException and nothing is posted.
                curatorId = Integer.parseInt(data["curator_id"].toString())
            }

            var myCuratorId = 0
            if (data["my_curator_id"] != null) {
                myCuratorId = Integer.parseInt(data["my_curator_id"].toString())
            }

            // The image falls back to "", while the name, type and message fall back to null. The
            // activity therefore gets an empty string for a missing image but a null extra for the
            // other three.
            val curatorImage = if (data["curator_image"] != null) data["curator_image"].toString() else ""
            val summaryCuratorName = if (data["summary_curator_name"] != null) data["summary_curator_name"].toString() else null
            val type = if (data["type"] != null) data["type"].toString() else null
            val message = if (data["message"] != null) data["message"].toString() else null

            val context = baseContext
            val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val intent = Intent(this, NewMainActivity::class.java)
            // Action string that separates follow intents from like and summary intents aimed at
            // the same activity.
            intent.action = "com.elbelio.sistacafeapplication.followfromnotification"
            intent.putExtra("curatorId", curatorId)
            intent.putExtra("curatorImage", curatorImage)
            intent.putExtra("summary_curator_name", summaryCuratorName)
            intent.putExtra("type", type)
            intent.putExtra("message", message)
            intent.putExtra("myCuratorId", myCuratorId)

            val sharedPreferences = BaseApplication.sharedPreferences
            // Same stored curator ID as the like builder, read again after the payload is parsed.
            val mySistaCuratorId = sharedPreferences!!.getInt("sista_curator_id", -1)

            // Only notify when the message is addressed to the signed-in curator
            if (mySistaCuratorId == myCuratorId) {
                // A request code from the current second keeps PendingIntents for follows in
                // different seconds apart, so each older notification opens with its own extras.
                val pendingIntent = PendingIntent.getActivity(this, (Date().time / 1000L % Integer.MAX_VALUE).toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

                val builder = NotificationCompat.Builder(context)
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // Same version split as the like builder: color and large icon only from Android
                // 7, and channel attachment only from Android 8.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    builder.setColor(context.resources.getColor(R.color.colorAccent))
                            .setSmallIcon(R.mipmap.icon_app_2022)
                            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.icon_app_2022))
                            .setContentTitle(header)
                            .setContentText(message)
                            .setContentIntent(pendingIntent)
                            .setStyle(object : NotificationCompat.Style() {
                                override fun build(): Notification? {
                                    return super.build()
                                }
                            })
                            .setSound(sound)
                            .setAutoCancel(true)

                    // Repeats the channel creation from onMessageReceived; an existing "sista_01"
                    // channel keeps the user's settings.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val notificationChannel = NotificationChannel("sista_01", "SistaCafe", NotificationManager.IMPORTANCE_HIGH)
                        notificationChannel.description = "SistaCafe"
                        notificationChannel.enableLights(true)
                        notificationChannel.lightColor = Color.BLUE
                        notificationChannel.enableVibration(true)
                        notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500)

                        notificationManager.createNotificationChannel(notificationChannel)

                        builder.setChannelId("sista_01")
                    }

                } else {

                    builder.setSmallIcon(R.mipmap.icon_app_2022)
                            .setContentTitle(header)
                            .setContentText(message)
                            .setContentIntent(pendingIntent)
                            .setStyle(object : NotificationCompat.Style() {
                                override fun build(): Notification? {
                                    return super.build()
                                }
                            })
                            .setSound(sound)
                            .setAutoCancel(true)

                }

                // Time-based ID so each notification is shown separately
                notificationManager.notify((Date().time / 1000L % Integer.MAX_VALUE).toInt(), builder.build())
            }
        }
    }

    /**
     * Posts a summary notification for any receiver: there is no login or curator check. Every
     * payload value is passed on as a String or null, so unlike the like and follow builders
     * nothing here can fail parsing. After posting, it logs an analytics event recording whether
     * app notifications are enabled.
     */
    private fun createNotificationForHotSummary(header: String, data: Map<*, *>) {

        val message = if (data["message"] != null) data["message"].toString() else null

        // Kept as a string; the activity receives it under the different key
        // "summary_id_from_notification".
        val summaryId = if (data["summary_id"] != null) data["summary_id"].toString() else null
        val summaryImageUrl = if (data["summary_image_url"] != null) data["summary_image_url"].toString() else null
        val summaryTitle = if (data["summary_title"] != null) data["summary_title"].toString() else null
        val summaryCuratorName = if (data["summary_curator_name"] != null) data["summary_curator_name"].toString() else null
        val summaryKiss = if (data["summary_kiss"] != null) data["summary_kiss"].toString() else null
        val summarySource = if (data["summary_source"] != null) data["summary_source"].toString() else null
        val summaryDisplaySource = if (data["summary_display_source"] != null) data["summary_display_source"].toString() else null
        val summaryIntroduction = if (data["summary_introduction"] != null) data["summary_introduction"].toString() else null
        val categoryName = if (data["category_name"] != null) data["category_name"].toString() else null
        val categoryIconUrl = if (data["category_icon_url"] != null) data["category_icon_url"].toString() else null

        val approvedAt = if (data["approved_at"] != null) data["approved_at"].toString() else null
        val curatorName = if (data["curator_name"] != null) data["curator_name"].toString() else null
        val summaryBody = if (data["summary_body"] != null) data["summary_body"].toString() else null

        val context = baseContext
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Third use of NewMainActivity as the target; the "summaryfromnotification" action below
        // separates these intents from like and follow ones.
        val intent = Intent(this, NewMainActivity::class.java)

        intent.action = "com.elbelio.sistacafeapplication.summaryfromnotification"

        // The extra key differs from the payload key "summary_id"; the other extras keep their
        // payload key names.
        intent.putExtra("summary_id_from_notification", summaryId)
        intent.putExtra("summary_image_url", summaryImageUrl)
        intent.putExtra("summary_title", summaryTitle)
        intent.putExtra("summary_curator_name", summaryCuratorName)
        intent.putExtra("summary_kiss", summaryKiss)
        intent.putExtra("summary_source", summarySource)
        intent.putExtra("summary_display_source", summaryDisplaySource)
        intent.putExtra("summary_introduction", summaryIntroduction)
        intent.putExtra("category_name", categoryName)
        intent.putExtra("category_icon_url", categoryIconUrl)

        intent.putExtra("approved_at", approvedAt)
        intent.putExtra("curator_name", curatorName)
        intent.putExtra("summary_body", summaryBody)

        // FLAG_IMMUTABLE is added from API 23, the first level that defines it.
        // A time-based request code keeps each summary notification's PendingIntent and extras
        // separate.
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(this, (Date().time / 1000L % Integer.MAX_VALUE).toInt(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            // Pre-Android 6 path: only FLAG_UPDATE_CURRENT, so a later summary in the same second
            // overwrites this PendingIntent's extras.
            PendingIntent.getActivity(this, (Date().time / 1000L % Integer.MAX_VALUE).toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        // Builder without a channel; on Android 8+ the channel is attached inside the version
        // branch below.
        val builder = NotificationCompat.Builder(context)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            builder.setColor(context.resources.getColor(R.color.colorAccent))
                    .setSmallIcon(R.mipmap.icon_app_2022)
                    .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.icon_app_2022))
                    .setContentTitle(header)
                    .setContentText(message)
                    .setContentIntent(pendingIntent)
                    .setStyle(object : NotificationCompat.Style() {
                        override fun build(): Notification? {
                            return super.build()
                        }
                    })
                    .setSound(sound)
                    .setAutoCancel(true)

            // Android 8+ only: attaches "sista_01" to the builder after recreating the channel
            // with the same settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = NotificationChannel("sista_01", "SistaCafe", NotificationManager.IMPORTANCE_HIGH)
                notificationChannel.description = "SistaCafe"
                notificationChannel.enableLights(true)
                notificationChannel.lightColor = Color.BLUE
                notificationChannel.enableVibration(true)
                notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500)

                notificationManager.createNotificationChannel(notificationChannel)

                builder.setChannelId("sista_01")
            }

        } else {

            builder.setSmallIcon(R.mipmap.icon_app_2022)
                    .setContentTitle(header)
                    .setContentText(message)
                    .setContentIntent(pendingIntent)
                    .setStyle(object : NotificationCompat.Style() {
                        override fun build(): Notification? {
                            return super.build()
                        }
                    })
                    .setSound(sound)
                    .setAutoCancel(true)

        }

        // Time-based ID so each notification is shown separately
        notificationManager.notify((Date().time / 1000L % Integer.MAX_VALUE).toInt(), builder.build())

        // Checked after notify, so the event records whether the user had blocked the app's
        // notifications when this summary arrived. Both events carry the same bundle; only the
        // event name tells them apart.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {

            val bundle = Bundle()
            bundle.putString("show", "show")
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            mFirebaseAnalytics.logEvent("Notification_Summary_Received_showed", bundle)

        } else {

            val bundle = Bundle()
            bundle.putString("show", "show")
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            mFirebaseAnalytics.logEvent("Notification_Summary_Received_not_showed", bundle)

        }

    }

    /**
     * Posts a notification that opens data["link"] with ACTION_VIEW in whatever app handles the
     * URL. It relies on the "sista_01" channel created in onMessageReceived, because this builder
     * names the channel directly and does not create it.
     */
    private fun createNotificationForLink(header: String, data: Map<*, *>) {

        // An absent message becomes "", so the notification shows an empty body instead of
        // failing.
        val message: String = if (data["message"] != null) data["message"].toString() else ""

        val link: String = if (data["link"] != null) data["link"].toString() else ""

        val context = baseContext
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Request code 0 is shared with the Facebook builder. PendingIntent matching includes the
        // intent's data URI, so a different link yields a separate PendingIntent and the same link
        // reuses one.
        val pendingIntent = PendingIntent.getActivity(this, 0, Intent(Intent.ACTION_VIEW, Uri.parse(link)), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)


        // BigTextStyle lets a long message expand in full; the other builders show only the
        // collapsed single-line text.
        val builder = NotificationCompat.Builder(context, "sista_01")
                .setSmallIcon(R.mipmap.icon_app_2022)
                .setContentTitle(header)
                .setContentText(message)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(pendingIntent)
                .setSound(sound)
                .setAutoCancel(true)


        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Fixed ID, so a newer notification replaces the previous one
        notificationManager.notify(MESSAGE_NOTIFICATION_ID, builder.build())
    }


    private fun createNotificationForFacebook(header: String, data: Map<*, *>) {

        val message: String = if (data["message"] != null) data["message"].toString() else ""

        // Starts as the plain link. It is kept unchanged when the Facebook package is not found
        // and the exception below is swallowed.
        var link = if (data["link"] != null) data["link"].toString() else ""

        val context = baseContext
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val packageManager = context.packageManager
        try {
            // Throws NameNotFoundException when no package with this name is visible, which skips
            // both assignments below.
            val info = packageManager.getPackageInfo("com.facebook.katana", 0)
            val versionCode = info.versionCode
            if (versionCode >= 3002850) {
                // The raw link is appended after "href=" without URL-encoding.
                link = "fb://facewebmodal/f?href=" + data["link"]
            } else {
                link = data["link"].toString()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            //facebook is not installed. open link on any other browser
        }

        // Same request code 0 as the link builder; the URI in the intent keeps PendingIntents for
        // different links apart.
        val pendingIntent = PendingIntent.getActivity(this, 0, Intent(Intent.ACTION_VIEW, Uri.parse(link)), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // Names the channel directly, so it depends on the channel created at the start of
        // onMessageReceived.
        val builder = NotificationCompat.Builder(context, "sista_01")
                .setSmallIcon(R.mipmap.icon_app_2022)
                .setContentTitle(header)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setSound(sound)
                .setAutoCancel(true)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Fixed ID, so a newer notification replaces the previous one
        notificationManager.notify(MESSAGE_NOTIFICATION_ID, builder.build())

    }


    /**
     * Posts a notification that opens CoinActivity with action "toReward". The intent carries no
     * extras, so the message text is shown only in the notification and is not passed to the
     * activity.
     */
    private fun createNotificationForReward(header: String, data: Map<*, *>) {

        val message = if (data["message"] != null) data["message"].toString() else ""

        val context = baseContext
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val intent = Intent(this, CoinActivity::class.java)
        intent.action = "toReward"
        // Every reward intent is identical, so request code 0 with FLAG_UPDATE_CURRENT always
        // hands back the same PendingIntent.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // Uses the fixed ID below, so a new reward notification replaces a link, Facebook or
        // earlier reward notification that is still showing.
        val builder = NotificationCompat.Builder(context, "sista_01")
                .setSmallIcon(R.mipmap.icon_app_2022)
                .setContentTitle(header)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setSound(sound)
                .setAutoCancel(true)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Fixed ID, so a newer notification replaces the previous one
        notificationManager.notify(MESSAGE_NOTIFICATION_ID, builder.build())
    }


    /**
     * Posts a notification that opens RewardDetailActivity for one reward. Without "reward_id" in
     * the payload nothing is posted, and a non-numeric ID throws NumberFormatException from
     * parseInt.
     */
    private fun createNotificationForSingleReward(header: String, data: Map<*, *>) {

        val message: String = if (data["message"] != null) data["message"].toString() else ""
        if (data["reward_id"] != null) {
            val rewardID = Integer.parseInt(data["reward_id"].toString())
            val context = baseContext
            val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val intent = Intent(this, RewardDetailActivity::class.java)
            intent.action = "toSingleReward"
            // The reward ID travels as an Int extra under "id".
            intent.putExtra("id", rewardID)
            // Intents here differ only in their extras, which PendingIntent matching ignores, so
            // all single-reward notifications share one PendingIntent. FLAG_UPDATE_CURRENT
            // replaces its "id" with the newest reward, which matches the fixed notification ID
            // that replaces the older notification.
            val pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val builder = NotificationCompat.Builder(context, "sista_01")
                    .setSmallIcon(R.mipmap.icon_app_2022)
                    .setContentTitle(header)
                    .setContentText(message)
                    .setContentIntent(pendingIntent)
                    .setSound(sound)
                    .setAutoCancel(true)

            // Same fixed ID as the other fixed-ID builders, so this notification replaces
            // whichever of them is showing.
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Fixed ID, so a newer notification replaces the previous one
            notificationManager.notify(MESSAGE_NOTIFICATION_ID, builder.build())
        }
    }

    private fun setNotificationBadge() {
    }

    private fun log(message: String) {
        Log.d("MyFcmListenerService", message)
    }

}
