package com.alvebex.bmw.ui.theme

import androidx.compose.ui.graphics.Color

// BMW Brand & Theme Colors
val bgDark = Color(0xFF080B10)
val surfaceDark = Color(0xFF111622)
val cardDark = Color(0xFF171E2E)
val cardBorder = Color(0xFF26334D)
val bmwMBlue = Color(0xFF0066FF)
val bmwMLightBlue = Color(0xFF1E88E5)
val bmwMRed = Color(0xFFFF2A3B)
val bmwNeonCyan = Color(0xFF00E5FF)
val textPrimary = Color(0xFFF1F5F9)
val textSecondary = Color(0xFF94A3B8)
val textMuted = Color(0xFF64748B)
val ghostWarningAmber = Color(0xFFFFB020)
/**
 * Same amber as ghostWarningAmber at alpha 0x33 (about 20% opaque); the border uses 0x88 (about
 * 53%).
 */
val ghostBadgeBg = Color(0x33FFB020)
val ghostBadgeBorder = Color(0x88FFB020)
val genuineErrorRed = Color(0xFFFF3B30)
val successGreen = Color(0xFF10B981)
/** Bright green for ECU lines in the console, apart from the success green. */
val bmwElectricGreen = Color(0xFF39FF88)
