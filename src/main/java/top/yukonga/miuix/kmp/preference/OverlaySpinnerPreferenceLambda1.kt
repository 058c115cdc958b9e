/*
 * Wraps one spinner preference variant that takes a plain list of entry strings, a summary with
 * its own colors and a minimum width, so it can be run later as a function of a Composer and an
 * Int. Every argument is stored at construction. Invoking the object passes them all, in a fixed
 * order, together with the two call arguments, to overlaySpinnerPreferenceContent1.
 */
package top.yukonga.miuix.kmp.preference

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import top.yukonga.miuix.kmp.basic.BasicComponentColors
import top.yukonga.miuix.kmp.basic.DropdownColors

/**
 * Properties never change after construction. The entries list is held by reference, so any change
 * made to it before invoke runs reaches the content call. Nullable slots such as summary,
 * startContent and onSelectedIndexChange are passed on as they are, null included.
 */
class OverlaySpinnerPreferenceLambda1(
    /*synthetic*/ val `$entries`: MutableList<String>,
    /*synthetic*/ val `$title`: String,
    /*synthetic*/ val `$modifier`: Modifier,
    /*synthetic*/ val `$titleColors`: BasicComponentColors,
    /*synthetic*/ val `$summary`: String?,
    /*synthetic*/ val `$summaryColors`: BasicComponentColors,
    /*synthetic*/ val `$dropdownColors`: DropdownColors,
    /*synthetic*/ val `$startContent`: (@Composable () -> Unit)?,
    /*synthetic*/ val `$endContent`: (@Composable () -> Unit)?,
    /*synthetic*/ val `$contentPadding`: PaddingValues,
    /*synthetic*/ val `$minWidth`: Dp,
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
     * Arguments are positional and several share a type, so a swap still compiles but sends wrong
     * values. The Booleans run enabled, showDivider, hasIcon, readOnly, and the trailing Ints run
     * selectedIndex, stored $$changed, stored $$default, then the changed passed to invoke.
     */
    override fun invoke(composer: Composer?, changed: Int) = overlaySpinnerPreferenceContent1(
        `$entries`,
        `$title`,
        `$modifier`,
        `$titleColors`,
        `$summary`,
        `$summaryColors`,
        `$dropdownColors`,
        `$startContent`,
        `$endContent`,
        `$contentPadding`,
        `$minWidth`,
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
