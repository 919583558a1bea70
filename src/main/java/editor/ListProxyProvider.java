/*
 * Assembles a ListProxy from five collaborators resolved from the scope: list item storage, image
 * loading, syncing, structure data and submissions. Each is looked up by type with the default
 * qualifier, and the proxy is built only after every lookup has succeeded.
 */
package editor;

import app.editor.listitem.ListProxy;
import app.lists.ListItemImageLoader;
import app.lists.ListItemSyncer;
import app.data.repository.ListItemRepository;
import app.structure.StructureRepository;
import app.structure.CachingSubmissionRepository;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ListProxyProvider implements Function2<Scope, ParametersHolder, ListProxy> {
    @Override
    public ListProxy invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run top to bottom; if one throws, the later ones are skipped and no proxy is
        // created.
        ListItemRepository listItemRepository = (ListItemRepository) single.get(Reflection.getOrCreateKotlinClass(ListItemRepository.class), null, null);
        ListItemImageLoader listItemImageLoader = (ListItemImageLoader) single.get(Reflection.getOrCreateKotlinClass(ListItemImageLoader.class), null, null);
        ListItemSyncer listItemSyncer = (ListItemSyncer) single.get(Reflection.getOrCreateKotlinClass(ListItemSyncer.class), null, null);
        StructureRepository structureDataRepository = (StructureRepository) single.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
        CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) single.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);

        // Arguments go by position, in the order they were resolved above.
        return new ListProxy(listItemRepository, listItemImageLoader, listItemSyncer, structureDataRepository, submissionRepository);
    }
}
