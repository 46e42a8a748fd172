/*
 * Overrides token refresh only to pass each new token on to the base Firebase implementation.
 */
package com.elbelio.sistacafeapplication.Services

import com.google.firebase.messaging.FirebaseMessagingService

class MyInstanceIDListenerService: FirebaseMessagingService() {
    override fun onNewToken(s: String) {
        super.onNewToken(s)

    }
}
