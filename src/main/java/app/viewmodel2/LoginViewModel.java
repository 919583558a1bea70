/*
 * ViewModel that only holds two collaborators passed to its constructor, a ListItemRepository and
 * a CachingSubmissionRepository; it adds no methods, so callers reach both through its public
 * final fields.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModel;

import app.data.repository.ListItemRepository;
import app.structure.CachingSubmissionRepository;

public final class LoginViewModel extends ViewModel {
    public final ListItemRepository repository;
    public final CachingSubmissionRepository preferences;

    public LoginViewModel(ListItemRepository listItemRepository, CachingSubmissionRepository cachingSubmissionRepository) {
        this.repository = listItemRepository;
        this.preferences = cachingSubmissionRepository;
    }
}
