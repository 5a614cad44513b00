package app.movies;

import runtime.Intrinsics;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;

import androidx.lifecycle.LifecycleLambdaAction;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.Month;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.datepicker.UtcDates;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeModel;

import java.util.Calendar;

import listeners.GenreSelectListener;

public final class PickerClickListener
  implements View.OnClickListener
{
  public final WatchPlaceDialog pickerFragment;
  public final int type;
  
  // region Lifecycle
  
  public PickerClickListener(WatchPlaceDialog pickerFragment, int type)
  {
    this.pickerFragment = pickerFragment;
    this.type = type;
  }
  
  // endregion
  
  // region Listeners
  
  @Override
  public final void onClick(View view)
  {
    switch (type)
    {
      case 0:
        // Type 0 shows the date picker, type 1 the time picker, and any other type marks the
        // dialog savable and closes it.
        Intrinsics.checkNotNullParameter("this$0", pickerFragment);
      
        SingleDateSelector selector = new SingleDateSelector();
        long selectedTime = pickerFragment.calendar.getTimeInMillis();
        CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
        constraintsBuilder.start = CalendarConstraints.Builder.DEFAULT_START;
        constraintsBuilder.end = CalendarConstraints.Builder.DEFAULT_END;
        // A forward validator from the minimum long value lets every date be picked.
        constraintsBuilder.validator = new DateValidatorPointForward(Long.MIN_VALUE);
        CalendarConstraints constraints = constraintsBuilder.build();
        // The picker starts on the day already held by the dialog's calendar, normalised to a UTC
        // day.
        selector.selectedItem = UtcDates.canonicalYearMonthDay(selectedTime);
      
        // Open at the selected month, or at the current month (or the start) when out of range
        if (constraints.openAt == null)
        {
          boolean noSelection = selector.getSelectedDays().isEmpty();
          Month end = constraints.end;
          Month start = constraints.start;
          Month openAt;
          if (noSelection
            || (openAt = Month.create((Long) selector.getSelectedDays().iterator().next())).compareTo(start) < 0
            || openAt.compareTo(end) > 0)
          {
            Month current = new Month(UtcDates.getTodayCalendar());
            openAt = current.compareTo(start) >= 0 && current.compareTo(end) <= 0 ? current : start;
          }
          constraints.openAt = openAt;
        }
      
        MaterialDatePicker datePicker = new MaterialDatePicker();
        Bundle datePickerArgs = new Bundle();
        datePickerArgs.putInt("OVERRIDE_THEME_RES_ID", 0);
        datePickerArgs.putParcelable("DATE_SELECTOR_KEY", selector);
        datePickerArgs.putParcelable("CALENDAR_CONSTRAINTS_KEY", constraints);
        datePickerArgs.putParcelable("DAY_VIEW_DECORATOR_KEY", null);
        datePickerArgs.putInt("TITLE_TEXT_RES_ID_KEY", 2131951719);
        datePickerArgs.putCharSequence("TITLE_TEXT_KEY", null);
        datePickerArgs.putInt("INPUT_MODE_KEY", 0);
        datePickerArgs.putInt("POSITIVE_BUTTON_TEXT_RES_ID_KEY", 0);
        datePickerArgs.putCharSequence("POSITIVE_BUTTON_TEXT_KEY", null);
        datePickerArgs.putInt("POSITIVE_BUTTON_CONTENT_DESCRIPTION_RES_ID_KEY", 0);
        datePickerArgs.putCharSequence("POSITIVE_BUTTON_CONTENT_DESCRIPTION_KEY", null);
        datePickerArgs.putInt("NEGATIVE_BUTTON_TEXT_RES_ID_KEY", 0);
        datePickerArgs.putCharSequence("NEGATIVE_BUTTON_TEXT_KEY", null);
        datePickerArgs.putInt("NEGATIVE_BUTTON_CONTENT_DESCRIPTION_RES_ID_KEY", 0);
        datePickerArgs.putCharSequence("NEGATIVE_BUTTON_CONTENT_DESCRIPTION_KEY", null);
        datePicker.setArguments(datePickerArgs);
      
        // The positive listener is added after show; it still runs because it is only read on a
        // later confirm click.
        datePicker.show(pickerFragment.getParentFragmentManager(), null);
      
        LifecycleLambdaAction dateAction = new LifecycleLambdaAction(pickerFragment, 17, datePicker);
        ListenerHolder dateListener = new ListenerHolder(dateAction);
        datePicker.onPositiveButtonClickListeners.add(dateListener);
        break;
      
      case 1:
        Intrinsics.checkNotNullParameter("this$0", pickerFragment);
      
        // Follows the device's 12- or 24-hour setting.
        int is24HourFormat = DateFormat.is24HourFormat(pickerFragment.requireContext()) ? 1 : 0;
        TimeModel timeModel = new TimeModel(is24HourFormat);
        timeModel.setMinute(0);
        timeModel.period = 0;
        timeModel.hour = 0;
        Calendar calendar = pickerFragment.calendar;
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Period is 0 for hours before noon and 1 from noon on, with the hour kept in 24-hour
        // form.
        timeModel.period = hour < 12 ? 0 : 1;
        timeModel.hour = hour;
        timeModel.setMinute(calendar.get(Calendar.MINUTE));
      
        MaterialTimePicker timePicker = new MaterialTimePicker();
        Bundle timePickerArgs = new Bundle();
        timePickerArgs.putParcelable("TIME_PICKER_TIME_MODEL", timeModel);
        timePickerArgs.putInt("TIME_PICKER_TITLE_RES", 2131952090);
        timePickerArgs.putInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", 0);
        timePickerArgs.putInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", 0);
        timePickerArgs.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", 0);
        timePicker.setArguments(timePickerArgs);
      
        timePicker.show(pickerFragment.getParentFragmentManager(), null);
      
        GenreSelectListener timeListener = new GenreSelectListener(pickerFragment, 14, timePicker);
        timePicker.positiveButtonListeners.add(timeListener);
        break;
      
      default:
        Intrinsics.checkNotNullParameter("this$0", pickerFragment);
      
        pickerFragment.canSave = true;
        pickerFragment.dismiss();
        break;
    }
  }
  
  // endregion
}
