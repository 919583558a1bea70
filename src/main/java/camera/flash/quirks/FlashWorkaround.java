/*
 * Checks once, at construction, whether TorchIsClosedAfterImageCapturingQuirk is present.
 * isFlashTorchRequested uses that result to decide whether any request in a capture batch asks for
 * torch flash. withFlashOff, which does not depend on the quirk, builds a new capture config from
 * an existing one plus an option forcing flash off.
 */
package camera.flash.quirks;

import H.O_2;
import H.T_2;
import H.m0_2;
import H.r0_2;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Iterator;

public final class FlashWorkaround {

    public final boolean hasTorchClosedQuirk;

    public FlashWorkaround() {
        // The quirk counts as present when the lookup returns non-null; the answer is fixed for
        // this object's lifetime.
        this.hasTorchClosedQuirk = A.c_2.a.c(TorchIsClosedAfterImageCapturingQuirk.class) != null;
    }

    // True when the quirk applies, the caller asks for it and one of the requests uses FLASH_MODE 2 (torch).
    public final boolean isFlashTorchRequested(ArrayList arrayList, boolean enabled) {
        // Returns false without scanning when the quirk is absent or enabled is false; an empty
        // list also yields false.
        if (this.hasTorchClosedQuirk && enabled) {
            for (CaptureRequest captureRequest : (ArrayList<CaptureRequest>) arrayList) {
                Integer flashMode = captureRequest.get(CaptureRequest.FLASH_MODE);
                // A request with no FLASH_MODE set gives null, which is skipped instead of being
                // unboxed.
                if (flashMode != null && flashMode.intValue() == 2) {
                    return true;
                }
            }
        }
        return false;
    }

    // Copies the capture config and adds an option that sets FLASH_MODE to 0 (off).
    public static O_2 withFlashOff(O_2 captureConfig) {
        O_2.a_2 builder = new O_2.a_2();
        builder.c = captureConfig.c;
        // Each surface of the source config is added to the new builder, read through an
        // unmodifiable view so the source list is left unchanged.
        for (Iterator iterator = DesugarCollections.unmodifiableList(captureConfig.a).iterator(); iterator.hasNext();) {
            T_2 surface = (T_2) iterator.next();
            builder.a.add(surface);
        }
        builder.c(captureConfig.b);
        m0_2 options = m0_2.K();
        CaptureRequest.Key<Integer> key = CaptureRequest.FLASH_MODE;
        Integer flashModeOff = 0;
        options.N(w.a_2.J(key), flashModeOff);
        builder.c(new w.a_2(r0_2.J(options)));
        return builder.d();
    }
}
