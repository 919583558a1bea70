/*
 * Lookups, searches, saves and deletes of ListItem records arranged in a parent and child tree, by
 * id, list id, parent id, name or query text. Each method takes a callback object as its last
 * argument and returns Object, except loadListIds and loadAllListRoot, which declare Serializable.
 * The interface keeps no state, so call order is up to the implementation.
 */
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

public interface ListItemRepository {
    Object loadAncestors(long id, c_2 continuation);

    Object saveListItem(ListItem item, c_2 continuation);

    Object loadListItem(long id, c_2 continuation);

    /**
     * The int flag and boolean value are passed through with no further meaning visible here.
     */
    Object loadDescendants(long id, int flag, boolean value, c_2 continuation);

    Object loadByParent(long id, final ResolveFileContinuation continuation);

    Object getListItemsByName(String name, long listId, ListItemContinuation continuation);

    Object deleteLists(ArrayList items, c_2 continuation);

    Serializable loadListIds(List items, c_2 continuation);

    Object loadAncestor(long listId, int offset, final ListProxyItemAtLevelCont callback);

    Object queryListItems(String query, long listId, long parentId, int page, c_2 continuation);

    /**
     * parentId is a boxed Long, so unlike the primitive ids elsewhere in this interface it can be
     * null.
     */
    Object searchListItems(Object value, long itemId, DrawingViewModel update, Long parentId, String fieldName, final SearchListCoroutine callback);

    Object loadDirectChildren(long listId, final CurrentLevelItemsCoroutine callback);

    Object loadListRoot(long listId, c_2 continuation);

    Object saveListRoots(List items, final UpdateListsContinuation callback);

    Object countChildren(long itemId, final ListItemPickerHasChildrenCont callback);

    Object saveListItems(List items, final ListUpdatePoolContinuation callback);

    /**
     * Takes an untyped ArrayList, so element types are not checked when the call is made.
     */
    Object searchByValues(long listId, ArrayList items, final com.elvotia.air.editor.fields.data.lists.AddElementToSelectionCoroutine callback);

    Serializable loadAllListRoot(c_2 continuation);
}
