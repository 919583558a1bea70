/*
 * Registers a singleton Clock definition in a bare Koin module through createAndRegister, checks
 * that the returned factory holds that same definition, and checks that Koin resolves Clock to one
 * shared instance.
 */
package app.proto

import org.junit.Assert.assertSame
import org.junit.Test
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.koinApplication

class SwitchDelegateTest {

    class Clock

    @Test
    fun aDefinitionRegisteredThroughCreateAndRegisterResolvesAsOneSingleton() {
        val module = Module()
        val definition = BeanDefinition(StringQualifier("_root_"), Clock::class, null, { Clock() }, Kind.Singleton)
        val factory = SwitchDelegate.createAndRegister(definition, module)
        assertSame(definition, factory.beanDefinition)
        val koin = koinApplication { modules(module) }.koin
        assertSame(koin.get<Clock>(), koin.get<Clock>())
    }
}
