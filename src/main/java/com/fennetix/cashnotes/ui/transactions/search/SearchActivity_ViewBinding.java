/*
 * Looks up the search screen's result list, empty-state layout, toolbar and search field in the
 * given root view and stores each in the matching field of the activity. The constructor fills the
 * fields and unbind later sets them back to null, so unbind only works once after construction.
 */
package com.fennetix.cashnotes.ui.transactions.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fennetix.cashnotes.R;

public class SearchActivity_ViewBinding implements Unbinder {
  public SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view is not of the requested
    // class; the quoted field name goes into that message.
    target.searchResultRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_result_recycler_view, "field 'searchResultRecyclerView'", RecyclerView.class);
    target.searchEmptyView = Utils.findRequiredViewAsType(source, R.id.search_empty_data_view, "field 'searchEmptyView'", LinearLayout.class);
    target.searchToolbar = Utils.findRequiredViewAsType(source, R.id.search_toolbar, "field 'searchToolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_field, "field 'searchView'", SearchView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Since target is nulled before the fields are cleared, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchResultRecyclerView = null;
    target.searchEmptyView = null;
    target.searchToolbar = null;
    target.searchView = null;
  }
}
