// Stand-in for the Kotlin runtime's Result: a failure wraps its throwable, any other value is a success.
package app.core;

public final class Results {
    public static final class Failure {
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    private Results() {
    }

    public static Object failure(Throwable exception) {
        return new Failure(exception);
    }
}
