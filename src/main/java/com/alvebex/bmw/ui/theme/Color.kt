package com.alvebex.bmw.ui.theme

import androidx.compose.ui.graphics.Color

// BMW Brand & Theme Colors
val BgDark = Color(0xFF080B10)
val SurfaceDark = Color(0xFF111622)
val CardDark = Color(0xFF171E2E)
val CardBorder = Color(0xFF26334D)
val BmwMBlue = Color(0xFF0066FF)
val BmwMLightBlue = Color(0xFF1E88E5)
val BmwMRed = Color(0xFFFF2A3B)
val BmwNeonCyan = Color(0xFF00E5FF)
val TextPrimary = Color(0xFFF1F5F9)
val TextSecondary = Color(0xFF94A3B8)
val TextMuted = Color(0xFF64748B)
val GhostWarningAmber = Color(0xFFFFB020)
/**
 * Same amber as GhostWarningAmber at alpha 0x33 (about 20% opaque); the border uses 0x88 (about
 * 53%).
 */
val GhostBadgeBg = Color(0x33FFB020)
val GhostBadgeBorder = Color(0x88FFB020)
val GenuineErrorRed = Color(0xFFFF3B30)
val SuccessGreen = Color(0xFF10B981)
