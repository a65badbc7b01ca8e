/*
 * Edits one transaction's description, amount, kind (expense or income), category, date and notes,
 * and saves it through TransactionEditPresenterImpl. onCreate reads the account id and the
 * optional transaction from the Intent, fills the fields when editing, and lists the categories of
 * the current kind. The amount comes from CalcDialog through onValueEntered, the date from
 * DatePickerDialog through onDateSet, and the category from the list through onCategorySelected.
 * Each of these writes a field that saveTransaction reads later. saveTransaction adds a
 * transaction when none came in and otherwise updates the existing one, keeping its id.
 */
package com.fennetix.cashnotes.ui.transaction_edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fennetix.cashnotes.R;

import app.base.ui.BaseActivity;
import app.di.component.ComponentImpl;
import app.model.CashNote;
import app.model.Category;
import app.ui.res.CalcDialog;
import app.ui.transactionedit.AppBarOffsetListener;
import app.ui.transactionedit.TransactionEditPresenterImpl;
import app.ui.transactionedit.TransactionEditView;
import app.util.CategoryDefaults;
import app.util.DateUtils;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Adds a transaction to the account in EXTRA_ACCOUNT_ID, or edits the one in EXTRA_TRANSACTION
 * (its category in EXTRA_CATEGORY, as CashNote's parcel does not carry it).
 */
public class TransactionEditorActivity extends BaseActivity implements TransactionEditView, DatePickerDialog.OnDateSetListener {

    public static final String EXTRA_ACCOUNT_ID = "account_id";
    public static final String EXTRA_TRANSACTION = "transaction";
    public static final String EXTRA_CATEGORY = "category";

    /**
     * Opens the editor filled with a transaction; its category travels apart, as CashNote's
     * parcel does not carry it.
     */
    public static Intent editIntent(Context context, CashNote transaction) {
        // The account id goes in as well, although onCreate takes it from the transaction itself
        // when editing.
        return new Intent(context, TransactionEditorActivity.class)
                .putExtra(EXTRA_TRANSACTION, transaction)
                .putExtra(EXTRA_CATEGORY, transaction.category)
                .putExtra(EXTRA_ACCOUNT_ID, transaction.accountId);
    }

    /** Request code of the calculator dialog that enters the amount. */
    public static final int AMOUNT_REQUEST = 1;

    @BindView(R.id.add_transaction_toolbar)
    public Toolbar toolbar;
    @BindView(R.id.transaction_description_field)
    public EditText transactionDescriptionField;
    @BindView(R.id.transaction_amount_field)
    public TextView transactionBalanceField;
    @BindView(R.id.expense_or_income_switch)
    public SwitchCompat expenseOrIncomeSwitch;
    @BindView(R.id.transaction_date_field)
    public TextView transactionDateField;
    @BindView(R.id.transaction_notes_field)
    public EditText transactionNotesField;
    @BindView(R.id.save_transaction_fab)
    public FloatingActionButton saveTransactionFab;
    @BindView(R.id.category_recycler_view)
    public RecyclerView categoryRecyclerView;
    @BindView(R.id.category_selected_img)
    public ImageView categorySelectedImg;

    /**
     * Not bound with the other views; onCreate finds it by id and attaches AppBarOffsetListener to
     * it.
     */
    public AppBarLayout appBarLayout;
    public TransactionEditPresenterImpl<TransactionEditView> editPresenter;
    public TransactionCategoryAdapter categoryAdapter;

    /** The transaction being edited; null when adding. */
    public CashNote transaction;
    public int accountId;
    /**
     * A whole number: taken from the transaction, or set by onValueEntered; it stays 0 when adding
     * until the calculator is used.
     */
    public int amount;
    /**
     * Set during onCreate by showCategories, then by each tap in the category list or each switch
     * of kind.
     */
    public Category selectedCategory;
    /**
     * Starts at the current time; when editing, onCreate moves it to the transaction's
     * lastUpdatedDate, and onDateSet changes only its year, month and day.
     */
    public final Calendar date = Calendar.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_editor);
        unbinder = ButterKnife.bind(this);

        setUpToolbar(toolbar);

        appBarLayout = findViewById(R.id.add_transaction_app_bar);
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));

        ComponentImpl component = (ComponentImpl) activityComponent;
        editPresenter = new TransactionEditPresenterImpl<>(component.repositoryProvider.get(),
                component.schedulerProvider.get(), component.disposablesProvider.get());
        editPresenter.attachView(this);

        // -1 when the extra is missing; replaced below by the transaction's own account when
        // editing.
        accountId = getIntent().getIntExtra(EXTRA_ACCOUNT_ID, -1);
        transaction = getIntent().getParcelableExtra(EXTRA_TRANSACTION);

        categoryAdapter = new TransactionCategoryAdapter(new ArrayList<>(), this);
        categoryRecyclerView.setLayoutManager(
                new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        categoryRecyclerView.setAdapter(categoryAdapter);

        boolean isExpense = true;
        if (transaction != null) {
            // Read from its own extra and put back on the parcelled copy, so the selection further
            // down can show it.
            transaction.category = (Category) getIntent().getSerializableExtra(EXTRA_CATEGORY);
            accountId = transaction.accountId;
            isExpense = transaction.isExpense;
            amount = transaction.balance;
            date.setTimeInMillis(transaction.lastUpdatedDate);
            transactionDescriptionField.setText(transaction.name);
            transactionNotesField.setText(transaction.note);
            transactionBalanceField.setText(String.valueOf(amount));
            toolbar.setTitle(R.string.transaction_editor_edit_title);
        } else {
            toolbar.setTitle(R.string.transaction_editor_add_title);
        }

        // Checked means expense; switching shows the other group of categories.
        expenseOrIncomeSwitch.setChecked(isExpense);
        // showCategories selects the first category of the group, so the transaction's own
        // category has to be selected after it, or that default would remain.
        showCategories(isExpense);
        if (transaction != null && transaction.category != null) {
            onCategorySelected(transaction.category);
        }
        // The listener is added after setChecked, so setting the initial state does not rebuild
        // the list and overwrite the restored category.
        expenseOrIncomeSwitch.setOnCheckedChangeListener(
                (button, checked) -> showCategories(checked));

        showDate();

        transactionBalanceField.setOnClickListener(v ->
                new CalcDialog(this, AMOUNT_REQUEST, BigDecimal.valueOf(amount), this).show());
        transactionDateField.setOnClickListener(v ->
                DatePickerDialog.newInstance(this, date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                        date.get(Calendar.DAY_OF_MONTH)).show(this));
        saveTransactionFab.setOnClickListener(v -> saveTransaction());
    }

    @Override
    public void onDestroy() {
        editPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Lists the preset expense or income categories and selects the first one.
     */
    public void showCategories(boolean isExpense) {
        // The CategoryDefaults fields below are read only after initCategories has been called
        // with this kind.
        CategoryDefaults.initCategories(this, isExpense);
        List<Category> categories;
        if (isExpense) {
            categories = new ArrayList<>(Arrays.asList(
                    CategoryDefaults.carCategory,
                    CategoryDefaults.savingCategory,
                    CategoryDefaults.shoppingCategory,
                    CategoryDefaults.houseCategory,
                    CategoryDefaults.sportCategory,
                    CategoryDefaults.healthCategory,
                    CategoryDefaults.foodCategory,
                    CategoryDefaults.entertainmentCategory));
        } else {
            categories = new ArrayList<>(Arrays.asList(
                    CategoryDefaults.giftCategory,
                    CategoryDefaults.investmentsCategory,
                    CategoryDefaults.awardsCategory,
                    CategoryDefaults.incomeCategory));
        }
        categoryAdapter.setItems(categories);
        // Switching kind drops the old selection: the first category of the new group is selected,
        // carCategory for expenses and giftCategory for incomes.
        onCategorySelected(categories.get(0));
    }

    public void showDate() {
        transactionDateField.setText(DateUtils.formatDate(date.getTime(), DateUtils.DAY_PATTERN));
    }

    public void saveTransaction() {
        CashNote note = new CashNote(
                transaction != null ? transaction.id : 0,
                transactionDescriptionField.getText().toString(),
                amount,
                transactionNotesField.getText().toString(),
                date.getTimeInMillis(),
                expenseOrIncomeSwitch.isChecked(),
                selectedCategory,
                accountId);
        if (transaction == null) {
            editPresenter.addTransaction(note);
        } else {
            editPresenter.updateTransaction(note);
        }
    }

    @Override
    public void onCategorySelected(Category category) {
        selectedCategory = category;
        // Only this icon shows the choice; the category list itself draws no highlight.
        categorySelectedImg.setImageResource(category.iconRes);
    }

    /**
     * From the calculator: the amount is kept as a whole number, rounded half up.
     */
    @Override
    public void onValueEntered(int requestCode, BigDecimal value) {
        // requestCode is not checked, so every value goes to the amount. HALF_UP rounds halves
        // away from zero: 12.5 gives 13, 12.49 gives 12, and -2.5 gives -3.
        amount = value.setScale(0, RoundingMode.HALF_UP).intValue();
        transactionBalanceField.setText(String.valueOf(amount));
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Only the year, month and day change; the time of day already in date stays.
        date.set(year, monthOfYear, dayOfMonth);
        showDate();
    }

    @Override
    public void closeScreen() {
        // finish ends the editor and returns to the screen that started it.
        finish();
    }
}
