/*
 * Builds the whole AI intro screen inside the theme wrapper. It collects the ViewModel's UI state,
 * reads localized strings, the clipboard and the context, remembers a coroutine scope, starts
 * three launched effects, and wraps every user action in a remembered callback object. Each
 * callback object is rebuilt only when one of its keys changes, and FilterScreen then receives the
 * current state snapshot plus those callbacks. A PanelSurface bound to the ViewModel's loading
 * mask is emitted after the form.
 */
package app.lanbevik;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.cynolio.PanelSurfaceKtKt;

import com.lanvavio.zenvovan.R;
import com.lanvavio.zenvovan.ServiceTalentApplication;

import com.lanvavio.zenvovan.viewModel.lanbeVik.LanbeVikViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * AI 简介页面的主内容构建器。
 *
 * 该类实现了 {@link Function2} 接口，为 AI 简介页面提供组合函数。
 * 它处理状态收集、效果执行和 UI 组件渲染。
 */
public final class LanbeVikContent implements Function2 {
    /**
     * 持有 ViewModel 和处理程序的父 Fragment。
     */
    public final LanbeVikBottomSheet fragment;

    /**
     * 构造函数，初始化内容构建器并传入片段。
     *
     * @param fragment 片段
     */
    public LanbeVikContent(final LanbeVikBottomSheet fragment) {
        super();

        // The fragment supplies the ViewModel through its lazy holder and is a remember key for
        // most of the callbacks built below.
        this.fragment = fragment;
    }

    /**
     * 执行内容构建。
     *
     * 该方法构建 AI 简介页面的完整用户界面，包括状态收集、效果执行和组件渲染。
     *
     * @param $composer 组合器
     * @param $changed  变化标志
     * @return 单元值
     */
    @Override
    public Object invoke(final Object $composer, final Object $changed) {
        Composer composer = (Composer) $composer;
        int changed = ((Number) $changed).intValue();
        // Bits 0 and 1 of changed carry the caller's state. The value 2 means no change and no
        // forced run, so the body is skipped only in that case and only if the composer also
        // allows skipping.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // collectAsState turns the ViewModel's state stream into a Compose State, so each new
            // emission recomposes this lambda. The trailing 1 leaves the coroutine context at its
            // default.
            State uiState = SnapshotStateKt.collectAsState(LanbeVikBottomSheet.getViewModel(this.fragment).getUiState(), null, composer, 0, 1);
            final FirebaseAnalytics analytics = ServiceTalentApplication.Companion.getAnalytics();
            // These strings are resolved on each composition and later serve as remember keys, so
            // a configuration change that alters any of them rebuilds the actions that hold it.
            final String maxLengthErrorMsg = stringResource(composer, R.string.ai_intro_business_required);
            final String emptyTextErrorMsg = stringResource(composer, R.string.ai_intro_founded_required);
            final String copiedMessage = stringResource(composer, R.string.copy_done);
            final String resultEmptyErrorMsg = stringResource(composer, R.string.ai_intro_result_empty);
            final String emptyErrorMsg = stringResource(composer, R.string.ai_intro_no_quota);
            final String completeAlertTitle = stringResource(composer, R.string.ai_intro_import_empty);
            // buildUnitLabels allocates a new map on every run, and changedInstance compares by
            // identity. As a result, remembered values keyed on unitLabels are rebuilt on each
            // recomposition.
            Map<DurationUnit, String> unitLabels = buildUnitLabels(composer);
            Clipboard clipboard = (Clipboard) composer.consume(CompositionLocalsKt.getLocalClipboard());
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // On the first composition the slot holds the Empty sentinel, so a scope tied to this
            // composition is created and stored. Later compositions reuse the stored scope, which
            // the copy action uses to launch the clipboard write.
            Object scope = composer.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            if (scope == empty) {
                final CoroutineScope composeCoroutineScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(composeCoroutineScope);
                scope = composeCoroutineScope;
            }
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            Unit unitValue = Unit.INSTANCE;
            // Each start/rememberedValue/update/end block acts as a remember: the stored value is
            // replaced only when a key changed or the slot is still Empty, and the distinct group
            // keys keep the slots apart.
            composer.startReplaceableGroup(-728262977);
            boolean changed1 = composer.changedInstance(this.fragment) | composer.changedInstance(unitLabels);
            Object rememberedValue = composer.rememberedValue();
            if (changed1 || rememberedValue == empty) {
                // loadStatusEffect is built from the fragment and the unit labels, and the block
                // it returns is what the following LaunchedEffect runs.
                rememberedValue = LanbeVikEffectsKt.loadStatusEffect(this.fragment, unitLabels);
                composer.updateRememberedValue(rememberedValue);
            }
            Function2 effectBlock = (Function2) rememberedValue;
            composer.endReplaceableGroup();
            // Because this effect is keyed on Unit, it starts once when the content enters
            // composition; a newer block stored by the remember above does not restart it.
            EffectsKt.LaunchedEffect(unitValue, effectBlock, composer, 0);
            final Object viewModelLazy = this.fragment.viewModelLazy;
            // The current toast message is the key of the next effect, so each change of that
            // value cancels the running apiMessageEffect block and starts it again.
            final Object apiMessage = ((LanbeVikViewModel) ((Lazy) viewModelLazy).getValue()).getApiMessageData().getToastMessage().getValue();
            composer.startReplaceableGroup(-728258549);
            final boolean changed2 = composer.changedInstance(this.fragment);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                // apiMessageEffect depends on the fragment alone, so it is rebuilt only when the
                // fragment instance changes.
                rememberedValue2 = LanbeVikEffectsKt.apiMessageEffect(this.fragment);
                composer.updateRememberedValue(rememberedValue2);
            }
            final Function2 effectBlock2 = (Function2) rememberedValue2;
            composer.endReplaceableGroup();
            EffectsKt.LaunchedEffect(apiMessage, effectBlock2, composer, 0);
            composer.startReplaceableGroup(-728239298);
            final boolean changed3 = composer.changedInstance(this.fragment);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = LanbeVikEffectsKt.importSuccessEffect(this.fragment);
                composer.updateRememberedValue(rememberedValue3);
            }
            final Function2 effectBlock3 = (Function2) rememberedValue3;
            composer.endReplaceableGroup();
            // This effect is also keyed on Unit, so the import-success block is launched once per
            // entry into composition.
            EffectsKt.LaunchedEffect(unitValue, effectBlock3, composer, 0);
            // This is the snapshot of the state for the current pass and is handed to
            // FilterScreen; actions that need the latest value at click time hold uiState instead.
            final LanbeVikState state = (LanbeVikState) uiState.getValue();
            composer.startReplaceableGroup(-728222679);
            final boolean contextChanged = composer.changedInstance(context);
            // changed(uiState) compares the State holder, not its value, so new state emissions
            // alone do not rebuild the dialog action.
            final boolean uiStateChanged = composer.changed(uiState);
            final boolean changed4 = composer.changedInstance(this.fragment);
            Object rememberedValue4 = composer.rememberedValue();
            if ((contextChanged | uiStateChanged | changed4) || rememberedValue4 == empty) {
                rememberedValue4 = new ShowResultDialogAction(context, uiState, this.fragment);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 onClickAlert = (Function0) rememberedValue4;
            composer.endReplaceableGroup();
            // Every ViewModel read goes through the fragment's Lazy, which returns the same
            // instance once it is created, so the callbacks keyed on the ViewModel are normally
            // built once.
            final LanbeVikViewModel viewModel = (LanbeVikViewModel) ((Lazy) viewModelLazy).getValue();
            composer.startReplaceableGroup(-728205638);
            final boolean changed5 = composer.changedInstance(viewModel);
            Object rememberedValue5 = composer.rememberedValue();
            // Each Ref object is built from one ViewModel instance and is keyed only on that
            // instance.
            if (changed5 || rememberedValue5 == empty) {
                rememberedValue5 = new MainBusinessChangeRef(viewModel);
                composer.updateRememberedValue(rememberedValue5);
            }
            Object onMainBusinessChange = rememberedValue5;
            composer.endReplaceableGroup();
            final Function1 onMainBusinessChange2 = (Function1) onMainBusinessChange;
            final LanbeVikViewModel viewModel2 = (LanbeVikViewModel) ((Lazy) viewModelLazy).getValue();
            composer.startReplaceableGroup(-728202917);
            final boolean changed6 = composer.changedInstance(viewModel2);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed6 || rememberedValue6 == empty) {
                rememberedValue6 = new DurationValueChangeRef(viewModel2);
                composer.updateRememberedValue(rememberedValue6);
            }
            Object onDurationValueChange = rememberedValue6;
            composer.endReplaceableGroup();
            final Function1 durationValueChange = (Function1) onDurationValueChange;
            final LanbeVikViewModel viewModel3 = (LanbeVikViewModel) ((Lazy) viewModelLazy).getValue();
            composer.startReplaceableGroup(-728200495);
            final boolean changed7 = composer.changedInstance(viewModel3);
            Object rememberedValue7 = composer.rememberedValue();
            if (changed7 || rememberedValue7 == empty) {
                rememberedValue7 = new UnitClickRef(viewModel3);
                composer.updateRememberedValue(rememberedValue7);
            }
            Object onUnitClick = rememberedValue7;
            composer.endReplaceableGroup();
            final Function0 onUnitClick2 = (Function0) onUnitClick;
            final LanbeVikViewModel viewModel4 = (LanbeVikViewModel) ((Lazy) viewModelLazy).getValue();
            composer.startReplaceableGroup(-728198053);
            final boolean changed8 = composer.changedInstance(viewModel4);
            Object rememberedValue8 = composer.rememberedValue();
            if (changed8 || rememberedValue8 == empty) {
                rememberedValue8 = new AddOptionalQuestionRef(viewModel4);
                composer.updateRememberedValue(rememberedValue8);
            }
            Object onAddOptionalQuestion = rememberedValue8;
            composer.endReplaceableGroup();
            final Function1 addOptionalQuestion = (Function1) onAddOptionalQuestion;
            final LanbeVikViewModel viewModel5 = (LanbeVikViewModel) ((Lazy) viewModelLazy).getValue();
            composer.startReplaceableGroup(-728195268);
            final boolean changed9 = composer.changedInstance(viewModel5);
            Object rememberedValue9 = composer.rememberedValue();
            if (changed9 || rememberedValue9 == empty) {
                rememberedValue9 = new OptionalAnswerChangeRef(viewModel5);
                composer.updateRememberedValue(rememberedValue9);
            }
            Object onOptionalAnswerChange = rememberedValue9;
            composer.endReplaceableGroup();
            final Function2 optionalAnswerChange = (Function2) onOptionalAnswerChange;
            final LanbeVikViewModel viewModel6 = (LanbeVikViewModel) ((Lazy) viewModelLazy).getValue();
            composer.startReplaceableGroup(-728192584);
            final boolean changed10 = composer.changedInstance(viewModel6);
            Object rememberedValue10 = composer.rememberedValue();
            if (changed10 || rememberedValue10 == empty) {
                rememberedValue10 = new ResultTextChangeRef(viewModel6);
                composer.updateRememberedValue(rememberedValue10);
            }
            Object onResultTextChange = rememberedValue10;
            composer.endReplaceableGroup();
            final Function1 resultTextChange = (Function1) onResultTextChange;
            composer.startReplaceableGroup(-728189270);
            final boolean uiStateChanged2 = composer.changed(uiState);
            final boolean changed11 = composer.changedInstance(this.fragment);
            final boolean emptyErrorChanged = composer.changed(emptyErrorMsg);
            final boolean changed12 = composer.changedInstance(analytics);
            final boolean maxLengthChanged = composer.changed(maxLengthErrorMsg);
            final boolean emptyTextChanged = composer.changed(emptyTextErrorMsg);
            final boolean changed13 = composer.changedInstance(unitLabels);
            Object rememberedValue11 = composer.rememberedValue();
            // SubmitAction captures seven inputs, and a change in any of them, or the first pass,
            // replaces it. String and State keys are compared with equals, while instance keys are
            // compared by identity.
            if ((uiStateChanged2 | changed11 | emptyErrorChanged | changed12 | maxLengthChanged | emptyTextChanged | changed13) || rememberedValue11 == empty) {
                rememberedValue11 = new SubmitAction(this.fragment, emptyErrorMsg, analytics, maxLengthErrorMsg, emptyTextErrorMsg, unitLabels, uiState);
                composer.updateRememberedValue(rememberedValue11);
            }
            final Function0 submit = (Function0) rememberedValue11;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-728152730);
            final boolean changed14 = composer.changedInstance(context);
            final boolean changed15 = composer.changedInstance(analytics);
            final boolean changed16 = composer.changedInstance(this.fragment);
            final boolean changed17 = composer.changedInstance(unitLabels);
            final boolean alertTitleChanged = composer.changed(completeAlertTitle);
            Object rememberedValue12 = composer.rememberedValue();
            if ((changed14 | changed15 | changed16 | changed17 | alertTitleChanged) || rememberedValue12 == empty) {
                final ImportResultHandler importResultHandler = new ImportResultHandler(context, this.fragment, completeAlertTitle, analytics, unitLabels);
                composer.updateRememberedValue(importResultHandler);
                rememberedValue12 = importResultHandler;
            }
            final Function1 importResultHandler2 = (Function1) rememberedValue12;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-728122683);
            final boolean changed18 = composer.changedInstance(context);
            final boolean changed19 = composer.changedInstance(analytics);
            final boolean changed20 = composer.changedInstance(this.fragment);
            Object rememberedValue13 = composer.rememberedValue();
            if ((changed18 | changed19 | changed20) || rememberedValue13 == empty) {
                rememberedValue13 = new ReportExitAction(1, context, analytics, this.fragment);
                composer.updateRememberedValue(rememberedValue13);
            }
            final Function0 reportExit = (Function0) rememberedValue13;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-728101518);
            final boolean uiStateChanged3 = composer.changed(uiState);
            final boolean changed21 = composer.changedInstance(coroutineScope);
            final boolean changed22 = composer.changedInstance(clipboard);
            final boolean changed23 = composer.changedInstance(analytics);
            final boolean changed24 = composer.changedInstance(this.fragment);
            final boolean resultEmptyChanged = composer.changed(resultEmptyErrorMsg);
            final boolean copiedChanged = composer.changed(copiedMessage);
            Object rememberedValue14 = composer.rememberedValue();
            // The copy action holds both messages and the State. When clicked, it reads the result
            // text, launches the clipboard write in the remembered scope, logs the event, and
            // shows the empty message if the text is blank or the copied message otherwise.
            if ((uiStateChanged3 | changed21 | changed22 | changed23 | changed24 | resultEmptyChanged | copiedChanged) || rememberedValue14 == empty) {
                final CopyToClipboardAction copyToClipboardAction = new CopyToClipboardAction(coroutineScope, analytics, this.fragment, resultEmptyErrorMsg, copiedMessage, uiState, clipboard);
                composer.updateRememberedValue(copyToClipboardAction);
                rememberedValue14 = copyToClipboardAction;
            }
            final Function0 onClickCopy = (Function0) rememberedValue14;
            composer.endReplaceableGroup();
            final LanbeVikViewModel viewModel7 = (LanbeVikViewModel) ((Lazy) viewModelLazy).getValue();
            composer.startReplaceableGroup(-728076519);
            final boolean changed25 = composer.changedInstance(viewModel7);
            Object rememberedValue15 = composer.rememberedValue();
            if (changed25 || rememberedValue15 == empty) {
                rememberedValue15 = new PendingUnitChangeRef(viewModel7);
                composer.updateRememberedValue(rememberedValue15);
            }
            Object onPendingUnitChange = rememberedValue15;
            composer.endReplaceableGroup();
            final Function1 pendingUnitChange = (Function1) onPendingUnitChange;
            final LanbeVikViewModel viewModel8 = (LanbeVikViewModel) ((Lazy) viewModelLazy).getValue();
            composer.startReplaceableGroup(-728074093);
            final boolean changed26 = composer.changedInstance(viewModel8);
            Object rememberedValue16 = composer.rememberedValue();
            if (changed26 || rememberedValue16 == empty) {
                rememberedValue16 = new ConfirmUnitRef(viewModel8);
                composer.updateRememberedValue(rememberedValue16);
            }
            Object onConfirmUnit = rememberedValue16;
            composer.endReplaceableGroup();
            final Function0 confirmUnit = (Function0) onConfirmUnit;
            final LanbeVikViewModel viewModel9 = (LanbeVikViewModel) ((Lazy) viewModelLazy).getValue();
            composer.startReplaceableGroup(-728071850);
            final boolean changed27 = composer.changedInstance(viewModel9);
            Object rememberedValue17 = composer.rememberedValue();
            if (changed27 || rememberedValue17 == empty) {
                rememberedValue17 = new DismissUnitPopRef(viewModel9);
                composer.updateRememberedValue(rememberedValue17);
            }
            Object onDismissUnitPop = rememberedValue17;
            composer.endReplaceableGroup();
            // The form receives the state snapshot followed by fourteen callbacks in a fixed
            // positional order, and that order must match FilterScreen's parameter list whenever
            // either side changes.
            FilterPanelsKt.FilterScreen(
                    state,
                    onClickAlert,
                    onMainBusinessChange2,
                    durationValueChange,
                    onUnitClick2,
                    addOptionalQuestion,
                    optionalAnswerChange,
                    resultTextChange,
                    submit,
                    importResultHandler2,
                    reportExit,
                    onClickCopy,
                    pendingUnitChange,
                    confirmUnit,
                    (Function0) onDismissUnitPop,
                    composer,
                    8,
                    0,
                    0
            );
            // The loading overlay is driven by the ViewModel's loading mask. Default mask 5 leaves
            // the first and third parameters at their defaults, which is why null and 0L are
            // passed.
            PanelSurfaceKtKt.PanelSurface(null, ((LanbeVikViewModel) ((Lazy) viewModelLazy).getValue()).getLoadingMask(), 0L, composer, 0, 5);
        } else {
            // Nothing changed and skipping is allowed, so the composer jumps over the stored group
            // and the previous UI stays on screen.
            composer.skipToGroupEnd();
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    /**
     * 资源字符串
     */
    private static String stringResource(final Composer composer, final int id) {
        // A thin wrapper over Compose stringResource that passes zero changed flags and resolves
        // against the current configuration.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /**
     * 为每个时长单位取出显示文字。
     */
    private static Map<DurationUnit, String> buildUnitLabels(final Composer composer) {
        // The labels are read in their own replaceable group so their string slots stay separate
        // from the caller's remember slots.
        composer.startReplaceableGroup(-728271768);
        final Iterable<DurationUnit> entries = DurationUnit.getEntries();
        // With two entries, collectionSizeOrDefault gives 2 and mapCapacity(2) gives 3; the floor
        // of 16 then makes the initial capacity 16.
        final int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        final LinkedHashMap<DurationUnit, String> destination = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        // LinkedHashMap keeps insertion order, so the map iterates YEAR then MONTH, each with the
        // label resolved from its resource id.
        for (final DurationUnit durationUnit : entries) {
            destination.put(durationUnit, stringResource(composer, durationUnit.getLabelRes()));
        }
        Map<DurationUnit, String> acc = destination;
        composer.endReplaceableGroup();
        return acc;
    }
}
