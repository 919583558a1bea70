/*
 * Factory function that looks up the ListProxy bound in Koin each time it is invoked. The lookup
 * uses the owner's own scope when the owner is a KoinScopeComponent, and falls back to the root
 * scope of the owner's Koin instance otherwise. Whether calls share one instance depends on how
 * ListProxy is declared in Koin.
 */
package app.editor.listitem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.scope.Scope;

public final class ListProxyProvider implements Function0 {
    public final KoinComponent owner;

    public ListProxyProvider(KoinComponent automatismFactory) {
        this.owner = automatismFactory;
    }

    @Override
    public final Object invoke() {
        final KoinComponent automatismFactory = this.owner;
        Scope scope;
        if (automatismFactory instanceof KoinScopeComponent) {
            scope = ((KoinScopeComponent) automatismFactory).getScope();
        } else {
            scope = automatismFactory.getKoin().getScopeRegistry().getRootScope();
        }
        // Both qualifier and parameters are null, so the unqualified ListProxy definition is used;
        // Koin throws if none is declared in that scope.
        return scope.get(Reflection.getOrCreateKotlinClass(ListProxy.class), null, null);
    }
}
