package roomdb;

import androidx.sqlite.SQLiteStatement;

/**
 * A statement that only takes bindings (MappingFunction tag 8): a raw query's bind callback gets
 * it instead of the statement itself, so the callback can bind arguments but not step the
 * statement or read its results. Bindings go to the wrapped statement; any other call fails.
 */
public final class ProgramWrapper implements SQLiteStatement {
    public final SQLiteStatement delegate;

    /** Wraps a statement for binding only. */
    public ProgramWrapper(SQLiteStatement delegate) {
        this.delegate = delegate;
    }

    /** Binds a blob. */
    @Override
    public final void bindBlob(int index, byte[] value) {
        this.delegate.bindBlob(index, value);
    }

    /** Binds a double. */
    @Override
    public final void bindDouble(int index, double value) {
        this.delegate.bindDouble(index, value);
    }

    /** Binds a long. */
    @Override
    public final void bindLong(int index, long value) {
        this.delegate.bindLong(index, value);
    }

    /** Binds a text. */
    @Override
    public final void bindText(int index, String value) {
        this.delegate.bindText(index, value);
    }

    /** Binds null. */
    @Override
    public final void bindNull(int index) {
        this.delegate.bindNull(index);
    }

    /** Clears the bindings. */
    @Override
    public final void clearBindings() {
        this.delegate.clearBindings();
    }

    /** Not allowed: the statement only binds. */
    @Override
    public final byte[] getBlob(int index) {
        throw bindOnly();
    }

    /** Not allowed: the statement only binds. */
    @Override
    public final double getDouble(int index) {
        throw bindOnly();
    }

    /** Not allowed: the statement only binds. */
    @Override
    public final long getLong(int index) {
        throw bindOnly();
    }

    /** Not allowed: the statement only binds. */
    @Override
    public final String getText(int index) {
        throw bindOnly();
    }

    /** Not allowed: the statement only binds. */
    @Override
    public final boolean isNull(int index) {
        throw bindOnly();
    }

    /** Not allowed: the statement only binds. */
    @Override
    public final int getColumnCount() {
        throw bindOnly();
    }

    /** Not allowed: the statement only binds. */
    @Override
    public final String getColumnName(int index) {
        throw bindOnly();
    }

    /** Not allowed: the statement only binds. */
    @Override
    public final int getColumnType(int index) {
        throw bindOnly();
    }

    /** Not allowed: the statement only binds. */
    @Override
    public final boolean step() {
        throw bindOnly();
    }

    /** Not allowed: the statement only binds. */
    @Override
    public final void reset() {
        throw bindOnly();
    }

    /** Not allowed: the statement only binds. */
    @Override
    public final void close() {
        throw bindOnly();
    }

    /** The error of a call other than a binding. */
    private static IllegalStateException bindOnly() {
        return new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
    }
}
