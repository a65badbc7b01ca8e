/*
 * Binds a list of CashNote objects to rows and passes taps and long presses to a Callback. The
 * list is held by reference and swapped whole by setItems, which redraws every row. The long-press
 * method of Callback has a default that returns false, so an implementer that does not override it
 * leaves long presses unconsumed.
 */
package com.fennetix.cashnotes.ui.transactions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennetix.cashnotes.R;

import app.model.CashNote;
import app.util.DateUtils;

import java.util.Date;
import java.util.List;

/**
 * Transactions list: each row shows the description, the amount (red for expenses, green for
 * incomes), the date and the category icon. A tap and a long press go to the callback.
 */
public class TransactionsAdapter extends RecyclerView.Adapter<TransactionsAdapter.TransactionViewHolder> {

    public interface Callback {
        void onTransactionClicked(CashNote transaction);

        /**
         * Returning false leaves the long press unconsumed, and nothing else happens.
         */
        default boolean onTransactionLongClicked(CashNote transaction, int position) {
            return false;
        }
    }

    /**
     * Must not be null: getItemCount and onBindViewHolder read it directly.
     */
    public List<CashNote> items;
    public final Callback callback;

    public TransactionsAdapter(List<CashNote> items, Callback callback) {
        this.items = items;
        this.callback = callback;
    }

    public void setItems(List<CashNote> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_transaction, parent, false);
        return new TransactionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionViewHolder holder, int position) {
        CashNote transaction = items.get(position);

        holder.descriptionText.setText(transaction.name);
        // The amount text carries no sign; isExpense picks the colour resource instead.
        holder.amountText.setText(String.valueOf(transaction.balance));
        holder.amountText.setTextColor(DateUtils.getColorCompat(holder.itemView.getContext(),
                transaction.isExpense ? R.color.transaction_expense : R.color.transaction_income));
        holder.dateText.setText(DateUtils.formatDate(new Date(transaction.lastUpdatedDate), DateUtils.DAY_PATTERN));
        // Rows are recycled, so a row without a category must clear its image, or it would keep
        // the icon of the note it showed before.
        if (transaction.category != null) {
            holder.categoryImg.setImageResource(transaction.category.iconRes);
        } else {
            holder.categoryImg.setImageDrawable(null);
        }

        holder.itemView.setOnClickListener(v -> callback.onTransactionClicked(transaction));
        holder.itemView.setOnLongClickListener(
                v -> callback.onTransactionLongClicked(transaction, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class TransactionViewHolder extends RecyclerView.ViewHolder {
        public final TextView descriptionText;
        public final TextView amountText;
        public final TextView dateText;
        public final ImageView categoryImg;

        public TransactionViewHolder(@NonNull View itemView) {
            super(itemView);
            descriptionText = itemView.findViewById(R.id.transaction_description_text);
            amountText = itemView.findViewById(R.id.transaction_amount_text);
            dateText = itemView.findViewById(R.id.transaction_date_text);
            categoryImg = itemView.findViewById(R.id.transaction_category_img);
        }
    }
}
