/*
 * Shows one month as a Monday-first grid of day cells. Construction inflates the card layout,
 * titles it with the current year and month, labels the seven weekday headers and fills each grid
 * cell with an item view, collecting the cells in row order. setDateDisplay changes only the
 * stored month and the title; notifyChanges then walks the collected cells, tags each with a
 * CardGridItem for its date, renders it through the custom or default renderer, and hides leftover
 * cells. A click hands the cell's tagged item to the registered click callback.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.calendar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.sdk.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class CalendarCard extends RelativeLayout {

    /**
     * Layout resource inflated into every cell during init; it must contain a TextView with id
     * cellshow, which the colour handling looks up.
     */
    private int itemLayout = R.layout.sdk_calendar_item_simple;

    private TextView cardTitle;
    private LinearLayout cardGrid;
    /**
     * Every cell in row-major order, top row first and left to right; updateCells fills them by
     * index, so this order fixes where each date lands.
     */
    private ArrayList<FrameLayout> cells = new ArrayList<FrameLayout>();
    /**
     * Text colours of the first inflated cell, restored on current-month cells after they may have
     * been recoloured as leading or trailing cells.
     */
    private ColorStateList defaultTextColors;
    /**
     * Last child row of the grid, hidden by updateCells whenever any cell is left unused.
     */
    LinearLayout lastRow = null;

    private OnItemRender mOnItemRender;
    private OnCellItemClick mOnCellItemClick;
    /**
     * Fallback used when no renderer is set; it writes the day number into the cell's first child.
     */
    private OnItemRender mOnItemRenderDefault;

    /**
     * Month to display; null falls back to the current date. updateCells clones it before moving
     * the day, so the caller's object is not changed there.
     */
    private Calendar dateDisplay;

    public CalendarCard(Context context) {
        super(context);
        init(context);
    }

    public CalendarCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CalendarCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Layout editors skip inflation, leaving every view field null.
        if (isInEditMode()) {
            return;
        }
        View mView = LayoutInflater.from(context).inflate(R.layout.sdk_calendar_view, null, false);
        // Always null at this point because init runs only from the constructors, so the title
        // starts at the current month.
        if (dateDisplay == null)
            dateDisplay = Calendar.getInstance();

        cardTitle = (TextView) mView.findViewById(R.id.cardTitle);
        cardTitle.setText(new SimpleDateFormat("yyyy 年 MM 月", Locale.getDefault()).format(dateDisplay.getTime()));

        cardGrid = (LinearLayout) mView.findViewById(R.id.cardGrid);
        Calendar c = Calendar.getInstance();
        // Starts from Monday and steps one day per header, so the seven headers read Monday
        // through Sunday in the default locale's short names.
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        ((TextView) mView.findViewById(R.id.cardDay1)).setText(c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT,
                Locale.getDefault()));
        c.add(Calendar.DAY_OF_WEEK, 1);
        ((TextView) mView.findViewById(R.id.cardDay2)).setText(c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT,
                Locale.getDefault()));
        c.add(Calendar.DAY_OF_WEEK, 1);
        ((TextView) mView.findViewById(R.id.cardDay3)).setText(c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT,
                Locale.getDefault()));
        c.add(Calendar.DAY_OF_WEEK, 1);
        ((TextView) mView.findViewById(R.id.cardDay4)).setText(c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT,
                Locale.getDefault()));
        c.add(Calendar.DAY_OF_WEEK, 1);
        ((TextView) mView.findViewById(R.id.cardDay5)).setText(c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT,
                Locale.getDefault()));
        c.add(Calendar.DAY_OF_WEEK, 1);
        ((TextView) mView.findViewById(R.id.cardDay6)).setText(c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT,
                Locale.getDefault()));
        c.add(Calendar.DAY_OF_WEEK, 1);
        ((TextView) mView.findViewById(R.id.cardDay7)).setText(c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT,
                Locale.getDefault()));

        // init grid cells
        LayoutInflater inflater = LayoutInflater.from(context);
        // Each child of the grid must be a row LinearLayout whose children are FrameLayout cells,
        // or the casts fail.
        for (int i = 0; i < cardGrid.getChildCount(); i++) {

            LinearLayout layout = (LinearLayout) cardGrid.getChildAt(i);

            if (i == cardGrid.getChildCount() - 1)
                lastRow = layout;

            for (int child = 0; child < layout.getChildCount(); child++) {
                FrameLayout linearLayout = (FrameLayout) layout.getChildAt(child);
                // The tag read on click is the CardGridItem set by updateCells; before the first
                // notifyChanges it is null.
                linearLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        if (getOnCellItemClick() != null)
                            getOnCellItemClick().onCellClick(arg0, (CardGridItem) arg0.getTag());
                    }
                });
                linearLayout.addView(inflater.inflate(itemLayout, linearLayout, false));
                // Only the first cell's colours are kept; all cells inflate the same item layout,
                // so they start out alike.
                if (defaultTextColors == null)
                    defaultTextColors = ((TextView) linearLayout.findViewById(R.id.cellshow)).getTextColors();
                cells.add(linearLayout);
            }

        }
        addView(mView);

        mOnItemRenderDefault = new OnItemRender() {

            @Override
            public void onRender(FrameLayout v, CardGridItem cellItem) {
                TextView txt = (TextView) v.getChildAt(0);
                txt.setText(cellItem.getDayOfMonth().toString());
            }
        };
    }

    /**
     * Calendar numbers Sunday as 1 and Monday as 2, so this counts the previous-month cells before
     * the 1st in a Monday-first week; a month starting on Wednesday (4) gets 2.
     */
    private int getDaySpacing(int dayOfWeek) {
        // if sunday, add 6 empty cells
        // if monday, add 0
        // if tuesday, add 1, and so on
        return (1 == dayOfWeek) ? 6 : (dayOfWeek - 2);
    }

    /**
     * Counts the next-month cells after the last day so the final week ends on Sunday; a month
     * ending on Friday (6) gets 2, Saturday and Sunday.
     */
    private int getDaySpacingEnd(int dayOfWeek) {
        // cells of the next month after the last day: 8 - dayOfWeek, none if sunday

        return (1 == dayOfWeek) ? 0 : (8 - dayOfWeek);
    }

    private void updateCells() {
        Integer cellIndex = 0;
        Calendar date = dateDisplay != null ? (Calendar) dateDisplay.clone() : Calendar.getInstance();
        date.set(Calendar.DAY_OF_MONTH, 1);
        int spacingCount = getDaySpacing(date.get(Calendar.DAY_OF_WEEK));
        // start by adding days from last month for preceding spacing
        if (spacingCount > 0) {
            Calendar preceding = (Calendar) date.clone();
            preceding.add(Calendar.MONTH, -1);
            // Starts spacingCount days before the end of the previous month; with 2 leading cells
            // and a 31-day previous month, the cells show 30 and 31.
            preceding.set(Calendar.DAY_OF_MONTH, preceding.getActualMaximum(Calendar.DAY_OF_MONTH) - spacingCount + 1);
            for (int i = 0; i < spacingCount; i++) {
                FrameLayout layout = cells.get(cellIndex);
                TextView textView = (TextView) layout.findViewById(R.id.cellshow);
                // Leading cells get a fixed colour to set them apart from the displayed month.
                textView.setTextColor(Color.parseColor("#a3a2a1"));
                CardGridItem item = new CardGridItem(preceding.get(Calendar.DAY_OF_MONTH));
                item.setEnabled(true);
                item.setDate((Calendar) preceding.clone());
                layout.setTag(item);
                layout.setEnabled(true);
                ((mOnItemRender == null) ? mOnItemRenderDefault : mOnItemRender).onRender(layout, (CardGridItem) layout.getTag());
                cellIndex++;
                preceding.add(Calendar.DAY_OF_MONTH, 1);
            }
        }

        // increment remaing days for this month
        int currentMonthDay = date.get(Calendar.DAY_OF_MONTH);
        // Reads the month's length; endDay is one past it, so the loop runs i from 1 to the last
        // day.
        date.set(Calendar.DAY_OF_MONTH, date.getActualMaximum(Calendar.DAY_OF_MONTH));
        int endDay = date.get(Calendar.DAY_OF_MONTH) + 1;
        for (int i = currentMonthDay; i < endDay; i++) {
            // Setting day i - 1 and adding one day gives cellDate day i; for i = 1, day 0 is read
            // leniently as the previous month's last day, and adding one lands on the 1st.
            date.set(Calendar.DAY_OF_MONTH, i - 1);
            Calendar cellDate = (Calendar) date.clone();
            cellDate.add(Calendar.DATE, 1);

            FrameLayout layout = cells.get(cellIndex);
            ((TextView) layout.findViewById(R.id.cellshow)).setTextColor(defaultTextColors);
            layout.setTag(new CardGridItem(i).setEnabled(true).setDate(cellDate));
            layout.setEnabled(true);
            layout.setVisibility(View.VISIBLE);
            ((mOnItemRender == null) ? mOnItemRenderDefault : mOnItemRender).onRender(layout, (CardGridItem) layout.getTag());
            cellIndex++;
        }

        // add following days if needed
        date = dateDisplay != null ? (Calendar) dateDisplay.clone() : Calendar.getInstance();
        date.set(Calendar.DAY_OF_MONTH, date.getActualMaximum(Calendar.DAY_OF_MONTH));

        spacingCount = getDaySpacingEnd(date.get(Calendar.DAY_OF_WEEK));
        if (spacingCount > 0) {
            Calendar ending = (Calendar) date.clone();
            ending.add(Calendar.MONTH, 1);
            // getActualMinimum gives day 1, so the trailing cells start at the 1st of the
            // following month.
            ending.set(Calendar.DAY_OF_MONTH, ending.getActualMinimum(Calendar.DAY_OF_MONTH));
            for (int i = 0; i < spacingCount; i++) {
                FrameLayout layout = cells.get(cellIndex);
                TextView textView = (TextView) layout.findViewById(R.id.cellshow);
                textView.setTextColor(Color.parseColor("#a3a2a1"));
                CardGridItem item = new CardGridItem(ending.get(Calendar.DAY_OF_MONTH)).setEnabled(true);
                item.setDate((Calendar) ending.clone());
                layout.setTag(item);
                layout.setEnabled(true);
                layout.setVisibility(View.VISIBLE);
                ((mOnItemRender == null) ? mOnItemRenderDefault : mOnItemRender).onRender(layout, (CardGridItem) layout.getTag());
                cellIndex++;
                ending.add(Calendar.DAY_OF_MONTH, 1);
            }
        }

        // Shown first so that a month using every cell undoes an earlier hide.
        if (lastRow != null)
            lastRow.setVisibility(View.VISIBLE);
        // hide unused cells and the last row
        if (cellIndex < cells.size()) {
            // Unused cells are set to GONE, and the whole last row goes with them as soon as one
            // cell is unused.
            for (int i = cellIndex; i < cells.size(); i++) {
                FrameLayout layout = cells.get(i);
                layout.setVisibility(View.GONE);
                if (lastRow != null)
                    lastRow.setVisibility(View.GONE);
            }

        }

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public int getItemLayout() {
        return itemLayout;
    }

    public void setItemLayout(int itemLayout) {
        this.itemLayout = itemLayout;
    }

    public OnItemRender getOnItemRender() {
        return mOnItemRender;
    }

    /**
     * Takes effect on the next notifyChanges; cells already rendered keep their content.
     */
    public void setOnItemRender(OnItemRender onItemRender) {
        this.mOnItemRender = onItemRender;

    }

    public Calendar getDateDisplay() {
        return dateDisplay;
    }

    /**
     * Updates only the stored month and the title; call notifyChanges afterwards to rebuild the
     * cells. The argument must not be null, because the title formats it.
     */
    public void setDateDisplay(Calendar dateDisplay) {
        this.dateDisplay = dateDisplay;
        cardTitle.setText(new SimpleDateFormat("yyyy 年 MM 月", Locale.getDefault()).format(dateDisplay.getTime()));

    }

    public OnCellItemClick getOnCellItemClick() {
        return mOnCellItemClick;
    }

    public void setOnCellItemClick(OnCellItemClick onCellItemClick) {
        this.mOnCellItemClick = onCellItemClick;
    }

    /**
     * Must run after construction, and again after each setDateDisplay or renderer change, for the
     * grid to show them.
     */
    public void notifyChanges() {
        // repopulate dates
        updateCells();
    }

    public TextView getCardTitle() {
        return cardTitle;
    }

}
