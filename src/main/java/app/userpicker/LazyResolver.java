/*
 * Supplies an AppUserRepository on demand. b() takes the lookup object from the item's own a()
 * when the item is a Pd.b_2, otherwise from the static Pd.a_2.a_3 chain, and requests the
 * repository class from it.
 */
package app.userpicker;

import app.data.repository.AppUserRepository;

public final class LazyResolver implements nb.a_2 {
    public final UserFieldItem item;

    public LazyResolver(UserFieldItem userFieldItem) {
        this.item = userFieldItem;
    }

    @Override
    public final Object b() {
        Zd.a_2 scope;
        UserFieldItem userFieldItem = this.item;
        if ((Object) userFieldItem instanceof Pd.b_2) {
            Pd.b_2 koinScopeComponent = (Pd.b_2) (Object) userFieldItem;
            scope = koinScopeComponent.a();
        } else {
            scope = Pd.a_2.a_3.a().a.b;
        }
        return scope.a(ob.z_2.a.b(AppUserRepository.class), null, null);
    }
}
