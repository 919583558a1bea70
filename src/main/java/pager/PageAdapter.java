package pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Base adapter class to provide the views to a {@link ViewPager}.
 */
public abstract class PageAdapter {

  /**
   * Any number of observers can register here, separately from the single observer field.
   */
  public final DataSetObservable dataSetObservable = new DataSetObservable();
  public DataSetObserver observer;

  public abstract Object instantiateItem(ViewPager container, int position);

  public abstract void destroyItem(ViewPager container, int position, Object object);

  public abstract boolean isViewFromObject(View view, Object object);

  public abstract int getCount();

  public void startUpdate(ViewPager container) {

  }

  public void finishUpdate() {

  }

  public void setPrimaryItem(ViewPager container, int position, Object object) {

  }

  public void restoreState(Parcelable state, ClassLoader loader) {

  }

  /**
   * Null means there is no state to save.
   */
  public Parcelable saveState() {
    return null;
  }

  public CharSequence getPageTitle(int position) {
    return null;
  }

  /**
   * Notifies the single observer while holding the lock, then the observable outside the lock.
   */
  public final void notifyDataSetChanged() {
    synchronized (this) {
      if (this.observer != null) {
        this.observer.onChanged();
      }
    }

    dataSetObservable.notifyChanged();
  }

  /**
   * Register an observer to receive callbacks related to the dataset changes
   *
   * @param observer the observer to notify
   */
  public final synchronized void registerDataSetObserver(DataSetObserver observer) {
    // Replaces any previous observer; passing null stops notifications through this slot.
    this.observer = observer;
  }

}
