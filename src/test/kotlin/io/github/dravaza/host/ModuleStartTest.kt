/*
 * Reads the entry classes and scope the way the hooking framework would, then loads each scoped
 * package and expects at least one recorded hook, and none for a package outside the scope.
 */
package io.github.dravaza.host

import io.github.dravaza.HookInit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ModuleStartTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theFrameworkStartsHookInitInEachScopedPackage() {
        val entries = entryClasses(context)
        assertEquals(listOf(HookInit::class.java.name), entries)
        val packages = scope(context)
        assertEquals(
            listOf("android", "com.android.providers.settings", "com.oplus.eyeprotect", "com.android.settings", "com.android.systemui"),
            packages,
        )
        // The package name is the assertion message, so a failure names the package that got no
        // hook.
        for (p in packages) assertTrue(p, loadPackage(p, entries) > 0)
    }

    @Test
    fun aPackageOutsideTheScopeGetsNoHook() {
        assertEquals(0, loadPackage("com.android.phone", entryClasses(context)))
    }
}
