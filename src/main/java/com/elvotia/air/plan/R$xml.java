/*
 * Holds integer IDs for two compiled XML resources: settings and provider paths.
 */
package com.elvotia.air.plan;

public final class R$xml {
    public static int soldebex_provider_paths=0x7f180001;
    public static int settings=0x7f180003;

    public R$xml() {
    }
}
