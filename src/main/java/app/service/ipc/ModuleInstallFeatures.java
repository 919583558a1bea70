/*
 * Declares the "moduleinstall" feature descriptor with value 7L and a one-element array holding
 * it.
 */
package app.service.ipc;

import app.model.ModelDescriptor;

public final class ModuleInstallFeatures {
    public static final ModelDescriptor MODULE_INSTALL_FEATURE = new ModelDescriptor(7L, "moduleinstall");
    public static final ModelDescriptor[] FEATURES = {MODULE_INSTALL_FEATURE};
}
