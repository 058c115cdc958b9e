/*
 * Wraps one spinner preference variant built from a single DropdownEntry, with summary colors and
 * a minimum width, so it can be run later as a function of a Composer and an Int. Every argument
 * is stored at construction. Invoking the object passes them all, in a fixed order, together with
 * the two call arguments, to overlaySpinnerPreferenceContent8.
 */
package top.yukonga.miuix.kmp.preference

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import top.yukonga.miuix.kmp.basic.BasicComponentColors
import top.yukonga.miuix.kmp.basic.DropdownColors
import top.yukonga.miuix.kmp.basic.DropdownEntry

/**
 * Here summary comes after titleColors, and minWidth is a Dp placed just before the Booleans.
 * titleColors and summaryColors share a type, so their order matters. The nullable lambdas are
 * forwarded as given, null included.
 */
class OverlaySpinnerPreferenceLambda8(
    /*synthetic*/ val `$entry`: DropdownEntry,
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
     * The expression must yield Unit for Function2. The argument order ends with selectedIndex,
     * stored $$changed, stored $$default, then the changed passed to invoke. These Ints and the
     * four Booleans must stay aligned with the content function's parameters.
     */
    override fun invoke(composer: Composer?, changed: Int) = overlaySpinnerPreferenceContent8(
        `$entry`,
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
