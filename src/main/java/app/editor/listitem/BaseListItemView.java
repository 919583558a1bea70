/*
 * Base for list-item rows bound to a layout: it keeps the ListItem and the showError flag, and
 * derives per-item values on demand. Each row has three lazily computed values: an image loader
 * taken from Koin, an observable icon URI, and an int color parsed from the item's functional
 * status color. getLevel and getIconUri read the color and icon values through their Lazy holders,
 * so that work runs at the first call and not in the constructor. Subclasses supply the layout
 * through getLayoutRes.
 */
package app.editor.listitem;

import android.content.Context;
import android.net.Uri;

import androidx.databinding.ObservableField;

import android.graphics.Color;
import kotlin.text.StringsKt;
import app.editor.databinding.BindableItem;
import app.lists.ListItemImageLoader;
import app.proto.ViewUtils;
import app.telbenex.DependencyFactory;

import com.elvotia.air.core.entities.ListItem;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.scope.Scope;

public abstract class BaseListItemView extends BindableItem implements KoinComponent {
    public final Lazy iconUri$delegate;
    public final Lazy levelLazy$delegate;
    /**
     * Resolves ListItemImageLoader from the row's own Koin scope when the row is a
     * KoinScopeComponent, and otherwise from the root scope of the Koin returned by getKoin. The
     * holder is requested with SYNCHRONIZED thread-safety mode.
     */
    public final Object imageLoads$delegate = ViewUtils.createLazyValue(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
        @Override
        public final Object invoke() {
            Scope scope;
            final BaseListItemView field = BaseListItemView.this;
            if (field instanceof KoinScopeComponent) {
                scope = ((KoinScopeComponent) field).getScope();
            } else {
                scope = field.getKoin().getScopeRegistry().getRootScope();
            }
            return scope.get(Reflection.getOrCreateKotlinClass(ListItemImageLoader.class), null, null);
        }
    });
    public final ListItem listItem;
    public final boolean showError;

    public BaseListItemView(ListItem listItem, boolean showError, Context mContext) {
        super(mContext);
        Intrinsics.checkNotNullParameter(listItem, "listItem");
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.listItem = listItem;
        this.showError = showError;
        this.iconUri$delegate = ViewUtils.createUnsafeLazy(new DependencyFactory(4));
        // A null or blank status color gives 0. Anything else goes through Color.parseColor, so
        // "#FF0000" becomes -65536 (0xFFFF0000). An unrecognised string throws
        // IllegalArgumentException at the first getLevel call, not during construction.
        this.levelLazy$delegate = ViewUtils.createUnsafeLazy(() -> {
                String functionalStatusColor = listItem.getFunctionalStatusColor();
                return functionalStatusColor != null && !StringsKt.isBlank(functionalStatusColor) ? Color.parseColor(functionalStatusColor) : 0;
        });
    }

    /**
     * Returns the status color int built by levelLazy$delegate, or 0 when the item has none; the
     * Lazy computes it once and then reuses it.
     */
    public final int getLevel() {
        return ((Number) this.levelLazy$delegate.getValue()).intValue();
    }

    public final ObservableField<Uri> getIconUri() {
        return (ObservableField) this.iconUri$delegate.getValue();
    }

    @Override
    public final Koin getKoin() {
        // Uses the default KoinComponent implementation, which both the image loader lookup and
        // any subclass lookups go through.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
