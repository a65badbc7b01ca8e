/*
 * Shows one account: its transactions in a list, its income, expense and balance totals, and its
 * name in the toolbar. onCreate reads the account id and sets up the list with itself as the
 * adapter's callback. It then attaches two presenters: TransactionsPresenterImpl, whose
 * transactions and totals go to showTransactions, and EditTransactionPresenter, whose loadAccount
 * runs alongside it, with showTransaction taking a CashAccount for the title. A tap opens
 * ShowTransactionFragment and a long press asks before deleting. onEditTransaction and the
 * floating button both open the editor: the first fills it with the transaction, the second starts
 * a new transaction in this account.
 */
package com.fennetix.cashnotes.ui.transactions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fennetix.cashnotes.R;
import com.fennetix.cashnotes.ui.transaction_edit.TransactionEditorActivity;
import com.fennetix.cashnotes.ui.transactions.show_transaction.ShowTransactionFragment;

import app.base.ui.BaseActivity;
import app.di.component.ComponentImpl;
import app.model.CashAccount;
import app.model.CashNote;
import app.transactions.edit.EditTransactionPresenter;
import app.transactions.edit.EditTransactionView;
import app.transactions.presenter.TransactionsPresenterImpl;
import app.transactions.presenter.TransactionsView;

import java.util.ArrayList;
import java.util.List;

/**
 * One account's transactions with its balance, incomes and expenses. The account comes in
 * EXTRA_ACCOUNT_ID; its name is the toolbar title.
 */
public class TransactionsActivity extends BaseActivity implements TransactionsView, EditTransactionView {

    public static final String EXTRA_ACCOUNT_ID = "account_id";

    @BindView(R.id.transactions_toolbar)
    public Toolbar transactionsToolbar;
    @BindView(R.id.transactions_recycler_view)
    public RecyclerView transactionsRecyclerView;
    @BindView(R.id.transaction_empty_view_layout)
    public LinearLayout emptyView;
    @BindView(R.id.account_balance_value_text)
    public TextView accountBalanceValueText;
    @BindView(R.id.account_incomes_value_text)
    public TextView accountIncomeValueText;
    @BindView(R.id.account_expenses_value_text)
    public TextView accountExpenseValueText;
    @BindView(R.id.add_transaction_fab)
    public FloatingActionButton addTransactionFab;

    /**
     * Both presenters use this activity as their view and are detached together in onDestroy.
     */
    public TransactionsPresenterImpl<TransactionsView> transactionsPresenter;
    public EditTransactionPresenter accountPresenter;
    public TransactionsAdapter adapter;
    public int accountId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transactions);
        unbinder = ButterKnife.bind(this);

        setUpToolbar(transactionsToolbar);

        // -1 when the extra is missing; the value is passed on unchanged to both loads and to the
        // editor.
        accountId = getIntent().getIntExtra(EXTRA_ACCOUNT_ID, -1);

        adapter = new TransactionsAdapter(new ArrayList<>(), this);
        transactionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        transactionsRecyclerView.setAdapter(adapter);

        addTransactionFab.setOnClickListener(v -> {
            Intent intent = new Intent(this, TransactionEditorActivity.class);
            // Only the account id goes in; with no transaction extra, the editor adds a new
            // transaction.
            intent.putExtra(TransactionEditorActivity.EXTRA_ACCOUNT_ID, accountId);
            startActivity(intent);
        });

        ComponentImpl component = (ComponentImpl) activityComponent;
        transactionsPresenter = new TransactionsPresenterImpl<>(component.repositoryProvider.get(),
                component.schedulerProvider.get(), component.disposablesProvider.get());
        transactionsPresenter.attachView(this);
        accountPresenter = new EditTransactionPresenter(component.repositoryProvider.get(),
                component.schedulerProvider.get(), component.disposablesProvider.get());
        accountPresenter.attachView(this);

        // Both follow the database: the list is shown again after every add, edit or delete.
        transactionsPresenter.loadTransactionsForAccount(accountId);
        accountPresenter.loadAccount(accountId);
    }

    @Override
    public void onDestroy() {
        transactionsPresenter.detachView();
        accountPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showTransactions(List<CashNote> transactions, int incomesTotal, int expensesTotal) {
        adapter.setItems(transactions);
        // The empty view and the list swap visibility, so exactly one of them shows; an empty list
        // shows only the empty view.
        boolean empty = transactions.isEmpty();
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        transactionsRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);

        // The balance is worked out here rather than loaded: incomes of 500 and expenses of 120
        // show 380, and expenses above incomes show a negative number.
        accountBalanceValueText.setText(String.valueOf(incomesTotal - expensesTotal));
        accountIncomeValueText.setText(String.valueOf(incomesTotal));
        accountExpenseValueText.setText(String.valueOf(expensesTotal));
    }

    @Override
    public void showTransaction(CashAccount account) {
        transactionsToolbar.setTitle(account.name);
    }

    @Override
    public void onTransactionClicked(CashNote transaction) {
        ShowTransactionFragment.newInstance(transaction).show(getSupportFragmentManager(), "show_transaction");
    }

    /**
     * Asks before deleting; the presenter's saveTransaction deletes.
     */
    @Override
    public boolean onTransactionLongClicked(CashNote transaction, int position) {
        // The dialog names the transaction; only the positive button passes it and its list
        // position to the presenter.
        new MaterialDialog.Builder(this)
                .title(getString(R.string.transaction_delete_title))
                .content(getString(R.string.transaction_delete_content, transaction.name))
                .positiveText(getString(R.string.transaction_delete_yes))
                .negativeText(getString(R.string.transaction_delete_no))
                .onPositive((dialog, which) -> transactionsPresenter.saveTransaction(transaction, position))
                .show();
        // Returning true consumes the long press, so the row's tap listener does not also fire.
        return true;
    }

    @Override
    public void onEditTransaction(CashNote transaction) {
        // Opens the same editor as the add button, but filled from the transaction through
        // editIntent.
        startActivity(TransactionEditorActivity.editIntent(this, transaction));
    }
}
