/*
 * Picks one of two navigation layouts from the current screen width. On wide screens a side rail
 * sits beside a column of header, content and footer. On narrow screens a Material Scaffold puts
 * the header on top and the footer plus a bottom bar below. Both layouts build one item per
 * AppDestination, mark the one equal to currentDestination as selected, and report taps through
 * onDestinationSelected. The caller owns the selection and must pass the new destination back for
 * the highlight to move.
 */
package com.alvebex.bmw.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.NavigationRailItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alvebex.bmw.ui.theme.bgDark
import com.alvebex.bmw.ui.theme.bmwMBlue
import com.alvebex.bmw.ui.theme.cardDark
import com.alvebex.bmw.ui.theme.surfaceDark
import com.alvebex.bmw.ui.theme.textMuted
import com.alvebex.bmw.ui.theme.textPrimary

@Composable
fun AdaptiveNavigationScaffold(
  currentDestination: AppDestination,
  onDestinationSelected: (AppDestination) -> Unit,
  header: @Composable () -> Unit,
  content: @Composable () -> Unit
) {
  val configuration = LocalConfiguration.current
  // Width is read in dp from the current configuration and recomposes when it changes, such as on
  // rotation. For example, 599 gives the bottom bar and 600 gives the rail.
  val isTablet = configuration.screenWidthDp >= 600
  
  if (isTablet) {
    // Tablet: Navigation Rail
    Row(modifier = Modifier
      .fillMaxSize()
      .background(bgDark)) {
      // Side Navigation Rail
      NavigationRail(
          modifier = Modifier.fillMaxHeight(),
        containerColor = surfaceDark,
        contentColor = textPrimary
      ) {
        // values() returns entries in declaration order, so rail items follow the enum order and
        // any new entry appears here automatically.
        AppDestination.values().forEach { dest ->
          NavigationRailItem(
              selected = currentDestination == dest,
            onClick = { onDestinationSelected(dest) },
            // Each AppDestination carries its own icon and title, here and in the bottom bar below.
            icon = { Icon(dest.icon, contentDescription = dest.title) },
            label = { Text(dest.title, fontSize = 14.sp) },
            colors =
                NavigationRailItemDefaults.colors(
                  selectedIconColor = textPrimary,
                  selectedTextColor = textPrimary,
                  indicatorColor = bmwMBlue,
                  unselectedIconColor = textMuted,
                  unselectedTextColor = textMuted
                )
          )
        }
      }
      
      // Main Content
      Column(modifier = Modifier
        .fillMaxSize()
        .background(bgDark)) {
        header()
        // weight(1f) gives the content all height left after header and footer, which keeps the
        // footer pinned to the bottom instead of following short content or being pushed off by
        // tall content.
        Box(modifier = Modifier
          .fillMaxWidth()
          .weight(1f)) {
          content()
        }
        // The footer is placed after the weighted Box, so it sits below the content on wide
        // screens as well.
        AppFooter()
      }
    }
  } else {
    // Mobile: Bottom Navigation + Footer
    Scaffold(
      topBar = { header() },
      bottomBar = {
        Column(modifier = Modifier.background(cardDark)) {
          // Placing the footer inside bottomBar makes its height part of the Scaffold's
          // innerPadding, so content is not drawn beneath it.
          AppFooter()
          NavigationBar(
            containerColor = cardDark, 
            tonalElevation = 8.dp
          ) {
            // Same items, order and colors as the rail branch, so a change to one list normally
            // needs the same change here.
            AppDestination.values().forEach { dest ->
              NavigationBarItem(
                selected = currentDestination == dest,
                onClick = { onDestinationSelected(dest) },
                icon = { Icon(dest.icon, contentDescription = dest.title) },
                label = { Text(dest.title, fontSize = 14.sp) },
                colors =
                  NavigationBarItemDefaults.colors(
                    selectedIconColor = textPrimary,
                    selectedTextColor = textPrimary,
                    indicatorColor = bmwMBlue,
                    unselectedIconColor = textMuted,
                    unselectedTextColor = textMuted
                  )
              )
            }
          }
        }
      }
    ) { innerPadding ->
      Box(modifier = Modifier
        .fillMaxSize()
        .background(bgDark)
        .padding(innerPadding)) {
        // innerPadding keeps content clear of the top bar and the footer-plus-navigation block.
        // Dropping it would let content draw underneath them.
        content()
      }
    }
  }
}
