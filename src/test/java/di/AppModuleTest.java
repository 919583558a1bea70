/*
 * Inspects Koin's appModule without starting the global Koin. One test reads the module's
 * definition mappings directly; the other builds a standalone Koin from it.
 */
package di;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import app.decode.SampleDecoder;
import app.structure.StructureRepository;

import java.util.Map;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import sync.SyncUpdateManager;

public class AppModuleTest {

    @Test
    public void sampleDecoderIsAnsweredByTheStructureRepositorySingle() {
        Map<String, InstanceFactory<?>> mappings = AppModule.appModule.getMappings();
        Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
        // Keys are made from the class, a null qualifier and the root scope qualifier, which is
        // how root-scope definitions are indexed. The assertSame below shows both types map to one
        // factory, not two.
        InstanceFactory<?> repository = mappings.get(BeanDefinitionKt.indexKey(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, root));
        assertNotNull(repository);
        assertSame(repository, mappings.get(BeanDefinitionKt.indexKey(Reflection.getOrCreateKotlinClass(SampleDecoder.class), null, root)));
    }

    @Test
    public void theSyncStateHolderIsOneSingleForWorkerAndBackgroundManager() {
        // KoinApplication.init() gives a standalone Koin, so nothing global is started or needs
        // stopping. Two gets returning the same object show SyncUpdateManager is declared as a
        // single.
        Koin koin = KoinApplication.Companion.init().modules(AppModule.appModule).getKoin();
        Object first = koin.get(Reflection.getOrCreateKotlinClass(SyncUpdateManager.class), null, null);
        assertSame(first, koin.get(Reflection.getOrCreateKotlinClass(SyncUpdateManager.class), null, null));
    }
}
