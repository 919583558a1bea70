/*
 * Handles an operation's completion for a button binding, casting the owner by kind: kind 0 tears
 * down a SurfaceController's pending handle and surface, and any other kind makes a Releasable
 * reprocess its stored request and report the change. Both paths do nothing while the owner has no
 * target.
 */
package app.runner;

import camera.DeferrableSurface;
import camera.Operation;
import camera.Request;
import threads.Recorder;

/**
 * Reacts to a completed operation on behalf of the owner, selected by {@code kind}.
 */
public final class ActionCallback implements Operation.Listener {

    public final BaseButtonBinding owner;

    /**
     * Must be 0 only for SurfaceController owners; any other value needs a Releasable owner, or
     * the cast in onCompleted fails.
     */
    public final int kind;

    public ActionCallback(BaseButtonBinding owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCompleted(Operation operation) {
        switch (this.kind) {
            case 0: {
                SurfaceController surfaceController = (SurfaceController) this.owner;
                if (surfaceController.getTarget() == null) {
                    return;
                }
                Recorder.record();
                Operation.Handle session = surfaceController.pendingHandle;
                if (session != null) {
                    session.cancel();
                    // Clearing the fields makes a later completion skip the cancel and release.
                    surfaceController.pendingHandle = null;
                }
                DeferrableSurface previewStream = surfaceController.surface;
                if (previewStream != null) {
                    previewStream.release();
                    surfaceController.surface = null;
                }
                return;
            }
            default:
                Releasable image = (Releasable) this.owner;
                if (image.getTarget() != null) {
                    image.handleRequest((Request) image.request, image.extra);
                    image.notifyChanged();
                }
                return;
        }
    }
}
