package com.elbelio.sistacafeapplication;

import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowPausedMessageQueue;

/**
 * While Robolectric sets the next test up it holds no ActivityThread and no application, yet it runs the main
 * looper's messages before it makes them (Instrumentation.runOnMainSync). An answer that reaches a screen an earlier
 * test left, posted from a network thread just then, would run there and fail the next test on the missing
 * application. Such a message is dropped, as Robolectric's reset of the main queue a moment earlier drops those
 * posted before it.
 */
@Implements(value = MessageQueue.class, isInAndroidSdk = false)
public class ShadowMainQueueBetweenTests extends ShadowPausedMessageQueue {
    @RealObject private MessageQueue queue;

    @Implementation
    @Override
    protected boolean enqueueMessage(Message msg, long when) {
        Looper main = Looper.getMainLooper();
        if (RuntimeEnvironment.getActivityThread() == null && main != null && main.getQueue() == queue
                && Thread.currentThread() != main.getThread()) {
            return true;
        }
        return super.enqueueMessage(msg, when);
    }
}
