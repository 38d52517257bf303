/*
 * Four stateless choice values, each a final subclass with one shared INSTANCE, so callers can
 * compare them by identity or instanceof.
 */
package app.state;

public abstract class Choice {

    public static final class First extends Choice {
        public static final First INSTANCE = new First();

    }

    public static final class Fourth extends Choice {
        public static final Fourth INSTANCE = new Fourth();
    }

    public static final class Second extends Choice {
        public static final Second INSTANCE = new Second();


    }

    public static final class Third extends Choice {
        public static final Third INSTANCE = new Third();

    }
}
