/*
 * Builds the chosen screen under Robolectric after planting a battery state, then dumps what it
 * shows. The class given decides the route: a Fragment subclass is handed by name to
 * FragmentContainerActivity, and anything else is built directly as an activity. After the main
 * looper idles, the decor view is walked for visible texts and then drawn into a PNG.
 */
package com.rensaren.xrx

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ahzy.base.util.FragmentContainerActivity
import com.rensaren.xrx.main.VestMainActivity
import java.io.File
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The start command (README): opens the launcher, or the screen named by -Dscreen (an activity or a
 * fragment, shown in ActivityStarter's container), in Robolectric; prints the texts it shows and
 * saves a screenshot as target/screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {

    /**
     * Koin keeps one context for the whole process, so it is stopped after the run; otherwise a
     * later test whose application starts Koin again would find one already running.
     */
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun start() {
        // The battery state a device always has (a sticky broadcast); -Dbattery=level=55,status=2,... sets its extras.
        val battery = Intent(Intent.ACTION_BATTERY_CHANGED)
        (System.getProperty("battery") ?: "level=80,status=3,health=2,plugged=0,temperature=300,voltage=4000,technology=Li-ion")
            .split(",").map { it.split("=", limit = 2) }
            .forEach { (key, value) -> value.toIntOrNull()?.let { battery.putExtra(key, it) } ?: battery.putExtra(key, value) }
        // Each value that parses as an Int goes in as an Int extra (level=80 gives 80), and the
        // rest go in as Strings (technology=Li-ion); as a sticky broadcast, the intent is handed
        // to any later registration for ACTION_BATTERY_CHANGED.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery)
        // Needs a fully qualified class name; an unknown one throws ClassNotFoundException before
        // anything is built.
        val screen = Class.forName(System.getProperty("screen") ?: VestMainActivity::class.java.name)
        // isAssignableFrom accepts any Fragment subclass, which is then named in EXTRA_FRAGMENT;
        // any other class is cast unchecked and must be an Activity for buildActivity to work.
        val activity: Activity = if (Fragment::class.java.isAssignableFrom(screen)) {
            val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
                .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, screen.name)
            Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        } else {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildActivity(screen as Class<Activity>).setup().get()
        }
        // Runs work posted to the main looper during setup, so texts and layout set by posted
        // tasks are in place before they are read.
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        println("Screen: ${screen.name}")
        printTexts(root)
        // Sized from the decor view's laid-out width and height; the configured screen is 360 by
        // 720 dp at xhdpi, 2 px per dp, so 720 by 1440 px.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Native graphics mode lets this draw real pixels into the bitmap.
        root.draw(Canvas(bitmap))
        // Relative to the working directory; mkdirs leaves an existing target folder as it is.
        File("target").mkdirs()
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screen.png")
    }

    private fun printTexts(view: View) {
        // isShown is false when the view or any ancestor is not visible, so a hidden branch is
        // skipped together with all its children.
        if (!view.isShown) return
        // Prints depth first in child order, indented two spaces; TextView subclasses such as
        // buttons count too, and empty texts are left out.
        if (view is TextView && view.text.isNotEmpty()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
