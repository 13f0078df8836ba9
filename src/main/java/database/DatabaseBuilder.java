package database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * What InsertionAdapters.databaseBuilder returns for a named database file: Room's builder for the
 * database class, made from the context, class and name.
 */
public final class DatabaseBuilder {
    public final Context context;
    public final Class klass;
    public final String name;

    public DatabaseBuilder(Context context, Class klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    /** Room's builder for this database. */
    public final RoomDatabase.Builder toRoomBuilder() {
        return Room.databaseBuilder(this.context, this.klass, this.name);
    }

    /** Builds the database. */
    public final RoomDatabase build() {
        return toRoomBuilder().build();
    }
}
