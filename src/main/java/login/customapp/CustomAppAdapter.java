/*
 * Shows a list of CustomApp entries in a RecyclerView for CustomAppPickerFragment. Each row is
 * inflated from item_customapp. Binding sets the name, hides the progress indicator, and cancels
 * any icon job still attached to the reused holder. It then launches BindCustomAppCoroutine on the
 * IO dispatcher in the fragment's lifecycle scope and attaches a click listener that records the
 * tapped holder. Four collaborators are held as lazy values created in SYNCHRONIZED mode that look
 * them up in Koin: file resolver, letter drawable factory, log sink and Picasso.
 */
package login.customapp;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import tracing.LogSink;
import app.customapp.CustomAppFileResolver;
import com.squareup.picasso.Picasso;
import app.proto.ViewUtils;
import app.ui.letter.LetterAvatarDrawable;
import org.koin.core.context.GlobalContext;

import com.elvotia.air.core.entities.CustomApp;
import com.elvotia.air.login.R;
import com.elvotia.air.login.customapppicker.CustomAppPickerFragment;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class CustomAppAdapter extends RecyclerView.Adapter implements KoinComponent {
    /**
     * Held by reference. Bind and click positions index straight into it, so the list and the
     * adapter's notifications must stay in step.
     */
    public final List<CustomApp> customApps;
    public final CustomAppPickerFragment fragment;
    /**
     * Set by CustomAppClickListener to the most recently tapped row's holder. It stays null until
     * a tap.
     */
    public CustomAppViewHolder selectedHolder;
    /**
     * Each delegate field is typed Object and holds the lazy value built in the constructor for
     * one collaborator.
     */
    public final Object imageLoader$delegate;
    public final Object fileResolver$delegate;
    public final Object letterDrawableFactory$delegate;
    public final Object logSink$delegate;

    public CustomAppAdapter(List<CustomApp> list, CustomAppPickerFragment customAppPickerFragment) {
        this.customApps = list;
        this.fragment = customAppPickerFragment;
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.fileResolver$delegate = ViewUtils.createLazyValue(lazyThreadSafetyMode, new Function0() {

            @Override
            public final Object invoke() {
                KoinComponent koinComponent = CustomAppAdapter.this;
                // This falls back to the global root scope because the adapter implements
                // KoinComponent but not KoinScopeComponent. The same holds for the three lookups
                // below.
                return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(CustomAppFileResolver.class), null, null);
            }
        });
        this.letterDrawableFactory$delegate = ViewUtils.createLazyValue(lazyThreadSafetyMode, new Function0() {

            @Override
            public final Object invoke() {
                KoinComponent koinComponent = CustomAppAdapter.this;
                return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(LetterAvatarDrawable.LetterDrawableFactory.class), null, null);
            }
        });
        this.logSink$delegate = ViewUtils.createLazyValue(lazyThreadSafetyMode, new Function0() {

            @Override
            public final Object invoke() {
                KoinComponent koinComponent = CustomAppAdapter.this;
                return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(LogSink.class), null, null);
            }
        });
        this.imageLoader$delegate = ViewUtils.createLazyValue(lazyThreadSafetyMode, new Function0() {

            @Override
            public final Object invoke() {
                KoinComponent koinComponent = CustomAppAdapter.this;
                return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(Picasso.class), null, null);
            }
        });
    }

    @Override
    public final int getItemCount() {
        return this.customApps.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CustomAppViewHolder customAppViewHolder = (CustomAppViewHolder) viewHolder;
        List<CustomApp> list = this.customApps;
        customAppViewHolder.nameText.setText(list.get(position).getName());
        // Reset on every bind because holders are reused, and a tap on an earlier item leaves the
        // indicator visible.
        customAppViewHolder.loaderIndicator.setVisibility(View.INVISIBLE);
        CustomApp customApp = list.get(position);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
        // A new coroutine starts on every bind in the fragment's lifecycle scope, with the app,
        // adapter and holder.
        if (customAppViewHolder.iconJob != null) {
            // Cancelling first stops an icon load started for a previous item from finishing into
            // a holder that now shows a different app.
            customAppViewHolder.iconJob.cancel((java.util.concurrent.CancellationException) null);
        }
        // The job lives in the fragment's lifecycle scope, so it also ends with that scope.
        // Storing it on the holder lets the next bind cancel it.
        customAppViewHolder.iconJob = BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new BindCustomAppCoroutine(customApp, this, customAppViewHolder, null));
        // The listener captures the position at bind time, not a live adapter position.
        customAppViewHolder.itemView.setOnClickListener(new CustomAppClickListener(this, customAppViewHolder, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        return new CustomAppViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_customapp, viewGroup, false));
    }

    @Override
    public final Koin getKoin() {
        // Returns the global Koin instance, the same one the lazy lookups fall back to.
        return GlobalContext.INSTANCE.get();
    }

    public static final class CustomAppViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconImage;
        public final CircularProgressIndicator loaderIndicator;
        public final TextView nameText;
        /**
         * Mutable and null until the first bind of this holder.
         */
        Job iconJob;

        public CustomAppViewHolder(View view) {
            super(view);
            this.nameText = view.findViewById(R.id.item_customapp_name);
            this.iconImage = view.findViewById(R.id.item_customapp_icon);
            this.loaderIndicator = view.findViewById(R.id.item_customapp_loader);
        }
    }
}
