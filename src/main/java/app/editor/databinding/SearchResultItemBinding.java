/*
 * Binds a search-result card. bind looks up the date, information and title TextViews under a
 * MaterialCardView root and builds the binding with kind 1. It passes the card as both cardView
 * and cardContainer. getRoot returns cardView, cast by layoutKind.
 */
package app.editor.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotia.air.editor.R;
import com.google.android.material.card.MaterialCardView;

public final class SearchResultItemBinding implements ViewBinding {

    /**
     * Kind 0 makes getRoot cast cardView to ConstraintLayout; bind uses 1, the MaterialCardView
     * cast.
     */
    public final int layoutKind;
    public final ViewGroup cardView;

    public final ViewGroup cardContainer;
    public final View dateView;
    public final View informationView;
    public final TextView titleView;

    public SearchResultItemBinding(ViewGroup viewGroup, ViewGroup viewGroup2, View view, View view2, TextView TextView, int kind) {
        this.layoutKind = kind;
        this.cardView = viewGroup;
        this.cardContainer = viewGroup2;
        this.dateView = view;
        this.informationView = view2;
        this.titleView = TextView;
    }

    public static SearchResultItemBinding bind(View root) {
        // The root must be a MaterialCardView, or this cast throws before any lookup.
        MaterialCardView card = (MaterialCardView) root;
        int id = R.id.item_submission_search_date;
        // Lookups run in the order date, information, title and stop at the first absent view.
        TextView date = (TextView) ViewBindings.findChildViewById(root, id);
        if (date != null) {
            id = R.id.item_submission_search_information;
            TextView information = (TextView) ViewBindings.findChildViewById(root, id);
            if (information != null) {
                id = R.id.item_submission_search_title;
                TextView title = (TextView) ViewBindings.findChildViewById(root, id);
                if (title != null) {
                    return new SearchResultItemBinding(card, card, date, information, title, 1);
                }
            }
        }
        // id holds the first required view that could not be found.
        String resourceName = root.getResources().getResourceName(id);
        // A missing view ends binding with a NullPointerException that names the view's full
        // resource name; no partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        switch (this.layoutKind) {
            case 0:
                return (ConstraintLayout) this.cardView;
            default:
                return (MaterialCardView) this.cardView;
        }
    }
}
