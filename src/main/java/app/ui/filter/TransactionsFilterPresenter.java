package app.ui.filter;

import app.data.db.DbProvider;
import app.data.dao.CashTransactionDaoImpl;
import app.model.CashNote;
import app.base.ui.BasePresenter;
import app.base.ui.BasePresenterImpl;
import app.scheduler.SchedulerProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Provides the methods for filtering the transactions by month and day.
 */
public class TransactionsFilterPresenter extends BasePresenterImpl implements BasePresenter {

    public TransactionsFilterPresenter(DbProvider dataManager, SchedulerProvider schedulerProvider, CompositeDisposable disposables) {
        super(dataManager, schedulerProvider, disposables);
    }

    /**
     * Loads all transactions and passes them to the view, keeping only the
     * ones that match the month and day when the filter is applied
     *
     * @param filterBy    short month name ("MMM") to filter on
     * @param filterValue day value to filter on
     * @param applyFilter whether the transactions should be filtered at all
     */
    public void filterTransactions(String filterBy, int filterValue, boolean applyFilter) {
        // Always loads every transaction; filtering happens afterwards in applyFilter, not in the
        // query.
        disposables.add(((CashTransactionDaoImpl)dataManager.getDatabase().cashTransactionDao()).getAllTransactions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(transactions -> {
                            applyFilter(applyFilter, filterBy, filterValue, transactions);
                        },
                        this::onError, Functions.EMPTY_ACTION, RequestMax.INSTANCE));

    }

    /**
     * True only when both the day and the short month name match and the year is never compared,
     * so day 5 of "Mar" in any year passes filterBy "Mar" with filterValue 5.
     */
    public final boolean matchesFilter(CashNote cashNote, String filterBy, int filterValue){

        Date date = new Date(cashNote.lastUpdatedDate);
        DateTime dateTime = new DateTime(date);
        String month = dateTime.toString("MMM");
        int day = dateTime.dayOfMonth().get();

        if(filterValue == day && month.equals(filterBy)){
            return true;
        }
        return false;

    }

    /**
     * When applyFilter is false, every transaction is kept in its original order; an empty input
     * still shows an empty list.
     */
    public void applyFilter(boolean applyFilter, String filterBy, int filterValue, List<CashNote> transactions)throws Exception {
        List<CashNote> finalTransactions=new ArrayList<>();
        for(CashNote cashNote:transactions){
            if(applyFilter){
                if(!matchesFilter(cashNote,filterBy,filterValue)){
                    continue;
                }
            }
            finalTransactions.add(cashNote);
        }
        ((TransactionsFilterView) view).showFilteredTransactions(finalTransactions);
    }

    /**
     * getLocalizedMessage may return null for an exception with no message.
     */
    public void onError(Throwable throwable)throws Exception {
        ((TransactionsFilterView) view).showError(throwable.getLocalizedMessage());
    }


}
