/*
 * Boots the app under Robolectric on a fixed phone-sized screen. It opens MainActivity through its
 * whole create, start and resume cycle, then pumps the main looper for a fixed time so background
 * work can land. After that it draws the window into a bitmap and writes it out as a PNG. In the
 * companion, settle runs the looper against a wall-clock deadline, and crashes puts in a
 * collecting default uncaught-exception handler for the length of one block.
 */
package com.kybook.yuedu

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.zaltabex.module_home.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** The app's start: the resource server runs, MyApplication boots, MainActivity opens; saves target/main-screen.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        ResourceServerEnv.use()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The lambda never reports done, so this always spends the full 3000 ms of real time
        // before the snapshot.
        settle(3000) { false }
        val root = activity.window.decorView
        // The qualifiers give a 360x760 dp screen at xhdpi, which is 2 px per dp, so the
        // full-window bitmap comes to 720x1520 pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/main-screen.png").absoluteFile
        file.parentFile.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect; use closes the stream even if
        // compress throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Main screen: $file")
    }

    companion object {
        /** Runs the main looper (its clock too) while background work (Room, OkHttp, Glide) finishes, until done() or ms pass. */
        fun settle(ms: Long = 5000, done: () -> Boolean): Boolean {
            // The deadline is real time, not the looper's clock.
            val end = System.currentTimeMillis() + ms
            while (System.currentTimeMillis() < end) {
                // Runs every task due within the next 50 ms of simulated time, so posted delays
                // fire without real waiting. Simulated time therefore runs ahead of wall time.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                if (done()) return true
                // The real sleep lets worker threads post their results back to the main looper.
                Thread.sleep(20)
            }
            // One last check after the deadline, so work that finished during the final sleep
            // still counts; false means time ran out.
            return done()
        }

        /** What block leaves uncaught on any thread: on a device, a crash. */
        fun crashes(block: () -> Unit): List<Throwable> {
            val caught = mutableListOf<Throwable>()
            val before = Thread.getDefaultUncaughtExceptionHandler()
            // Collects exceptions from any thread without its own handler while block runs. A
            // thread that dies after block returns reaches the restored handler and is not listed.
            Thread.setDefaultUncaughtExceptionHandler { _, e -> caught += e }
            // The finally restores the earlier handler even when block throws; an exception thrown
            // by block itself goes to the caller, not into the list.
            try { block() } finally { Thread.setDefaultUncaughtExceptionHandler(before) }
            return caught
        }
    }
}
