/*
 * When the font list arrives, puts a prompt entry at its head and refills the style view's adapter
 * from it. It then calls styleView.i() if the nested value is present and passes the same list on.
 */
package app.viewer.listeners;

import com.soldebex.pdf.controls.AnnotStyleView;
import com.soldebex.pdf.model.j_2;
import com.soldebex.pdf.tools.R;

import java.util.ArrayList;

public final class FontListCallback implements fonts.FontProvider.FontListener {
    public final AnnotStyleView styleView;

    public FontListCallback(AnnotStyleView styleView) {
        this.styleView = styleView;
    }

    @Override
    public final void onFontsLoaded(ArrayList<j_2> fetchedList) {
        ArrayList<j_2> fontInfoArrayList = fetchedList;
        // fontInfoArrayList and fetchedList are the same object, so the prompt inserted at index 0
        // is first in the adapter and in the list passed on below.
        fontInfoArrayList.add(0, new j_2(styleView.getContext().getString(R.string.free_text_fonts_prompt),
                "", "", ""));

        redaction.FontListAdapter adapter = styleView.J;
        if (adapter.items == null) {
            adapter.items = new ArrayList<>();
        }
        // Clearing before adding keeps repeated callbacks from piling up duplicate entries.
        adapter.items.clear();
        adapter.items.addAll(fetchedList);
        adapter.notifyDataSetChanged();

        if (AnnotStyleView.a(styleView) != null) {
            if (AnnotStyleView.a(styleView).w != null) {
                styleView.i();
            }
        }

        AnnotStyleView.b(styleView, fetchedList);

    }
}
