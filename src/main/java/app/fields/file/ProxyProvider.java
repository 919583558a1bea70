/*
 * Looks up an object for SubmissionFileProxy's class on behalf of a FileFieldItem each time invoke
 * runs. The lookup source depends on whether the item implements KoinScopeComponent, and it passes
 * two null arguments.
 */
package app.fields.file;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class ProxyProvider implements Function0 {
    public final FileFieldItem owner;

    public ProxyProvider(FileFieldItem owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        FileFieldItem fileFieldItem = owner;
        return ((Object) fileFieldItem instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) fileFieldItem).a() : KoinComponent.a_3.a().a.b)
                .a(Reflection.a.b(SubmissionFileProxy.class), null, null);
    }
}
