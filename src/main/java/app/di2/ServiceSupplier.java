package app.di2;

import app.editor.listitem.ListProxy;

import nb.a_2;

import ob.z_2;

/**
 * Looks up a ListProxy on every b() call rather than once at construction, so each call resolves
 * again.
 */
public final class ServiceSupplier implements a_2 {
	public final ListElementFieldItem source;
	
	public ServiceSupplier(ListElementFieldItem source) {
		this.source = source;
	}
	
	@Override
	public final Object b() {
		ListElementFieldItem source = this.source;
		// Resolves ListProxy from the source's own scope, or from the root scope otherwise
		return ((Object) source instanceof Pd.b_2 ? ((Pd.b_2) (Object) source).a() : Pd.a_2.a_3.a().a.b)
				.a(z_2.a.b(ListProxy.class), null, null);
	}
}
