// Stand-in for room-rxjava2's EmptyResultSetException (androidx.room): the error of a Single query that
// found no row; Room-generated DAO code throws it by this name.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
