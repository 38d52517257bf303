package app.cynolio

import androidx.compose.runtime.Composable

/** The screen's title bar with its back arrow (over TitleBar). */
@Composable
fun AppHeader(title: String, onBack: () -> Unit, showMessage: Boolean) {
    TitleBar(text = title, onClick = onBack)
}

/** The full-width confirm button at the bottom of a form (over AppButton). */
@Composable
fun ButtonWidth100Img(text: String, modifier: androidx.compose.ui.Modifier, onClick: () -> Unit) {
    account.AppButton(modifier = modifier, onClick = onClick, contentPadding = androidx.compose.foundation.layout.PaddingValues(), text = text)
}
