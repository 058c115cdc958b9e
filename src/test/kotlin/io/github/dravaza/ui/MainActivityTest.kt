/*
 * Drives the settings screen through its Compose semantics: it checks the first texts, raises the
 * stored gain with "+", resets it, then reloads once while su is denied and once more. Every click
 * idles the main looper so recomposition reaches the screen before texts are read. su is seen only
 * through the file named by DRAVAZA_SU_LOG and a sibling ending in .deny.
 */
package io.github.dravaza.ui

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import io.github.dravaza.ConfigManager
import io.github.dravaza.host.AppLauncher.Companion.screenTexts
import io.github.dravaza.host.AppLauncher.Companion.semanticsNodes
import io.github.dravaza.host.AppLauncher.Companion.texts
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun storesTheGainResetsItAndReloadsThroughSu() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        fun texts() = screenTexts(activity)
        fun click(label: String) {
            semanticsNodes(activity, merged = true).first { label in it.texts() }
                .config[SemanticsActions.OnClick].action?.invoke()
            looper.idle()
        }
        // The reload runs on Dispatchers.IO, so its result reaches the screen a little later.
        fun awaitTexts(done: (List<String>) -> Boolean): List<String> {
            val end = System.currentTimeMillis() + 10_000
            // Polls every 20 ms for up to 10 s, idling the looper each time, and fails showing the
            // texts last seen.
            while (!done(texts())) {
                check(System.currentTimeMillis() < end) { "screen stayed at ${texts()}" }
                Thread.sleep(20)
                looper.idle()
            }
            return texts()
        }

        assertTrue(texts().containsAll(listOf("DravaZa", "复位默认", "重载系统设置与界面", "0.625")))

        click("+")
        // "+" moves the default 0.625 up by 0.025 to 0.65, which the screen shows with three
        // decimals as "0.650".
        assertEquals(0.65f, ConfigManager.getAodBrightnessScale(), 1e-6f)
        assertTrue("0.650" in texts())

        click("复位默认")
        assertEquals(0.625f, ConfigManager.getAodBrightnessScale(), 1e-6f)
        assertTrue("0.625" in texts())

        // Cleared first so the final check counts only this test's two reloads; both lines appear,
        // the denied call's included.
        val log = File(System.getenv("DRAVAZA_SU_LOG")).apply { delete() }
        val deny = File("$log.deny")
        try {
            deny.createNewFile()
            click("重载系统设置与界面")
            val shown = awaitTexts { t -> t.any { it.startsWith("重载失败") } }
            assertTrue(shown.toString(), shown.any { it.startsWith("重载失败 (1)") && "su: permission denied" in it })
        } finally {
            deny.delete()
        }

        click("重载系统设置与界面")
        awaitTexts { t -> t.none { it.startsWith("重载失败") } }
        assertEquals(List(2) { "-c killall com.android.settings com.android.systemui" }, log.readLines())
    }
}
