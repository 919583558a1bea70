package app.editor;

import androidx.lifecycle.ViewModel;

public final class KoinViewModel extends ViewModel implements Pd.a_2 {
    @Override
    public final Od.a_2 getKoin() {
        // Looked up through the static accessor on every call; this class stores no reference of
        // its own.
        return Pd.a_2.a_3.a();
    }
}
