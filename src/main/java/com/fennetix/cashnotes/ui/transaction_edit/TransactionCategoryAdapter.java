/*
 * Shows a list of Category objects as rows of icon and name, and reports the Category of a tapped
 * row to the Callback. The list is held by reference: setItems swaps it and redraws every row, and
 * getItemCount reads its size, so it must not be null.
 */
package com.fennetix.cashnotes.ui.transaction_edit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennetix.cashnotes.R;

import app.model.Category;

import java.util.List;

/**
 * Category list of the transaction editor: icon and name per row; a tap selects the category.
 */
public class TransactionCategoryAdapter extends RecyclerView.Adapter<TransactionCategoryAdapter.CategoryViewHolder> {

    public interface Callback {
        void onCategorySelected(Category category);
    }

    /**
     * Replaced whole by setItems; the adapter keeps the reference it is given.
     */
    public List<Category> items;
    public final Callback callback;

    public TransactionCategoryAdapter(List<Category> items, Callback callback) {
        this.items = items;
        this.callback = callback;
    }

    public void setItems(List<Category> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_category, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        Category category = items.get(position);
        holder.iconImg.setImageResource(category.iconRes);
        holder.nameText.setText(category.name);
        // The listener is set again on every bind, so a recycled row reports the category it now
        // shows, not the one it showed before.
        holder.itemView.setOnClickListener(v -> callback.onCategorySelected(category));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconImg;
        public final TextView nameText;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            iconImg = itemView.findViewById(R.id.category_icon_img);
            nameText = itemView.findViewById(R.id.category_name_text);
        }
    }
}
