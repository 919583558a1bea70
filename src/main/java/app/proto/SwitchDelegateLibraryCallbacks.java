// Kept out of the build (see not-in-build.txt and the README): the part of the R8-merged class
// SwitchDelegate that only serves library internals (Firebase component registrars, Sentry
// scope/lazy callbacks, CameraX capture checks, firebase-encoders field builders and the PDF SDK's
// error reporter). Nothing in the app constructs it; the statics the app calls stay in SwitchDelegate.
package app.proto;

import android.content.SharedPreferences;
import android.hardware.camera2.TotalCaptureResult;
import android.os.CancellationSignal;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.tools.Tool;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.camera.CapturePipeline;
import app.camera.surface.SurfaceSet;
import app.camera.surface.SurfaceSpec;
import app.components.ComponentLookup;
import app.components.InstanceCreator;
import app.di.Definition;
import app.di.DefinitionModule;
import app.di.ScopedInstance;
import app.dispatch.MultiCallback;
import app.encoders.EncoderField;
import app.function.Mapper;
import redaction.ErrorReporter;


/**
 * Each instance is fixed at construction to one case number, and the overridden callbacks switch
 * on it to pick which behaviour to run, so a single class can serve several single-method
 * interfaces.
 */
final class SwitchDelegateLibraryCallbacks implements InstanceCreator, io.sentry.util.f_2.a_2, io.sentry.M0_2, Mapper, CapturePipeline.ResultHandler.Checker {
    /**
     * Read by apply, d and create; any value without an explicit case falls to that switch's
     * default branch.
     */
    public final int switchCase;

    SwitchDelegateLibraryCallbacks(int switchCase) {
        this.switchCase = switchCase;
    }

    /**
     * Adds a spec built from kind and size to the current set, records the completed set in the
     * list, and returns a new empty set for the caller to keep filling.
     */
    public static SurfaceSet accumulate(SurfaceSpec.Kind kind, SurfaceSpec.Size size, SurfaceSet current, ArrayList arrayList, SurfaceSet completed) {
        current.add(SurfaceSpec.of(kind, size));
        arrayList.add(completed);
        return new SurfaceSet();
    }

    /**
     * The tag property is attached before build(), so the built field carries it.
     */
    public static EncoderField buildWithEncoder(int tag, EncoderField.Builder builder) {
        builder.withProperty(new ProtobufTagAnnotation(tag));
        return builder.build();
    }

    public static void reportException(String str, ErrorReporter errorReporter) {
        Exception exception = new Exception(str);
        // getClass() on a null reporter throws NullPointerException before anything is reported.
        // The report call is static and receives only the exception built from the message.
        errorReporter.getClass();
        ErrorReporter.report(exception);
    }

    @Override
    public boolean check(TotalCaptureResult totalCaptureResult) {
        // Every instance passes false as the second argument, whatever its switchCase.
        return CapturePipeline.checkResult(totalCaptureResult, false);
    }

    @Override
    public Object apply(Object obj) {
        // The cast runs before the switch, so an argument that is not a TotalCaptureResult throws
        // ClassCastException in every case; case 16 yields null and all other cases yield
        // Boolean.FALSE.
        TotalCaptureResult totalCaptureResult = (TotalCaptureResult) obj;
        switch (this.switchCase) {
            case 16:
                return null;
            default:
                int count = CapturePipeline.Task.count;
                return Boolean.FALSE;
        }
    }

    @Override
    public Object d() {
        switch (this.switchCase) {
            case 11:
                // Case 11 returns the static result; every other case builds a new metrics object
                // on each call.
                return io.sentry.B1_2.c();
            default:
                return new io.sentry.metrics.c_2();
        }
    }

    @Override
    public Object create(ComponentLookup lookup) {
        switch (this.switchCase) {
            case 1:
                // Case 1 goes to the transport registrar and any other case to the installations
                // registrar, both with the same lookup.
                return TransportRegistrar.b(lookup);
            default:
                return FirebaseInstallationsRegistrar.a(lookup);
        }
    }

    @Override
    public void g(io.sentry.O_2 scope) {
        // The callback is built with case 9 and the same scope it is registered on.
        scope.v(new MultiCallback(9, scope));
    }
}
