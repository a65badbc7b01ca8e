/*
 * Shows the accounts screen: once the view exists it builds an empty adapter, attaches the
 * presenter from the activity component and asks it to load. The presenter answers through
 * showAccounts, which swaps in a copy of the list and fills the three summary figures. Taps open
 * the transactions screen or the editor by account id. A delete goes through onDeleteAccount to
 * the presenter, which reports back through onAccountRemoved.
 */
package com.fennetix.cashnotes.ui.accounts;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fennetix.cashnotes.R;
import com.fennetix.cashnotes.ui.account_edit.AccountEditorActivity;
import com.fennetix.cashnotes.ui.transactions.TransactionsActivity;

import app.accounts.mvp.AccountsPresenter;
import app.accounts.mvp.AccountsView;
import app.base.ui.BaseFragment;
import app.di.component.ComponentImpl;
import app.model.CashAccount;
import app.model.CashNote;
import app.ui.widgets.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * The accounts list with the total balance, the accounts count and the transactions count.
 */
public class AccountsFragment extends BaseFragment implements AccountsView {

    public RecyclerView accountsRecyclerView;
    public LinearLayout emptyView;
    public TextView totalBalanceValueText;
    public TextView accountsCountValueText;
    public TextView transactionsCountValueText;

    public AccountsPresenter<AccountsView> presenter;
    public AccountsAdapter adapter;
    /**
     * The adapter's list the last delete was asked on.
     */
    public List<CashAccount> deletedFrom;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_accounts, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts with an empty list so the RecyclerView has an adapter before the first load
        // arrives.
        adapter = new AccountsAdapter(getActivity(), new ArrayList<>(), this);
        accountsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        accountsRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), RecyclerView.VERTICAL, 16));
        accountsRecyclerView.setAdapter(adapter);

        // The presenter comes from the host activity's component.
        presenter = ((ComponentImpl) getActivityComponent()).accountsPresenterProvider.get();
        presenter.attachView(this);
        // loadAccounts is called only after attachView, so its answer has a view to reach.
        presenter.loadAccounts();
    }

    @Override
    public void onDestroyView() {
        // Drops the subscriptions and the view before the bindings are released.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showAccounts(List<CashAccount> accounts, List<CashNote> transactions) {
        // A copy: onAccountRemoved changes the adapter's list, not the presenter's.
        adapter.items = new ArrayList<>(accounts);
        adapter.notifyDataSetChanged();

        // Only one of the empty view and the list is shown at a time.
        boolean empty = accounts.isEmpty();
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        accountsRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);

        // Sums every transaction with expenses negated: an income of 100 and an expense of 30 give
        // 70. The total is shown as a plain number with no currency formatting.
        long total = 0;
        for (CashNote transaction : transactions) {
            total += transaction.isExpense ? -transaction.balance : transaction.balance;
        }
        totalBalanceValueText.setText(String.valueOf(total));
        accountsCountValueText.setText(String.valueOf(accounts.size()));
        transactionsCountValueText.setText(String.valueOf(transactions.size()));
    }

    @Override
    public void onAccountRemoved(int position) {
        // The list re-emitted after the delete may have arrived first: it already shows the
        // account gone, and the position no longer names it.
        if (adapter.items == deletedFrom) {
            // notifyItemRemoved animates only that row; later rows shift up without being rebound.
            adapter.items.remove(position);
            adapter.notifyItemRemoved(position);
        }
    }

    @Override
    public void onDeleteAccount(int position) {
        // Remembering the list instance lets onAccountRemoved tell whether showAccounts has
        // replaced it since.
        deletedFrom = adapter.items;
        // The list and the position are passed together, so the presenter sees the same list the
        // position was taken from.
        presenter.deleteAccount(adapter.items, position);
    }

    @Override
    public void onAccountClicked(CashAccount account) {
        Intent intent = new Intent(getActivity(), TransactionsActivity.class);
        // Only the account id is passed in the intent.
        intent.putExtra(TransactionsActivity.EXTRA_ACCOUNT_ID, account.id);
        startActivity(intent);
    }

    @Override
    public void onEditAccount(CashAccount account) {
        Intent intent = new Intent(getActivity(), AccountEditorActivity.class);
        intent.putExtra(AccountEditorActivity.EXTRA_ACCOUNT_ID, account.id);
        startActivity(intent);
    }
}
