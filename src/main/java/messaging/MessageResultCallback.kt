package messaging

/** The chat's message-list observer is MessagesCallbackHandler kind 0. */
typealias MessageResultCallback = app.messages.actions.MessagesCallbackHandler
