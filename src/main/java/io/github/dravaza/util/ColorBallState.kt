package io.github.dravaza.util

/**
 * State container for the color ball: CCT/tint, position and RGB color.
 */
data class ColorBallState(
    val cct: Float, val tint: Float,         // CCT/tint values
    val x750: Float, val y750: Float,        // Position of the ball
    val r: Int, val g: Int,                  // RGB components of the ball color
    val b: Int,
    val rgbStr: String                       // RGB color as text
)
