/*
 * Builds Android Handlers bound to a given Looper, optionally asynchronous so that synchronization
 * barriers do not hold back their messages. When the object initializes, it also wraps an
 * asynchronous main-looper Handler and keeps it in a private field.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper

object HandlerFactory {

    /**
     * runCatching turns any exception thrown while building or wrapping the Handler into a null
     * field, so object initialization does not fail.
     */
    private val handler: HandlerBase? = runCatching {
        LooperHandler(createHandler(Looper.getMainLooper(), true), null, false)
    }.getOrNull()

    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        return if (async) {
            if (Build.VERSION.SDK_INT >= 28) {
                val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                method.invoke(null, looper) as Handler
            } else {
                try {
                    val constructor = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java, Handler.Callback::class.java, Boolean::class.java
                    )
                    constructor.newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    Handler(looper)
                }
            }
        } else {
            Handler(looper)
        }
    }
}
