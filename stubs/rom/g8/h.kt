// ROM stand-in (the eyeprotect app's obfuscated eye-protection helper can't be had here): the
// members that the module's hooks touch, each doing the plain stock thing.
package g8

import de.robv.android.xposed.hookedStatic

object h {

    /** Stock: read mode is not offered. */
    @JvmStatic
    fun H0(): Boolean = hookedStatic<h, Boolean>("H0") { false }

    /** Stock: paper texture is not offered. */
    @JvmStatic
    fun R0(): Boolean = hookedStatic<h, Boolean>("R0") { false }
}
