/*
 * Loads the module for the given packages into the test process, one handleLoadPackage call per
 * name, after dropping every hook. With no names it only unhooks, leaving stock behaviour.
 */
package io.github.dravaza

import de.robv.android.xposed.XposedBridge
import de.robv.android.xposed.callbacks.XC_LoadPackage

/**
 * Starts the module for each package as the framework does, in a process whose class loader holds
 * the ROM stand-in. Hooks recorded for an earlier test are forgotten first.
 */
fun loadPackages(vararg packageNames: String) {
    XposedBridge.unhookAll()
    val classLoader = HookTestSupport::class.java.classLoader
    for (name in packageNames) {
        HookInit().handleLoadPackage(XC_LoadPackage.LoadPackageParam(name, classLoader))
    }
}

private object HookTestSupport
