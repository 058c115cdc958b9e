/*
 * Checks that a write to the system settings table works only after the module is loaded into the
 * settings provider's package. Even then it works only for the module's own calling package and
 * its own key. Every other case must throw IllegalArgumentException.
 */
package io.github.dravaza.hooks

import com.android.providers.settings.SettingsProvider
import io.github.dravaza.ConfigManager
import io.github.dravaza.loadPackages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsProviderHookTest {

    /**
     * Sets the calling package, inserts "1.0" under the key and returns what is read back, so a
     * write that went through yields "1.0".
     */
    private fun write(caller: String, key: String) = SettingsProvider().run {
        mCallingPackage = caller
        insertSystemSetting(key, "1.0")
        getSystemSetting(key)
    }

    @Test
    fun moduleWritesItsOwnKeysOnlyWithTheHook() {
        loadPackages("com.example.unrelated")
        assertThrows(IllegalArgumentException::class.java) {
            write("io.github.dravaza", ConfigManager.KEY_AOD_BRIGHTNESS_SCALE)
        }

        loadPackages("com.android.providers.settings")
        assertEquals("1.0", write("io.github.dravaza", ConfigManager.KEY_AOD_BRIGHTNESS_SCALE))
        assertThrows(IllegalArgumentException::class.java) {
            write("com.example.other", ConfigManager.KEY_AOD_BRIGHTNESS_SCALE)
        }
        assertThrows(IllegalArgumentException::class.java) { write("io.github.dravaza", "some_other_key") }
    }
}
