/*
 * Binds a log level and two flags once, so callers pass only a message and its values. Each method
 * forwards to LogWriter.write with up to three values and fills the unused slots with null.
 */
package app.events;

public final class Logger
{

    public final void logValues(Object obj, Object obj1, String s)
    {
        int i = level;
        boolean flag = isError;
        writer.write(i, flag, isService, s, obj, obj1, null);
    }

    public final void logValue(Object obj, String s)
    {
        boolean flag = isError;
        boolean flag1 = isService;
        writer.write(level, flag, flag1, s, obj, null, null);
    }

    public final void log(String s)
    {
        boolean flag1 = isService;
        writer.write(level, isError, flag1, s, null, null, null);
    }

    public final void logArgs(String s, Object obj, Object obj1, Object obj2)
    {
        // This is the one form that passes three values; its message comes first, unlike logValue
        // and logValues, where the message is last.
        writer.write(level, isError, isService, s, obj, obj1, obj2);
    }

    public Logger(LogWriter logwriter, int i, boolean flag, boolean flag1)
    {
        writer = logwriter;
        level = i;
        isError = flag;
        isService = flag1;
    }

    public final LogWriter writer;
    public final int level;
    public final boolean isError;
    public final boolean isService;
}
