package app.dispatch;

import android.content.Context;
import android.content.Intent;

import app.editor.LocationTracker;
import app.editor.EditorConfiguration;

import com.elvotia.air.editor.fields.base.scanner.CodeScannerActivity;

import editor.EditorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import scanner.ScannerMode;

// kind 0 stores the field name and launches the code scanner; otherwise applies an editor
// configuration to the location tracker and restarts location updates.
public final class ScannerLaunchHandler implements Function1 {

    public final int kind;
    public final Object target;
    public final Object extra;

    public ScannerLaunchHandler(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        // p0 is cast to Context for both kinds, though only kind 0 uses it, so a non-Context
        // argument fails either way.
        Context cur = (Context) p0;
        switch (kind) {
            // The field name is stored before launching so it is available when the scan result
            // returns. The scanner intent goes through scannerLauncher.
            case 0: {
                FieldStateRestorer this_ = (FieldStateRestorer) target;
                android.os.Bundle bundle = this_.state;
                bundle.putString("FIELD_NAME_STATE_KEY", (String) extra);
                Intent intent = new Intent(cur, CodeScannerActivity.class);
                intent.putExtra("SCANNER_FROM_MODE_EXTRA", ScannerMode.NORMAL);
                this_.scannerLauncher.launch(intent);
                return Unit.INSTANCE;
            }
            // The configuration is assigned before the restart, so the new updates run with it.
            default: {
                EditorFragment fragment = (EditorFragment) target;
                LocationTracker locationViewModel = fragment.getLocationViewModel();
                EditorConfiguration extra = (EditorConfiguration) this.extra;
                locationViewModel.configuration = extra;
                locationViewModel.startLocationUpdates();
                return Unit.INSTANCE;
            }
        }
    }
}
