package editor;

import android.annotation.SuppressLint;

import org.koin.core.module.Module;

import app.bindings.ScreenModuleFunction;

/**
 * Holds the one Module for the app, built once when this class is first loaded.
 */
public final class AppModule {

    @SuppressLint("ConstantLocale")
    public static final Module module;

    // Creates the module, then lets the declaration lambda register its definitions in it
    static {
        ScreenModuleFunction declaration = new ScreenModuleFunction(4);
        Module created = new Module(false);
        declaration.invoke(created);
        // Assigned only after invoke has registered every definition, so the field never holds a
        // half-filled module.
        module = created;
    }
}
