/*
 * Shows structures in a RecyclerView, each row with a name and an icon that loads asynchronously.
 * Rows come from the structures field, which starts empty, and clicking a row passes that row's
 * structure id to the callback. The adapter is its own coroutine scope, whose context is the lazy
 * handle combined with the main dispatcher. Each holder keeps its icon job, so rebinding a row
 * cancels the earlier load before starting a new one. The repository and Picasso instances are
 * resolved lazily, through Koin injection and Picasso.get.
 */
package app.editor.picker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.proto.ViewUtils;
import app.structure.StructureRepository;
import com.squareup.picasso.Picasso;
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import org.koin.java.KoinJavaComponent;
import app.ui.icons.IconFactory;

import com.elvotia.air.core.entities.MinimalStructure;
import com.elvotia.air.editor.R;

import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class TelbeNexAdapter extends RecyclerView.Adapter<TelbeNexAdapter.StructureViewHolder> implements KoinComponent, CoroutineScope {
    /**
     * Receives the structure id of the row that was clicked.
     */
    public final Function1<Long, Unit> callback;
    /**
     * Gives the StructureRepository that Koin injects, resolved on first access.
     */
    public final Lazy<StructureRepository> contextLazy;
    /**
     * Gives the Picasso singleton on first access; SYNCHRONIZED mode makes concurrent first reads
     * get the same instance.
     */
    public final Lazy<Picasso> coroutineScopeLazy;
    /**
     * Lazily created handle from ViewUtils.createEmptyHandle, which getCoroutineContext uses as
     * its base.
     */
    public final Lazy dispatcherLazy;
    /**
     * Stays null until the adapter is attached to a RecyclerView.
     */
    public InsetDrawable selectionBackground;
    /**
     * Backs both getItemCount and onBindViewHolder; while it is the empty list, the adapter shows
     * no rows.
     */
    public List<MinimalStructure> structures;

    public TelbeNexAdapter(Function1<Long, Unit> callback) {
        this.callback = callback;
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.contextLazy = KoinJavaComponent.inject(StructureRepository.class);
        this.coroutineScopeLazy = LazyKt.lazy(lazyThreadSafetyMode, Picasso::get);
        this.structures = (List) EmptyList.INSTANCE;
        this.dispatcherLazy = ViewUtils.createUnsafeLazy(ViewUtils::createEmptyHandle);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Context context = recyclerView.getContext();
        // A clipboard icon tinted with the editor's primary dark color, then wrapped in an
        // InsetDrawable that insets it 12 pixels on every side.
        Drawable createIcon = IconFactory.createIcon(context, FontAwesome.Icon.faw_clipboard, ContextCompat.getColor(recyclerView.getContext(), R.color.editorColorPrimaryDark), null, 0, 24);
        this.selectionBackground = new InsetDrawable(createIcon, 12);
    }

    @Override
    public final void onBindViewHolder(StructureViewHolder holder, int i) {
        // Position i must lie inside structures, because the list is indexed directly.
        MinimalStructure minimalStructure = this.structures.get(i);
        // Each bind replaces the listener, so a click reports the structure most recently bound to
        // this holder.
        holder.root.setOnClickListener(view -> callback.invoke(minimalStructure.getStructureId()));
        holder.nameView.setText(minimalStructure.getName());
        // A recycled holder may still be loading the icon of its earlier structure, so that job is
        // cancelled before the new load starts.
        if (holder.iconJob != null) {
            holder.iconJob.cancel((CancellationException) null);
        }
        // The job runs in the adapter's own scope with default start, so it is scheduled at once
        // on the main-dispatcher context; it is kept so the next bind can cancel it.
        holder.iconJob = BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new StructureIconLoader(minimalStructure, this, holder).invoke(continuation));
    }

    @Override
    public final StructureViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false, so RecyclerView adds the view itself while the parent still
        // supplies the layout params.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_structure_picker, parent, false);
        return new StructureViewHolder(inflate);
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public final int getItemCount() {
        return this.structures.size();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Adds the main dispatcher to the lazy handle, so coroutines launched in this scope run on
        // the main thread unless they switch.
        CoroutineContext value = (CoroutineContext) this.dispatcherLazy.getValue();
        return value.plus(Dispatchers.getMain());
    }

    /**
     * Caches the row's views so binding needs no lookups; iconJob is the icon load started by the
     * latest bind and is null before the first bind.
     */
    public final class StructureViewHolder extends RecyclerView.ViewHolder {
        public final View root;
        public final ImageView iconView;
        public final TextView nameView;
        Job iconJob;

        public StructureViewHolder(View view) {
            super(view);
            this.root = view;
            this.nameView = (TextView) view.findViewById(R.id.item_structure_name);
            this.iconView = (ImageView) view.findViewById(R.id.item_structure_icon);
        }
    }
}
