/*
 * Holds an AuthPreferences instance and a FileStorage, both given to the constructor and kept in
 * final fields, with no behaviour of its own.
 */
package database.io;

import androidx.annotation.NonNull;

public final class DumpFiles {

    public final app.auth2.AuthPreferences fileProvider;
    public final app.auth2.FileStorage pathProvider;

    public DumpFiles(@NonNull app.auth2.AuthPreferences fileProvider, @NonNull app.auth2.FileStorage pathProvider) {
        this.fileProvider = fileProvider;
        this.pathProvider = pathProvider;
    }
}
