package app.dispatch3;

import org.koin.core.module.Module;

import registry.CoreQualifiers;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import org.koin.core.instance.InstanceFactory;

import org.koin.core.qualifier.Qualifier;

import android.content.res.Resources;

import kotlin.Unit;

import app.proto.SwitchDelegate;

import app.submission.ui.SubmissionItemBindItem;

import app.sync.SyncStage;

import app.ui.letter.LetterAvatarDrawable.LetterDrawableFactory;

import app.ui.resources.ResourceHelper;

import di.AppModuleDefinitions;
import di.DataModuleDefinitions;
import di.FeatureDefinitions;
import di.FeatureModuleDefinitions;

import images.ImageLoadState;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import internal.KClassFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

/**
 * One Function1 shared by unrelated callbacks. The kind passed to the constructor decides which
 * branch invoke runs, and the argument is cast to that branch's type.
 */
public final class TaggedFunction implements Function1 {
    public final int kind;

    public TaggedFunction(int i) {
        this.kind = i;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        StringBuilder sb;
        switch (this.kind) {
            // Kind 0 formats a map entry as "key-value". For example, the entry a=1 gives "a-1".
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.f(entry, "it");
                Object key = entry.getKey();
                Object value = entry.getValue();
                sb = new StringBuilder();
                sb.append(key);
                sb.append("-");
                sb.append(value);
                return sb.toString();
            // Kind 1 accepts every item. The cast still throws if the argument is not a
            // SubmissionItemBindItem.
            case 1:
                Intrinsics.f((SubmissionItemBindItem) obj, "it");
                return Boolean.TRUE;
            // Kind 2 registers four root-scoped singletons on the module. Each factory is queued
            // for eager creation only when the module is createdAtStart.
            case 2:
                ModuleBuilder moduleBuilder = (ModuleBuilder) obj;
                Intrinsics.f(moduleBuilder, "$this$module");
                FeatureDefinitions featureDefinitions = new FeatureDefinitions(4);
                DefinitionKind definitionKind = DefinitionKind.Singleton;
                KClassFactory kClassFactory = Reflection.a;
                KClass helperClass = kClassFactory.getOrCreateKotlinClass(ResourceHelper.class);
                Qualifier qualifier = CoreQualifiers.rootScopeQualifier;
                InstanceFactory helperFactory = SwitchDelegate.createAndRegister(new BeanDefinition(qualifier, helperClass, null, featureDefinitions, definitionKind), moduleBuilder);
                boolean createdAtStart = moduleBuilder.createdAtStart;
                if (createdAtStart) {
                    moduleBuilder.eagerInstances.add(helperFactory);
                }
                AppModuleDefinitions appModuleDefinitions = new AppModuleDefinitions(4);
                InstanceFactory resourcesFactory = SwitchDelegate.createAndRegister(new BeanDefinition(qualifier, kClassFactory.getOrCreateKotlinClass(Resources.class), null, appModuleDefinitions, definitionKind), moduleBuilder);
                if (createdAtStart) {
                    moduleBuilder.eagerInstances.add(resourcesFactory);
                }
                FeatureModuleDefinitions featureModuleDefinitions = new FeatureModuleDefinitions(4);
                InstanceFactory letterFactory = SwitchDelegate.createAndRegister(new BeanDefinition(qualifier, kClassFactory.getOrCreateKotlinClass(LetterDrawableFactory.class), null, featureModuleDefinitions, definitionKind), moduleBuilder);
                if (createdAtStart) {
                    moduleBuilder.eagerInstances.add(letterFactory);
                }
                DataModuleDefinitions dataModuleDefinitions = new DataModuleDefinitions(4);
                InstanceFactory imageFactory = SwitchDelegate.createAndRegister(new BeanDefinition(qualifier, kClassFactory.getOrCreateKotlinClass(ImageLoadState.class), null, dataModuleDefinitions, definitionKind), moduleBuilder);
                if (createdAtStart) {
                    moduleBuilder.eagerInstances.add(imageFactory);
                }
                return Unit.a;
            // Any other kind reads the argument as a SyncStage. A null stage counts as not done.
            default:
                SyncStage syncStage = (SyncStage) obj;
                return syncStage != null ? Boolean.valueOf(syncStage.isDone()) : Boolean.FALSE;
        }
    }
}
