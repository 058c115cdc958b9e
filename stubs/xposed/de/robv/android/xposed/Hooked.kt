// Part of the hooking framework's stand-in: how the ROM stand-in's methods and constructors run
// through the recorded hooks, as the framework makes the device's methods do.
package de.robv.android.xposed

/** Runs body, the stock code of method [name] of class C, through the hooks recorded for it. */
@Suppress("UNCHECKED_CAST")
inline fun <reified C : Any, T> C.hooked(name: String, vararg args: Any?, crossinline body: (Array<Any?>) -> T): T =
    XposedBridge.invokeHooked(C::class.java, name, this, arrayOf(*args)) { a -> body(a) } as T

/** The same for a static method of class C. */
@Suppress("UNCHECKED_CAST")
inline fun <reified C : Any, T> hookedStatic(name: String, vararg args: Any?, crossinline body: (Array<Any?>) -> T): T =
    XposedBridge.invokeHooked(C::class.java, name, null, arrayOf(*args)) { a -> body(a) } as T
