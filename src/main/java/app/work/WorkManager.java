/*
 * Abstract surface for implementations: LiveData looked up by a string, two accessors, and
 * enqueueWork, which takes a list of OneTimeWorkRequest and returns a WorkState.
 */
package app.work;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import java.util.List;

@SuppressLint("AddedAbstractMethod")
public abstract class WorkManager {

    public abstract G1.c_2 getFuture();

    public abstract LiveData getWorkInfoLiveData(String str);

    public abstract w1.n_2 getWorkSpec();

    public abstract WorkState enqueueWork(String str, ProcessAutomatismContinuation continuation, List<OneTimeWorkRequest> list);
}
