/*
 * Hosts a Compose bottom sheet, driven by EditDraftViewModel, that either lists quick messages or
 * shows a form for creating or editing one; `viewModel.screenState` picks which is shown. onCreate
 * restores the `hasDraftChanged` flag, onCreateView mounts the Compose tree with a loading mask
 * and toast effect, and onViewCreated sizes the sheet, locks it open, paints the window and asks
 * the view model for quick messages. The form keeps the title, description and radio choice in
 * local Compose state and passes them to `viewModel.onSubmitDraft`. Tapping a list row hands that
 * item to `viewModel.onQuickMessagesRequested`.
 */
package app.messages.actions

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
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
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.viewModels
import colors.accentColor
import colors.blueGray
import colors.contentBackground
import colors.grayColor
import colors.headerTextColor
import colors.hintTextColor
import colors.primaryColor
import colors.white
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult
import com.lanvavio.zenvovan.viewModel.messages.DraftState
import com.lanvavio.zenvovan.viewModel.messages.DraftUiState
import com.lanvavio.zenvovan.viewModel.messages.EditDraftViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import components.AppDivider
import components.Filled
import components.LoadingMask
import dimens.scaledDp
import dimens.scaledSp
import kotlinx.coroutines.launch
import modifiers.composedClickable
import modifiers.noRippleClickable
import theme.AppTheme

/**
 * Bottom sheet whose UI is built fully in Compose inside an inflated ComposeView, with all screen
 * switching delegated to the fragment-scoped view model.
 */
class EditDraftDialogFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to this fragment, so it outlives configuration changes; `hasDraftChanged` is also
     * written to the saved-state bundle so it survives process recreation, when a new view model
     * is built.
     */
    private val viewModel: EditDraftViewModel by viewModels()

    // bottom sheet dialog style
    override fun getTheme(): Int = 2131689719

    /**
     * Restores only a true flag: if the bundle is null or holds false, the view model's current
     * value is left as it is, so a retained view model that already has true is never reset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Comparing with `== true` covers a null bundle, which is what a first launch gets.
        if (savedInstanceState?.getBoolean(STATE_HAS_DRAFT_CHANGED) == true) {
            viewModel.hasDraftChanged = true
        }
    }

    /**
     * Inflates the dialog layout and fills its ComposeView; the returned root is the view that
     * onViewCreated later receives.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return inflater.inflate(R.layout.composableview_dialog_message_composer, container, false).apply {
            findViewById<ComposeView>(R.id.composeView).apply {
                // Ties disposal of the composition to the lifecycle of the view tree's owner, so
                // the composition is torn down with the fragment's view and not kept alive past
                // it.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )
                setContent {
                    AppTheme {
                        BottomSheetContent()
                    }
                    // Sits outside AppTheme, so the mask is composed without that theme's values
                    // and is driven only by `viewModel.loadingMask`.
                    LoadingMask(isShow = viewModel.loadingMask)
                    val toastContent = viewModel.toastContent
                    // Keyed on the text, so the effect reruns only when the text changes; setting
                    // the same message twice in a row shows one toast, and null or empty text
                    // shows nothing.
                    LaunchedEffect(toastContent) {
                        if (!toastContent.isNullOrEmpty()) {
                            Toast.makeText(requireContext(), toastContent, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }

    }

    /**
     * Saves the flag that onCreate reads back, under the same companion key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_HAS_DRAFT_CHANGED, viewModel.hasDraftChanged)
    }

    /**
     * Runs after the Compose view exists, when the dialog and its window are available for sizing
     * and styling.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast gives null for any dialog that is not a BottomSheetDialog; the sizing and
        // behavior steps then do nothing through the null checks, while the window and cancel
        // settings still apply.
        val dialog = this.dialog as? BottomSheetDialog
        val bottomSheet: View? = dialog
            ?.findViewById(com.google.android.material.R.id.design_bottom_sheet)

        val bottomSheetBehavior =
            if (bottomSheet != null) BottomSheetBehavior.from(bottomSheet) else null
        // This background is replaced later by the layered drawable whenever a context is
        // attached.
        this.dialog?.window?.setBackgroundDrawableResource(R.color.bridgeword)

        // Uses the system display metrics, so the sheet gets 90% of the full screen height; a 2400
        // px tall screen gives 2160 px. The width is the full screen width.
        bottomSheet?.layoutParams?.height = (Resources.getSystem().displayMetrics.heightPixels * 0.9).toInt()
        bottomSheet?.layoutParams?.width = Resources.getSystem().displayMetrics.widthPixels

        // Back presses and outside taps no longer dismiss the dialog, so the close icon's
        // dismiss() call is the way out offered in this UI.
        this.dialog?.setCancelable(false)

        // Both the show listener and the drag lock need the behavior, so they are skipped when the
        // sheet view was not found.
        if (null != bottomSheetBehavior) {
            this.dialog?.setOnShowListener(BottomSheetExpandOnShowListener(bottomSheetBehavior))
            // With dragging off, the sheet can't be swiped down or resized by the user.
            bottomSheetBehavior.isDraggable = false
        }
        // Starts loading the list; the list screen reads the result from `viewModel.itemListData`
        // on recomposition.
        viewModel.getQuickMessages()

        // Runs only while the fragment has a context, since the colors are resolved through it.
        context?.also { themedContext ->
            val defaultSysBarsColor = ContextCompat.getColor(themedContext, R.color.bridgeword)
            // color for default background that fills whole screen
            val fillColor = ColorDrawable(defaultSysBarsColor)
            // Gray layer drawn over the fill, inset per the comment below.
            val defaultGrayColor = ContextCompat.getColor(themedContext, R.color.gray)
            val dimColor = ColorDrawable(defaultGrayColor)
            val drawablesArray = arrayOf(fillColor, dimColor)
            val drawable = LayerDrawable(drawablesArray).apply {
                // Layer 0 has no inset and covers the whole window.
                setLayerInset(0, 0, 0, 0, 0)
                // the gray layer covers the bottom quarter of the window
                setLayerInset(1, 0, (resources.displayMetrics.heightPixels * 0.75).toInt(), 0, 0)
            }
            // The window's insets controller sets the bar icon appearance to match the two color
            // layers.
            this.dialog?.window?.also { window ->
                WindowInsetsControllerCompat(window, window.decorView).apply {
                    // False asks for light status bar icons over the fill color at the top.
                    isAppearanceLightStatusBars = false
                    // The navigation bar sits over the gray layer, so dark icons are chosen only
                    // when that gray is bright; a luminance of 0.7 gives true (dark icons), 0.3
                    // gives false.
                    isAppearanceLightNavigationBars =
                        ColorUtils.calculateLuminance(ContextCompat.getColor(themedContext, R.color.gray)) > 0.5
                }
                // Replaces the plain background set earlier with the two-layer drawable.
                window.setBackgroundDrawable(drawable)
            }
        }
    }

    /**
     * Builds the whole sheet: a header with back and close icons, an animated body that switches
     * between the list and the form, and a footer with an optional delete icon and a submit
     * button. It owns the form's text and radio state so the footer can read it for validation and
     * submission.
     */
    @Composable
    fun BottomSheetContent(modifier: Modifier = Modifier) {
        val context = LocalContext.current
        // Keyed on the current draft state value, so when the view model publishes a new draft the
        // field resets to that draft's title; edits between such changes stay local.
        val customTitleValue = remember(viewModel.currentEditDraftState.value) {
            mutableStateOf(TextFieldValue(viewModel.currentEditDraftState.value.title))
        }
        // Same keying as the title, seeded with the draft's description.
        val descriptionValue = remember(viewModel.currentEditDraftState.value) {
            mutableStateOf(TextFieldValue(viewModel.currentEditDraftState.value.description))
        }
        // Not keyed, so it survives switches between list and form; renderEditForm re-derives it
        // from the title each time the form appears.
        val radioButtonState = remember { mutableStateOf<DraftUiState>(DraftUiState.Loading) }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = scaledDp(15), topEnd = scaledDp(15)))
                .background(Color.White),
        ) {
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // Loading and Saved share one header text with the list view; Editing and Creating
                // each get their own.
                Text(
                    text = when (viewModel.screenState) {
                        DraftState.Loading, DraftState.Saved -> stringResource(2131624360)
                        DraftState.Editing -> stringResource(2131624364)
                        DraftState.Creating -> stringResource(2131624357)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = scaledDp(32), vertical = scaledDp(8)),
                    color = headerTextColor,
                    fontSize = scaledSp(16),
                    fontWeight = FontWeight(600),
                    textAlign = TextAlign.Center,
                )
                val screenState = viewModel.screenState
                // The back icon appears only in the two form states and returns to the list via
                // `backToDraftList`.
                if (screenState == DraftState.Editing || screenState == DraftState.Creating) {
                    Image(
                        painter = painterResource(2131165778),
                        contentDescription = "cancel",
                        modifier = Modifier
                            .padding(horizontal = scaledDp(16), vertical = scaledDp(10))
                            .align(Alignment.CenterStart)
                            .noRippleClickable { viewModel.backToDraftList() },
                    )
                }
                // The close icon is always shown and is the dismissal path, because the dialog is
                // not cancelable.
                Image(
                    painter = painterResource(2131165575),
                    contentDescription = "cancel",
                    modifier = Modifier
                        .padding(horizontal = scaledDp(16), vertical = scaledDp(10))
                        .align(Alignment.CenterEnd)
                        .noRippleClickable { dismiss() },
                )
            }
            // Cross-fades whenever `screenState` changes; the body uses the lambda's `state`, so
            // the outgoing content keeps drawing its old state during the fade.
            AnimatedContent(
                targetState = viewModel.screenState,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .background(contentBackground),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "",
            ) { state ->
                when (state) {
                    // Loading and Saved both show the list. While the list is still empty,
                    // including during loading, the placeholder is shown instead.
                    DraftState.Loading, DraftState.Saved -> {
                        val quickMessages = viewModel.itemListData
                        if (quickMessages.isEmpty()) {
                            renderEditFormPlaceholder(Modifier.fillMaxWidth())
                        } else {
                            // Each quick message becomes one row built by renderQuickMessage.
                            LazyColumn(Modifier.fillMaxSize()) {
                                items(quickMessages) { data ->
                                    renderQuickMessage(data = data)
                                }
                            }
                        }
                    }

                    // The form only receives values and setters; all of its state lives in this
                    // composable.
                    DraftState.Editing, DraftState.Creating -> renderEditForm(
                        modifier = Modifier.padding(horizontal = scaledDp(14)),
                        customTitleValue = customTitleValue.value,
                        sampleContentValue = descriptionValue.value,
                        onCustomTitleValue = { customTitleValue.value = it },
                        onSampleContentValue = { descriptionValue.value = it },
                        radioButtonState = radioButtonState.value,
                        onRadioItemClick = { radioButtonState.value = it },
                        initEditDraftWeight = {
                            radioButtonState.value = if (customTitleValue.value.text.isEmpty()) {
                                DraftUiState.Loading
                            } else {
                                DraftUiState.Editing
                            }
                        },
                    )
                }
            }
            AppDivider(Modifier.fillMaxWidth())
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = scaledDp(14), vertical = scaledDp(10)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Delete is offered only when editing an existing draft, not when creating one.
                if (viewModel.screenState == DraftState.Editing) {
                    Image(
                        painter = painterResource(2131165686),
                        contentDescription = "delete",
                        modifier = Modifier
                            .padding(end = scaledDp(14))
                            .size(scaledDp(28))
                            .composedClickable { viewModel.deleteDraft(context) },
                    )
                }
                val enabledState = viewModel.screenState
                // In form states the button needs a non-empty description, plus a non-empty title
                // when the Editing option is chosen. For example, Loading with description "abc"
                // and an empty title is enabled, but Editing with an empty title is disabled. In
                // list states it is disabled only when the list holds exactly `maxItemCount`
                // items: 20 disables it, 19 enables it.
                val isButtonEnabled = if (enabledState != DraftState.Loading && enabledState != DraftState.Saved) {
                    (radioButtonState.value != DraftUiState.Editing || customTitleValue.value.text.isNotEmpty()) &&
                        descriptionValue.value.text.isNotEmpty()
                } else {
                    viewModel.itemListData.size != maxItemCount
                }
                val textState = viewModel.screenState
                // Form states use a fixed label; list states format the item count against the
                // limit, such as 3 and 20.
                val buttonText = if (textState != DraftState.Loading && textState != DraftState.Saved) {
                    stringResource(2131624359)
                } else {
                    stringResource(2131624358, viewModel.itemListData.size, maxItemCount)
                }
                // Submission always passes the title text, even when the Loading option hides the
                // title field, together with the radio choice, leaving the view model to decide
                // how to use them.
                Filled(
                    modifier = Modifier.weight(1f),
                    onClick = {
                        viewModel.onSubmitDraft(
                            customTitleValue.value.text,
                            descriptionValue.value.text,
                            radioButtonState.value,
                        )
                    },
                    text = buttonText,
                    enabled = isButtonEnabled,
                )
            }
        }
    }

    /**
     * Renders the form: a required radio choice between two title modes, a title field shown only
     * for the Editing option, and a required, height-bounded description field with a character
     * counter. Every value comes from the caller, and each change goes back through the matching
     * callback.
     */
    @Composable
    fun renderEditForm(
        modifier: Modifier,
        customTitleValue: TextFieldValue,
        sampleContentValue: TextFieldValue,
        onCustomTitleValue: (TextFieldValue) -> Unit,
        onSampleContentValue: (TextFieldValue) -> Unit,
        radioButtonState: DraftUiState,
        onRadioItemClick: (DraftUiState) -> Unit,
        initEditDraftWeight: () -> Unit,
    ) {
        // Scroll position of the whole form column, kept across recompositions.
        val scrollState = remember { ScrollState(0) }
        val focusManager = LocalFocusManager.current
        // Holds the y offset of the most recent tap inside the form.
        val lastTapY = remember { mutableFloatStateOf(0f) }
        // Attached to the description field below.
        val focusRequester = remember { FocusRequester() }
        val coroutineScope = rememberCoroutineScope()
        // Attached to the counter text so it can be scrolled into view when the description gains
        // focus.
        val bringIntoViewRequester = remember { BringIntoViewRequester() }
        val titleInteractionSource = remember { MutableInteractionSource() }
        val contentInteractionSource = remember { MutableInteractionSource() }
        // Keyed on Unit, so it runs once each time the form enters composition, setting the radio
        // choice from the current title.
        LaunchedEffect(Unit) {
            initEditDraftWeight()
        }
        Column(
            modifier = modifier
                .padding(top = scaledDp(19))
                .semantics { isTraversalGroup = true }
                .verticalScroll(scrollState)
                .pointerInput(Unit) {
                    // Tapping empty form space records the tap's y and clears focus from whichever
                    // field has it.
                    detectTapGestures(onTap = { offset ->
                        lastTapY.floatValue = offset.y
                        focusManager.clearFocus()
                    })
                },
        ) {
            Row {
                Text(
                    text = stringResource(2131624373),
                    color = white,
                    fontSize = scaledSp(11),
                    fontWeight = FontWeight(600),
                    lineHeight = scaledSp(17),
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true)),
                )
                Text(
                    text = "*",
                    modifier = Modifier.padding(start = scaledDp(3)),
                    color = accentColor,
                    fontSize = scaledSp(11),
                    fontWeight = FontWeight(600),
                )
            }
            // The whole row is the selectable target with the radio button role, so tapping the
            // label also selects this option.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = scaledDp(10))
                    .selectable(
                        selected = radioButtonState == DraftUiState.Loading,
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        role = Role.RadioButton,
                        onClick = { onRadioItemClick(DraftUiState.Loading) },
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With a null onClick the button only shows state; clicks are handled by the row's
                // selectable modifier.
                RadioButton(
                    selected = radioButtonState == DraftUiState.Loading,
                    onClick = null,
                    colors = RadioButtonDefaults.colors(selectedColor = primaryColor, unselectedColor = grayColor),
                )
                Text(
                    text = stringResource(2131624372),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = scaledDp(8)),
                    color = white,
                    fontSize = scaledSp(13),
                    lineHeight = scaledSp(19),
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true)),
                )
            }
            // Second option, built the same way and tied to DraftUiState.Editing.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = scaledDp(10))
                    .selectable(
                        selected = radioButtonState == DraftUiState.Editing,
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        role = Role.RadioButton,
                        onClick = { onRadioItemClick(DraftUiState.Editing) },
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(
                    selected = radioButtonState == DraftUiState.Editing,
                    onClick = null,
                    colors = RadioButtonDefaults.colors(selectedColor = primaryColor, unselectedColor = grayColor),
                )
                Text(
                    text = stringResource(2131624371),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = scaledDp(8)),
                    color = white,
                    fontSize = scaledSp(13),
                    lineHeight = scaledSp(19),
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true)),
                )
            }
            // The title field exists only while Editing is chosen; hiding it leaves the typed
            // title in the caller's state. On entry it slides down from its own height above.
            AnimatedVisibility(
                visible = radioButtonState == DraftUiState.Editing,
                modifier = Modifier.fillMaxWidth(),
                enter = slideInVertically { -it } + expandVertically(expandFrom = Alignment.Top) +
                    fadeIn(initialAlpha = 0.3f),
                exit = slideOutVertically() + shrinkVertically() + fadeOut(),
            ) {
                // Focus drives the border color: white when focused, gray otherwise.
                val titleFocused by titleInteractionSource.collectIsFocusedAsState()
                // Single-line field for the custom title, with changes sent straight to the
                // caller.
                BasicTextField(
                    value = customTitleValue,
                    onValueChange = onCustomTitleValue,
                    modifier = Modifier
                        .padding(top = scaledDp(10))
                        .fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(scaledDp(6)))
                        .border(1.dp, if (titleFocused) white else grayColor, RoundedCornerShape(scaledDp(6)))
                        .padding(scaledDp(10)),
                    textStyle = LocalTextStyle.current.copy(
                        color = white,
                        fontSize = scaledSp(13),
                        fontWeight = FontWeight(400),
                    ),
                    singleLine = true,
                    interactionSource = titleInteractionSource,
                    cursorBrush = SolidColor(accentColor),
                )
            }
            Row(Modifier.padding(top = scaledDp(19))) {
                Text(
                    text = stringResource(2131624369),
                    color = white,
                    fontSize = scaledSp(11),
                    fontWeight = FontWeight(600),
                    lineHeight = scaledSp(17),
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true)),
                )
                Text(
                    text = "*",
                    modifier = Modifier.padding(start = scaledDp(3)),
                    color = accentColor,
                    fontSize = scaledSp(11),
                    fontWeight = FontWeight(600),
                )
            }
            // Same focus-to-border rule as the title field.
            val contentFocused by contentInteractionSource.collectIsFocusedAsState()
            // Grows with its text from 96 to 192 scaled dp, then stays at that height.
            BasicTextField(
                value = sampleContentValue,
                onValueChange = { onSampleContentValue(it) },
                modifier = Modifier
                    .padding(top = scaledDp(10))
                    .heightIn(min = scaledDp(96), max = scaledDp(192))
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .onFocusChanged { focusState ->
                        // keep the counter below the field visible while typing
                        if (focusState.isFocused) {
                            // bringIntoView suspends, so it runs in the composition's coroutine
                            // scope.
                            coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
                        }
                    }
                    .background(Color.White, RoundedCornerShape(scaledDp(6)))
                    .border(1.dp, if (contentFocused) white else grayColor, RoundedCornerShape(scaledDp(6)))
                    .padding(scaledDp(10)),
                textStyle = LocalTextStyle.current.copy(
                    color = white,
                    fontSize = scaledSp(13),
                    fontWeight = FontWeight(400),
                    lineHeight = scaledSp(19),
                    platformStyle = PlatformTextStyle(includeFontPadding = true),
                ),
                interactionSource = contentInteractionSource,
                cursorBrush = SolidColor(accentColor),
                decorationBox = { innerTextField ->
                    Box {
                        // The decoration only wraps the inner text field, with no hint or extra
                        // content.
                        innerTextField()
                    }
                },
            )
            // Shows the description's current length against the limit, such as "120/800".
            Text(
                text = "${sampleContentValue.text.length}/$maxContentLength",
                modifier = Modifier
                    .padding(top = scaledDp(3))
                    .fillMaxWidth()
                    .bringIntoViewRequester(bringIntoViewRequester),
                color = grayColor,
                fontSize = scaledSp(11),
                fontWeight = FontWeight(400),
                textAlign = TextAlign.End,
            )
        }
    }

    /**
     * Shown on the list screen when there are no quick messages: an image and two centered lines
     * of text.
     */
    @Composable
    fun renderEditFormPlaceholder(modifier: Modifier) {
        Column(
            modifier = modifier.padding(top = scaledDp(64)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painterResource(2131165855), "")
            Text(
                text = stringResource(2131624366),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = scaledDp(20)),
                color = white,
                fontSize = scaledSp(15),
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center,
            )
            Text(
                text = stringResource(2131624365),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = scaledDp(4)),
                color = hintTextColor,
                fontSize = scaledSp(12),
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center,
            )
        }
    }

    /**
     * One list row: title and description, each cut to a single line with an ellipsis, an icon,
     * and a divider below. Tapping the row hands the fragment and the item to the view model.
     */
    @Composable
    fun renderQuickMessage(
        modifier: Modifier = Modifier,
        data: MessagesResult.QuickMessagesData,
    ) {
        Column(
            modifier = Modifier.noRippleClickable {
                // The qualified `this` passes the fragment itself rather than any receiver of the
                // click lambda.
                viewModel.onQuickMessagesRequested(this@EditDraftDialogFragment, data)
            },
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = scaledDp(14), vertical = scaledDp(13)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = scaledDp(14)),
                ) {
                    Text(
                        text = data.title,
                        color = white,
                        fontSize = scaledSp(13),
                        fontWeight = FontWeight(400),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The caller's modifier is applied to the description text, below the title.
                    Text(
                        text = data.description,
                        modifier = modifier.padding(top = scaledDp(3)),
                        color = blueGray,
                        fontSize = scaledSp(10),
                        fontWeight = FontWeight(400),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                Image(
                    painterResource(R.drawable.message),
                    "",
                )
            }
            // A divider follows every row, including the last one.
            AppDivider(Modifier.fillMaxWidth())
        }
    }

    /**
     * Keys and limits used only inside this fragment.
     */
    private companion object {
        /**
         * Bundle key shared by onSaveInstanceState and onCreate.
         */
        private const val STATE_HAS_DRAFT_CHANGED: String =
            "STATE_HAS_DRAFT_CHANGED"

        /**
         * The list size at which the submit button is disabled; it also appears in the list-state
         * button label.
         */
        private const val maxItemCount = 20

        private const val defaultPadding = 15

        /**
         * The limit shown in the description counter.
         */
        private const val maxContentLength = 800
    }

}
