// Stand-in for com.google.android.play:app-update (InstallState): an update's download/install state.
package com.google.android.play.core.install;

public abstract class InstallState {
    public abstract int installStatus();
}
