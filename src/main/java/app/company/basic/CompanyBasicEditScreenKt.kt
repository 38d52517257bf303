/*
 * Builds the company basic-info edit screen in Jetpack Compose: a header, a scrolling form and a
 * confirm button pinned to the bottom. Every form value is read from BasicInfoScreenState, and
 * every edit or checkbox toggle is passed to a CompanyViewModel update method, so the screen keeps
 * no field values of its own and shows changes only after the view model replaces the state. Fixed
 * facts are drawn with LabeledField, some with a status checkbox. Editable entries use
 * TypingInputBox and FieldScaffold, whose error flags come from screenState.errorMessages.
 * Pressing confirm asks the view model to save and hands it a lambda that finishes the hosting
 * activity.
 */
package app.company.basic

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.em
import androidx.compose.material3.HorizontalDivider
import app.bear.colors.itemBackground
import app.bear.colors.primary
import app.bear.colors.secondary_300
import app.bear.colors.colorBlack
import app.bear.colors.BearColorsPreviewKt.LocalBearColors
import com.lanvavio.zenvovan.compose.ui.state.BasicInfoScreenState
import app.compose.checkbox.TextCheckbox
import app.compose.inputbox.FieldScaffold
import app.compose.inputbox.IntervalInputBoxStatus
import app.compose.inputbox.TypingInputBox
import app.dispatch.adaptiveDp
import app.dispatch.adaptiveSp
import app.messages.actions.showCompanyBasicNotice
import app.cynolio.AppHeader
import app.cynolio.ButtonWidth100Img
import account.noRippleClickable
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.data.callApiResult.company.companyBasicStatusToBoolean
import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel

/**
 * Lays out the whole edit form from screenState. The caller's modifier goes only on the outer
 * column, and onBack is run by the header's back action.
 */
@Composable
fun CompanyBasicEditScreen(
    modifier: Modifier,
    companyViewModel: CompanyViewModel,
    screenState: BasicInfoScreenState,
    onBack: () -> Unit
) {
    // The context is read here, during composition, because the notice is opened from a click
    // lambda, and CompositionLocal values such as LocalContext.current can only be read inside
    // composable code.
    val context = LocalContext.current

    // LocalActivity.current is nullable. When no activity hosts this composition, the finish
    // lambda below does nothing instead of throwing.
    val activity = LocalActivity.current

    // Handed to the save call so the hosting activity can be closed afterwards
    val finishActivity: () -> Unit = { activity?.finish() }

    // Stacks three parts: the header, the scrolling form, which takes the leftover height, and the
    // bottom bar with the confirm button.
    Column(
        modifier = modifier
    ) {
        AppHeader(
            title = stringResource(R.string.company_basic_title),
            onBack = { onBack() },
            showMessage = false
        )
        // weight(1f) gives this column whatever height the header and bottom bar leave. That
        // bounded height is what lets verticalScroll work, and it keeps the confirm button on
        // screen however long the form grows.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 18.adaptiveDp)
                .verticalScroll(rememberScrollState())
        ) {

            // clip comes before background so the fill gets rounded corners. The second padding
            // comes after background, so it spaces the content inside the coloured box instead of
            // outside it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.adaptiveDp)
                    .clip(RoundedCornerShape(8.adaptiveDp))
                    .background(LocalBearColors.current.itemBackground)
                    .padding(horizontal = 18.adaptiveDp, vertical = 11.adaptiveDp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Color.Unspecified draws the drawable in its own colours. The null description
                // marks the icon as decorative for accessibility services.
                Icon(
                    painter = painterResource(R.drawable.icon_notice),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                // Line height 1.0em with bottom alignment and no trimming keeps this text on the
                // same line box as the tappable text beside it, which uses an identical style
                // except for colour.
                Text(
                    stringResource(R.string.company_basic_aim),
                    modifier = Modifier.padding(start = 5.adaptiveDp),
                    style = TextStyle(
                        color = LocalBearColors.current.secondary_300,
                        fontSize = 14.adaptiveSp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                        lineHeight = 1.0.em,
                        platformStyle = PlatformTextStyle(includeFontPadding = true),
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Bottom, trim = LineHeightStyle.Trim.None
                        )
                    )
                )
                // The click modifier comes before padding, so the 2dp start padding is part of the
                // tappable area. Tapping passes the context captured above to
                // showCompanyBasicNotice.
                Text(
                    stringResource(R.string.company_basic_example),
                    modifier = Modifier
                        .noRippleClickable { showCompanyBasicNotice(context) }
                        .padding(start = 2.adaptiveDp),
                    style = TextStyle(
                        color = LocalBearColors.current.primary,
                        fontSize = 14.adaptiveSp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                        lineHeight = 1.0.em,
                        platformStyle = PlatformTextStyle(includeFontPadding = true),
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Bottom, trim = LineHeightStyle.Trim.None
                        )
                    )
                )
            }

            // spacedBy puts 20dp between each of the five read-only rows without adding space
            // above the first one or below the last one.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .padding(top = 20.adaptiveDp)
                ,
                verticalArrangement = Arrangement.spacedBy(20.adaptiveDp)
            ) {
                // Rows that pass only a label and a hint keep LabeledField's default enabled =
                // false, so no checkbox is drawn.
                LabeledField(
                    label = stringResource(R.string.company_basic_left_title),
                    hint = screenState.companyName
                )
                LabeledField(
                    label = stringResource(R.string.company_basic_service_area),
                    hint = screenState.fax
                )

                // The checkbox is controlled: its tick is recomputed from phoneStatus on every
                // recomposition. A tap only reports the new boolean to updatePhoneStatus, so the
                // box changes only once the view model updates screenState.
                LabeledField(
                    label = stringResource(R.string.company_basic_career_content),
                    hint = screenState.phone,
                    enabled = true,
                    checked = screenState.phoneStatus.companyBasicStatusToBoolean(),
                    onCheckedChange = { companyViewModel.updatePhoneStatus(it) }
                )

                LabeledField(
                    label = stringResource(R.string.company_basic_industry),
                    hint = screenState.industry
                )

                // Works like the phone row, but reads addressStatus and reports taps to
                // updateAddressStatus.
                LabeledField(
                    label = stringResource(R.string.company_basic_area),
                    hint = screenState.address,
                    enabled = true,
                    checked = screenState.addressStatus.companyBasicStatusToBoolean(),
                    onCheckedChange = { companyViewModel.updateAddressStatus(it) }
                )
            }

            // This is the same object as screenState, so reads through either name see identical
            // values.
            val workedPersonBase = screenState
            // isValueValid is true as soon as the text holds at least one character; for example,
            // typing "A" sets it. The error state is shown only while the view model keeps a
            // non-empty bossName message.
            TypingInputBox(
                modifier = Modifier.fillMaxWidth().padding(top = 20.adaptiveDp),
                horizontalPadding = 18.adaptiveDp,
                enabled = true,
                value = workedPersonBase.bossName,
                isValueValid = workedPersonBase.bossName.text.isNotEmpty(),
                isShowError = screenState.errorMessages.bossName.isNotEmpty(),
                labelText = stringResource(R.string.company_basic_boss_name),
                label = stringResource(R.string.company_basic_boss_name_msg),
                onValueChanged = { companyViewModel.updateBossName(it) }
            )
            // KeyboardType.Number only chooses the soft keyboard layout. The text still reaches
            // updateStaffs unchanged, and its emptiness drives isValueValid.
            TypingInputBox(
                modifier = Modifier.fillMaxWidth().padding(top = 20.adaptiveDp),
                horizontalPadding = 18.adaptiveDp,
                enabled = true,
                value = workedPersonBase.staffs,
                isValueValid = workedPersonBase.staffs.text.isNotEmpty(),
                isShowError = screenState.errorMessages.staffs.isNotEmpty(),
                labelText = stringResource(R.string.company_basic_staffs),
                label = stringResource(R.string.company_basic_staffs_msg),
                onValueChanged = { companyViewModel.updateStaffs(it) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )

            // capital is checked with isNotEmpty directly, with no .text. IntervalInputBoxStatus
            // pairs its values with its updaters by position: capitalE goes with updateCapitalE
            // and capitalW with updateCapitalW, so swapping the arguments would route edits to the
            // wrong field. The same unit text is shown at both ends.
            FieldScaffold(
                modifier = Modifier.fillMaxWidth().padding(top = 20.adaptiveDp),
                horizontalPadding = 18.adaptiveDp,
                label = stringResource(R.string.company_basic_capital_msg),
                value = workedPersonBase.capital,
                isValueValid = workedPersonBase.capital.isNotEmpty(),
                labelText = stringResource(R.string.company_basic_capital),
                status = IntervalInputBoxStatus(
                    screenState.capitalE,
                    screenState.capitalW,
                    { companyViewModel.updateCapitalE(it) },
                    { companyViewModel.updateCapitalW(it) }
                ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                enabled = true,
                startUnit = { Text(stringResource(R.string.company_basic_capital_msg1)) },
                endUnit = { Text(stringResource(R.string.company_basic_capital_msg1)) }
            )
            // Belongs to the capital entry above it. As with the other checkboxes, its tick is
            // derived from capitalStatus, and a tap only reports the new value to
            // updateCapitalStatus.
            TextCheckbox(
                modifier = Modifier.padding(top = 8.adaptiveDp, bottom = 18.adaptiveDp),
                contentPadding = PaddingValues(start = 10.adaptiveDp),
                selected = screenState.capitalStatus.companyBasicStatusToBoolean(),
                text = stringResource(R.string.company_basic_fatca),
                onCheckedChange = { companyViewModel.updateCapitalStatus(it) }
            )
            // The contact name is saved through updateContactPerson. Its valid and error flags
            // follow the same empty-or-not rules as the boss name.
            TypingInputBox(
                modifier = Modifier.fillMaxWidth().padding(top = 20.adaptiveDp),
                horizontalPadding = 18.adaptiveDp,
                enabled = true,
                value = workedPersonBase.contactName,
                isValueValid = workedPersonBase.contactName.text.isNotEmpty(),
                isShowError = screenState.errorMessages.contactName.isNotEmpty(),
                labelText = stringResource(R.string.company_basic_contact_name),
                label = stringResource(R.string.company_basic_contact_name_msg),
                onValueChanged = { companyViewModel.updateContactPerson(it) }
            )

            // enabled is not passed here, so this box uses TypingInputBox's default for that
            // parameter.
            TypingInputBox(
                modifier = Modifier.fillMaxWidth().padding(top = 20.adaptiveDp),
                horizontalPadding = 18.adaptiveDp,
                value = workedPersonBase.webUrl,
                isValueValid = workedPersonBase.webUrl.text.isNotEmpty(),
                isShowError = screenState.errorMessages.webUrl.isNotEmpty(),
                labelText = stringResource(R.string.company_basic_url),
                label = stringResource(R.string.company_basic_url_msg),
                onValueChanged = { companyViewModel.updateWebUrl(it) }
            )
        }

        // Sits outside the scrolling column, so it stays visible. navigationBarsPadding lifts the
        // button above the system navigation bar.
        Column(
            modifier = Modifier.fillMaxWidth().navigationBarsPadding()
        ) {
            // Separates the fixed bottom bar from the scrolling content above it.
            HorizontalDivider()

            // Only the save request is made here. The view model decides whether and when to call
            // finishActivity.
            ButtonWidth100Img(
                text = stringResource(R.string.public_btn_confirm_changes),
                modifier = Modifier.fillMaxWidth().padding(
                    start = 18.adaptiveDp,
                    top = 12.adaptiveDp,
                    end = 18.adaptiveDp,
                    bottom = 14.adaptiveDp
                ),
                onClick = {
                    companyViewModel.saveCompanyBasicInfo(finishActivity)
                }
            )
        }
    }

}

/**
 * Draws a label, a value of up to two lines and, when enabled is true, a checkbox after the value.
 * With the defaults (enabled = false, checked = false, a no-op callback) it is a plain read-only
 * row. Here enabled controls whether the checkbox exists at all, not whether it is greyed out.
 */
@Composable
fun LabeledField(
    modifier: Modifier = Modifier,
    label: String,
    hint: String,
    enabled: Boolean = false,
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {}
) {
    // Children line up at the top of the row. The label's extra 2dp top padding shifts it down
    // relative to the larger value text beside it.
    Row(verticalAlignment = Alignment.Top) {
        Text(
            label,
            modifier = Modifier
                .alignByBaseline()
                .padding(top = 2.adaptiveDp),
            style = TextStyle(
                color = LocalBearColors.current.colorBlack,
                fontSize = 14.adaptiveSp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start,
                lineHeight = 1.5.em,
                platformStyle = PlatformTextStyle(includeFontPadding = true),
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Bottom, trim = LineHeightStyle.Trim.None
                )
            )
        )
        // weight(1f, fill = false) lets the value take at most the width the label and checkbox
        // leave, but no more than it needs. A short value therefore keeps the checkbox right
        // beside it, while a long address wraps to two lines and the rest is cut off with an
        // ellipsis.
        Text(
            text = hint,
            modifier = Modifier
                .padding(start = 12.adaptiveDp)
                .weight(1f, fill = false),
            style = TextStyle(
                color = LocalBearColors.current.colorBlack,
                fontSize = 15.adaptiveSp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
                lineHeight = 1.6.em,
                platformStyle = PlatformTextStyle(includeFontPadding = true),
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Bottom, trim = LineHeightStyle.Trim.None
                )
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        // When enabled is false, checked and onCheckedChange are ignored because no checkbox is
        // drawn.
        if (enabled) {
            TextCheckbox(
                modifier = Modifier.padding(start = 10.adaptiveDp),
                text = stringResource(R.string.company_basic_select),
                selected = checked,
                onCheckedChange = { onCheckedChange(it) }
            )
        }
    }
}
