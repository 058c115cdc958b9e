/*
 * Wraps one spinner preference variant built from a single DropdownEntry, with an indicator
 * modifier and a value text that has its own colors, so it can be run later as a function of a
 * Composer and an Int. Every argument is stored at construction. Invoking the object passes them
 * all, in a fixed order, together with the two call arguments, to
 * overlaySpinnerPreferenceContent18.
 */
package top.yukonga.miuix.kmp.preference

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import top.yukonga.miuix.kmp.basic.BasicComponentColors
import top.yukonga.miuix.kmp.basic.DropdownColors
import top.yukonga.miuix.kmp.basic.DropdownEntry

/**
 * Here summary comes right after title, and indicatorModifier follows modifier. Both Modifier
 * slots share a type, so mixing them up compiles silently. The nullable content lambdas and the
 * index callback are stored and forwarded as given, null included.
 */
class OverlaySpinnerPreferenceLambda18(
    /*synthetic*/ val `$entry`: DropdownEntry,
    /*synthetic*/ val `$title`: String,
    /*synthetic*/ val `$summary`: String?,
    /*synthetic*/ val `$modifier`: Modifier,
    /*synthetic*/ val `$indicatorModifier`: Modifier,
    /*synthetic*/ val `$titleColors`: BasicComponentColors,
    /*synthetic*/ val `$valueText`: String,
    /*synthetic*/ val `$valueColors`: BasicComponentColors,
    /*synthetic*/ val `$dropdownColors`: DropdownColors,
    /*synthetic*/ val `$startContent`: (@Composable () -> Unit)?,
    /*synthetic*/ val `$endContent`: (@Composable () -> Unit)?,
    /*synthetic*/ val `$contentPadding`: PaddingValues,
    /*synthetic*/ val `$enabled`: Boolean,
    /*synthetic*/ val `$showDivider`: Boolean,
    /*synthetic*/ val `$hasIcon`: Boolean,
    /*synthetic*/ val `$readOnly`: Boolean,
    /*synthetic*/ val `$onSelectedIndexChange`: ((Int) -> Unit)?,
    /*synthetic*/ val `$selectedIndex`: Int,
    /*synthetic*/ val `$$changed`: Int,
    /*synthetic*/ val `$$default`: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * The result must be Unit to satisfy Function2. The trailing Int sequence is selectedIndex,
     * stored $$changed, stored $$default, then the changed passed to invoke. The two change values
     * are distinct and must not be merged or reordered.
     */
    override fun invoke(composer: Composer?, changed: Int) = overlaySpinnerPreferenceContent18(
        `$entry`,
        `$title`,
        `$summary`,
        `$modifier`,
        `$indicatorModifier`,
        `$titleColors`,
        `$valueText`,
        `$valueColors`,
        `$dropdownColors`,
        `$startContent`,
        `$endContent`,
        `$contentPadding`,
        `$enabled`,
        `$showDivider`,
        `$hasIcon`,
        `$readOnly`,
        `$onSelectedIndexChange`,
        `$selectedIndex`,
        `$$changed`,
        `$$default`,
        composer,
        changed
    )
}
