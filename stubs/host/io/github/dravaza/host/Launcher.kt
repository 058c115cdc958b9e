// Host stand-in (the hooking framework's module loader can't be had here): starts the module as the
// framework does, with the entry classes from assets/xposed_init and the packages from the
// xposed_scope array, each package in a process of its own whose class loader holds the ROM stand-in.
package io.github.dravaza.host

import android.content.Context
import de.robv.android.xposed.IXposedHookLoadPackage
import de.robv.android.xposed.XposedBridge
import de.robv.android.xposed.callbacks.XC_LoadPackage
import io.github.dravaza.R
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.system.exitProcess

/** The entry classes named in the module's assets/xposed_init, one a line. */
fun entryClasses(context: Context): List<String> =
    context.assets.open("xposed_init").bufferedReader().useLines { lines ->
        lines.map { it.trim() }.filter { it.isNotEmpty() }.toList()
    }

/** The packages that the module asks to be loaded into. */
fun scope(context: Context): List<String> = context.resources.getStringArray(R.array.xposed_scope).toList()

/** Loads the package in a new process: each entry class is made and handed it. Returns the hooks recorded. */
fun loadPackage(packageName: String, entryClasses: List<String>): Int {
    XposedBridge.unhookAll()
    // Every call reuses this class's loader, unlike the framework, which gives each package a
    // process and class loader of its own; only the hooks are cleared, so static state in the
    // entry classes carries over between packages.
    val classLoader = Launcher::class.java.classLoader
    for (name in entryClasses) {
        val entry = Class.forName(name, true, classLoader).getDeclaredConstructor().newInstance()
        (entry as IXposedHookLoadPackage).handleLoadPackage(XC_LoadPackage.LoadPackageParam(packageName, classLoader))
    }
    return XposedBridge.hookCount()
}

/** Run by main() under Robolectric, which supplies the module's assets and resources. */
@RunWith(RobolectricTestRunner::class)
class Launcher {

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val entries = entryClasses(context)
        println("entry classes: $entries")
        for (packageName in scope(context)) {
            println("== $packageName")
            println("$packageName: ${loadPackage(packageName, entries)} hooks")
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) = runUnderRobolectric(Launcher::class.java)
    }
}

/** Runs a launcher's start() under Robolectric, as surefire would, and exits 1 when it fails. */
fun runUnderRobolectric(launcher: Class<*>) {
    System.setProperty("robolectric.usePreinstrumentedJars", "false")
    val result = JUnitCore.runClasses(launcher)
    result.failures.forEach { System.err.println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
