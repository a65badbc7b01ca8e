/*
 * Turns a list of strings into padded TextView rows and marks at most one row, the one whose
 * position equals selectedIndex, with bold text and a light green background. Callers set
 * selectedIndex directly; getView reads it each time a row is built, so the new choice appears
 * once the list redraws its rows.
 */
package app.ui.filter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fennetix.cashnotes.R;

import java.util.List;

public class HighlightedListAdapter extends BaseAdapter {

  public final Context context;
  public final List<String> items;
  /**
   * -1 matches no position, so no row is highlighted until a caller picks one.
   */
  public int selectedIndex = -1;

  public HighlightedListAdapter(Context context, List<String> items) {
    this.context = context;
    this.items = items;
  }

  @Override
  public int getCount() {
    return this.items.size();
  }

  @Override
  public Object getItem(int pos) {
    return items.get(pos);
  }

  @Override
  public long getItemId(int pos) {
    // The row id is simply the position, so ids move with their rows when items are inserted or
    // removed.
    return pos;
  }

  @Override
  public View getView(int position, View v, ViewGroup parent) {
    TextView textView = new TextView(this.context);

    String text = items.get(position);
    SpannableString spannableString = new SpannableString(items.get(position));

    textView.setPadding(15, 15, 15, 15);

    BackgroundColorSpan background;
    // Only the row at selectedIndex gets bold text and the green background; other rows get a
    // fully transparent one.
    if (selectedIndex == position) {
      textView.setTypeface(Typeface.DEFAULT_BOLD);
      background = new BackgroundColorSpan(
          ContextCompat.getColor(this.context, R.color.primary_light_green));
    } else {
      textView.setTypeface(Typeface.DEFAULT);
      background = new BackgroundColorSpan(Color.TRANSPARENT);
    }

    // The span runs from 0 to the full text length, so the background fills behind every character
    // of the row.
    spannableString.setSpan(background, 0, text.length(), 0);
    textView.setText(spannableString);
    return textView;
  }
}
