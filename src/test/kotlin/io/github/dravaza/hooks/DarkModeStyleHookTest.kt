/*
 * Checks that Settings lists the three dark-mode styles only when its own hooks are loaded.
 * Loading just the settings provider hooks first also clears any hooks left from earlier.
 */
package io.github.dravaza.hooks

import com.oplus.settings.feature.display.darkmode.DarkModeStylePreferenceController
import io.github.dravaza.loadPackages
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DarkModeStyleHookTest {

    @Test
    fun darkModeStylesAreOfferedOnlyWithTheHook() {
        loadPackages("com.android.providers.settings")
        assertEquals(emptyList<String>(), DarkModeStylePreferenceController().getStyleEntries())

        loadPackages("com.android.settings")
        assertEquals(listOf("enhanced", "medium", "gentle"), DarkModeStylePreferenceController().getStyleEntries())
    }
}
