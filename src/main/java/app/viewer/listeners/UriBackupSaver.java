/*
 * Writes the contents of viewer.u1 to the content Uri parsed from viewer.D0 and emits true if that
 * write failed. If viewer.o1_3 is not set, it emits false without writing. When "rw" opens, z2 is
 * false and the offset w1 is within the file length, only the bytes from w1 onward are written and
 * the target is truncated to the file length. Otherwise, or if that partial write throws, the
 * whole file is rewritten. On success x1 and y1 are set. On failure the path of u1 is stored in
 * the default preferences and viewer.c3() is called.
 */
package app.viewer.listeners;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.soldebex.pdf.controls.D_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;

import host.HostActivity;
import iostreams.IoUtils;
import redaction.ErrorReporter;
import redaction.PreferenceUtils;
import redaction.ViewUtils;
import singles.SingleEmission;
import tasks.EmitterSource;

public final class UriBackupSaver implements EmitterSource<Boolean> {

    public final D_2 viewer;
    public final HostActivity activity;

    public UriBackupSaver(D_2 viewer, HostActivity activity) {
        this.viewer = viewer;
        this.activity = activity;
    }

    @Override
    public void subscribe(final SingleEmission.Emitter emitter) throws Exception {
        final Uri uri = Uri.parse(this.viewer.D0);
        // When o1_3 is false nothing is written: x1 is set and false is emitted.
        if (this.viewer.o1_3) {
            boolean failed = true;
            // x1 is cleared first and set again only after a successful write, so it stays false
            // if anything fails.
            this.viewer.x1 = false;
            final Context context = this.viewer.C0();
            // If info for the Uri cannot be queried, the method waits one second once before
            // opening it; an interrupt just ends the wait early.
            if (context != null && uri != null
                    && ViewUtils.queryUriInfo(context.getContentResolver(), uri) == null) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ignored) { }
            }

            ParcelFileDescriptor pfdOutput = null;
            final ContentResolver contentResolver = this.activity.getContentResolver();
            // w1 is the start offset of the partial write: with w1 = 1000 and a 5000-byte file,
            // only bytes 1000 to 4999 are copied.
            final long offset = this.viewer.w1;
            final long fileLength = this.viewer.u1.length();
            boolean isRandomAccessFile = false;

            // If no descriptor opens, or contentResolver is null, pfdOutput stays null, which
            // skips the copy and leaves failed true.
            try {
                if (contentResolver != null) {
                    // Partial writing needs "rw" because existing bytes are read and skipped
                    // through the descriptor; if "rw" cannot be opened, this falls back to "w" and
                    // a whole-file copy.
                    if (!this.viewer.z2 && offset <= fileLength) {
                        try {
                            pfdOutput = contentResolver.openFileDescriptor(uri, "rw");
                            isRandomAccessFile = true;
                        } catch (Exception e) {
                            pfdOutput = contentResolver.openFileDescriptor(uri, "w");
                        }
                    } else {
                        pfdOutput = contentResolver.openFileDescriptor(uri, "w");
                    }
                }
            } catch (Exception ignored) { }

            FileInputStream isBackupCopy = null;
            FileOutputStream osDst = null;
            FileInputStream isSrc = null;
            RandomAccessFile isSrcRAF = null;
            FileOutputStream osSrc = null;
            if (pfdOutput != null) {
                try {
                    if (isRandomAccessFile) {
                        try {
                            isSrc = new FileInputStream(pfdOutput.getFileDescriptor());
                            // Both streams share one descriptor and so one file position, so
                            // skipping here makes osSrc start writing at offset. A short skip
                            // abandons the partial path.
                            if (isSrc.skip(offset) != offset) {
                                throw new Exception("Could not seek to size. Something went wrong");
                            }
                            osSrc = new FileOutputStream(pfdOutput.getFileDescriptor());
                            isSrcRAF = new RandomAccessFile(this.viewer.u1, "r");
                            isSrcRAF.seek(offset);

                            // 4096-byte buffer.
                            byte[] buf = new byte[(1 << 12)];
                            int len;
                            while (-1 != (len = isSrcRAF.read(buf))) {
                                osSrc.write(buf, 0, len);
                            }
                            try (FileChannel channel = osSrc.getChannel()) {
                                // Truncating to the local file length drops any old tail, so a
                                // 6000-byte target written from a 5000-byte file ends at 5000
                                // bytes.
                                channel.truncate(fileLength);
                            }
                            this.viewer.y1 = true;
                        } catch (Exception ex) {
                            // appending failed, rewrite the whole file instead
                            ErrorReporter.getInstance().sendException(ex);

                            // The descriptor is reopened in "w" mode for a full copy; an exception
                            // here reaches the outer handler and counts as failed.
                            ViewUtils.closeDescriptor(pfdOutput);
                            pfdOutput = contentResolver.openFileDescriptor(uri, "w");
                            isBackupCopy = new FileInputStream(this.viewer.u1);
                            osDst = new FileOutputStream(pfdOutput.getFileDescriptor());

                            IoUtils.copy(isBackupCopy, osDst);
                            try (FileChannel channel = osDst.getChannel()) {
                                channel.truncate(fileLength);
                            }
                            this.viewer.y1 = true;
                        }
                    } else {
                        isBackupCopy = new FileInputStream(this.viewer.u1);
                        osDst = new FileOutputStream(pfdOutput.getFileDescriptor());
                        IoUtils.copy(isBackupCopy, osDst);
                        try (FileChannel channel = osDst.getChannel()) {
                            channel.truncate(fileLength);
                        }
                        this.viewer.y1 = true;
                    }

                    // Reached only when one of the copies finished without throwing.
                    this.viewer.x1 = true;
                    failed = false;
                } catch (OutOfMemoryError oom) {
                    ViewUtils.handleOutOfMemory(this.viewer.E0(), this.viewer.c1);
                } catch (Exception e) {
                    ErrorReporter.getInstance().sendException(e);
                } finally {
                    // This runs whenever a descriptor was opened, whether or not the copy worked;
                    // with no descriptor, o1_3 stays set.
                    this.viewer.o1_3 = false;
                    ViewUtils.closeQuietly(isBackupCopy);
                    ViewUtils.closeQuietly(osDst);
                    ViewUtils.closeQuietly(isSrc);
                    ViewUtils.closeQuietly(osSrc);
                    ViewUtils.closeQuietly(isSrcRAF);

                    ViewUtils.closeDescriptor(pfdOutput);
                }
            }

            // failed is still true when no descriptor opened, the copy threw, or memory ran out.
            if (failed) {
                // keep the backup file path after a failed write
                final File backupFile = this.viewer.u1;
                if (backupFile != null) {
                    // The path is stored under pref_edit_uri_backup_file_path; apply() writes it
                    // asynchronously.
                    PreferenceUtils.getDefaultPreferences(this.activity).edit()
                            .putString("pref_edit_uri_backup_file_path",
                                    backupFile.getAbsolutePath()).apply();
                }

                this.viewer.c3();
            }
            // Emits true on failure and false on success.
            emitter.emit(failed);
        } else {
            this.viewer.x1 = true;
            emitter.emit(false);
        }
    }
}
