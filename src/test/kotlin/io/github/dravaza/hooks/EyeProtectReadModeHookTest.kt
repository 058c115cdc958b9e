/*
 * Checks that, for system_server and the eye-protection app, the read-mode support checks and the
 * read-mode feature report true. It also checks that the feature check answers true only for the
 * expected names. Finally, it checks how OplusFeatureReadMode.modifyMatrix combines the
 * light-colour matrix with the matrix it is given.
 */
package io.github.dravaza.hooks

import com.android.server.display.color.eyeprotect.manager.OplusReadModeManager
import com.android.server.display.color.feature.OplusFeatureReadMode
import com.android.server.display.config.OplusDisplayFeatureConfig
import com.oplus.content.OplusFeatureConfigManager
import g8.h
import io.github.dravaza.loadPackages
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EyeProtectReadModeHookTest {

    /**
     * One shared instance, whose answers depend on which hooks are loaded.
     */
    private val features = OplusFeatureConfigManager.getInstance()

    private fun feature(open: Boolean, mode: Int) =
        OplusFeatureReadMode().apply { mIsReadModeOpen = open; mReadMode = mode }

    @Test
    fun readModeAndPaperTextureAreOffered() {
        loadPackages("android")
        // Both the manager's field and its method must report support.
        assertTrue(OplusDisplayFeatureConfig().isSupportReadMode())
        OplusReadModeManager().run { assertTrue(mIsSupportReadMode && isSupportReadMode()) }
        assertTrue(features.hasFeature(READ_MODE))

        loadPackages("com.oplus.eyeprotect")
        assertTrue(h.H0())
        assertTrue(h.R0())
        assertTrue(features.hasFeature(READ_MODE))
    }

    @Test
    fun onlyTheReadModeFeatureIsForced() {
        // Each package is loaded on its own, since loadPackages drops the previous hooks.
        for (pkg in listOf("android", "com.oplus.eyeprotect")) {
            loadPackages(pkg)
            assertTrue(pkg, features.hasFeature("oplus.software.display.eyeprotect"))
            assertFalse(pkg, features.hasFeature("oplus.software.display.other"))
            // A null feature name must give false rather than throw.
            assertFalse(pkg, features.hasFeature(null))
        }
    }

    @Test
    fun openMode1GetsTheLightColourMatrixTimesTheOldOne() {
        loadPackages("android")
        // Swaps red and blue (column-major), so light × swap is light with columns 0 and 2 swapped.
        val swap = floatArrayOf(0f, 0f, 1f, 0f, 0f, 1f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 0f, 0f, 1f)
        val expected = floatArrayOf(
            0.0469f, 0.0469f, 0.3969f, 0f,
            0.4649f, 0.8149f, 0.4649f, 0f,
            0.4882f, 0.1382f, 0.1382f, 0f,
            0f, 0f, 0f, 1f,
        )
        // Copied first, to show that the input array is not changed.
        val before = swap.copyOf()
        assertArrayEquals(expected, feature(true, 1).modifyMatrix(swap), 1e-6f)
        assertArrayEquals(before, swap, 0f)

        // Without an old matrix the light-colour one itself, a fresh copy each time.
        feature(true, 1).modifyMatrix(null)!![0] = 9f
        // Index 0 still holds 0.4882 after the 9 written above, so every call returns a new array.
        assertArrayEquals(floatArrayOf(0.4882f, 0.1382f, 0.1382f, 0f), feature(true, 1).modifyMatrix(null)!!.copyOf(4), 0f)

        // Closed, or another mode: the stock result.
        assertSame(swap, feature(false, 1).modifyMatrix(swap))
        assertSame(swap, feature(true, 2).modifyMatrix(swap))
        // Closed with no matrix, the stock null is kept.
        assertNull(feature(false, 1).modifyMatrix(null))
    }

    private companion object {
        const val READ_MODE = "oplus.software.display.read_mode"
    }
}
