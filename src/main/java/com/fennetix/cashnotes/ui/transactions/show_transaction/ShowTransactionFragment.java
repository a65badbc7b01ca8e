/*
 * Shows one CashNote in a bottom sheet and lets the host edit it. newInstance packs the note and
 * its category into the arguments, and onCreateView unpacks them, fills the views and wires the
 * edit button. It then builds an EditTransactionPresenter from the host's component and asks it to
 * load the note's account. The presenter answers through showTransaction, so the account name
 * stays empty until that load completes. onDestroyView first detaches the presenter, then releases
 * the bound views before the base class tears the view down.
 */
package com.fennetix.cashnotes.ui.transactions.show_transaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fennetix.cashnotes.R;

import app.base.ui.BaseBottomSheetFragment;
import app.di.component.ComponentImpl;
import app.model.CashAccount;
import app.model.CashNote;
import app.model.Category;
import app.transactions.edit.EditTransactionPresenter;
import app.transactions.edit.EditTransactionView;
import app.util.DateUtils;

import java.util.Date;

/**
 * Bottom sheet showing one transaction and the name of its account. Its edit button hands the
 * transaction to the host's Callback and closes the sheet.
 */
public class ShowTransactionFragment extends BaseBottomSheetFragment implements EditTransactionView {

    /**
     * Bundle keys that newInstance writes and onCreateView reads back; both sides must use the
     * same constant.
     */
    public static final String ARG_TRANSACTION = "transaction";
    public static final String ARG_CATEGORY = "category";

    /**
     * The host activity must implement this, because the edit button casts getActivity() to it and
     * any other host throws ClassCastException on tap.
     */
    public interface Callback {
        void onEditTransaction(CashNote transaction);
    }

    @BindView(R.id.show_transaction_description_text)
    public TextView descriptionText;
    @BindView(R.id.show_transaction_source_text)
    public TextView transactionSourceText;
    @BindView(R.id.show_transaction_balance_text)
    public TextView balanceValueText;
    @BindView(R.id.show_transaction_category)
    public ImageView categoryImg;
    @BindView(R.id.show_transaction_notes_text)
    public TextView notesText;
    @BindView(R.id.show_transaction_last_updated_date)
    public TextView lastUpdatedDateText;
    @BindView(R.id.show_transaction_edit_btn)
    public FloatingActionButton editBtn;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; it is null before the
     * view exists and after it is destroyed.
     */
    public Unbinder unbinder;
    public CashNote transaction;
    /**
     * A new presenter is built for each view in onCreateView, and onDestroyView detaches and
     * clears it.
     */
    public EditTransactionPresenter accountPresenter;

    /**
     * The category travels apart, because CashNote's parcel does not carry it.
     */
    public static ShowTransactionFragment newInstance(CashNote transaction) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_TRANSACTION, transaction);
        args.putSerializable(ARG_CATEGORY, transaction.category);
        ShowTransactionFragment fragment = new ShowTransactionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_transaction, container, false);
        unbinder = ButterKnife.bind(this, view);

        transaction = getArguments().getParcelable(ARG_TRANSACTION);
        // Puts the separately stored category back onto the unparcelled note; without this step
        // the icon below would never be set.
        transaction.category = (Category) getArguments().getSerializable(ARG_CATEGORY);

        descriptionText.setText(transaction.name);
        // The balance is shown as the raw stored number, and only its colour tells expense from
        // income.
        balanceValueText.setText(String.valueOf(transaction.balance));
        balanceValueText.setTextColor(DateUtils.getColorCompat(view.getContext(),
                transaction.isExpense ? R.color.transaction_expense : R.color.transaction_income));
        // A note saved without a category keeps the layout's default icon.
        if (transaction.category != null) {
            categoryImg.setImageResource(transaction.category.iconRes);
        }
        notesText.setText(transaction.note);
        // lastUpdatedDate holds epoch milliseconds, which are wrapped in a Date and formatted as a
        // day.
        lastUpdatedDateText.setText(DateUtils.formatDate(new Date(transaction.lastUpdatedDate), DateUtils.DAY_PATTERN));

        // Hands the note, with its category restored, to the host before closing the sheet.
        editBtn.setOnClickListener(v -> {
            ((Callback) getActivity()).onEditTransaction(transaction);
            dismiss();
        });

        // The host's component gives the presenter that loads the account, as on the transactions screen.
        ComponentImpl component = (ComponentImpl) activity.activityComponent;
        accountPresenter = new EditTransactionPresenter(component.repositoryProvider.get(),
                component.schedulerProvider.get(), component.disposablesProvider.get());
        accountPresenter.attachView(this);
        // Loads the account by the note's accountId, and the result comes back through
        // showTransaction.
        accountPresenter.loadAccount(transaction.accountId);
        return view;
    }

    @Override
    public void showTransaction(CashAccount account) {
        transactionSourceText.setText(account.name);
    }

    @Override
    public void onDestroyView() {
        // Detaching happens before unbinding. Each field is nulled after release, so a second call
        // does nothing.
        if (accountPresenter != null) {
            accountPresenter.detachView();
            accountPresenter = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
