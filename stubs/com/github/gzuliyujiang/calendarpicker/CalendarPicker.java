// Stand-in for AndroidPicker (com.github.gzu-liyujiang.AndroidPicker, JitPack only, not served here): a dialog
// listing every day from today to the end of the allowed range; clicking a day picks it and
// closes the dialog. The selected date, when inside the range, is shown checked.
package com.github.gzuliyujiang.calendarpicker;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.github.gzuliyujiang.calendarpicker.listener.OnSingleDatePickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shows a plain list dialog rather than a month grid. Its rows run from today's midnight to the
 * same day monthsOnFuture months later, both ends included.
 */
public class CalendarPicker extends Dialog {

    private final Activity activity;
    /** How many months after today can be picked; a year unless set. */
    private int monthsOnFuture = 12;
    private long selectedDate;
    private OnSingleDatePickListener listener;

    public CalendarPicker(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public void setRangeDateOnFuture(int months) {
        this.monthsOnFuture = months;
    }

    public void setSelectedDate(long timeInMillis) {
        this.selectedDate = timeInMillis;
    }

    public void setOnSingleDatePickListener(OnSingleDatePickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        Calendar end = (Calendar) day.clone();
        end.add(Calendar.MONTH, monthsOnFuture);

        List<Date> days = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd EEE", Locale.getDefault());
        int selected = -1;
        while (!day.after(end)) {
            Date date = day.getTime();
            day.add(Calendar.DAY_OF_MONTH, 1);
            // The selection checks the row whose midnight-to-midnight span holds it; 15:00 today
            // checks row 0, and a time before today checks none.
            if (selectedDate >= date.getTime() && selectedDate < day.getTimeInMillis()) {
                selected = days.size();
            }
            days.add(date);
            labels.add(format.format(date));
        }

        ListView list = new ListView(activity);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_activated_1, labels));
        if (selected >= 0) {
            list.setItemChecked(selected, true);
            list.setSelection(selected);
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (listener != null) {
                listener.onSingleDatePicked(days.get(position));
            }
        });
        int height = (int) (360 * activity.getResources().getDisplayMetrics().density);
        setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }
}
