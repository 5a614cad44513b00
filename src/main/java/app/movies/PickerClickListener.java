/*
 * Opens the date or time picker for a WatchPlaceDialog, or closes it, chosen by type: 0 shows a
 * date picker, 1 a time picker, and any other value sets canSave and dismisses the dialog. Both
 * pickers start from the dialog's calendar and are shown on its parent fragment manager. A
 * confirmed choice goes back through a listener built with the dialog and the picker, so this
 * class only reads the calendar.
 */
package app.movies;

import runtime.Intrinsics;

import android.text.format.DateFormat;
import android.view.View;

import androidx.lifecycle.LifecycleLambdaAction;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.timepicker.MaterialTimePicker;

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
        Intrinsics.checkNotNullParameter("this$0", pickerFragment);
      
        // A forward validator from Long.MIN_VALUE accepts every date, so no day is disabled.
        CalendarConstraints constraints = new CalendarConstraints.Builder()
          .setValidator(DateValidatorPointForward.from(Long.MIN_VALUE))
          .build();
        // The picker starts on the day already held by the dialog's calendar, normalised to a UTC
        // day, and opens at its month (or at the current month when out of range).
        MaterialDatePicker datePicker = MaterialDatePicker.Builder.datePicker()
          .setSelection(pickerFragment.calendar.getTimeInMillis()
            + pickerFragment.calendar.getTimeZone().getOffset(pickerFragment.calendar.getTimeInMillis()))
          .setCalendarConstraints(constraints)
          .setTitleText(2131951719)
          .build();
      
        datePicker.show(pickerFragment.getParentFragmentManager(), null);
      
        LifecycleLambdaAction dateAction = new LifecycleLambdaAction(pickerFragment, 17, datePicker);
        ListenerHolder dateListener = new ListenerHolder(dateAction);
        // Only a positive click reaches ListenerHolder, which passes the selection on to
        // dateAction; closing the picker any other way leaves the calendar as it was.
        datePicker.addOnPositiveButtonClickListener(dateListener);
        break;
      
      case 1:
        Intrinsics.checkNotNullParameter("this$0", pickerFragment);
      
        // MaterialTimePicker uses 1 for a 24-hour clock and 0 for a 12-hour one, so the device
        // setting picks the clock face.
        int is24HourFormat = DateFormat.is24HourFormat(pickerFragment.requireContext()) ? 1 : 0;
        Calendar calendar = pickerFragment.calendar;
        // The picker opens on the hour and minute held by the dialog's calendar.
        MaterialTimePicker timePicker = new MaterialTimePicker.Builder()
          .setTimeFormat(is24HourFormat)
          .setHour(calendar.get(Calendar.HOUR_OF_DAY))
          .setMinute(calendar.get(Calendar.MINUTE))
          .setTitleText(2131952090)
          .build();
      
        timePicker.show(pickerFragment.getParentFragmentManager(), null);
      
        GenreSelectListener timeListener = new GenreSelectListener(pickerFragment, 14, timePicker);
        timePicker.addOnPositiveButtonClickListener(timeListener);
        break;
      
      default:
        Intrinsics.checkNotNullParameter("this$0", pickerFragment);
      
        // Like the save path in SaveWatchClickListener, marks canSave before dismissing.
        pickerFragment.canSave = true;
        pickerFragment.dismiss();
        break;
    }
  }
  
  // endregion
}
