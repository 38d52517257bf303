package com.lanvavio.zenvovan.compose.ui.theme

import androidx.compose.ui.graphics.Color

// The text and mark colours the quick-reply editor (EditDraftBottomSheet) reads. Greys of the
// palette's darkBlue range, the brand pink for the required mark and the chosen radio button.
val PrimaryTextColor = Color(0xFF232A35)
val SecondaryTextColor = Color(0xFF555C66)
val DescriptionTextColor = Color(0xFF8A9099)
val HintTextColor = Color(0xFFAAADB3)
val RequiredMarkColor = Color(0xFFE8445A)
val RadioSelectedColor = Color(0xFFE8445A)
val ContentBackgroundColor = Color(0xFFF5F6F8)
