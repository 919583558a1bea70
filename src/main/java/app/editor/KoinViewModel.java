/*
 * ViewModel whose Koin lookups use the global Koin instance from the default context, which must
 * already be started.
 */
package app.editor;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

import androidx.lifecycle.ViewModel;

public final class KoinViewModel extends ViewModel implements KoinComponent {
    @Override
    public final Koin getKoin() {
        return KoinPlatformTools.INSTANCE.defaultContext().get();
    }
}
