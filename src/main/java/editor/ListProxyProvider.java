package editor;

import app.editor.listitem.ListProxy;
import app.lists.ListItemImageLoader;
import app.lists.ListItemSyncer;
import app.data.repository.ListItemRepository;
import repository.StructureDataRepository;
import app.structure.CachingSubmissionRepository;

import Wd.a_2;
import Zd.Scope;

import kotlin.jvm.functions.Function2;

import ob.Intrinsics;
import ob.Reflection;

/**
 * Single definition with five dependencies, all looked up by class with no qualifier.
 */
public final class ListProxyProvider implements Function2<Scope, a_2, ListProxy> {
    @Override
    public ListProxy invoke(Scope single, a_2 it) {
        Intrinsics.f(single, "$this$single");
        Intrinsics.f(it, "it");
        ListItemRepository listItemRepository = (ListItemRepository) single.a(Reflection.a.b(ListItemRepository.class), null, null);
        ListItemImageLoader listItemImageLoader = (ListItemImageLoader) single.a(Reflection.a.b(ListItemImageLoader.class), null, null);
        ListItemSyncer listItemSyncer = (ListItemSyncer) single.a(Reflection.a.b(ListItemSyncer.class), null, null);
        StructureDataRepository structureDataRepository = (StructureDataRepository) single.a(Reflection.a.b(StructureDataRepository.class), null, null);
        CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) single.a(Reflection.a.b(CachingSubmissionRepository.class), null, null);

        // Arguments go by position: list repository, image loader, syncer, structure data, then
        // submissions. This must match the ListProxy constructor.
        return new ListProxy(listItemRepository, listItemImageLoader, listItemSyncer, structureDataRepository, submissionRepository);
    }
}
