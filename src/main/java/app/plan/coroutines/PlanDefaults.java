package app.plan.coroutines;

import app.koin.modules.StorageModuleInitializer;

import Vd.a_2;

/**
 * Holds one module, filled by the initializer once when the class loads.
 */
public final class PlanDefaults {
	public static final a_2 defaults;
	
	static {
		StorageModuleInitializer initializer = new StorageModuleInitializer(7);
		a_2 module = new a_2(false);
		initializer.invoke(module);
		defaults = module;
	}
}
