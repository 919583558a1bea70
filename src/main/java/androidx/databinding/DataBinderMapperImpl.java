package androidx.databinding;

import android.view.View;

import app.editor.databinding.CalendarSubmissionItemBinding;
import app.editor.databinding.StructureItemBinding;
import com.elvotia.air.editor.R;

/**
 * The app's data binding mapper, as the data binding compiler writes it: DataBindingUtil loads this class and asks
 * the mappers of the app's modules. The app module's mapper (com.elvotia.air.v2.DataBinderMapperImpl) collects the
 * editor module's mapper (com.elvotia.air.editor.DataBinderMapperImpl), whose 65 binding classes are not in the build
 * yet: until they are, the editor layouts whose binding classes compile are mapped here as the editor's mapper maps
 * them (add a layout to BoundLayouts when its binding class leaves the list; when all have, add the app module's
 * mapper instead of BoundLayouts).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new com.elvotia.air.v2.base.DataBinderMapperImpl());
        addMapper(new BoundLayouts());
    }

    /** The editor module's layouts that the running code binds and whose binding classes are in the build. */
    static final class BoundLayouts extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            String name = layoutId == R.layout.view_submission_item_calendar ? "view_submission_item_calendar"
                    : layoutId == R.layout.view_group_date ? "view_group_date" : null;
            if (name == null) {
                return null;
            }
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (!("layout/" + name + "_0").equals(tag)) {
                throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
            }
            return layoutId == R.layout.view_group_date ? new StructureItemBinding(component, view) : new CalendarSubmissionItemBinding(component, view);
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            if ("layout/view_submission_item_calendar_0".equals(tag)) return R.layout.view_submission_item_calendar;
            return "layout/view_group_date_0".equals(tag) ? R.layout.view_group_date : 0;
        }

        @Override
        public String convertBrIdToString(int localId) {
            return null;
        }
    }
}
