package database.io;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FileTreeWalk;
import kotlin.io.FilesKt;

import timber.log.Timber;

/**
 * Restores files saved in a dump folder into the app's file storage.
 */
public final class DumpFileManager {

    public final app.auth2.FileStorage fileProvider;
    public final app.auth2.FileStorage pathProvider;

    public DumpFileManager(@NonNull app.auth2.FileStorage fileProvider, @NonNull app.auth2.FileStorage pathProvider) {
        this.fileProvider = fileProvider;
        this.pathProvider = pathProvider;
    }

    /**
     * The schema version of the connected user's values database: a backup written by a newer one
     * is not imported.
     */
    public final int getDatabaseVersion() {
        com.elvotia.air.database.room.values.ValuesDatabase database = org.koin.java.KoinJavaComponent.get(com.elvotia.air.database.room.values.ValuesDatabase.class);
        return database.getOpenHelper().getReadableDatabase().getVersion();
    }

    /**
     * Restores all the files that were saved in the given [dumpFolder] dump directory.
     */
    public final void restoreFromDump(@NonNull String dumpFolder) {
        app.auth2.FileStorage pathProvider = this.pathProvider;

        try {
            // Source is the dump folder plus the storage directory name, for example dump/files
            // when getDirectory() returns files.
            String path = dumpFolder + "/" + pathProvider.getDirectory();
            // Copy all the files to the actual local app directory
            File file = new File(path);
            // If the dump has no such directory, nothing is deleted and the current files stay as
            // they are.
            if (file.exists()) {
                File rootFile = new File(pathProvider.getRootPath());

                // Delete existing files if any
                if (rootFile.exists()) {
                    // The root is cleared before copying, so files that are not in the dump do not
                    // survive the restore.
                    deleteRecursively(rootFile);
                }

                FilesKt.copyRecursively(file, rootFile, false, (item, exception) -> { throw new RuntimeException(exception); });
            }
        } catch (Exception e) {
            // Failures are logged and passed on, so the caller reports the failed restore; one after
            // the delete can leave the root partly or wholly empty.
            Timber.Forest.e(e, "Failed to load files from dump in folder " + dumpFolder);
            throw e;
        }
    }

    public static void deleteRecursively(File file) {
        try {
            // Walk bottom-up so that children are deleted before their parents
            boolean deletedSuccessfully = true;
            // Integer.MAX_VALUE lifts the depth limit so nested folders of any depth are walked.
            FileTreeWalk walk = FilesKt.walkBottomUp(file);
            Iterator<File> iterator = walk.iterator();
            while (iterator.hasNext()) {
                File item = iterator.next();
                // A file that no longer exists counts as deleted.
                deletedSuccessfully = (item.delete() || !item.exists()) && deletedSuccessfully;
            }
        } catch (Exception e) {
            Timber.Forest.e(e, "Failed to delete files for dump folder " + file);
        }
    }
}
