/*
 * Android Handler that runs messages on the looper passed in, optionally through a Callback.
 */
package app.service.ipc;

import android.os.Handler;
import android.os.Looper;

public class MainLooperHandler extends Handler 
{
    public MainLooperHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }

    public MainLooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
