package logging

/**
 * Short forms of ErrorLogger for callers that log a caught error or a trace line in place.
 */
fun Throwable.logError() {
    ErrorLogger.logError(this)
}

fun logInfo(message: String) {
    ErrorLogger.log(message)
}
