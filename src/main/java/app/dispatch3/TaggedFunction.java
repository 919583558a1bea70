/*
 * A single Function1 class whose behaviour is chosen by the kind given at construction; each kind
 * is a separate small function. Kind 1 accepts a submission item and answers true. Kind 2 is a
 * Koin module body that registers four root-scope singleton definitions. Every other kind reports
 * whether a sync stage is DONE.
 */
package app.dispatch3;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;

import org.koin.core.registry.ScopeRegistry;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import org.koin.core.instance.SingleInstanceFactory;

import org.koin.core.qualifier.Qualifier;

import android.content.res.Resources;

import kotlin.Unit;

import app.proto.SwitchDelegate;

import app.submission.ui.SubmissionItemBindItem;

import app.sync.SyncStage;

import app.ui.letter.LetterAvatarDrawable.LetterDrawableFactory;

import app.shared.SharedService;

import di.AppModuleDefinitions;
import di.DataModuleDefinitions;
import di.FeatureDefinitions;
import di.FeatureModuleDefinitions;

import com.squareup.picasso.Picasso;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

public final class TaggedFunction implements Function1 {
    /**
     * Values other than 0, 1 and 2 all take the sync-stage branch.
     */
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
                Intrinsics.checkNotNullParameter(entry, "it");
                Object key = entry.getKey();
                Object value = entry.getValue();
                sb = new StringBuilder();
                sb.append(key);
                sb.append("-");
                sb.append(value);
                return sb.toString();
            case 1:
                // A null item fails this check; any non-null item gives true.
                Intrinsics.checkNotNullParameter((SubmissionItemBindItem) obj, "it");
                return Boolean.TRUE;
            case 2:
                Module moduleBuilder = (Module) obj;
                Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
                // Each definition below is a root-scope singleton with no secondary types, and its
                // definitions object is the lambda that builds the instance.
                FeatureDefinitions featureDefinitions = new FeatureDefinitions(4);
                Kind definitionKind = Kind.Singleton;
                KClass helperClass = Reflection.getOrCreateKotlinClass(SharedService.class);
                Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                SingleInstanceFactory helperFactory = SwitchDelegate.createAndRegister(new BeanDefinition(qualifier, helperClass, null, featureDefinitions, definitionKind, CollectionsKt.emptyList()), moduleBuilder);
                // When the module is created at start, each factory is also added to the eager
                // instances, so Koin builds it at startup instead of on first request.
                boolean createdAtStart = moduleBuilder.get_createdAtStart();
                if (createdAtStart) {
                    moduleBuilder.getEagerInstances().add(helperFactory);
                }
                AppModuleDefinitions appModuleDefinitions = new AppModuleDefinitions(4);
                // Registers the Resources singleton the same way.
                SingleInstanceFactory resourcesFactory = SwitchDelegate.createAndRegister(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(Resources.class), null, appModuleDefinitions, definitionKind, CollectionsKt.emptyList()), moduleBuilder);
                if (createdAtStart) {
                    moduleBuilder.getEagerInstances().add(resourcesFactory);
                }
                FeatureModuleDefinitions featureModuleDefinitions = new FeatureModuleDefinitions(4);
                SingleInstanceFactory letterFactory = SwitchDelegate.createAndRegister(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(LetterDrawableFactory.class), null, featureModuleDefinitions, definitionKind, CollectionsKt.emptyList()), moduleBuilder);
                if (createdAtStart) {
                    moduleBuilder.getEagerInstances().add(letterFactory);
                }
                DataModuleDefinitions dataModuleDefinitions = new DataModuleDefinitions(4);
                SingleInstanceFactory imageFactory = SwitchDelegate.createAndRegister(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(Picasso.class), null, dataModuleDefinitions, definitionKind, CollectionsKt.emptyList()), moduleBuilder);
                if (createdAtStart) {
                    moduleBuilder.getEagerInstances().add(imageFactory);
                }
                return Unit.INSTANCE;
            default:
                SyncStage syncStage = (SyncStage) obj;
                // A null stage gives false; DONE gives true and any other stage false.
                return syncStage != null ? Boolean.valueOf(syncStage == SyncStage.DONE) : Boolean.FALSE;
        }
    }
}
