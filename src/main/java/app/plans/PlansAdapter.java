/*
 * Shows one card per submission row in a RecyclerView, titled with the file name of the row's
 * first plan. Binding a card launches a BindPlanCoroutine on the IO dispatcher in the fragment's
 * lifecycle scope and files its Job in jobs under the holder. Recycling that holder launches
 * ViewRecycledCoroutine, which cancels the Job. Clicking a card copies the plan's cached blueprint
 * into the resolver root under a fresh id and publishes the copy's thumbnail URI through the view
 * model's uriLiveData.
 */
package app.plans;

import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;

import app.plan.coroutines.FileResolverHolder;

import kotlinx.coroutines.CoroutineStart;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotia.air.core.entities.PlanData;
import com.elvotia.air.core.entities.SubmissionItemRelation;
import com.elvotia.air.plan.R;
import com.elvotia.air.plan.myplans.PlansFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlansAdapter extends RecyclerView.Adapter {

    /**
     * Submission rows in display order. The position given to onBindViewHolder indexes this list,
     * and getItemCount reports its size.
     */
    public final ArrayList items;
    public final PlansFragment fragment;
    public final PlansViewModel viewModel;
    /**
     * Maps each holder to the Job launched by its latest bind. A later bind of the same holder
     * replaces the entry through put.
     */
    public final LinkedHashMap jobs;

    public PlansAdapter(ArrayList arrayList, PlansFragment plansFragment, PlansViewModel plansViewModel) {
        this.items = arrayList;
        this.fragment = plansFragment;
        this.viewModel = plansViewModel;

        this.jobs = new LinkedHashMap();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false, so RecyclerView adds the row view to the parent itself.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_plan, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(...)");
        return new PlanViewHolder(viewInflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder2, int i) {
        PlanViewHolder viewHolder = (PlanViewHolder) viewHolder2;
        SubmissionItemRelation submissionItem = (SubmissionItemRelation) this.items.get(i);
        List<PlanData> planData = submissionItem.getPlans();
        // A recycled holder's previous text and click listener are cleared before items without a
        // plan list return here.
        viewHolder.titleText.setText("");
        viewHolder.card.setOnClickListener(null);
        if (planData == null) {
            return;
        }
        // Only the first plan is shown. An empty list yields null, which leaves the card blank and
        // without a click action.
        PlanData planItem = (PlanData) CollectionsKt.firstOrNull(planData);
        if (planItem == null) {
            return;
        }
        // Because the Job runs in the fragment's lifecycle scope, it is also cancelled when that
        // lifecycle is destroyed.
        this.jobs.put(viewHolder,
                BuildersKt.launch(
                        LifecycleOwnerKt.getLifecycleScope(this.fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new BindPlanCoroutine(this, planItem, viewHolder, null)));
        String title = planItem.getFileName();
        viewHolder.titleText.setText(title);
        // The plan's file is copied under a new id in the plans store, so the plan keeps its own, and the
        // copy's thumbnail becomes the plan shown.
        viewHolder.card.setOnClickListener(view -> {
            FileResolverHolder fileResolverHolder = this.viewModel.fileResolverHolder;
            String fileUuid = planItem.getBlueprintFile().getFileUuid();
            String newUuid = fileResolverHolder.idGenerator.generateId();
            // Only the part after the last '/' names the cache file, so "plans/abc" gives "abc". A
            // uuid with no '/' is used whole, because lastIndexOf returns -1.
            File blueprint = fileResolverHolder.fileResolver.getCacheFile(fileUuid.substring(fileUuid.lastIndexOf('/') + 1));
            // With overwrite set to false, copyTo throws if a file named newUuid already exists in
            // the root; 8192 is the buffer size. If no cache file is found, nothing is copied, but
            // the thumbnail is still looked up.
            if (blueprint != null) FilesKt.copyTo(blueprint, new File(fileResolverHolder.fileResolver.getRootPath(), newUuid), false, 8192);
            Uri thumbnailUri = fileResolverHolder.fileResolver.getThumbnailUri(newUuid);
            if (thumbnailUri != null) {
                // setValue is allowed here because click listeners run on the main thread.
                this.viewModel.uriLiveData.setValue(thumbnailUri);
            }
        });
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        PlanViewHolder holder = (PlanViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The Job to cancel is read from jobs now, in the ViewRecycledCoroutine constructor on
        // this thread, before the coroutine runs on IO.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ViewRecycledCoroutine(this, holder, null));
    }

    public final PlansFragment getFragment() {
        return this.fragment;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Looks up the card, title and image views once per inflated row, so that binds can reuse
     * them.
     */
    public final class PlanViewHolder extends RecyclerView.ViewHolder {
        public final CardView card;
        public final TextView titleText;
        public final ImageView image;

        public PlanViewHolder(View view) {
            super(view);

            View card = view.findViewById(R.id.item_plan_card);
            Intrinsics.checkNotNullExpressionValue(card, "findViewById(...)");
            this.card = (CardView) card;

            View titleText = view.findViewById(R.id.item_plan_text);
            Intrinsics.checkNotNullExpressionValue(titleText, "findViewById(...)");
            this.titleText = (TextView) titleText;

            View image = view.findViewById(R.id.item_plan_image);
            Intrinsics.checkNotNullExpressionValue(image, "findViewById(...)");
            this.image = (ImageView) image;
        }
    }
}
