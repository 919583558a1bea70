/*
 * Maps XML resource names to integer IDs for resource lookups.
 */
package com.elvotia.air.editor;

public final class R$xml {
	public static int soldebex_provider_paths = 0x7f180001;
	public static int settings = 0x7f180003;
}
