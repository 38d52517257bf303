/*
 * Hosts a quick-message draft editor inside a bottom-sheet dialog. The sheet shows an empty-state
 * header, a list of saved quick messages, or an add/edit form, depending on the view model's
 * screenState. The form's text and radio selection live in EditDraftItemListScreen and are passed
 * down to the stateless EditDraftWeight. Saving, deleting, going back to the list and loading the
 * list are all delegated to EditDraftViewModel. onViewCreated sizes and locks the sheet and sets
 * the window backdrop, then asks the view model for the saved quick messages that the list and the
 * bottom button's counter read.
 */
package com.lanvavio.zenvovan.view.messages

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.viewModels
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.compose.modifier.bearClickable
import com.lanvavio.zenvovan.compose.modifier.rippleClickable
import com.lanvavio.zenvovan.compose.view.ConfirmButton
import androidx.compose.material3.Divider
import com.lanvavio.zenvovan.databinding.DialogEditDraftBinding
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult
import com.lanvavio.zenvovan.viewModel.messages.EditDraftRadioButtonState
import com.lanvavio.zenvovan.viewModel.messages.EditDraftState
import com.lanvavio.zenvovan.viewModel.messages.EditDraftViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp
import com.lanvavio.zenvovan.compose.ui.Utils.scaledSp
import kotlinx.coroutines.launch
import com.lanvavio.zenvovan.compose.ui.theme.ContentBackgroundColor
import com.lanvavio.zenvovan.compose.ui.theme.DescriptionTextColor
import com.lanvavio.zenvovan.compose.ui.theme.HintTextColor
import com.lanvavio.zenvovan.compose.ui.theme.PrimaryTextColor
import com.lanvavio.zenvovan.compose.ui.theme.RadioSelectedColor
import com.lanvavio.zenvovan.compose.ui.theme.RequiredMarkColor
import com.lanvavio.zenvovan.compose.ui.theme.SecondaryTextColor
import com.lanvavio.zenvovan.compose.ui.theme.TitleTextColor

/**
 * Bottom-sheet fragment whose close button runs onBottomSheetDismiss before calling dismiss().
 * That lets the caller react before the sheet goes away. The default is a no-op.
 */
class EditDraftBottomSheet(private val onBottomSheetDismiss: () -> Unit = {}) :
    BottomSheetDialogFragment() {
    // Cap on saved quick messages. In list or empty mode, the bottom button is disabled only when
    // itemListData.size equals this value. For example, 19 items leaves it enabled and 20 disables
    // it.
    private val maxItemCount = 20
    // Scoped to this fragment through viewModels(), so the list, the current draft and screenState
    // survive recomposition and are shared by every composable below.
    val viewModel: EditDraftViewModel by viewModels()
    // Title limit enforced in the title field's onValueChange. An edit that would make the text
    // longer than this is dropped whole, not truncated. Pasting 20 characters into an empty title
    // leaves it empty.
    private val maxTitleLength = 15
    // Content limit, enforced the same all-or-nothing way, and also shown as the denominator of
    // the character counter, for example "37/800".
    private val maxContentLength = 800

    // Add/edit form. It holds no draft data of its own: title, content and the radio choice come
    // in as parameters and every change goes back out through the callbacks, so the caller owns
    // the state.
    @Composable
    fun EditDraftWeight(
        modifier: Modifier,
        customTitleValue: TextFieldValue,
        sampleContentValue: TextFieldValue,
        onCustomTitleValue: (TextFieldValue) -> Unit,
        onSampleContentValue: (TextFieldValue) -> Unit,
        radioButtonState: EditDraftRadioButtonState,
        onRadioItemClick: (EditDraftRadioButtonState) -> Unit,
        initEditDraftWeight: () -> Unit
    ) {
        // Scroll state shared by the verticalScroll below and by bringIntoView. That pairing lets
        // the counter under the content field scroll into view when the field gains focus.
        val scrollState = remember { ScrollState(0) }
        val focusManager = LocalFocusManager.current
        val focusedScrollPosition = remember { mutableFloatStateOf(0f) }
        val focusRequester = remember { FocusRequester() }
        val coroutineScope = rememberCoroutineScope()
        val bringIntoViewRequester = remember { BringIntoViewRequester() }
        val titleInteractionSource = remember { MutableInteractionSource() }
        val contentInteractionSource = remember { MutableInteractionSource() }

        // Keyed on Unit, so this runs once each time the form enters composition. That happens
        // every time AnimatedContent switches into IsAdd or IsEdit, so the caller reseeds the
        // fields from the current draft on every entry.
        LaunchedEffect(Unit) {
            initEditDraftWeight()
        }

        // selectableGroup marks the two radio rows as one group for accessibility, and
        // verticalScroll lets the form scroll when the keyboard shrinks the sheet.
        Column(
            modifier
                .padding(top = scaledDp(19))
                .selectableGroup()
                .verticalScroll(scrollState)
                .pointerInput(Unit) {
                    // 點擊空白處時清除焦點，收起鍵盤
                    detectTapGestures(onTap = { offset ->
                        focusedScrollPosition.floatValue = offset.y
                        focusManager.clearFocus()
                    })
                }) {
            // 樣本快訊列表
            Row {
                Text(
                    text = stringResource(id = R.string.sample_message_list),
                    color = PrimaryTextColor,
                    fontSize = scaledSp(11),
                    fontWeight = FontWeight(600),
                    lineHeight = scaledSp(17)
                )
                Text(
                    text = "*",
                    modifier = Modifier.padding(start = scaledDp(3)),
                    color = RequiredMarkColor,
                    fontSize = scaledSp(11),
                    fontWeight = FontWeight(600)
                )
            }
            // The whole row is the click target through selectable with role RadioButton. Its
            // indication is null, so tapping the row shows no ripple.
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(top = scaledDp(10))
                .selectable(
                    selected = radioButtonState == EditDraftRadioButtonState.Default,
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    role = Role.RadioButton,
                    onClick = { onRadioItemClick(EditDraftRadioButtonState.Default) }
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // onClick is null so the button does not take clicks itself. Taps fall through to
                // the row's selectable, and the row's onClick is the only path to a change.
                RadioButton(
                    selected = radioButtonState == EditDraftRadioButtonState.Default,
                    onClick = null,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = RadioSelectedColor,
                        unselectedColor = HintTextColor
                    )
                )
                Text(
                    text = stringResource(id = EditDraftRadioButtonState.Default.resId),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = scaledDp(8)),
                    color = PrimaryTextColor,
                    fontSize = scaledSp(13),
                    lineHeight = scaledSp(19)
                )
            }
            // Same row pattern as the Default option, but selecting Custom also reveals the title
            // field below.
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(top = scaledDp(10))
                .selectable(
                    selected = radioButtonState == EditDraftRadioButtonState.Custom,
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    role = Role.RadioButton,
                    onClick = { onRadioItemClick(EditDraftRadioButtonState.Custom) }
                ),
                verticalAlignment = Alignment.CenterVertically) {
                RadioButton(
                    selected = radioButtonState == EditDraftRadioButtonState.Custom,
                    onClick = null,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = RadioSelectedColor,
                        unselectedColor = HintTextColor
                    )
                )
                Text(
                    text = stringResource(id = EditDraftRadioButtonState.Custom.resId),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = scaledDp(8)),
                    color = PrimaryTextColor,
                    fontSize = scaledSp(13),
                    lineHeight = scaledSp(19)
                )
            }
            // 選擇自訂時才顯示標題輸入框
            AnimatedVisibility(
                visible = radioButtonState == EditDraftRadioButtonState.Custom,
                modifier = Modifier.fillMaxWidth(),
                enter = slideInVertically(initialOffsetY = { -it })
                        + expandVertically(expandFrom = Alignment.Bottom)
                        + fadeIn(),
                exit = slideOutVertically() + shrinkVertically() + fadeOut()
            ) {
                // Single-line title field with no decoration or placeholder. Its value and the
                // focus interactions go through titleInteractionSource.
                BasicTextField(
                    value = customTitleValue,
                    onValueChange = {
                        if (it.text.length <= maxTitleLength) {
                            onCustomTitleValue(it)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = scaledDp(10)),
                    singleLine = true,
                    interactionSource = titleInteractionSource
                )
            }
            // Content label, with the same red required mark as the list label above.
            Row(modifier = Modifier.padding(top = scaledDp(19))) {
                Text(
                    text = stringResource(id = R.string.sample_message_content),
                    color = PrimaryTextColor,
                    fontSize = scaledSp(11),
                    fontWeight = FontWeight(600),
                    lineHeight = scaledSp(17)
                )
                Text(
                    text = "*",
                    modifier = Modifier.padding(start = scaledDp(3)),
                    color = RequiredMarkColor,
                    fontSize = scaledSp(11),
                    fontWeight = FontWeight(600)
                )
            }
            // Derived from the same interaction source passed to the field below, so the border
            // colour follows focus without any extra state.
            val isContentFocused = contentInteractionSource.collectIsFocusedAsState()
            // Content field limited to between 96 and 192 scaled dp in height. background and
            // border come before the final padding, so the 10 dp padding sits inside the rounded
            // border.
            BasicTextField(
                value = sampleContentValue,
                onValueChange = { if (it.text.length <= maxContentLength) onSampleContentValue(it) },
                modifier = Modifier
                    .padding(top = scaledDp(10))
                    .heightIn(min = scaledDp(96), max = scaledDp(192))
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        // 取得焦點時讓字數提示捲動到可見範圍
                        if (it.isFocused) {
                            // bringIntoView is a suspend call, so it needs a coroutine. The form's
                            // remembered scope is cancelled when the form leaves composition.
                            coroutineScope.launch {
                                bringIntoViewRequester.bringIntoView()
                            }
                        }
                    }
                    .background(Color.White, RoundedCornerShape(scaledDp(6)))
                    .border(
                        1.dp,
                        SolidColor(if (isContentFocused.value) PrimaryTextColor else HintTextColor),
                        RoundedCornerShape(scaledDp(6))
                    )
                    .padding(scaledDp(10)),
                textStyle = LocalTextStyle.current.copy(
                    color = PrimaryTextColor,
                    fontSize = scaledSp(13),
                    fontWeight = FontWeight(400),
                    lineHeight = scaledSp(19)
                ),
                interactionSource = contentInteractionSource,
                cursorBrush = SolidColor(RequiredMarkColor),
                decorationBox = { innerTextField ->
                    innerTextField()
                }
            )
            // The requester is attached here, not to the text field, so focusing the content field
            // scrolls far enough to show this counter under it.
            Text(
                text = "${sampleContentValue.text.length}/${maxContentLength}",
                modifier = Modifier
                    .padding(top = scaledDp(3))
                    .fillMaxWidth()
                    .bringIntoViewRequester(bringIntoViewRequester),
                color = HintTextColor,
                fontSize = scaledSp(11),
                fontWeight = FontWeight(400),
                textAlign = TextAlign.End
            )
        }
    }


    // Empty-state view shown when screenState is Empty: an icon and two centred lines of text,
    // with a 64 dp top offset.
    @Composable
    fun EditDraftHeader(modifier: Modifier){
        Column(
            modifier.padding(top = scaledDp(64)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painter = painterResource(id = R.drawable.emptypage_icon_quick_message), contentDescription = "")
            Text(
                text = stringResource(id = R.string.after_processing),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = scaledDp(20)),
                color = PrimaryTextColor,
                fontSize = scaledSp(15),
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(id = R.string.used_for_drafting_future_replies),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = scaledDp(4)),
                color = SecondaryTextColor,
                fontSize = scaledSp(12),
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center
            )
        }
    }

    // Inflates a layout that holds a ComposeView and puts the whole sheet UI into it. If the
    // binding's composeView is null, the bare layout root is returned with no content set.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogEditDraftBinding.inflate(inflater, container)
        val composeView = binding.composeView
        composeView?.let {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the ComposeView detaches. This matters for fragments, whose views can detach and
            // reattach.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeView.setContent {
                EditDraftItemListScreen()
            }
        }

        // binding.root is returned whether or not composeView was present.
        return binding.root
    }

    // Runs after the view exists. It sizes the Material sheet, stops it from hiding or cancelling,
    // starts the list load, and swaps the window background for a layered backdrop.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dialog = dialog
        // design_bottom_sheet is the container view that BottomSheetDialog wraps around this
        // fragment's view. When the dialog is not a BottomSheetDialog it stays null and all the
        // sizing below is skipped.
        val bottomSheet = (dialog as? BottomSheetDialog)?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        val bottomSheetBehavior = bottomSheet?.let {
            BottomSheetBehavior.from(
                it
            )
        }
        // Initial white window background. It is replaced by the layered backdrop further down
        // whenever a context is available.
        dialog?.window?.setBackgroundDrawableResource(R.color.white)
        // 90% of the full display height from system resources. A 2400 px tall display gives (2400
        // * 0.9).toInt() = 2160 px. Width is set to the full display width.
        bottomSheet?.layoutParams?.height = (Resources.getSystem().displayMetrics.heightPixels * 0.9).toInt()
        bottomSheet?.layoutParams?.width = Resources.getSystem().displayMetrics.widthPixels
        // With the dialog not cancellable, back presses and outside taps do not close it. The
        // close button in the header is the path to dismissal.
        dialog?.setCancelable(false)
        // Starting collapsed on each show and turning off isHideable means the sheet cannot be
        // dragged down to a hidden state.
        bottomSheetBehavior?.also { behavior ->
            dialog?.setOnShowListener {
                // 保持折疊状态
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            behavior.isHideable = false // 禁止自动隐藏
        }
        // Starts loading the saved quick messages that the list view and the item counter on the
        // bottom button read from itemListData.
        viewModel.getQuickMessages()

        context?.let { context ->
            val whiteBackground = ColorDrawable(ContextCompat.getColor(context, R.color.white))  // 白色背景
            val transparentOverlay = ColorDrawable(ContextCompat.getColor(context, R.color.colorBackground))
            // Two stacked layers. White covers the whole window, and colorBackground covers only
            // the area from 75% of the height downward. For a 2400 px display the second layer's
            // top inset is (2400 * 0.75).toInt() = 1800 px, so the last 600 px show
            // colorBackground.
            val backdropDrawable = LayerDrawable(arrayOf(whiteBackground, transparentOverlay)).apply {
                setLayerInset(0, 0, 0, 0, 0)  // 白色背景佈滿全屏
                setLayerInset(1, 0, (resources.displayMetrics.heightPixels * 0.75).toInt(), 0, 0)  // 第二層從螢幕 75% 高度處開始
            }
            dialog?.window?.let { window ->
                val insetsController = WindowInsetsControllerCompat(window, window.decorView)
                // 狀態欄的內容顏色（會影響時間，通知，信號條等）
                insetsController.isAppearanceLightStatusBars = false  // true = 深色內容，false = 淺色內容
                // 導航欄的內容顏色（會影響按鈕等操作項目）
                // 這裡可以根據  顏色動態設置
                val navigationBarColor = ContextCompat.getColor(context, R.color.colorBackground)  // 從 resources 獲取顏色
                // Luminance runs from 0 to 1. Above 0.5 the colour counts as light, so the
                // navigation bar icons are drawn dark; otherwise they are drawn light.
                val isNavigationBarColorLight = ColorUtils.calculateLuminance(navigationBarColor) > 0.5
                insetsController.isAppearanceLightNavigationBars = isNavigationBarColorLight
                window.setBackgroundDrawable(backdropDrawable)  // 設置白色背景 + 遮罩層
            }
        }
    }

    // BottomSheetDialogFragment builds its dialog with this style, so the rounded-corner sheet
    // theme applies before onViewCreated runs.
    override fun getTheme(): Int {
        return R.style.RoundedCornersBottomSheetDialogTheme
    }

    // One row in the saved-message list. Tapping it hands the item to viewModel.editQuickMessage,
    // which takes it from there. Title and description are each cut to one line with an ellipsis,
    // and a divider follows.
    @Composable
    fun QuickMessageItem(modifier: Modifier = Modifier, data: MessagesResult.QuickMessagesData){
        Column(modifier
            .bearClickable {
                viewModel.editQuickMessage(data)
            }) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = scaledDp(14), vertical = scaledDp(13)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text column all the width left after the arrow image, so
                // long text ellipsizes instead of pushing the arrow off the row.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = scaledDp(14))
                ) {
                    Text(
                        text = data.title,
                        color = PrimaryTextColor,
                        fontSize = scaledSp(13),
                        fontWeight = FontWeight(400),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Text(
                        text = data.description,
                        modifier = Modifier.padding(top = scaledDp(3)),
                        color = DescriptionTextColor,
                        fontSize = scaledSp(10),
                        fontWeight = FontWeight(400),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                Image(painter = painterResource(id = R.drawable.icon_quick_message_arrow), contentDescription = "")
            }
            Divider(modifier = Modifier.fillMaxWidth())
        }
    }



    // Root of the sheet UI: a header bar, an animated body chosen by screenState, and a bottom bar
    // with the save/add button. It holds the form's text and radio state and passes them into
    // EditDraftWeight.
    @Composable
    fun EditDraftItemListScreen(modifier: Modifier = Modifier){
        val context = LocalContext.current
        // Keyed on the view model's current draft value. When that value changes, a new state is
        // built from the draft's title and any unsaved typing is dropped. Content below follows
        // the same rule.
        val title = remember(viewModel.currentEditDraftState.value) {
            mutableStateOf(TextFieldValue(viewModel.currentEditDraftState.value.title))
        }
        val content = remember(viewModel.currentEditDraftState.value) {
            mutableStateOf(TextFieldValue(viewModel.currentEditDraftState.value.description))
        }
        // Not keyed on the draft: the form sets it from the draft it opens on (a title other than
        // the content's start is Custom); the back button resets it explicitly to Default.
        val editDraft = remember { mutableStateOf<EditDraftRadioButtonState>(EditDraftRadioButtonState.Default) }
        Column(
            modifier = modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = scaledDp(15), topEnd = scaledDp(15)))
                .background(Color.White)
        ) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center){
                // Read during composition, and drives the header title, the back button, the
                // animated body and the bottom bar.
                val editState = viewModel.screenState
                val titleResId = when(editState){
                    EditDraftState.Empty -> R.string.quick_message_settings
                    EditDraftState.IsAdd -> R.string.add_message_draft
                    EditDraftState.IsEdit -> R.string.edit_message_draft
                    EditDraftState.ViewList -> R.string.quick_message_settings
                }
                Text(
                    text = stringResource(id = titleResId),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = scaledDp(32), vertical = scaledDp(8)),
                    color = TitleTextColor,
                    fontSize = scaledSp(16),
                    fontWeight = FontWeight(600),
                    textAlign = TextAlign.Center
                )
                // 編輯或新增時才顯示左側按鈕
                if (editState == EditDraftState.IsEdit || editState == EditDraftState.IsAdd) {
                    // Back arrow. It resets the radio choice to Default before asking the view
                    // model to return to the list, so a later Add starts from Default until the
                    // form reinitialises.
                    Image(
                        painter = painterResource(id = R.drawable.icon_draft_back),
                        contentDescription = "cancel",
                        modifier = Modifier
                            .padding(horizontal = scaledDp(16), vertical = scaledDp(10))
                            .align(Alignment.CenterStart)
                            .bearClickable {
                                editDraft.value = EditDraftRadioButtonState.Default
                                viewModel.backToList(context)
                            }
                    )
                }
                Image(
                    painter = painterResource(id = R.drawable.icon_draft_close),
                    contentDescription = "cancel",
                    modifier = Modifier
                        .padding(horizontal = scaledDp(16), vertical = scaledDp(10))
                        .align(Alignment.CenterEnd)
                        .bearClickable {
                            // The caller's callback runs first, then the fragment dismisses
                            // itself. Since the dialog is not cancellable, this is the only
                            // dismissal path in this class.
                            onBottomSheetDismiss()
                            dismiss()
                        }
                )
            }
            // Cross-fades between bodies whenever screenState changes. weight(1f) lets the body
            // take the height left between the header and the bottom bar.
            AnimatedContent(
                targetState = viewModel.screenState,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .background(ContentBackgroundColor),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = ""
            ) { state ->
                when (state) {
                    EditDraftState.Empty -> EditDraftHeader(Modifier.fillMaxWidth())
                    // Lazy list over itemListData, so only visible rows are composed. With an
                    // empty list it shows nothing.
                    EditDraftState.ViewList -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                        items(viewModel.itemListData) { item ->
                            QuickMessageItem(data = item)
                        }
                    }
                    // Add and edit share one form. Which one applies is shown only in the header
                    // title and by the delete icon in the bottom bar.
                    EditDraftState.IsAdd, EditDraftState.IsEdit -> EditDraftWeight(
                        modifier = Modifier.padding(horizontal = scaledDp(14)),
                        customTitleValue = title.value,
                        sampleContentValue = content.value,
                        onCustomTitleValue = { title.value = it },
                        onSampleContentValue = { content.value = it },
                        radioButtonState = editDraft.value,
                        onRadioItemClick = { editDraft.value = it },
                        initEditDraftWeight = {
                            title.value = TextFieldValue(viewModel.currentEditDraftState.value.title)
                            content.value = TextFieldValue(viewModel.currentEditDraftState.value.description)
                            editDraft.value = viewModel.getRadioButtonDefaultState()
                        }
                    )
                }
            }
            Divider(modifier = Modifier.fillMaxWidth())
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = scaledDp(14), vertical = scaledDp(10)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Delete appears only while editing an existing draft, since there is nothing to
                // delete while adding.
                if (viewModel.screenState == EditDraftState.IsEdit) {
                    Image(
                        painter = painterResource(id = R.drawable.icon_draft_delete),
                        contentDescription = "delete",
                        modifier = Modifier
                            .padding(end = scaledDp(14))
                            .size(scaledDp(28))
                            .rippleClickable {
                                viewModel.deleteQuickMessage(context)
                            }
                    )
                }
                val screenState = viewModel.screenState
                // 列表模式下未達上限才可新增；編輯模式下內容必填，選擇自訂時標題也必填
                val buttonEnabled =
                    if (screenState != EditDraftState.Empty && screenState != EditDraftState.ViewList) {
                        (editDraft.value != EditDraftRadioButtonState.Custom || title.value.text.isNotEmpty())
                                && content.value.text.isNotEmpty()
                    } else {
                        // In list or empty mode the button means add another draft. It is disabled
                        // only at exactly maxItemCount items.
                        viewModel.itemListData.size != maxItemCount
                    }
                val buttonText =
                    if (screenState != EditDraftState.Empty && screenState != EditDraftState.ViewList) {
                        stringResource(id = R.string.save_message_draft)
                    } else {
                        // The add label is formatted with the current item count and the cap.
                        stringResource(id = R.string.add_message_draft_count, viewModel.itemListData.size, maxItemCount)
                    }
                // One button for both modes. The view model receives the raw title text, the
                // content text and the radio choice, and decides what the click does from its own
                // screenState.
                ConfirmButton(
                    modifier = Modifier.weight(1f),
                    onClick = {
                        viewModel.onBottomButtonClick(title.value.text, content.value.text, editDraft.value)
                    },
                    text = buttonText,
                    enabled = buttonEnabled
                )
            }
        }
    }

    companion object
}
