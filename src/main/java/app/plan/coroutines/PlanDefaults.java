/*
 * Builds one Koin Module at class load by running StorageModuleInitializer(7) on a new Module,
 * then exposes it as defaults.
 */
package app.plan.coroutines;

import app.koin.modules.StorageModuleInitializer;

import org.koin.core.module.Module;

public final class PlanDefaults {
	public static final Module defaults;
	
	static {
		StorageModuleInitializer initializer = new StorageModuleInitializer(7);
		Module module = new Module(false);
		initializer.invoke(module);
		defaults = module;
	}
}
