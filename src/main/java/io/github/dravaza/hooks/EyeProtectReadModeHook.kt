/*
 * Makes read-mode support checks report true in two processes, and in system_server replaces the
 * read-mode color matrix when the mode is open with mode value 1. initSystemServer and
 * initEyeProtect are separate entry points, each called with the class loader of its own process.
 * Each class lookup and its hooks sit in their own try block, so a class missing from a build only
 * logs a message and the remaining hooks still install. No state is shared between the hooks
 * except the constant matrix.
 */
package io.github.dravaza.hooks

import android.opengl.Matrix
import de.robv.android.xposed.XC_MethodHook
import de.robv.android.xposed.XposedBridge
import de.robv.android.xposed.XposedHelpers

/**
 * Enables OPPO read mode (护眼模式) color matrix.
 *
 * initSystemServer() hooks the display side in system_server, initEyeProtect()
 * enables read mode and paper texture in the eyeprotect app.
 */
object EyeProtectReadModeHook {

    /**
     * Prefix on every log line, so messages from both processes can be filtered together.
     */
    private const val TAG = "DravaZa:EyeProtect"

    // ── system_server ──────────────────────────────────────────────────────

    fun initSystemServer(classLoader: ClassLoader) {
        hookSystemServerReadMode(classLoader)
    }

    private fun hookSystemServerReadMode(classLoader: ClassLoader) {
        // Layer 1a: Force OplusDisplayFeatureConfig.isSupportReadMode() → true
        try {
            val cls = XposedHelpers.findClass(
                "com.android.server.display.config.OplusDisplayFeatureConfig", classLoader)
            XposedBridge.hookAllMethods(cls, "isSupportReadMode",
                object : XC_MethodHook() {
                    override fun afterHookedMethod(param: MethodHookParam) {
                        // Set after the original runs, so the original check still executes but
                        // its answer is always replaced.
                        param.result = true
                    }
                })
            XposedBridge.log("$TAG: Hooked OplusDisplayFeatureConfig.isSupportReadMode -> true")
        } catch (t: Throwable) {
            XposedBridge.log("$TAG: Failed to hook OplusDisplayFeatureConfig: ${t.message}")
        }

        // Layer 1b: Force OplusReadModeManager.mIsSupportReadMode = true
        try {
            val cls = XposedHelpers.findClass(
                "com.android.server.display.color.eyeprotect.manager.OplusReadModeManager",
                classLoader)
            // Code that reads mIsSupportReadMode directly, without calling isSupportReadMode, also
            // sees true once the constructor returns. A missing field is silently ignored, and the
            // method hook below still applies.
            XposedBridge.hookAllConstructors(cls, object : XC_MethodHook() {
                override fun afterHookedMethod(param: MethodHookParam) {
                    try {
                        XposedHelpers.setBooleanField(param.thisObject, "mIsSupportReadMode", true)
                    } catch (_: Throwable) {}
                }
            })
            XposedBridge.hookAllMethods(cls, "isSupportReadMode",
                object : XC_MethodHook() {
                    override fun afterHookedMethod(param: MethodHookParam) {
                        param.result = true
                    }
                })
            XposedBridge.log("$TAG: Hooked OplusReadModeManager -> true")
        } catch (t: Throwable) {
            XposedBridge.log("$TAG: Failed to hook OplusReadModeManager: ${t.message}")
        }

        // Layer 1c: Report the read_mode feature as present in system_server
        try {
            val cls = XposedHelpers.findClass("com.oplus.content.OplusFeatureConfigManager", classLoader)
            XposedBridge.hookAllMethods(cls, "hasFeature", object : XC_MethodHook() {
                override fun beforeHookedMethod(param: MethodHookParam) {
                    // Setting the result in a before-hook skips the original hasFeature for this
                    // one key only. A null or non-string first argument just fails the equals
                    // check, and the call proceeds normally.
                    if (param.args.getOrNull(0) == "oplus.software.display.read_mode") {
                        param.result = true
                    }
                }
            })
            XposedBridge.log("$TAG: Hooked OplusFeatureConfigManager(read_mode) in system_server")
        } catch (t: Throwable) {
            XposedBridge.log("$TAG: Failed to hook OplusFeatureConfigManager in system_server: ${t.message}")
        }

        // Layer 2: Force OplusFeatureReadMode.modifyMatrix() for LIGHT_COLOR
        try {
            val cls = XposedHelpers.findClass(
                "com.android.server.display.color.feature.OplusFeatureReadMode", classLoader)
            // Sixteen values in the column-major layout that android.opengl.Matrix uses. The array
            // is cloned or only read, so callers never receive this shared instance.
            val lightColorMatrix = floatArrayOf(
                0.4882f, 0.1382f, 0.1382f, 0.0f,
                0.4649f, 0.8149f, 0.4649f, 0.0f,
                0.0469f, 0.0469f, 0.3969f, 0.0f,
                0.0f,    0.0f,    0.0f,    1.0f
            )
            XposedBridge.hookAllMethods(cls, "modifyMatrix",
                object : XC_MethodHook() {
                    override fun afterHookedMethod(param: MethodHookParam) {
                        try {
                            // Both fields are read on every call. If either is missing, the catch
                            // below logs the error and the original result is kept.
                            val isReadModeOpen = XposedHelpers.getBooleanField(param.thisObject, "mIsReadModeOpen")
                            val readMode = XposedHelpers.getIntField(param.thisObject, "mReadMode")
                            if (isReadModeOpen && readMode == 1) {
                                // The override is built from the method's first argument, not from
                                // the value the original call returned. That returned value is
                                // discarded whenever this branch runs.
                                val oldMatrix = param.args.getOrNull(0) as? FloatArray
                                if (oldMatrix == null) {
                                    param.result = lightColorMatrix.clone()
                                } else {
                                    val resultMatrix = FloatArray(16)
                                    // The product is lightColorMatrix × oldMatrix, so a color
                                    // vector goes through oldMatrix first and then the light-color
                                    // matrix. For example, an identity oldMatrix yields exactly
                                    // lightColorMatrix.
                                    Matrix.multiplyMM(resultMatrix, 0, lightColorMatrix, 0, oldMatrix, 0)
                                    param.result = resultMatrix
                                }
                            }
                        } catch (t: Throwable) {
                            XposedBridge.log("$TAG: Error in modifyMatrix hook: ${t.message}")
                        }
                    }
                })
            XposedBridge.log("$TAG: Hooked OplusFeatureReadMode.modifyMatrix for LIGHT_COLOR (35% saturation)")
        } catch (t: Throwable) {
            XposedBridge.log("$TAG: Failed to hook OplusFeatureReadMode.modifyMatrix: ${t.message}")
        }
    }

    // ── eyeprotect ────────────────────────────────────────────────────────

    fun initEyeProtect(classLoader: ClassLoader) {
        // The two hooks are independent, so their order does not matter, and a failure in one
        // leaves the other installed.
        hookProtectEyesUtil(classLoader)
        hookFeatureConfigManager(classLoader)
    }

    private fun hookProtectEyesUtil(classLoader: ClassLoader) {
        try {
            // One try covers both hooks. An exception while finding g8.h or hooking H0 also skips
            // the R0 hook.
            val cls = XposedHelpers.findClass("g8.h", classLoader)
            XposedBridge.hookAllMethods(cls, "H0", object : XC_MethodHook() {
                override fun afterHookedMethod(param: MethodHookParam) {
                    // The result is forced to true for every overload and every argument.
                    param.result = true
                }
            })
            XposedBridge.log("$TAG: Hooked g8.h.H0() -> true (read mode enabled)")
            XposedBridge.hookAllMethods(cls, "R0", object : XC_MethodHook() {
                override fun afterHookedMethod(param: MethodHookParam) {
                    param.result = true
                }
            })
            XposedBridge.log("$TAG: Hooked g8.h.R0() -> true (paper texture enabled)")
        } catch (t: Throwable) {
            XposedBridge.log("$TAG: Failed to hook g8.h: ${t.message}")
        }
    }

    private fun hookFeatureConfigManager(classLoader: ClassLoader) {
        try {
            val cls = XposedHelpers.findClass("com.oplus.content.OplusFeatureConfigManager", classLoader)
            XposedBridge.hookAllMethods(cls, "hasFeature", object : XC_MethodHook() {
                override fun beforeHookedMethod(param: MethodHookParam) {
                    // This repeats the system_server hasFeature override, using the eyeprotect
                    // process's own class loader. Unlike that version, it first requires a String
                    // argument and returns early otherwise.
                    val feature = param.args.getOrNull(0) as? String ?: return
                    if (feature == "oplus.software.display.read_mode") {
                        param.result = true
                    }
                }
            })
            XposedBridge.log("$TAG: Hooked OplusFeatureConfigManager(read_mode) in eyeprotect")
        } catch (t: Throwable) {
            XposedBridge.log("$TAG: Failed to hook OplusFeatureConfigManager in eyeprotect: ${t.message}")
        }
    }
}
