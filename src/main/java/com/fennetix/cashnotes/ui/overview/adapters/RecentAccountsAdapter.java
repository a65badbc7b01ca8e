/*
 * Shows a list of CashAccount entries as RecyclerView rows, each with the account name and an
 * image tinted in the account color. onCreateViewHolder inflates item_recent_account and wraps it
 * in an AccountReducedViewHolder, whose constructor binds the name and color views through
 * ButterKnife. onBindViewHolder then fills those views from the account at the row's position.
 */
package com.fennetix.cashnotes.ui.overview.adapters;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetix.cashnotes.R;

import app.model.CashAccount;
import app.base.ui.BaseViewHolder;

import java.util.List;

public class RecentAccountsAdapter extends RecyclerView.Adapter {

    /**
     * The list object given to the constructor, kept as is; the adapter only reads it, so the row
     * count and contents come straight from this list.
     */
    public final List<CashAccount> items;

    public RecentAccountsAdapter(List<CashAccount> items){
        this.items=items;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches rows itself; parent is still
        // passed so the row gets proper layout params.
        View view =LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_recent_account,parent,false);
        return new AccountReducedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns an AccountReducedViewHolder for every
        // viewType.
        AccountReducedViewHolder accountHolder = (AccountReducedViewHolder) holder;
        CashAccount item = items.get(position);

        accountHolder.accountName.setText(item.name);

        // The color becomes a single-state tint, so it applies in every view state; for example,
        // 0xFFFF0000 tints the background opaque red.
        accountHolder.accountColorImg
                .setBackgroundTintList(ColorStateList.valueOf(item.color));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("NonConstantResourceId")
    public class AccountReducedViewHolder extends BaseViewHolder {
        @BindView(R.id.recent_account_name_text)
        public TextView accountName;
        @BindView(R.id.recent_account_color_img)
        public ImageView accountColorImg;

        public AccountReducedViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding here means each row's views are looked up once, when the holder is created,
            // rather than on every onBindViewHolder call.
            ButterKnife.bind(this, itemView);

        }

    }
}
