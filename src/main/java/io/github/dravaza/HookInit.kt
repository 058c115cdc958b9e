/*
 * Sends each Xposed package-load callback to the hook installers registered for that package. The
 * package name picks one branch of the when. That branch passes the loaded package's class loader
 * to the init methods of the hook objects it needs. Some hook objects have separate entry points
 * per process, so one object's hooks can be spread across system_server, Settings and SystemUI.
 */
package io.github.dravaza

import de.robv.android.xposed.IXposedHookLoadPackage
import de.robv.android.xposed.XposedBridge
import de.robv.android.xposed.callbacks.XC_LoadPackage

import io.github.dravaza.hooks.AodBrightnessHook
import io.github.dravaza.hooks.BrightnessLimitHook
import io.github.dravaza.hooks.ColorBallAnchorHook
import io.github.dravaza.hooks.DarkModeStyleHook
import io.github.dravaza.hooks.EyeProtectReadModeHook
import io.github.dravaza.hooks.FossBypassHook
import io.github.dravaza.hooks.MotionSicknessHook
import io.github.dravaza.hooks.RefreshRate144Hook
import io.github.dravaza.hooks.SettingsProviderHook

/**
 * Keeps no state of its own; the companion holds only the tag used to prefix log lines.
 */
class HookInit : IXposedHookLoadPackage {

    companion object {
        private const val TAG = "DravaZa:HookInit"
    }

    override fun handleLoadPackage(lpparam: XC_LoadPackage.LoadPackageParam) {
        // Package names not listed match no branch, so nothing is hooked in those processes.
        when (lpparam.packageName) {
            "android" -> {
                // Target classes must be resolved through this package's class loader rather than
                // the module's own.
                val classLoader = lpparam.classLoader
                XposedBridge.log("$TAG: Hooking system_server...")
                
                // 亮度限制
                BrightnessLimitHook.init(classLoader)
                FossBypassHook.init(classLoader)

                // 彩球定位
                ColorBallAnchorHook.initSystemServer(classLoader)

                // The same init also runs in the com.android.providers.settings branch, so its
                // hooks are installed in both processes.
                SettingsProviderHook.init(classLoader)
                
                // 144Hz 高刷底层拦截
                RefreshRate144Hook.initSystemServer(classLoader)

                // 阅读模式/纸质化
                EyeProtectReadModeHook.initSystemServer(classLoader)
            }
            
            "com.android.providers.settings" -> {
                val classLoader = lpparam.classLoader
                XposedBridge.log("$TAG: Hooking SettingsProvider...")
                SettingsProviderHook.init(classLoader)
            }

            "com.oplus.eyeprotect" -> {
                val classLoader = lpparam.classLoader
                XposedBridge.log("$TAG: Hooking com.oplus.eyeprotect (ReadMode & PaperTexture)...")
                EyeProtectReadModeHook.initEyeProtect(classLoader)
            }
            
            "com.android.settings" -> {
                // UI 层面和控件
                val classLoader = lpparam.classLoader
                XposedBridge.log("$TAG: Hooking com.android.settings (UI & Controls)...")
                
                DarkModeStyleHook.init(classLoader)
                ColorBallAnchorHook.initSettings(classLoader)
                // 刷新率 144Hz 选项
                RefreshRate144Hook.initSettings(classLoader)
                MotionSicknessHook.initSettings(classLoader)
            }

            "com.android.systemui" -> {
                val classLoader = lpparam.classLoader
                XposedBridge.log("$TAG: Hooking com.android.systemui (QuickSettings)...")
                // SystemUI uses its own entry point, separate from the system_server init of the
                // same object.
                BrightnessLimitHook.initSystemUI(classLoader)

                AodBrightnessHook.init(classLoader)
            }
        }
    }
}
