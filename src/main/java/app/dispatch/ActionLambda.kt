/*
 * Turns one callable type into several small behaviours, one for each kind, running view, dialog
 * and input callbacks. ActionLambda captures two untyped values, first and second, and invoke
 * takes one per-call input. Each branch casts these three values to the types that branch needs
 * and acts on them. Every branch except kind 5 returns Unit, and kind 5 returns a log line for an
 * edit command. A kind paired with captured values of the wrong types fails with a
 * ClassCastException the first time it is invoked.
 */
package app.dispatch

import androidx.compose.ui.layout.Placeable
import app.lanbevik.InterviewActionLambda
import app.callbacks.DrawHelper
import app.dialog.DialogBuilder
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import app.dialog.EmojiEditTextHelper
import app.dialog.actions.DialogLauncher
import app.dialog.actions.LambdaHandler
import app.dialog.actions.MessageDispatcher
import app.dispatch2.LambdaDispatcher
import app.events.ValueEmitter
import app.input.BackspaceCommand
import app.input.CommitTextCommand
import app.input.DeleteAllCommand
import app.input.DeleteSurroundingCommand
import app.input.DeleteSurroundingInCodePointsCommand
import app.input.EditCommand
import app.input.FinishComposingTextCommand
import app.input.MoveCursorCommand
import app.input.SetComposingRegionCommand
import app.input.SetComposingTextCommand
import app.input.SetSelectionCommand
import app.lambdas.CheckLambda
import app.messages.actions.MultiActionFunction0
import app.painter.Image
import app.painter.Picture
import app.text.TextBuilder
import app.ui.Action0
import app.upload.UploadFileItem
import app.upload.VerifyFileViewHolder
import app.values.ValueSink
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.InterviewEditResult
import com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin
import com.lanvavio.zenvovan.view.jobs.VacanciesPreviewActivity
import geometry.IntOffset
import graphics.DrawScope

/**
 * Every branch ends in a return, so branches never fall through. Any kind outside 0 to 6 reaches
 * the else branch, and that branch's casts then decide whether the call succeeds.
 */
class ActionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    /**
     * The input depends on the kind: a draw or placement scope, an emitted value, an edit command
     * or a message builder. Kinds 2, 3 and 6 ignore it.
     */
    override fun invoke(
        input: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val receiver = input as DrawScope
                // The content is drawn first so that the path from the Picture and Image lands on
                // top of it.
                receiver.drawContent()
                DrawHelper.drawPath(
                    receiver,
                    first as Picture,
                    second as Image,
                )
                return Unit
            }
            1 -> {
                val receiver = input as Placeable.PlacementScope
                // This is an unchecked cast, so the element types are never verified. A null list
                // is skipped and does not count as an error.
                val placeables = first as ArrayList<Pair<Placeable, IntOffset>>?
                if (placeables != null) {
                    for (pair in placeables) {
                        with(receiver) {
                            pair.first.x(pair.second)
                        }
                    }
                }
                val delayedPlaceables =
                    second as ArrayList<Pair<Placeable, (() -> IntOffset)?>>?
                if (delayedPlaceables != null) {
                    // Each position provider runs on every placement pass, so the offset is read
                    // at placement time rather than when the list was built.
                    for (pair in delayedPlaceables) {
                        // without a position provider the placeable goes to the origin
                        with(receiver) {
                            pair.first.x(pair.second?.invoke() ?: IntOffset(0L))
                        }
                    }
                }
                return Unit
            }
            2 -> {
                (first as EmojiEditTextHelper).dialog.dismiss()
                (second as Action0).invoke()
                return Unit
            }
            3 -> {
                val holder = first as VerifyFileViewHolder
                val item = second as UploadFileItem
                holder.listener.deleteFile(item)
                return Unit
            }
            4 -> {
                (first as ValueEmitter<Any?>).emit(input)
                (second as ValueSink<Any?>?)?.accept(input)
                return Unit
            }
            5 -> {
                val command = input as EditCommand
                // Marks the command that is the very same instance (===) as first, not merely an
                // equal one. For example, if first is the current CommitTextCommand with text
                // "hello" and cursor 1, the line is " > CommitTextCommand(text.length=5,
                // newCursorPosition=1)". Every other command gets three spaces so the lines stay
                // aligned.
                val prefix =
                    if (first === command) " > "
                    else "   "
                // The commit and composing branches report only the text length, not the text
                // itself. Four command types fall back to their own toString.
                val description = when (command) {
                    is CommitTextCommand ->
                        "CommitTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is SetComposingTextCommand ->
                        "SetComposingTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is SetComposingRegionCommand -> command.toString()
                    is DeleteSurroundingCommand -> command.toString()
                    is DeleteSurroundingInCodePointsCommand -> command.toString()
                    is SetSelectionCommand -> command.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is BackspaceCommand -> "BackspaceCommand()"
                    is MoveCursorCommand -> "MoveCursorCommand(amount=${command.amount})"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> {
                        // Anonymous classes have a null simpleName, so they get a fixed
                        // placeholder instead.
                        val simpleName = command::class.simpleName
                        "Unknown EditCommand: " + (simpleName ?: "{anonymous EditCommand}")
                    }
                }
                return TextBuilder
                    .prefix(prefix)
                    .append(description)
                    .toString()
            }
            6 -> {
                val interview = first as ZalmeLin
                val result = second as InterviewEditResult
                // The action is stored on the interview before any dialog is built, so it is
                // already in place when a dialog's callback runs.
                val action = InterviewActionLambda(
                    1,
                    result,
                    interview,
                )
                interview.callback = action
                // A null type does nothing beyond setting the callback. "1" runs the action at
                // once, "2" and "3" each show a confirming dialog, and any other string does
                // nothing.
                val type = interview.viewModel
                    .contactTalentTypeResult.value
                if (type != null) {
                    when (type) {
                        "1" -> {
                            action.invoke()
                        }
                        "2" -> {
                            // Every "*" in the title resource is replaced with a fixed literal.
                            val title = interview.getString(R.string.interview_title_with_breaks).replace(
                                "*",
                                "前往約面試",
                            )
                            val message = interview.getString(R.string.interview_to_confirm_talent_contact_info)
                            val positiveText = interview.getString(R.string.rendertron_interview_edit)
                            val negativeText = interview.getString(R.string.action_cancel)
                            val callback = DialogCallback(
                                6,
                                interview
                            )
                            val builder = DialogBuilder(
                                interview
                            )
                            builder.title = title
                            builder.message = message
                            builder.positiveText = positiveText
                            builder.callback = callback
                            builder.negativeText = negativeText
                            // The dialog can be dismissed without pressing either button.
                            builder.cancelable = true
                            builder.show()
                        }
                        "3" -> {
                            val title = interview.getString(R.string.convert_to_booking)
                            val message = interview.getString(R.string.one_click_convert_to_booking_it_will_be_treated_as)
                            val positiveText = interview.getString(R.string.confirm_one_click_conversion)
                            val negativeText = interview.getString(R.string.action_cancel)
                            val callback = MultiActionFunction0(
                                8,
                                interview
                            )
                            val builder = DialogBuilder(
                                interview
                            )
                            builder.title = title
                            builder.message = message
                            builder.positiveText = positiveText
                            builder.callback = callback
                            builder.negativeText = negativeText
                            builder.cancelable = true
                            builder.show()
                        }
                    }
                }
                return Unit
            }
            else -> {
                // In this branch the input is the builder to fill, first is the launcher and
                // second is the activity that the callbacks act on.
                val builder = input as MessageDispatcher.Builder
                val launcher = first as DialogLauncher
                val activity = second as VacanciesPreviewActivity
                // Each buildAction result must be a Pair for toMap to work. If two styles produced
                // the same key, the later entry would win.
                val actions = listOf(
                    launcher.buildAction(DialogStyle.NOT_VIP),
                    launcher.buildAction(
                        DialogStyle.PauseProcessRemind,
                        CheckLambda(11, activity),
                        CancelCallback(8, activity),
                    ),
                    launcher.buildAction(DialogStyle.PauseFailByDaysRunOut),
                    launcher.buildAction(DialogStyle.PauseProcessByCustomService),
                    launcher.buildAction(
                        DialogStyle.OpenJobDoubleCheck,
                        ConfirmCallback(14, activity),
                    ),
                    launcher.buildAction(
                        DialogStyle.CannotPostJob,
                        ActionCallback(13, activity),
                    ),
                    launcher.buildAction(
                        DialogStyle.WarringJob,
                        DialogCallback(8, activity),
                        MultiActionFunction0(11, activity),
                    ),
                ).toMap()
                // putAll replaces any actions the builder already holds under the same keys.
                builder.alertActions.putAll(actions)
                val dispatcher = LambdaDispatcher(
                    21,
                    activity,
                )
                // Snackbar messages are routed to a LambdaDispatcher of kind 21 bound to the
                // activity.
                builder.snackBarHandler = LambdaHandler(
                    dispatcher
                )
                return Unit
            }
        }
    }
}
