/*
 * Shows the submissions of one group as a flat table of rows. rebuildItems expands each submission
 * into a title row followed by one cell per structure field, picks an editable or read-only layout
 * for each field, and stores that layout id as the row's view type. onCreateViewHolder turns the
 * layout id back into an inflated view, a binding and a matching holder, using the lifecycle scope
 * and listeners held by the CellViewFactory. onBindViewHolder indents each row by a column weight,
 * then either starts a collecting job for title rows or binds cell holders to the group;
 * onViewRecycled undoes that. The group is fetched from the GroupProvider on every call, falling
 * back to the default group, so row counts and change notifications always follow the group the
 * provider returns at that moment.
 */
package editor.submissions.table;

import app.submission.ui2.BooleanCellViewHolder;
import app.submission.ui2.BooleanItemViewHolder;
import app.cells.CellContent;
import app.cells.CellRoViewHolder;
import app.cells.CellTitleViewHolder;
import app.cells.CellViewFactory;
import app.cells.CellViewHolder;
import app.cells.SubmissionUpdateCollector;
import app.cells.CellTitleBinder;
import app.cells.TableCellsViewModel;
import app.editor.databinding.CheckableOptionsBinding;
import app.editor.databinding.LinearLabelBinding;
import app.editor.databinding.SwitchableItemBinding;
import app.editor.databinding.LinearHeaderBinding;
import app.editor.databinding.ContainerPairBinding;
import app.editor.databinding.TextItemBinding;
import app.editor.databinding.ButtonBarBinding;
import app.editor.databinding.CardContentBinding;
import app.editor.databinding.SearchResultItemBinding;
import app.editor.databinding.MultiRootHolder;
import app.editor.databinding.SwitchableContainer;
import app.editor.databinding.ContentBinding;
import app.editor.databinding.SwitchableBinding;
import databinding.CellItemStringBinding;
import app.editor.databinding.ConstraintBinding;
import app.editor.databinding.ItemHeaderBinding;
import app.editor.databinding.RootViewHolder;
import date.DateCellViewHolder;
import date.TableCellDateViewHolder;
import app.submissions.ui2.DurationCellViewHolder;
import app.submissions.ui2.DurationEditCellViewHolder;
import app.editor.groups.SubmissionGroup;
import imagecell.ImageCellViewHolder;
import imagecell.TableCellImageViewHolder;
import app.editor.list.TableCellListViewHolder;
import app.editor.list.TableCellListExternalViewHolder;
import app.editor.list.TableCellListInlineRoViewHolder;
import app.editor.list.TableCellListInlineViewHolder;
import app.editor.location.SubmissionItemLocationCell;
import app.editor.location.LocationViewHolder;
import app.submission.number.NumberFieldCell;
import app.submission.number.NumberStepperCell;
import text.TableCellStringViewHolder;
import app.ui.ColoredLabelFormatter;
import dalrolio.DalroLioRoViewHolder;
import dalrolio.DalroLioViewHolder;
import databinding.CellItemLocationBinding;
import databinding.CellItemLocationRoBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.elvotia.air.core.entities.StructureField;
import com.elvotia.air.core.entities.StructureFieldType;
import com.elvotia.air.core.entities.StructureWithField;
import com.elvotia.air.core.entities.Submission;
import com.elvotia.air.core.entities.SubmissionStatus;
import com.elvotia.air.editor.R;
import com.elvotia.air.editor.common.components.CheckableTextView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Adapter to show submissions with their fields in a table view.
 */
public final class SubmissionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Supplies the structure fields, editable flags, column weights and cellsPerSubmission.
     * getItemCount, refreshSubmission and refreshGroup all compute row counts and ranges by
     * multiplying with its cellsPerSubmission.
     */
    public final TableViewModel viewModel;
    /** Gives the group shown by this adapter */
    public final GroupProvider groupListener;
    /** Default group to show fields in, can be `null` */
    public final SubmissionGroup defaultGroup;
    /** Indent step, multiplied by the column weight of each item */
    public final int indentStep;
    /** All the items to show, rebuilt from the group's submissions and the structure fields */
    public List<CellContent> items;
    /**
     * Map of editable cell -> holder it was last bound to.
     */
    public final LinkedHashMap<CellContent, RecyclerView.ViewHolder> holders;
    /**
     * Built once in the constructor. onCreateViewHolder reads its lifecycleOwner, listener and
     * viewModel fields for each holder it creates, and hands the read-only string and email
     * layouts to its createStringViewHolder.
     */
    public final CellViewFactory cellFactory;

    /**
     * Creates a SubmissionAdapter for the given listeners of cells.
     *
     * @param lifecycleOwner lifecycleOwner passed to the cell view holders.
     * @param actionListener listener passed to the title and editable cell view holders.
     * @param titleListener listener passed to the title view holders.
     * @param cellListener listener passed to the cell view holders.
     * @param groupListener listener to get the group of a specific adapter instance.
     * @param defaultGroup group used if the group listener didn't give one.
     * @param viewModel viewModel to get fields, their editable status, and indent info.
     * @param indentStep indent step to show cells with.
     */
    public SubmissionAdapter(
        @NonNull LifecycleCoroutineScope lifecycleOwner,
        @NonNull TableEventListener actionListener,
        @NonNull TableCellsViewModel titleListener,
        @NonNull TableCellsViewModel cellListener,
        @NonNull GroupProvider groupListener,
        SubmissionGroup defaultGroup,
        @NonNull TableViewModel viewModel,
        int indentStep
    ) {
        // The provider, default group and view model must be assigned before rebuildItems runs at
        // the end of the constructor, because rebuildItems reaches getGroup and the view model
        // through getItemCount.
        this.groupListener = groupListener;
        this.defaultGroup = defaultGroup;
        this.viewModel = viewModel;
        this.indentStep = indentStep;
        // Bundles the scope, the three listeners and the view model, so every holder created later
        // shares these same instances.
        cellFactory = new CellViewFactory(
            lifecycleOwner, cellListener, titleListener, actionListener, viewModel
        );
        // Starts empty; onBindViewHolder adds an entry each time an editable cell is bound.
        this.holders = new LinkedHashMap<>();
        // Keeps items non-null until rebuildItems below replaces it with the real rows.
        this.items = Collections.emptyList();
        // Ids come from getItemId. RecyclerView accepts this call only while the adapter has no
        // registered observers, and that always holds inside the constructor.
        setHasStableIds(true);
        // Fills items right away, so getItemViewType can index the list as soon as the adapter is
        // attached.
        rebuildItems();
    }

    /**
     * Inflates the layout given as view type and wraps its binding in the matching view holder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each viewType is a layout resource id chosen by rebuildItems. Every branch inflates that
        // same layout with attachToRoot false, because RecyclerView adds the item view to the
        // parent itself.
        if (viewType == R.layout.cell_submission_title) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_submission_title, parent, false);
            // missingId always holds the id currently being looked up. When a lookup returns null,
            // the exception below names that first absent child and not a later one.
            int missingId = R.id.cell_st_status;
            ImageView status = ViewBindings.findChildViewById(view, missingId);
            if (status != null) {
                missingId = R.id.cell_st_title;
                AppCompatTextView title = ViewBindings.findChildViewById(view, missingId);
                if (title != null) {
                    // The root is cast to the view type its layout declares, and the binding uses
                    // it as both root and container.
                    ConstraintLayout root = (ConstraintLayout) view;
                    ItemHeaderBinding binding = new ItemHeaderBinding(root, status, title);
                    return new CellTitleViewHolder(
                        binding, cellFactory.lifecycleOwner, cellFactory.titleListener, cellFactory.actionListener
                    );
                }
            }
            // Reached only when one of the nested lookups above returned null.
            throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId))
            );
        }

        // Editable string rows have no child lookups, because the inflated root itself is the text
        // view.
        if (viewType == R.layout.cell_item_string) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_item_string, parent, false);
            // The root serves as both the binding's root and its text view, so it is checked
            // before the cast.
            if (view == null) {
                throw new NullPointerException("rootView");
            }
            AppCompatTextView text = (AppCompatTextView) view;
            CellItemStringBinding binding = new CellItemStringBinding(text, text);
            return new TableCellStringViewHolder(
                binding, cellFactory.lifecycleOwner, cellFactory.cellListener,
                cellFactory.actionListener, cellFactory.viewModel
            );
        }

        // Read-only string rows are built by the factory instead of inline; the read-only email
        // branch below does the same.
        if (viewType == R.layout.cell_item_string_ro) {
            return cellFactory.createStringViewHolder(parent);
        }

        // Editable number cells need all five children: the layout, the minus and plus buttons,
        // the percent label and the value text. Each lookup runs only after the previous one
        // succeeded.
        if (viewType == R.layout.cell_item_number) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_item_number, parent, false);
            ConstraintLayout root = (ConstraintLayout) view;
            int missingId = R.id.cell_number_layout;
            LinearLayout layout = ViewBindings.findChildViewById(view, missingId);
            if (layout != null) {
                missingId = R.id.cell_number_minus;
                ImageButton minus = ViewBindings.findChildViewById(view, missingId);
                if (minus != null) {
                    missingId = R.id.cell_number_percent;
                    AppCompatTextView percent = ViewBindings.findChildViewById(view, missingId);
                    if (percent != null) {
                        missingId = R.id.cell_number_plus;
                        ImageButton plus = ViewBindings.findChildViewById(view, missingId);
                        if (plus != null) {
                            missingId = R.id.cell_number_value;
                            AppCompatTextView value = ViewBindings.findChildViewById(view, missingId);
                            if (value != null) {
                                // The root is passed twice, as root view and as container, the
                                // same pattern most editable bindings here follow.
                                ContentBinding binding = new ContentBinding(
                                    root, root, layout, minus, percent, plus, value
                                );
                                return new NumberStepperCell(
                                    binding, cellFactory.lifecycleOwner, cellFactory.cellListener,
                                    cellFactory.actionListener, cellFactory.viewModel
                                );
                            }
                        }
                    }
                }
            }
            throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId))
            );
        }

        // Read-only number cells need their layout, percent and value children.
        if (viewType == R.layout.cell_item_number_ro) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_item_number_ro, parent, false);
            int missingId = R.id.cell_item_number_ro_layout;
            // This layout child is only checked for presence and is not passed to the binding.
            if (ViewBindings.findChildViewById(view, missingId) != null) {
                missingId = R.id.cell_item_number_ro_percent;
                AppCompatTextView percent = ViewBindings.findChildViewById(view, missingId);
                if (percent != null) {
                    missingId = R.id.cell_item_number_ro_value;
                    AppCompatTextView value = ViewBindings.findChildViewById(view, missingId);
                    if (value != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        SwitchableBinding binding = new SwitchableBinding(root, percent, value, 0);
                        return new NumberFieldCell(
                            binding, cellFactory.lifecycleOwner, cellFactory.cellListener
                        );
                    }
                }
            }
            throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId))
            );
        }

        // Editable email uses the same binding class and holder class as editable string; only the
        // inflated layout differs.
        if (viewType == R.layout.cell_item_email) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_item_email, parent, false);
            if (view == null) {
                throw new NullPointerException("rootView");
            }
            TextView text = (TextView) view;
            CellItemStringBinding binding = new CellItemStringBinding(text, text);
            return new TableCellStringViewHolder(
                binding, cellFactory.lifecycleOwner, cellFactory.cellListener,
                cellFactory.actionListener, cellFactory.viewModel
            );
        }

        if (viewType == R.layout.cell_item_email_ro) {
            return cellFactory.createStringViewHolder(parent);
        }

        // Inline list rows need three fixed option views and the two separators between them, and
        // all five must be present.
        if (viewType == R.layout.cell_item_list_inline) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_item_list_inline, parent, false);
            LinearLayout root = (LinearLayout) view;
            int missingId = R.id.cell_list_inline_1;
            CheckableTextView first = ViewBindings.findChildViewById(view, missingId);
            if (first != null) {
                missingId = R.id.cell_list_inline_2;
                CheckableTextView second = ViewBindings.findChildViewById(view, missingId);
                if (second != null) {
                    missingId = R.id.cell_list_inline_3;
                    CheckableTextView third = ViewBindings.findChildViewById(view, missingId);
                    if (third != null) {
                        missingId = R.id.cell_list_inline_separator_1;
                        View firstSeparator = ViewBindings.findChildViewById(view, missingId);
                        if (firstSeparator != null) {
                            missingId = R.id.cell_list_inline_separator_2;
                            View secondSeparator = ViewBindings.findChildViewById(view, missingId);
                            if (secondSeparator != null) {
                                MultiRootHolder binding = new MultiRootHolder(
                                    root, root, first, second, third, firstSeparator, secondSeparator, 0
                                );
                                return new TableCellListInlineViewHolder(
                                    binding, cellFactory.lifecycleOwner, cellFactory.cellListener,
                                    cellFactory.viewModel
                                );
                            }
                        }
                    }
                }
            }
            throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId))
            );
        }

        // Read-only inline lists show their value in a single text view.
        if (viewType == R.layout.cell_item_list_inline_ro) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_item_list_inline_ro, parent, false);
            LinearLayout root = (LinearLayout) view;
            int missingId = R.id.cell_item_list_inline_ro_text;
            AppCompatTextView text = ViewBindings.findChildViewById(view, missingId);
            if (text == null) {
                throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId))
                );
            }
            SwitchableContainer binding = new SwitchableContainer(root, text, 0);
            return new TableCellListInlineRoViewHolder(
                binding, cellFactory.lifecycleOwner, cellFactory.cellListener
            );
        }

        // External list rows need an image, an open button and a text view.
        if (viewType == R.layout.cell_item_list_external) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_item_list_external, parent, false);
            ConstraintLayout root = (ConstraintLayout) view;
            int missingId = R.id.cell_list_external_image;
            ImageView image = ViewBindings.findChildViewById(view, missingId);
            if (image != null) {
                missingId = R.id.cell_list_external_open;
                ImageButton open = ViewBindings.findChildViewById(view, missingId);
                if (open != null) {
                    missingId = R.id.cell_list_external_text;
                    AppCompatTextView text = ViewBindings.findChildViewById(view, missingId);
                    if (text != null) {
                        SearchResultItemBinding binding = new SearchResultItemBinding(
                            root, root, image, open, text, 0
                        );
                        return new TableCellListExternalViewHolder(
                            binding, cellFactory.lifecycleOwner, cellFactory.cellListener,
                            cellFactory.actionListener, cellFactory.viewModel
                        );
                    }
                }
            }
            throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId))
            );
        }

        // The read-only external layout shares the image and text ids with the editable one.
        if (viewType == R.layout.cell_item_list_external_ro) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_item_list_external_ro, parent, false);
            ConstraintLayout root = (ConstraintLayout) view;
            int missingId = R.id.cell_list_external_image;
            // The image child is only checked for presence; the binding keeps only the text and
            // the root.
            if (ViewBindings.findChildViewById(view, missingId) != null) {
                missingId = R.id.cell_list_external_text;
                AppCompatTextView text = ViewBindings.findChildViewById(view, missingId);
                if (text != null) {
                    RootViewHolder binding = new RootViewHolder(0, text, root);
                    return new TableCellListViewHolder(
                        binding, cellFactory.lifecycleOwner, cellFactory.cellListener
                    );
                }
            }
            throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId))
            );
        }

        // Editable user cells need an open button next to the text.
        if (viewType == R.layout.cell_item_user) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_item_user, parent, false);
            ConstraintLayout root = (ConstraintLayout) view;
            int missingId = R.id.cell_user_open;
            ImageButton open = ViewBindings.findChildViewById(view, missingId);
            if (open != null) {
                missingId = R.id.cell_user_text;
                AppCompatTextView text = ViewBindings.findChildViewById(view, missingId);
                if (text != null) {
                    ConstraintBinding binding = new ConstraintBinding(open, text, root, root);
                    return new DalroLioViewHolder(
                        binding, cellFactory.lifecycleOwner, cellFactory.cellListener,
                        cellFactory.actionListener, cellFactory.viewModel
                    );
                }
            }
            throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId))
            );
        }

        // Read-only user cells need only a text view inside a LinearLayout root.
        if (viewType == R.layout.cell_item_user_ro) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_item_user_ro, parent, false);
            int missingId = R.id.cell_item_user_ro_text;
            AppCompatTextView text = ViewBindings.findChildViewById(view, missingId);
            if (text == null) {
                throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId))
                );
            }
            LinearLayout root = (LinearLayout) view;
            RootViewHolder binding = new RootViewHolder(1, text, root);
            return new DalroLioRoViewHolder(
                binding, cellFactory.lifecycleOwner, cellFactory.cellListener
            );
        }

        // Editable boolean cells need the false option, the true option and the separator between
        // them.
        if (viewType == R.layout.cell_item_boolean) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_item_boolean, parent, false);
            ConstraintLayout root = (ConstraintLayout) view;
            int missingId = R.id.cell_item_boolean_false;
            CheckableTextView falseOption = ViewBindings.findChildViewById(view, missingId);
            if (falseOption != null) {
                missingId = R.id.cell_item_boolean_true;
                CheckableTextView trueOption = ViewBindings.findChildViewById(view, missingId);
                if (trueOption != null) {
                    missingId = R.id.cell_view_field_boolean_separator;
                    View separator = ViewBindings.findChildViewById(view, missingId);
                    if (separator != null) {
                        CheckableOptionsBinding binding = new CheckableOptionsBinding(
                            root, root, falseOption, trueOption, separator
                        );
                        return new BooleanItemViewHolder(
                            binding, cellFactory.lifecycleOwner, cellFactory.cellListener,
                            cellFactory.viewModel
                        );
                    }
                }
            }
            throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId))
            );
        }

        // Read-only boolean cells show the value as text.
        if (viewType == R.layout.cell_item_boolean_ro) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_item_boolean_ro, parent, false);
            int missingId = R.id.cell_item_boolean_ro_text;
            AppCompatTextView text = ViewBindings.findChildViewById(view, missingId);
            if (text == null) {
                throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId))
                );
            }
            LinearLayout root = (LinearLayout) view;
            LinearLabelBinding binding = new LinearLabelBinding(root, text);
            return new BooleanCellViewHolder(
                binding, cellFactory.lifecycleOwner, cellFactory.cellListener
            );
        }

        // Editable date cells need the date text and the now button, and both go into the binding.
        if (viewType == R.layout.cell_item_date) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_item_date, parent, false);
            int missingId = R.id.cell_date_field_edit_text;
            AppCompatTextView text = ViewBindings.findChildViewById(view, missingId);
            if (text != null) {
                missingId = R.id.cell_date_now_button;
                ImageButton nowButton = ViewBindings.findChildViewById(view, missingId);
                if (nowButton != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    SwitchableItemBinding binding = new SwitchableItemBinding(nowButton, text, root, root);
                    return new TableCellDateViewHolder(
                        binding, cellFactory.lifecycleOwner, cellFactory.cellListener,
                        cellFactory.actionListener, cellFactory.viewModel
                    );
                }
            }
            throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId))
            );
        }

        // Read-only date cells need only the text view.
        if (viewType == R.layout.cell_item_date_ro) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_item_date_ro, parent, false);
            int missingId = R.id.cell_item_date_ro_text;
            AppCompatTextView text = ViewBindings.findChildViewById(view, missingId);
            if (text == null) {
                throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId))
                );
            }
            LinearLayout root = (LinearLayout) view;
            LinearHeaderBinding binding = new LinearHeaderBinding(root, text);
            return new DateCellViewHolder(
                binding, cellFactory.lifecycleOwner, cellFactory.cellListener
            );
        }

        // Editable duration cells need only the duration text; the root fills both root slots of
        // the binding.
        if (viewType == R.layout.cell_item_duration) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_item_duration, parent, false);
            ConstraintLayout root = (ConstraintLayout) view;
            int missingId = R.id.cell_duration_text;
            AppCompatTextView text = ViewBindings.findChildViewById(view, missingId);
            if (text == null) {
                throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId))
                );
            }
            ContainerPairBinding binding = new ContainerPairBinding(root, root, text, 0);
            return new DurationEditCellViewHolder(
                binding, cellFactory.lifecycleOwner, cellFactory.cellListener,
                cellFactory.actionListener, cellFactory.viewModel
            );
        }

        // Read-only duration cells need only the text view.
        if (viewType == R.layout.cell_item_duration_ro) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_item_duration_ro, parent, false);
            int missingId = R.id.cell_item_duration_ro_text;
            AppCompatTextView text = ViewBindings.findChildViewById(view, missingId);
            if (text == null) {
                throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId))
                );
            }
            LinearLayout root = (LinearLayout) view;
            TextItemBinding binding = new TextItemBinding(root, text);
            return new DurationCellViewHolder(
                binding, cellFactory.lifecycleOwner, cellFactory.cellListener
            );
        }

        // Editable location cells need the here button and the text.
        if (viewType == R.layout.cell_item_location) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_item_location, parent, false);
            ConstraintLayout root = (ConstraintLayout) view;
            int missingId = R.id.cell_location_here_button;
            ImageButton hereButton = ViewBindings.findChildViewById(view, missingId);
            if (hereButton != null) {
                missingId = R.id.cell_location_text;
                AppCompatTextView text = ViewBindings.findChildViewById(view, missingId);
                if (text != null) {
                    CellItemLocationBinding binding = new CellItemLocationBinding(root, root, hereButton, text);
                    return new LocationViewHolder(
                        binding, cellFactory.lifecycleOwner, cellFactory.cellListener,
                        cellFactory.actionListener, cellFactory.viewModel
                    );
                }
            }
            throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId))
            );
        }

        // Read-only location cells need only the text view.
        if (viewType == R.layout.cell_item_location_ro) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_item_location_ro, parent, false);
            int missingId = R.id.cell_item_location_ro_text;
            AppCompatTextView text = ViewBindings.findChildViewById(view, missingId);
            if (text == null) {
                throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId))
                );
            }
            LinearLayout root = (LinearLayout) view;
            CellItemLocationRoBinding binding = new CellItemLocationRoBinding(root, text);
            return new SubmissionItemLocationCell(
                binding, cellFactory.lifecycleOwner, cellFactory.cellListener
            );
        }

        // Editable image cells need two images, an end child, a placeholder button and a text, in
        // that lookup order.
        if (viewType == R.layout.cell_item_image) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_item_image, parent, false);
            int missingId = R.id.cell_item_image_1;
            ImageView firstImage = ViewBindings.findChildViewById(view, missingId);
            if (firstImage != null) {
                missingId = R.id.cell_item_image_2;
                ImageView secondImage = ViewBindings.findChildViewById(view, missingId);
                if (secondImage != null) {
                    LinearLayout root = (LinearLayout) view;
                    missingId = R.id.cell_item_image_end;
                    // The end child is only checked for presence and is not passed to the binding.
                    if (ViewBindings.findChildViewById(view, missingId) != null) {
                        missingId = R.id.cell_item_image_placeholder;
                        ImageButton placeholder = ViewBindings.findChildViewById(view, missingId);
                        if (placeholder != null) {
                            missingId = R.id.cell_item_image_text;
                            TextView text = ViewBindings.findChildViewById(view, missingId);
                            if (text != null) {
                                ButtonBarBinding binding = new ButtonBarBinding(
                                    root, firstImage, secondImage, root, placeholder, text
                                );
                                return new TableCellImageViewHolder(
                                    binding, cellFactory.lifecycleOwner, cellFactory.cellListener,
                                    cellFactory.actionListener, cellFactory.viewModel
                                );
                            }
                        }
                    }
                }
            }
            throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId))
            );
        }

        // rebuildItems produces no layout id other than the ones handled above and read-only
        // image, so any other type ends here with an IllegalStateException.
        if (viewType != R.layout.cell_item_image_ro) {
            throw new IllegalStateException("Unable to create ViewHolder from type " + viewType);
        }

        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.cell_item_image_ro, parent, false);
        ConstraintLayout root = (ConstraintLayout) view;
        // Read-only image cells need a count, three images and an end child; the end child is only
        // checked for presence.
        int missingId = R.id.cell_item_image_ro_count;
        TextView count = ViewBindings.findChildViewById(view, missingId);
        if (count != null) {
            missingId = R.id.cell_item_image_ro_image_1;
            ImageView firstImage = ViewBindings.findChildViewById(view, missingId);
            if (firstImage != null) {
                missingId = R.id.cell_item_image_ro_image_2;
                ImageView secondImage = ViewBindings.findChildViewById(view, missingId);
                if (secondImage != null) {
                    missingId = R.id.cell_item_image_ro_image_3;
                    ImageView thirdImage = ViewBindings.findChildViewById(view, missingId);
                    if (thirdImage != null) {
                        missingId = R.id.cell_item_image_ro_image_end;
                        if (ViewBindings.findChildViewById(view, missingId) != null) {
                            CardContentBinding binding = new CardContentBinding(
                                root, count, firstImage, secondImage, thirdImage
                            );
                            return new ImageCellViewHolder(
                                binding, cellFactory.lifecycleOwner, cellFactory.cellListener
                            );
                        }
                    }
                }
            }
        }
        // Reached when any lookup in the read-only image chain returned null.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId))
        );
    }

    /**
     * Indent the item by its column weight, then bind it. Title items start a job on the IO
     * dispatcher, that gets cancelled when the view holder is recycled.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Column weights repeat every list-length rows, so the row position is taken modulo the
        // list size. For example, with 4 weights, position 9 uses weight index 1. The weight list
        // must not be empty, because the modulo divides by its size.
        int weight = ((Number) viewModel.computeColumnWeights()
            .get(position % viewModel.computeColumnWeights().size())).intValue();
        // The indent grows linearly with the weight: weight 2 with an indentStep of 16 gives 32.
        int indent = weight * indentStep;
        ColoredLabelFormatter.setIndentation(holder.itemView, indent);
        // items must already match the current rows, which is why every refresh rebuilds items
        // before notifying.
        CellContent cell = items.get(position);

        // Title rows are recognised by holder class, and their view type is always
        // R.layout.cell_submission_title.
        if (holder instanceof CellTitleViewHolder) {
            CellTitleViewHolder titleHolder = ((CellTitleViewHolder) holder);
            Submission submission = cell.submission;
            SubmissionGroup group = getGroup();
            String submissionId = submission.getSubmissionId();
            // Recomputed on every bind from the group's selection, so a recycled holder never
            // keeps the selection state of a previous submission.
            titleHolder.selected = group.selection.contains(submissionId);
            CellTitleBinder binder = new CellTitleBinder(titleHolder, null);
            // The collector gets both the holder and the binder, so collected submission updates
            // are rendered into this holder.
            SubmissionUpdateCollector collector = new SubmissionUpdateCollector(titleHolder, submission, binder);
            // Runs in the holder's lifecycle scope on the IO dispatcher. The job is stored on the
            // holder so onViewRecycled can cancel it once the row leaves the screen.
            titleHolder.job = BuildersKt.launch(
                titleHolder.lifecycleOwner, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> collector.collect(continuation)
            );
        } else if (holder instanceof CellViewHolder) {
            // Records the last holder bound to this cell; binding the same cell again replaces the
            // earlier entry.
            holders.put(cell, holder);
            ((CellViewHolder) holder).bind(cell, getGroup());
        } else if (holder instanceof CellRoViewHolder) {
            ((CellRoViewHolder) holder).bind(cell, getGroup());
        }
    }

    /**
     * Cancel the job of title holders, unbind editable cell holders.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Only title holders carry a job. Editable holders are unbound, and read-only holders need
        // no cleanup here.
        if (holder instanceof CellTitleViewHolder) {
            if (((CellTitleViewHolder) holder).job != null) {
                ((CellTitleViewHolder) holder).job.cancel(null);
            }
        } else if (holder instanceof CellViewHolder) {
            ((CellViewHolder) holder).unbind();
        }
    }

    /** Get the group from the group listener or default one */
    public SubmissionGroup getGroup() {
        // A null from the provider means "use the default". Callers dereference the result, so the
        // provider and the default group cannot both give null.
        SubmissionGroup group = groupListener.getGroup(this);
        if (group == null) {
            return defaultGroup;
        } else {
            return group;
        }
    }

    /**
     * Ask for a refresh of all items of some submission.
     *
     * @param submissionId id of the submission that needs to be refreshed.
     */
    public void refreshSubmission(@NonNull String submissionId) {
        // Linear search through the group's submissions, counting how many come before the one
        // whose id matches.
        Iterator<Submission> iterator = getGroup().submissions.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                // No submission in the group has this id.
                index = RecyclerView.NO_POSITION;
                break;
            }
            if (Objects.equals(iterator.next().getSubmissionId(), submissionId)) {
                break;
            }
            ++index;
        }
        int cellCount = viewModel.getCellsPerSubmission();
        // Each submission owns a contiguous block of cellCount rows. For example, with 5 cells per
        // submission, the third submission (index 2) covers rows 10 to 14.
        notifyItemRangeChanged(index * cellCount, cellCount);
    }

    /**
     * Rebuild the items, then notify their insertion if the group is visible, their removal otherwise.
     * A group without a groupItem keeps all its rows either way (see getItemCount), so they are only
     * notified as changed.
     */
    public void refreshGroup() {
        // Rebuilt first, so that when RecyclerView reacts to the notification, items and
        // getItemCount already describe the new state.
        rebuildItems();
        if (getGroup().groupItem == null) {
            // Without a groupItem, getItemCount never drops to zero, so every row is reported as
            // changed.
            notifyItemRangeChanged(0, getItemCount());
        } else if (getGroup().visible) {
            // After a group becomes visible, every row from position 0 counts as new: submissions
            // times cellsPerSubmission rows.
            notifyItemRangeInserted(0, getGroup().submissions.size() * viewModel.getCellsPerSubmission());
        } else {
            // A hidden group reports zero rows, so the same number of rows is reported as removed
            // from position 0.
            notifyItemRangeRemoved(0, getGroup().submissions.size() * viewModel.getCellsPerSubmission());
        }
    }

    /**
     * Rebuild all the internal items to show from the submissions and structure fields.
     */
    public void rebuildItems() {
        // Sized to the expected row count. When that count is zero (a hidden group that has a
        // groupItem, no submissions, or zero cells per submission), the loop is skipped and items
        // becomes empty.
        ArrayList<CellContent> allItems = new ArrayList<>(getItemCount());

        if (getItemCount() != 0) {
            for (Submission submission : getGroup().submissions) {
                // The title row has no structure field, and getItemId gives it its own constant in
                // place of a field position.
                allItems.add(
                    new CellContent(R.layout.cell_submission_title, submission, null, 12)
                );

                int index = 0;
                // Cells follow the order of viewModel.getStructureFields(), and editableFlags is read
                // with the same index, so it needs at least as many entries as there are fields.
                // Each submission gets one title plus one cell per field. That total must equal
                // cellsPerSubmission, or getItemCount and the row ranges in refreshSubmission and
                // refreshGroup will not match the items list.
                for (StructureWithField field : viewModel.getStructureFields()) {
                    // Draft submissions make every field editable, whatever its flag.
                    boolean statusEditable = submission.getStatus() == SubmissionStatus.DRAFT;
                    // The editable flag for this field is read at the same index as the field. If
                    // either the flag or the draft status is true, the editable layout is used.
                    boolean editable = (Boolean) ((List<?>) viewModel.getEditableFlags()).get(index) || statusEditable;
                    final int viewType;
                    // The concrete StructureFieldType subclass decides the pair of layouts,
                    // editable first and read-only second.
                    final StructureFieldType fieldType = field.getField().getTypedField();

                    if (fieldType instanceof StructureFieldType.StringField) {
                        viewType = editable
                            ? R.layout.cell_item_string
                            : R.layout.cell_item_string_ro;
                    } else if (fieldType instanceof StructureFieldType.NumberField) {
                        viewType = editable
                            ? R.layout.cell_item_number
                            : R.layout.cell_item_number_ro;
                    } else if (fieldType instanceof StructureFieldType.EmailField) {
                        viewType = editable
                            ? R.layout.cell_item_email
                            : R.layout.cell_item_email_ro;
                    } else if (fieldType instanceof StructureFieldType.ListField) {
                        StructureFieldType.ListField listField = (StructureFieldType.ListField) fieldType;
                        // Only the exact display value "inline" picks the inline layouts. Any
                        // other value, null included, falls through to the external ones, since
                        // Objects.equals handles null.
                        if (Objects.equals(listField.getDisplayMobile(), "inline")) {
                            viewType = editable
                                ? R.layout.cell_item_list_inline
                                : R.layout.cell_item_list_inline_ro;
                        } else {
                            viewType = editable
                                ? R.layout.cell_item_list_external
                                : R.layout.cell_item_list_external_ro;
                        }
                    } else if (fieldType instanceof StructureFieldType.UserField) {
                        viewType = editable
                            ? R.layout.cell_item_user
                            : R.layout.cell_item_user_ro;
                    } else if (fieldType instanceof StructureFieldType.BooleanField) {
                        viewType = editable
                            ? R.layout.cell_item_boolean
                            : R.layout.cell_item_boolean_ro;
                    } else if (fieldType instanceof StructureFieldType.DateField) {
                        viewType = editable
                            ? R.layout.cell_item_date
                            : R.layout.cell_item_date_ro;
                    } else if (fieldType instanceof StructureFieldType.DurationField) {
                        viewType = editable
                            ? R.layout.cell_item_duration
                            : R.layout.cell_item_duration_ro;
                    } else if (fieldType instanceof StructureFieldType.LocationField) {
                        viewType = editable
                            ? R.layout.cell_item_location
                            : R.layout.cell_item_location_ro;
                    } else if (fieldType instanceof StructureFieldType.ImageField) {
                        viewType = editable
                            ? R.layout.cell_item_image
                            : R.layout.cell_item_image_ro;
                    } else {
                        // Field types without a layout pair stop the rebuild, so items is never
                        // left half built.
                        throw new IllegalStateException("Unable to get type for " + field);
                    }

                    StructureField structureField = field.getField();
                    // Each cell keeps its submission and structure field; getItemId and the
                    // holders read both of these back.
                    allItems.add(new CellContent(viewType, submission, structureField, 8));
                    index++;
                }
            }
        }

        // Made unmodifiable so the list can only change through another call to rebuildItems.
        items = Collections.unmodifiableList(allItems);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the layout id stored by rebuildItems, which onCreateViewHolder uses to choose
        // its branch.
        return items.get(position).viewType;
    }

    @Override
    public long getItemId(int position) {
        StructureField field = items.get(position).structureField;
        // Title rows have no field, so they get the constant 424242 in place of a field position.
        long fieldPosition = field != null ? field.getPosition() + 1L : 424242L;
        // Ids must stay the same for a cell across rebuilds because stable ids are on. The field
        // position + 1 goes in the high 32 bits (positions start at 0; the header and group rows use small ids) and the submission's db id is added below it. For
        // example, field position 3 and db id 17 give 4 × 2^32 + 17 = 17179869201.
        return (fieldPosition << 32) + items.get(position).submission.getDbId();
    }

    @Override
    public int getItemCount() {
        // Only a group that has a groupItem can be collapsed. When it is not visible, it shows no
        // rows at all.
        if (!getGroup().visible && getGroup().groupItem != null) {
            return 0;
        } else {
            // For example, 3 submissions at 5 cells each give 15 rows.
            return viewModel.getCellsPerSubmission() * getGroup().submissions.size();
        }
    }

    /**
     * Called on every getGroup, so an implementation can return a different group for each adapter
     * instance, or null to fall back to the adapter's default group.
     */
    public interface GroupProvider {
        /**
         * Get the group in which to show submissions and fields depending on the adapter.
         *
         * @param adapter adapter for which we're looking for a group.
         * @return group to show or `null` to use the adapter's default one.
         */
        @Nullable
        SubmissionGroup getGroup(@NonNull SubmissionAdapter adapter);
    }
}
