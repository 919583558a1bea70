package app.di;

public final class AppModule {
    public static final Vd.a_2 module;

    static {
        // The registrar fills the module before the static field is assigned, so any code reading
        // module sees it complete.
        ModuleRegistrar registrar = new ModuleRegistrar(0);
        Vd.a_2 koinModule = new Vd.a_2(false);
        registrar.invoke(koinModule);
        module = koinModule;
    }
}
