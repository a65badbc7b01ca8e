package app.base.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class for RecyclerView view holders
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Keeps the row view passed in. Subclasses bind their own fields from it.
     */
    public BaseViewHolder(View view) {
        super(view);
    }

}
