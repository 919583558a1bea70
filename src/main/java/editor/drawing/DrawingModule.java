/*
 * Exposes one Koin module, built once when the class loads, whose single definition creates
 * DrawingViewModel through FeatureModuleDefinitions(11). The Factory kind makes Koin build a new
 * instance on every request instead of keeping one.
 */
package editor.drawing;

import di.FeatureModuleDefinitions;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public final class DrawingModule {
    public static final Module module;

    // Declares a factory for DrawingViewModel in the root scope.
    static {
        Module moduleBuilder = new Module(false);
        FeatureModuleDefinitions definition = new FeatureModuleDefinitions(11);
        Kind factory = Kind.Factory;
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(DrawingViewModel.class);
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // With a null qualifier and an empty secondary-type list, the definition resolves only by
        // the DrawingViewModel class itself.
        BeanDefinition beanDefinition = new BeanDefinition(
                rootQualifier,
                viewModelClass,
                null,
                definition,
                factory,
                CollectionsKt.emptyList()
        );
        // The static field is assigned only after the factory is indexed, so code that reads
        // module after class initialization sees it populated.
        moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
        module = moduleBuilder;
    }
}
