package editor.drawing;

import Rd.BeanDefinition;
import Rd.Kind;
import Td.FactoryInstanceFactory;
import Vd.Module;
import Xd.Qualifier;

import di.FeatureModuleDefinitions;

import ob.Reflection;

import vb.KClass;

public final class DrawingModule {
    public static final Module module;

    // Declares a factory for DrawingViewModel in the root scope.
    static {
        Module moduleBuilder = new Module(false);
        FeatureModuleDefinitions definition = new FeatureModuleDefinitions(11);
        Kind factory = Kind.Factory;
        KClass viewModelClass = Reflection.a.b(DrawingViewModel.class);
        Qualifier rootQualifier = Yd.b_2.c;
        // Kind.Factory makes each lookup build a new DrawingViewModel. With no qualifier of its
        // own, the definition is resolved by type.
        BeanDefinition beanDefinition = new BeanDefinition(
                rootQualifier,
                viewModelClass,
                null,
                definition,
                factory
        );
        moduleBuilder.b(new FactoryInstanceFactory(beanDefinition));
        module = moduleBuilder;
    }
}
