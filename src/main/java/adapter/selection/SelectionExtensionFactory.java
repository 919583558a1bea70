/*
 * Creates a SelectionExtension for the given adapter; registered by SelectionExtension's static
 * block.
 */
package adapter.selection;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionExtensionFactory implements z8.a_2 {

	@Override
	public final w8.c_2 a(w8.a_2 fastAdapter) {
		k.g(fastAdapter, "fastAdapter");
		return new SelectionExtension<>(fastAdapter);
	}

}
