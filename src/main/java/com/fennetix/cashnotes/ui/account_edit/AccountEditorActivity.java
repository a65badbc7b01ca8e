/*
 * Runs the account editor: onCreate binds the views, creates and attaches the presenter, and
 * either asks it to load the account named by EXTRA_ACCOUNT_ID or leaves an empty form. The
 * presenter answers through showItem, which fills the form and keeps the loaded colour and
 * creation time. It also answers through hideProgress once a save completes, which closes the
 * screen. saveAccount chooses insert or update by whether accountId is 0.
 */
package com.fennetix.cashnotes.ui.account_edit;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.color.ColorChooserDialog;
import com.fennetix.cashnotes.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.base.ui.BaseActivity;
import app.di.component.ComponentImpl;
import app.model.CashAccount;
import app.transactions.mvp.AccountEditPresenterImpl;
import app.transactions.mvp.TransactionsPresenter;
import app.transactions.mvp.TransactionsView;


/**
 * Adds an account, or edits the one named by EXTRA_ACCOUNT_ID: name, description and colour.
 */
public class AccountEditorActivity extends BaseActivity implements TransactionsView {

    public static final String EXTRA_ACCOUNT_ID = "account_id";

    public CoordinatorLayout accountEditLayout;
    public Toolbar toolbar;
    public TextView accountLayoutTitle;
    public EditText accountNameField;
    public EditText accountDescriptionField;
    public FloatingActionButton accountSaveFab;
    public ImageView accountColorPicker;

    public TransactionsPresenter<TransactionsView> editPresenter;
    /**
     * The edited account's id, or 0 when adding.
     */
    public int accountId;
    /**
     * The colour int that a save writes; every change of colour goes through showColor, so this
     * field and the picker's background stay in step.
     */
    public int selectedColor;
    /**
     * Now when adding; the loaded account's own time when editing.
     */
    public long createdAt = System.currentTimeMillis();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_editor);
        unbinder = ButterKnife.bind(this);

        setUpToolbar(toolbar);

        ComponentImpl component = (ComponentImpl) activityComponent;
        // Each onCreate builds its own presenter from the component's three providers and attaches
        // this activity as its view.
        editPresenter = new AccountEditPresenterImpl(component.repositoryProvider.get(),
                component.schedulerProvider.get(), component.disposablesProvider.get());
        editPresenter.attachView(this);

        // Set before any load so that a new account has a colour; an edited account's colour
        // replaces it when showItem arrives.
        showColor(ContextCompat.getColor(this, R.color.account_default_color));
        accountColorPicker.setOnClickListener(v -> new ColorChooserDialog(this, this).show());
        accountSaveFab.setOnClickListener(v -> saveAccount());

        accountId = getIntent().getIntExtra(EXTRA_ACCOUNT_ID, 0);
        if (accountId != 0) {
            accountLayoutTitle.setText(R.string.account_editor_edit_title);
            editPresenter.selectItem(accountId);
        } else {
            accountLayoutTitle.setText(R.string.account_editor_new_title);
        }
    }

    public void saveAccount() {
        // Type is always written as 0, and createdAt keeps its original value on edit because
        // showItem overwrote it.
        CashAccount account = new CashAccount(accountId,
                accountNameField.getText().toString(),
                accountDescriptionField.getText().toString(),
                0, selectedColor, createdAt);
        if (accountId != 0) {
            editPresenter.updateItem(account);
        } else {
            editPresenter.addItem(account);
        }
    }

    public void showColor(int color) {
        selectedColor = color;
        accountColorPicker.setBackgroundColor(color);
    }

    @Override
    public void showItem(CashAccount item) {
        // The fields are overwritten even if the user has started typing before the load
        // completes.
        accountNameField.setText(item.name);
        accountDescriptionField.setText(item.description);
        showColor(item.color);
        createdAt = item.createdAt;
    }

    @Override
    public void onColorSelection(ColorChooserDialog dialog, int color) {
        // ColorChooserDialog calls this with the picked colour int.
        showColor(color);
    }

    @Override
    public void hideProgress() {
        // Saved: back to the list.
        finish();
    }

    @Override
    public void onDestroy() {
        editPresenter.detachView();
        super.onDestroy();
    }
}
