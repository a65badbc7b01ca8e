/*
 * Lets the user pick a date range and writes the transactions in it to a CSV file. onCreateView
 * binds the two date fields, sets the range from the first of this month to today, and attaches a
 * TransactionsPresenter. That presenter's loadTransactions result arrives in showTransactions and
 * replaces the transactions list. Tapping a date field opens a picker; pickingStartDate records
 * which field was tapped, so onDateSet knows which Calendar to change. The export button goes to
 * exportData, which asks for the storage permission, has writeCsv filter the loaded list by the
 * range, and shows the file's path in a toast.
 */
package com.fennetix.cashnotes.ui.settings.export;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fennetix.cashnotes.R;
import com.google.android.material.textfield.TextInputEditText;
import com.karumi.dexter.Dexter;

import app.base.ui.BaseDialogFragment;
import app.core.util.ReactiveUtils;
import app.di.component.ComponentImpl;
import app.io.csv.CsvWriter;
import app.model.CashNote;
import app.ui.transactionslist.TransactionsPresenter;
import app.ui.transactionslist.TransactionsView;
import app.util.DateUtils;
import app.util.StoragePermissionListener;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import es.dmoule.toasty.Toasty;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Exports the transactions between two dates (both days included) to a CSV file in the app's
 * storage.
 */
public class ExportDataDialogFragment extends BaseDialogFragment implements TransactionsView {

    /**
     * The name is the same on every export, and FileWriter opens the file without appending, so a
     * new export replaces the previous file.
     */
    public static final String FILE_NAME = "cash_notes_export.csv";

    @BindView(R.id.export_data_start_date)
    public TextInputEditText exportDataStartDateText;
    @BindView(R.id.export_data_end_date)
    public TextInputEditText exportDataEndDateText;

    public Unbinder unbinder;
    public TransactionsPresenter<TransactionsView> presenter;
    /**
     * Every transaction, as last loaded by the presenter.
     */
    public List<CashNote> transactions = new ArrayList<>();
    /**
     * Days at midnight; they start as the first of this month and today.
     */
    public Calendar startDate;
    public Calendar endDate;
    /**
     * Which field the open date picker fills.
     */
    public boolean pickingStartDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_export_data, container, false);
        unbinder = ButterKnife.bind(this, view);

        // startDate is cloned from endDate, so both share its time of day; setting DAY_OF_MONTH to
        // 1 keeps the month and year, so a 17th gives the 1st of the same month.
        endDate = ReactiveUtils.clearTime(Calendar.getInstance());
        startDate = (Calendar) endDate.clone();
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        showDates();

        exportDataStartDateText.setOnClickListener(v -> pickDate(true));
        exportDataEndDateText.setOnClickListener(v -> pickDate(false));
        view.findViewById(R.id.export_data_button).setOnClickListener(v -> exportData());

        // The host's component is cast to ComponentImpl to reach the providers for the presenter's
        // repository, scheduler and disposables.
        ComponentImpl component = (ComponentImpl) activity.activityComponent;
        presenter = new TransactionsPresenter<>(component.repositoryProvider.get(),
                component.schedulerProvider.get(), component.disposablesProvider.get());
        presenter.attachView(this);
        // Until this load delivers, transactions is still the empty list it was created with, and
        // an export writes only the header.
        presenter.loadTransactions();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching first ends the presenter's link to this view before the bound fields are
        // released.
        presenter.detachView();
        unbinder.unbind();
        super.onDestroyView();
    }

    public void showDates() {
        exportDataStartDateText.setText(DateUtils.formatDate(startDate.getTime(), DateUtils.DAY_PATTERN));
        exportDataEndDateText.setText(DateUtils.formatDate(endDate.getTime(), DateUtils.DAY_PATTERN));
    }

    public void pickDate(boolean start) {
        pickingStartDate = start;
        Calendar date = start ? startDate : endDate;
        DatePickerDialog.newInstance(this, date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                date.get(Calendar.DAY_OF_MONTH)).show(getActivity());
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // set(year, month, day) changes only the date fields; the time of day set in onCreateView
        // stays, so both bounds keep the same time.
        Calendar date = pickingStartDate ? startDate : endDate;
        date.set(year, monthOfYear, dayOfMonth);
        showDates();
    }

    @Override
    public void showTransactions(List<CashNote> transactions) {
        // The reference is kept as given; each later delivery replaces it.
        this.transactions = transactions;
    }

    /**
     * Asks for the storage permission, then writes the file and tells where it went.
     */
    public void exportData() {
        Context context = getActivity();
        Dexter.withContext(context)
                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new StoragePermissionListener(context))
                .check();
        try {
            File file = writeCsv(context);
            Toasty.success(context, "Exported to " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
            dismiss();
        } catch (IOException ex) {
            showError(ex.getMessage());
        }
    }

    /**
     * Writes a header line and one line per transaction dated from the start day to the end day.
     */
    public File writeCsv(Context context) throws IOException {
        // getExternalFilesDir returns null when shared storage is not available; the app's
        // internal files directory is used in that case.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        File file = new File(dir, FILE_NAME);

        long from = startDate.getTimeInMillis();
        Calendar dayAfterEnd = (Calendar) endDate.clone();
        // The upper bound is the midnight after endDate, exclusive, so the whole end day counts.
        // With start on day 1 and end on day 15 of a month, until is day 16 at midnight: a note at
        // 23:30 on day 15 is written and one at midnight on day 16 is not. A start later than the
        // end leaves only the header.
        dayAfterEnd.add(Calendar.DAY_OF_MONTH, 1);
        long until = dayAfterEnd.getTimeInMillis();

        CsvWriter writer = new CsvWriter(new FileWriter(file));
        // The header columns follow the same order as each row below: name, balance, type, date,
        // note.
        writer.writeLine(new String[]{"Name", "Balance", "Type", "Date", "Notes"}, false,
                new StringBuilder());
        for (CashNote transaction : transactions) {
            // Each transaction is placed by its lastUpdatedDate in milliseconds, inclusive at from
            // and exclusive at until.
            if (transaction.lastUpdatedDate < from || transaction.lastUpdatedDate >= until) {
                continue;
            }
            writer.writeLine(new String[]{
                    transaction.name,
                    String.valueOf(transaction.balance),
                    transaction.isExpense ? "Expense" : "Income",
                    DateUtils.formatDate(new Date(transaction.lastUpdatedDate), DateUtils.DAY_PATTERN),
                    transaction.note}, false, new StringBuilder());
        }
        // Closing flushes the written rows to the file before its path is returned and shown.
        writer.close();
        return file;
    }
}
