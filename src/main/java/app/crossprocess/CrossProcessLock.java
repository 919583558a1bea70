/*
 * Serves several unrelated roles, chosen by kind, with owner and state holding different objects
 * in each role. acquire opens a lock file in the app's files directory, takes an exclusive lock on
 * it and returns a kind-2 instance holding the channel and the lock, which releaseAndClose later
 * frees. The Function1 constructor makes a kind-3 instance that caches, per Java class, the value
 * the function builds for a KClass. The g8.c_2 constructor makes a kind-5 instance whose state has
 * one slot per row; getCodewordNearby reads that array and toString prints it. c and h work on the
 * owner and state set through the three-argument constructor.
 */
package app.crossprocess;

import G5.A_2;

import H5.i5_2;

import Jb.d_2;

import Kb.f_2;

import Wb.s_2;
import Wb.t_2;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import typemap.B0_2;
import typemap.l_2;

import cc.e;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Formatter;

import m5.w_2;
import m5.x_2;

import nb.Function1;

import ob.Intrinsics;

import compat.deserialization.h_2;
import compat.deserialization.i_2;

import vb.KClass;

public class CrossProcessLock implements i_2, B0_2, S5.a_2 {

    /**
     * Only toString checks kind; the other methods cast owner and state to what their own role
     * expects.
     */
    public final int kind;
    public Object owner;
    public Object state;

    public CrossProcessLock(int i) {
        this.kind = i;
    }

    public static CrossProcessLock acquire(Context context) {
        FileChannel channel = null;
        FileLock fileLock = null;
        try {
            // channel.lock() blocks until no other process holds a lock on this file, and the lock
            // stays held until releaseAndClose.
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            fileLock = channel.lock();
            return new CrossProcessLock(channel, 2, fileLock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e(
                    "CrossProcessLock",
                    "encountered error while creating and acquiring the lock, ignoring",
                    e);
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    @Override
    public Xc.b_2 a(KClass kClass) {
        // Cache lookup keyed by the Java class of kClass.
        l_2 holder = (l_2) ((ConcurrentHashMap) this.state)
                .get(i5_2.v(kClass));
        if (holder == null) {
            ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.state;
            Class javaClass = i5_2.v(kClass);
            l_2 created = new l_2<>(
                    (Xc.b_2) ((Function1) owner).invoke(kClass));
            // putIfAbsent settles a race between threads: if another thread stored a holder first,
            // that holder is used and the one just built is dropped, so each class keeps a single
            // holder. The function may still run more than once for the same class.
            holder = (l_2) concurrentHashMap
                    .putIfAbsent(javaClass, created);
            if (holder == null) {
                holder = created;
            }
        }
        return holder.a;
    }

    @Override
    public h_2 c(dc.b_2 classId) {
        // Throws if classId is null.
        Intrinsics.f(classId, "classId");
        Wb.m_2 classDataProvider = (Wb.m_2) this.state;
        e name = A_2.r(
                classDataProvider.c().c);
        t_2 classLookup = s_2.a(
                (Jb.e) owner, classId, name);
        // Returns null when the lookup finds no class for this id.
        if (classLookup == null) {
            return null;
        }
        f_2.a(((d_2) classLookup).a).equals(classId);
        return classDataProvider.f(classLookup);
    }

    /**
     * Returns the entry for row i or, if that slot is empty, the nearest filled slot up to 4 rows
     * away, trying the lower index before the higher one at each distance. Example with h = 10 and
     * row 12: index 2 is tried, then 1 and 3, then 0 and 4, and so on; the result is null if all
     * of these are empty. Row i must map inside the array, or the first lookup throws.
     */
    public g8.d_2 getCodewordNearby(int i) {
        g8.d_2[] slotArr = (g8.d_2[]) this.state;
        int length = slotArr.length;
        g8.d_2 slot = slotArr[imageRowToCodewordIndex(i)];
        if (slot != null) {
            return slot;
        }
        for (int i2 = 1; i2 < 5; i2++) {
            int index = imageRowToCodewordIndex(i) - i2;
            if (index >= 0) {
                g8.d_2 slot2 = slotArr[index];
                if (slot2 != null) {
                    return slot2;
                }
            }
            int index2 = imageRowToCodewordIndex(i) + i2;
            if (index2 < length) {
                g8.d_2 slot3 = slotArr[index2];
                if (slot3 != null) {
                    return slot3;
                }
            }
        }
        return null;
    }

    /**
     * Maps an image row to an array index by subtracting owner's h, the first row covered, so row
     * h maps to index 0.
     */
    public int imageRowToCodewordIndex(int i) {
        return i - ((g8.c_2) owner).h;
    }

    /**
     * Frees the file lock taken in acquire, then closes its channel; an IOException is logged and
     * not rethrown.
     */
    public void releaseAndClose() {
        try {
            ((FileLock) state).release();
            ((FileChannel) owner)
                    .close();
        } catch (IOException e) {
            Log.e(
                    "CrossProcessLock",
                    "encountered error while releasing, ignoring",
                    e);
        }
    }

    @Override
    public Object h(S5.i_2 task) {
        // If task.k() is true and task.g() is a Bundle holding the key google.messenger, the task
        // is replaced by rpc.a called with the Bundle stored in state and chained through x_2.i
        // and w_2.i; otherwise the task is returned unchanged.
        m5.c_2 rpc = (m5.c_2) owner;
        if (task.k()) {
            Bundle bundle = (Bundle) task.g();
            if (bundle != null
                    && bundle.containsKey("google.messenger")) {
                task = rpc.a((Bundle) state)
                        .l(
                                x_2.i,
                                w_2.i);
            }
        }
        return task;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Prints one line per slot: the index, then the slot's e and d, or blanks when the
            // slot is empty. Slot 0 holding e 3 and d 7 prints "  0:   3|  7".
            case 5:
                Formatter formatter = new Formatter();
                try {
                    int i = 0;
                    for (g8.d_2 slot : (g8.d_2[]) state) {
                        if (slot == null) {
                            formatter.format("%3d:    |   %n", Integer.valueOf(i));
                        } else {
                            formatter.format(
                                    "%3d: %3d|%3d%n",
                                    Integer.valueOf(i),
                                    Integer.valueOf(slot.e),
                                    Integer.valueOf(slot.d));
                        }
                        i++;
                    }
                    String string = formatter.toString();
                    formatter.close();
                    return string;
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        try {
                            formatter.close();
                        } catch (Throwable th3) {
                            th.addSuppressed(th3);
                        }
                        throw th2;
                    }
                }
            default:
                // Other kinds use Object's default string.
                return super.toString();
        }
    }

    /**
     * Sets kind, owner and state directly; acquire uses it for kind 2 with the channel as owner
     * and the lock as state.
     */
    public CrossProcessLock(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.state = obj2;
    }

    public CrossProcessLock(g8.c_2 box) {
        this.kind = 5;
        this.owner = new g8.c_2(box);
        // One slot for each row from h to i inclusive: h = 10 and i = 14 give 5 slots.
        this.state = new g8.d_2[box.i - box.h + 1];
    }

    public CrossProcessLock(Function1 function1) {
        this.kind = 3;
        this.owner = (ob.m_2) function1;
        // Starts with an empty concurrent cache, which a fills as classes are requested.
        this.state = new ConcurrentHashMap<>();
    }
}
