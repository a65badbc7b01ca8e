/*
 * Finds transactions in two ways and shows either result in one list. Text typed in the search
 * field goes through SearchQueryListener to SearchPresenter, and showResults takes its results.
 * The month list and day field go through filter to TransactionsFilterPresenter, and
 * showFilteredTransactions takes its results. Both paths end in showList, so whichever answers
 * last decides what is shown. A tapped result opens ShowTransactionFragment, and onEditTransaction
 * opens the editor with it.
 */
package com.fennetix.cashnotes.ui.transactions.search;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetix.cashnotes.R;
import com.fennetix.cashnotes.ui.transaction_edit.TransactionEditorActivity;
import com.fennetix.cashnotes.ui.transactions.TransactionsAdapter;
import com.fennetix.cashnotes.ui.transactions.show_transaction.ShowTransactionFragment;

import app.base.ui.BaseActivity;
import app.di.component.ComponentImpl;
import app.model.CashNote;
import app.transactions.search.SearchPresenter;
import app.transactions.search.SearchQueryListener;
import app.transactions.search.SearchResultsView;
import app.ui.filter.TransactionsFilterPresenter;
import app.ui.filter.TransactionsFilterView;
import app.ui.filter.adapter.HighlightedListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Searches transactions by name, and filters them by month and day; both show in the same list.
 */
public class SearchActivity extends BaseActivity
        implements SearchResultsView, TransactionsFilterView, ShowTransactionFragment.Callback {

    @BindView(R.id.search_result_recycler_view)
    public RecyclerView searchResultRecyclerView;
    @BindView(R.id.search_empty_data_view)
    public LinearLayout searchEmptyView;
    @BindView(R.id.search_toolbar)
    public Toolbar searchToolbar;
    @BindView(R.id.search_field)
    public SearchView searchView;

    /**
     * Found by id in onCreate rather than bound; they can be found only after the layout is set.
     */
    public ListView filterMonthList;
    public EditText filterDayText;
    public Button filterButton;

    /**
     * SearchQueryListener reads this presenter.
     */
    public SearchPresenter presenter;
    public TransactionsFilterPresenter filterPresenter;
    public TransactionsAdapter adapter;
    /**
     * selectedIndex is the tapped month; filter treats a value below 0 as no month picked.
     */
    public HighlightedListAdapter monthsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        unbinder = ButterKnife.bind(this);

        setUpToolbar(searchToolbar);

        // activityComponent is the activity component the presenters come from.
        ComponentImpl component = (ComponentImpl) activityComponent;
        presenter = new SearchPresenter(component.repositoryProvider.get(),
                component.schedulerProvider.get(), component.disposablesProvider.get());
        presenter.attachView(this);
        filterPresenter = new TransactionsFilterPresenter(component.repositoryProvider.get(),
                component.schedulerProvider.get(), component.disposablesProvider.get());
        filterPresenter.attachView(this);

        adapter = new TransactionsAdapter(new ArrayList<>(), this);
        searchResultRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchResultRecyclerView.setAdapter(adapter);
        // Starts with an empty list, so the empty view shows until a search or a filter answers.
        showList(new ArrayList<>());

        searchView.setOnQueryTextListener(new SearchQueryListener(this));

        // Filter controls
        filterMonthList = findViewById(R.id.filter_month_list);
        filterDayText = findViewById(R.id.filter_day_text);
        filterButton = findViewById(R.id.filter_button);

        // The month names come from a resource array; filter passes on the entry at the picked
        // index.
        List<String> months = Arrays.asList(getResources().getStringArray(R.array.filter_months));
        monthsAdapter = new HighlightedListAdapter(this, months);
        filterMonthList.setAdapter(monthsAdapter);
        filterMonthList.setOnItemClickListener((parent, view, position, id) -> {
            // The stored index is what filter reads, and redrawing lets the adapter show which
            // month was picked.
            monthsAdapter.selectedIndex = position;
            monthsAdapter.notifyDataSetChanged();
        });
        filterButton.setOnClickListener(v -> filter());
    }

    /**
     * Filters by the picked month and the typed day; without both, every transaction is listed.
     */
    public void filter() {
        String day = filterDayText.getText().toString();
        // If the third month is picked and 14 is typed, filter sends that entry, 14 and true; a
        // picked month with an empty day takes the first branch.
        if (monthsAdapter.selectedIndex < 0 || day.isEmpty()) {
            filterPresenter.filterTransactions(null, 0, false);
        } else {
            filterPresenter.filterTransactions(monthsAdapter.items.get(monthsAdapter.selectedIndex),
                    Integer.parseInt(day), true);
        }
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        filterPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showResults(List<CashNote> results) {
        showList(results);
    }

    @Override
    public void showFilteredTransactions(List<CashNote> transactions) {
        showList(transactions);
    }

    /**
     * Shows the transactions in the results list, or the empty view when there are none.
     */
    public void showList(List<CashNote> transactions) {
        // The results of either presenter replace the adapter's whole list.
        adapter.setItems(transactions);
        boolean empty = transactions.isEmpty();
        searchResultRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        searchEmptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTransactionClicked(CashNote transaction) {
        ShowTransactionFragment.newInstance(transaction).show(getSupportFragmentManager(), "show_transaction");
    }

    @Override
    public void onEditTransaction(CashNote transaction) {
        // Editing from the results opens the same editor as editing from an account's list.
        startActivity(TransactionEditorActivity.editIntent(this, transaction));
    }
}
