package com.elbelio.sistacafeapplication.Services

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.util.Log
import com.elbelio.sistacafeapplication.Activities.NewMainActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.notification.NotificationRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * KoinComponent lets this system-created service obtain NotificationRepository through inject,
 * since its constructor takes no arguments.
 */
class MyFirebaseMessagingService : NotificationListenerService(), KoinComponent{

    override fun onCreate() {
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        Log.d("Firebase","New Device Token ------> $token")

        // Every rotated token goes to the server as soon as it arrives.
        sendRegistrationToServer(token)
    }

    // The token is filled in asynchronously, so the returned value may still be empty.
    fun retrieveCurrentMessagingToken(): String {
        var tokenString: String = ""
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if(task.isSuccessful.not()) {
                Log.d("Firebase","Fetching FCM registration token failed",task.exception)
                return@addOnCompleteListener
            }

            tokenString = task.result
            Log.d("Firebase","Fetching FCM registration token Success $tokenString")
        }

        return tokenString
    }

    private val repository by inject<NotificationRepository>()

    fun sendRegistrationToServer(token: String) {
        Log.d("Firebase","Send Registration To Server")
        // runBlocking holds onNewToken until registerDeviceToken returns, so the registration
        // finishes before the callback does.
        runBlocking {
            repository.registerDeviceToken(
                token,
                context = applicationContext
            )
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Topic messages and the group, follow and like types go to the routing of the base class,
        // NotificationListenerService; the rest are content messages, handled here.
        if (remoteMessage.from.orEmpty().startsWith("/topics/") || remoteMessage.data["type"] in
            listOf("notification_group", "follow", "like_summary")) return super.onMessageReceived(remoteMessage)
        // Either key may be absent; the extra is then put as null.
        val contentType = remoteMessage.data["content_type"]
        val contentId = remoteMessage.data["content_id"]

        val data = remoteMessage.data
        // Only messages with a data map get a notification here; a message with an empty data map
        // shows nothing.
        if (data.isNotEmpty()) {
            val intent = Intent(this, NewMainActivity::class.java).apply {
                putExtra("content_id", contentId )
                putExtra("content_type", contentType )
                addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
            }


            val pendingIntent: PendingIntent = TaskStackBuilder.create(this).run {
                addNextIntent(intent)
                // Each message gets its own request code, so every notification keeps its own
                // PendingIntent and extras. FLAG_IMMUTABLE supplies the mutability flag that
                // Android 12 and later require.
                getPendingIntent(System.currentTimeMillis().toInt(), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            }

            MajorUpdateConst.makeStatusNotification(
                remoteMessage = remoteMessage,
                pendingIntent,
                context = applicationContext
            )
        }

    }

}
