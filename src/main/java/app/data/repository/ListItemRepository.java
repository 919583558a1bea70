package app.data.repository;

import app.lists.ListUpdatePoolContinuation;
import app.lists.UpdateListsContinuation;

import com.elvotia.air.core.entities.ListItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.dispatch3.SearchListCoroutine;
import app.editor.listitem.ListProxyItemAtLevelCont;
import app.editor.listitem.ListItemPickerHasChildrenCont;
import app.editor.listitem.CurrentLevelItemsCoroutine;
import app.viewmodel2.ListItemContinuation;
import app.files.ResolveFileContinuation;

import gb.c_2;

/**
 * Does not extend ModelRepository, unlike the sibling repositories, so every operation it offers
 * is declared here.
 */
public interface ListItemRepository {
    Object loadListItem(long id, c_2 continuation);

    Object saveListItem(ListItem item, c_2 continuation);

    Object archiveListItem(long id, c_2 continuation);

    Object setListItemFlag(long id, int flag, boolean value, c_2 continuation);

    Object observeListItem(long id, final ResolveFileContinuation continuation);

    Object getListItemsByName(String name, long listId, ListItemContinuation continuation);

    Object createListItems(ArrayList items, c_2 continuation);

    Serializable snapshotListItems(List items, c_2 continuation);

    Object findListItemsPage(long listId, int offset, final ListProxyItemAtLevelCont callback);

    /**
     * Combines a text query with list id, parent id and page number.
     */
    Object queryListItems(String query, long listId, long parentId, int page, c_2 continuation);

    /**
     * The only method here with a nullable Long parentId and a field name; the value itself is
     * untyped.
     */
    Object updateListItemField(Object value, long itemId, DrawingViewModel update, Long parentId, String fieldName, final SearchListCoroutine callback);

    Object getListItemsForChannel(long listId, final CurrentLevelItemsCoroutine callback);

    Object getListItemCount(long listId, c_2 continuation);

    Object bulkUpdateListItems(List items, final UpdateListsContinuation callback);

    Object removeListItem(long itemId, final ListItemPickerHasChildrenCont callback);

    Object updateListItemOrder(List items, final ListUpdatePoolContinuation callback);

    /**
     * Takes a whole ArrayList of items for a single list id.
     */
    Object replaceListItems(long listId, ArrayList items, final com.elvotia.air.editor.fields.data.lists.AddElementToSelectionCoroutine callback);

    Serializable getListItemSnapshot(c_2 continuation);
}
