package app.ui.filter;

import app.data.db.DbProvider;
import app.data.dao.CashTransactionDaoImpl;
import app.model.CashNote;
import app.base.ui.BasePresenter;
import app.base.ui.BasePresenterImpl;
import app.scheduler.SchedulerProvider;

import i.a.u.b.a_2;
import i.a.u.e.b.d_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Provides the methods for filtering the transactions by month and day.
 */
public class TransactionsFilterPresenter extends BasePresenterImpl implements BasePresenter {

    public TransactionsFilterPresenter(DbProvider dataManager, SchedulerProvider schedulerProvider, i.a.r.b_2 disposables) {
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
        disposables.c(((CashTransactionDaoImpl)dataManager.getDatabase().cashTransactionDao()).getAllTransactions()
                .f(i.a.w.a_2.c)
                .b(i.a.q.a.a_2.a())
                .c(transactions -> {
                            applyFilter(applyFilter, filterBy, filterValue, transactions);
                        },
                        this::onError, a_2.b, d_2.INSTANCE));

    }

    /**
     * True only when both the day and the short month name match and the year is never compared,
     * so day 5 of "Mar" in any year passes filterBy "Mar" with filterValue 5.
     */
    public final boolean matchesFilter(CashNote cashNote, String filterBy, int filterValue){

        long timeInMillis = cashNote.lastUpdatedDate;
        Date date = new Date(timeInMillis);
        DateTime dateTime = new DateTime(date);
        String month = dateTime.toString("MMM");
        int day = dateTime.dayOfMonth().get();
        int weekOfMonth = dateTime.weekOfWeekyear().get();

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
