package com.elbelio.sistacafeapplication

import android.os.Handler
import android.os.Looper
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.concurrent.Executor

/**
 * Test set-up, not app code: on a device Retrofit hands enqueue() callbacks to the main thread; under Robolectric
 * it sees a plain JVM and calls back on OkHttp's threads, where the screens' toasts and LiveData setValue fail.
 * This shadow gives Retrofit the device's main-thread executor (use with @Config(shadows = [MainThreadRetrofit::class])).
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
class MainThreadRetrofit {
    @Implementation
    fun defaultCallbackExecutor(): Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
}
