// Stand-in for the miuix UI library (not served by any registry): its theme, with the members that
// the project's files call, on Compose foundation.
package top.yukonga.miuix.kmp.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The theme's colours: the page behind the content, the content on it, and the accent. */
class Colors(
    val background: Color = Color(0xFFF7F7F7),
    val surface: Color = Color.White,
    val secondary: Color = Color(0xFFE6E6E6),
    val onBackground: Color = Color(0xFF1A1A1A),
    val onSurfaceSecondary: Color = Color(0xFF8A8A8A),
    val primary: Color = Color(0xFFCFE0FF),
)

/** The theme's text styles. */
class TextStyles(
    val main: TextStyle = TextStyle(fontSize = 17.sp),
    val title2: TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold),
    val footnote1: TextStyle = TextStyle(fontSize = 13.sp),
)

internal val LocalColors = staticCompositionLocalOf { Colors() }
internal val LocalTextStyles = staticCompositionLocalOf { TextStyles() }

/** Provides the theme's colours and text styles to content. */
@Composable
fun MiuixTheme(
    colors: Colors = Colors(),
    textStyles: TextStyles = TextStyles(),
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalTextStyles provides textStyles,
        content = content,
    )
}

object MiuixTheme {
    val colorScheme: Colors
        @Composable @ReadOnlyComposable get() = LocalColors.current

    val textStyles: TextStyles
        @Composable @ReadOnlyComposable get() = LocalTextStyles.current
}
