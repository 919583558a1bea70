/*
 * Records at construction whether cameraQuirks.a reports UseTorchAsFlashQuirk; usesTorchAsFlash
 * holds that answer and never changes afterwards.
 */
package camera.flash.quirks;

import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk;

public final class TorchAsFlashState {

    public final boolean usesTorchAsFlash;

    public TorchAsFlashState(C8.c_2 cameraQuirks) {
        Class<UseTorchAsFlashQuirk> quirkClass = UseTorchAsFlashQuirk.class;
        boolean useTorch = false;
        if (cameraQuirks.a(quirkClass)) {
            useTorch = true;
        }
        this.usesTorchAsFlash = useTorch;
    }
}
