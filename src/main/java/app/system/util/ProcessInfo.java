/*
 * Resolves the current process name once and caches it in processName. API 28 and up asks
 * Application directly, and older releases read the first line of the procfs cmdline file for the
 * process id, with a failed read leaving the name null.
 */
package app.system.util;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

import formulas.EvaluateFormulasCoroutine;

public final class ProcessInfo {
    @Nullable
    public static String processName = null;
    /**
     * Zero means the pid has not been fetched yet; it is filled on first use on devices below API
     * 28.
     */
    public static int cachedPid = 0;

    public static String getProcessName() {
        if (processName == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                processName = Application.getProcessName();
            } else {
                int pid = cachedPid;

                if (pid == 0) {
                    pid = android.os.Process.myPid();
                    cachedPid = pid;
                }
                String str = null;
                // A non-positive pid skips the file read and leaves str null.
                if (pid > 0) {
                    BufferedReader bufferedReader = null;
                    try {
                        String format = "/proc/" + pid + "/cmdline";
                        // Opening the procfs file counts as a disk read; allow it only for this call
                        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
                        try {
                            bufferedReader = new BufferedReader(new FileReader(format));
                        } finally {
                            StrictMode.setThreadPolicy(oldPolicy);
                        }
                        String line = bufferedReader.readLine();
                        EvaluateFormulasCoroutine.checkNotNull(line);
                        // trim removes characters at or below space from both ends, which includes
                        // a trailing NUL terminator from cmdline.
                        str = line.trim();
                    } catch (IOException ignored) {
                    } finally {
                        if (bufferedReader != null) {
                            try {
                                bufferedReader.close();
                            } catch (IOException ignored2) {
                            }
                        }
                    }
                }

                // When the read throws, str stays null, so processName remains null and the next
                // call tries again.
                processName = str;
            }
        }
        return processName;
    }
}
