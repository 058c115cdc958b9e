// ROM stand-in (the device's settings provider can't be had here): the members that the module's
// hooks touch, each doing the plain stock thing.
package com.android.providers.settings

import de.robv.android.xposed.hooked

class SettingsProvider {

    private val systemSettings = HashMap<String, String?>()

    /** The package of the app that calls in; on the device, the binder caller's. */
    @JvmField
    var mCallingPackage: String? = null

    fun getCallingPackage(): String? = mCallingPackage

    fun insertSystemSetting(name: String, value: String?): Boolean {
        enforceRestrictedSystemSettingsMutationForCallingPackage(name)
        systemSettings[name] = value
        return true
    }

    fun getSystemSetting(name: String): String? = systemSettings[name]

    /** Only the system may keep settings of its own; others may write the public keys alone. */
    fun enforceRestrictedSystemSettingsMutationForCallingPackage(name: String): Unit =
        hooked("enforceRestrictedSystemSettingsMutationForCallingPackage", name) { a ->
            if (getCallingPackage() != "android" && a[0] !in PUBLIC_SETTINGS) {
                // Every caller but "android" throws here, unlike Android, which also passes shell,
                // root and privileged apps and only logs for older-target apps.
                throw IllegalArgumentException("You cannot keep your settings in the system settings.")
            }
        }

    companion object {
        private val PUBLIC_SETTINGS = setOf("screen_brightness", "screen_brightness_mode", "screen_off_timeout")
    }
}
