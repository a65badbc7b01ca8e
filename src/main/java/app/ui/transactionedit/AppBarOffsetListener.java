/*
 * Tracks whether an AppBarLayout is collapsed by comparing each vertical offset with its total
 * scroll range, and keeps the result in the public isCollapsed flag.
 */
package app.ui.transactionedit;

import com.google.android.material.appbar.AppBarLayout;
import com.fennetix.cashnotes.ui.transaction_edit.TransactionEditorActivity;

import timber.log.Timber;

public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

  public boolean isCollapsed = false;
  /**
   * -1 means the range has not been read yet; the first offset callback fills it in and later
   * callbacks reuse it.
   */
  public int totalScrollRange = -1;

  public AppBarOffsetListener(TransactionEditorActivity transactionEditorActivity) {
  }

  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    int scrollRange = this.totalScrollRange;
    if (scrollRange == -1) {
      scrollRange = appBarLayout.getTotalScrollRange();
      this.totalScrollRange = scrollRange;
    }
    Timber.d("Backup Collapsing VerticalOffset : %d", verticalOffset);
    Timber.d("Backup Scroll Range %d", scrollRange);
    // Counts as collapsed once the offset is within 10 of the full range, e.g. range 200 and
    // offset -190 to -200.
    if (scrollRange + verticalOffset <= 10) {
      this.isCollapsed = true;
    } else if (this.isCollapsed) {
      this.isCollapsed = false;
    }
  }
}
