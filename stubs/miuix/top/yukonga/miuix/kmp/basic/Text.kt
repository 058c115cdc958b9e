// Stand-in for the miuix UI library (not served by any registry): Text and TopAppBar, with the
// parameters that the project's files pass, on Compose foundation.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** A line of text in the theme's main style, unless another style or colour is given. */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    style: TextStyle = MiuixTheme.textStyles.main,
) {
    val shown = if (color != Color.Unspecified) color
        else style.color.takeIf { it != Color.Unspecified } ?: MiuixTheme.colorScheme.onBackground
    BasicText(text = text, modifier = modifier, style = style.merge(TextStyle(color = shown, fontWeight = fontWeight)))
}

/** The page's top bar: a large title with an optional subtitle under it. */
@Composable
fun TopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String = "",
) {
    Column(
        modifier
            .fillMaxWidth()
            .background(MiuixTheme.colorScheme.background)
            .padding(horizontal = 24.dp, vertical = 16.dp)
    ) {
        Text(text = title, style = MiuixTheme.textStyles.title2)
        if (subtitle.isNotEmpty()) {
            Text(
                text = subtitle,
                style = MiuixTheme.textStyles.footnote1,
                color = MiuixTheme.colorScheme.onSurfaceSecondary,
            )
        }
    }
}
