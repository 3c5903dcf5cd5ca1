/*
 * Lets the user set four daily notification times and switch a fifth pair of riddle times on or
 * off. All of them are kept in the "Event" SharedPreferences under keys isChkN (1 ticked, 0 not),
 * hhN and mmN. onCreate reads those keys and renders each ticked slot 1-4 as 12-hour text. For any
 * slot whose flag is not 1, it writes ticked defaults (08:00 for slots 1-4). Tapping an alarm icon
 * opens a time picker through showDialog and onCreateDialog; that picker's listener stores the new
 * hour and minute and calls MainActivity's scheduleNotification, as every check box click listener
 * also does. Slot 5's times come from an asynchronous server request that fills mHour5..mMinute6,
 * and check5 copies them into hh5, mm5, hh6 and mm6 when ticked.
 */
package com.torlatra.nicatributos.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torlatra.nicatributos.R;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class NotificationSettingFragment extends FragmentActivity {

    /**
     * Built once when the class loads: the base comes from the nicatributos.server system
     * property, else the literal default, and the table path with the transform=1 query is
     * appended to it.
     */
    private static final String apiURL = System.getProperty("nicatributos.server", "https://backend.example") + "/api.php/nica_riddles_settings/?transform=1";
    /**
     * Hour and minute last picked for slots 1-4; only the matching time-set listener writes and
     * reads each pair, copying it straight into hh1..hh4 and mm1..mm4.
     */
    private int mHour1;
    private int mMinute1;
    private int mHour2;
    private int mMinute2;
    private int mHour3;
    private int mMinute3;
    private int mHour4;
    private int mMinute4;
    /**
     * Riddle description time (hh5/mm5) and answer time (hh6/mm6) as last known; mMinute5 and
     * mMinute6 start at 0 as default int values.
     */
    private int mHour5 = 8;
    private int mMinute5 ;
    private int mHour6 = 15;
    private int mMinute6 ;

    /**
     * Time labels for slots 1-4, set in onCreate for ticked slots and by each slot's time-set
     * listener.
     */
    TextView disTime1;
    TextView disTime2;
    TextView disTime3;
    TextView disTime4;

    /**
     * check1-check4 switch slots 1-4 on and off; check5 switches the server-timed pair held in
     * hh5/mm5 and hh6/mm6.
     */
    CheckBox check1;
    CheckBox check2;
    CheckBox check3;
    CheckBox check4;
    CheckBox check5;

    /**
     * Tapping one of these icons opens the time picker for the slot with the same number.
     */
    ImageView alarm1;
    ImageView alarm2;
    ImageView alarm3;
    ImageView alarm4;

    /**
     * Ids that the alarm icons pass to showDialog; onCreateDialog maps each to the matching slot's
     * listener.
     */
    static final int TIME_DIALOG_ID1 = 0;
    static final int TIME_DIALOG_ID2 = 1;
    static final int TIME_DIALOG_ID3 = 2;
    static final int TIME_DIALOG_ID4 = 3;

    /**
     * Reassigned to the same "Event" file before each write, so it always points at that one file.
     */
    SharedPreferences pref;
    boolean tflag = false;
    int month;
    Calendar calendar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_notificationsetting);

        // Every read and write in this class goes to this same "Event" file.
        pref=getSharedPreferences("Event", MODE_PRIVATE);

        Intent intent = getIntent();
        // If the extra is absent this is null, which TextView shows as empty text.
        String title = intent.getStringExtra("title");

        ViewGroup vg = findViewById(R.id.toolbar);
        TextView tv = vg.findViewById(R.id.title_view);
        tv.setText(title);
        View backarrow = vg.findViewById(R.id.back_img);

        LinearLayout marchSection = findViewById(R.id._month3);
        calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based; comparing with the Calendar.MARCH constant rather than a
        // literal 3 is what selects March.
        month = calendar.get(Calendar.MONTH);

        // The March section is only shown during March
        if (month == Calendar.MARCH) {
            marchSection.setVisibility(View.VISIBLE);
        } else {
            marchSection.setVisibility(View.GONE);
        }
        // The fetch is asynchronous, and its callback only fills mHour5..mMinute6. Those fields
        // are read only when check5 is ticked, so a tick before the reply arrives stores their
        // starting values, the fallback 08:00 and 15:00.
        Ion.with(this).load(apiURL).asJsonObject().setCallback(new FutureCallback<JsonObject>() {
            @Override
            public void onCompleted(Exception e, JsonObject result) {
                // Ion reports a failed request or unparsable reply with a null result, and the
                // riddle times are then set to 08:00 and 15:00.
                if (result == null) {
                    mHour5 = 8;
                    mMinute5 = 0;
                    mHour6 = 15;
                    mMinute6 = 0;
                } else {
                    // The reply must hold a nica_riddles_settings array; only its first object is
                    // read.
                    JsonArray jarray = result.getAsJsonArray("nica_riddles_settings");
                    JsonObject item = jarray.get(0).getAsJsonObject();

                    // toString on a JSON string value returns it with its quote marks, so a value
                    // shown as "07:30" in the JSON becomes 07:30 once substring(1, length - 1)
                    // drops the first and last characters.
                    String desctime = item.get("riddle_desc_time").toString();
                    String sendtime = desctime.substring(1, desctime.length() - 1);

                    String anstime = item.get("riddle_ans_time").toString();
                    String anstime_str = anstime.substring(1, anstime.length() - 1);

                    // HH reads 0-23, and parse stops once the pattern is matched, so a value such
                    // as 15:00:00 still yields hour 15 and minute 0.
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                    try {
                        Date d = sdf.parse(sendtime);
                        // The Date is built and read in the same default time zone, so getHours
                        // returns the parsed hour unchanged: 07:30 gives 7 and 30.
                        mHour5 = d.getHours();
                        mMinute5 = d.getMinutes();

                        Date d1 = sdf.parse(anstime_str);
                        mHour6 = d1.getHours();
                        mMinute6 = d1.getMinutes();
                    } catch (ParseException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });

        // Missing keys read as 0, so on first launch every flag is 0 and each slot below takes its
        // else branch.
        int isChk1 = pref.getInt("isChk1", 0);
        int isChk2 = pref.getInt("isChk2", 0);
        int isChk3 = pref.getInt("isChk3", 0);
        int isChk4 = pref.getInt("isChk4", 0);
        int isChk5 = pref.getInt("isChk5", 0);

        int hh1 = pref.getInt("hh1", 0);
        int hh2 = pref.getInt("hh2", 0);
        int hh3 = pref.getInt("hh3", 0);
        int hh4 = pref.getInt("hh4", 0);

        int mm1 = pref.getInt("mm1", 0);
        int mm2 = pref.getInt("mm2", 0);
        int mm3 = pref.getInt("mm3", 0);
        int mm4 = pref.getInt("mm4", 0);

        disTime1 = findViewById(R.id.notiTime1);
        disTime2 = findViewById(R.id.notiTime2);
        disTime3 = findViewById(R.id.notiTime3);
        disTime4 = findViewById(R.id.notiTime4);

        alarm1 = findViewById(R.id.notiAlarm1);
        alarm2 = findViewById(R.id.notiAlarm2);
        alarm3 = findViewById(R.id.notiAlarm3);
        alarm4 = findViewById(R.id.notiAlarm4);

        check1 = findViewById(R.id.notiCheck1);
        check2 = findViewById(R.id.notiCheck2);
        check3 = findViewById(R.id.notiCheck3);
        check4 = findViewById(R.id.notiCheck4);
        check5 = findViewById(R.id.notiCheck5);

        // The stored 24-hour value is rendered as 12-hour text. hh1=14, mm1=5 gives "2:05  PM".
        // hh1=9 gives "09:05  AM". hh1=12 gives "12:05  PM", hh1=0 "12:05  AM". Hours 10-12 stay
        // unpadded.
        if (isChk1 == 1) {
            check1.setChecked(true);
            String hour = "";
            String min = "";

            if (hh1 < 10) {
                hour = hh1 == 0 ? "12" : "0" + String.valueOf(hh1);
            } else if (hh1 > 12) {
                int hh = hh1 - 12;
                hour = String.valueOf(hh);
            } else {
                hour = String.valueOf(hh1);
            }

            if (mm1 < 10) {
                min = "0" + String.valueOf(mm1);
            } else {
                min = String.valueOf(mm1);
            }

            if (hh1 < 12) {
                disTime1.setText(hour + ":" + min + "  AM");
            } else {
                disTime1.setText(hour + ":" + min + "  PM");
            }
        } else {
            // An unset slot is shown ticked and saved as ticked at 08:00. disTime1 keeps its
            // layout text in this pass, and the stored time is only rendered on the next onCreate.
            // A slot the user unticked therefore comes back ticked when the screen reopens.
            check1.setChecked(true);
            pref=getSharedPreferences("Event", MODE_PRIVATE);
            SharedPreferences.Editor ed = pref.edit();
            ed.putInt("isChk1", 1);
            ed.putInt("hh1", 8);
            ed.putInt("mm1", 0);
            // commit writes to disk synchronously on the main thread; its boolean result is not
            // checked.
            ed.commit();
        }

        // Slots 2-4 repeat slot 1's read, format and default steps with their own keys and views.
        if (isChk2 == 1) {
            check2.setChecked(true);
            String hour = "";
            String min = "";

            if (hh2 < 10) {
                hour = hh2 == 0 ? "12" : "0" + String.valueOf(hh2);
            } else if (hh2 > 12) {
                int hh = hh2 - 12;
                hour = String.valueOf(hh);
            } else {
                hour = String.valueOf(hh2);
            }

            if (mm2 < 10) {
                min = "0" + String.valueOf(mm2);
            } else {
                min = String.valueOf(mm2);
            }

            if (hh2 < 12) {
                disTime2.setText(hour + ":" + min + "  AM");
            } else {
                disTime2.setText(hour + ":" + min + "  PM");
            }
        } else {
            check2.setChecked(true);
            pref=getSharedPreferences("Event", MODE_PRIVATE);
            SharedPreferences.Editor ed = pref.edit();
            ed.putInt("isChk2", 1);
            ed.putInt("hh2", 8);
            ed.putInt("mm2", 0);
            ed.commit();
        }

        if (isChk3 == 1) {
            check3.setChecked(true);
            String hour = "";
            String min = "";

            if (hh3 < 10) {
                hour = hh3 == 0 ? "12" : "0" + String.valueOf(hh3);
            } else if (hh3 > 12) {
                int hh = hh3 - 12;
                hour = String.valueOf(hh);
            } else {
                hour = String.valueOf(hh3);
            }

            if (mm3 < 10) {
                min = "0" + String.valueOf(mm3);
            } else {
                min = String.valueOf(mm3);
            }

            if (hh3 < 12) {
                disTime3.setText(hour + ":" + min + "  AM");
            } else {
                disTime3.setText(hour + ":" + min + "  PM");
            }
        } else {
            check3.setChecked(true);
            pref=getSharedPreferences("Event", MODE_PRIVATE);
            SharedPreferences.Editor ed = pref.edit();
            ed.putInt("isChk3", 1);
            ed.putInt("hh3", 8);
            ed.putInt("mm3", 0);
            ed.commit();
        }

        if (isChk4 == 1) {
            check4.setChecked(true);
            String hour = "";
            String min = "";

            if (hh4 < 10) {
                hour = hh4 == 0 ? "12" : "0" + String.valueOf(hh4);
            } else if (hh4 > 12) {
                int hh = hh4 - 12;
                hour = String.valueOf(hh);
            } else {
                hour = String.valueOf(hh4);
            }

            if (mm4 < 10) {
                min = "0" + String.valueOf(mm4);
            } else {
                min = String.valueOf(mm4);
            }

            if (hh4 < 12) {
                disTime4.setText(hour + ":" + min + "  AM");
            } else {
                disTime4.setText(hour + ":" + min + "  PM");
            }
        } else {
            check4.setChecked(true);
            pref=getSharedPreferences("Event", MODE_PRIVATE);
            SharedPreferences.Editor ed = pref.edit();
            ed.putInt("isChk4", 1);
            ed.putInt("hh4", 8);
            ed.putInt("mm4", 0);
            ed.commit();
        }

        // Slot 5 has no time label, only the flag. Its defaults here are 07:00 and 15:00, whereas
        // the fetch fallback and the untick branch use 08:00 and 15:00.
        if (isChk5 == 1) {
            check5.setChecked(true);
        } else {
            check5.setChecked(true);
            pref=getSharedPreferences("Event", MODE_PRIVATE);
            SharedPreferences.Editor ed = pref.edit();
            ed.putInt("isChk5", 1);
            ed.putInt("hh5", 7);
            ed.putInt("mm5", 0);
            ed.putInt("hh6", 15);
            ed.putInt("mm6", 0);
            ed.commit();
        }

        // showDialog builds each dialog through onCreateDialog on first use and shows that same
        // managed instance on later taps.
        alarm1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showDialog(TIME_DIALOG_ID1);
            }
        });

        alarm2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showDialog(TIME_DIALOG_ID2);
            }
        });

        alarm3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showDialog(TIME_DIALOG_ID3);
            }
        });

        alarm4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showDialog(TIME_DIALOG_ID4);
            }
        });

        // Ticking sets only the flag and keeps the stored time, then asks MainActivity to
        // reschedule. MainActivity.mContext must hold a MainActivity instance, or the cast throws.
        // Unticking resets the slot to 08:00 and reschedules too, which cancels the slot's alarm.
        check1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled when onClick runs, so isChecked gives the new state:
                // a tick on an unticked box reads true here.
                if (check1.isChecked()) {
                    pref=getSharedPreferences("Event", MODE_PRIVATE);
                    SharedPreferences.Editor ed = pref.edit();
                    ed.putInt("isChk1", 1);
                    ed.commit();
                    ((MainActivity)MainActivity.mContext).scheduleNotification();
                } else {
                    pref=getSharedPreferences("Event", MODE_PRIVATE);
                    SharedPreferences.Editor ed = pref.edit();
                    ed.putInt("isChk1", 0);
                    ed.putInt("hh1", 8);
                    ed.putInt("mm1", 0);
                    ed.commit();
                    ((MainActivity)MainActivity.mContext).scheduleNotification();
                }
            }
        });

        // Same pattern as check1 for slot 2; the literal 00 is an octal zero, the same value as 0.
        check2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check2.isChecked()) {
                    pref=getSharedPreferences("Event", MODE_PRIVATE);
                    SharedPreferences.Editor ed = pref.edit();
                    ed.putInt("isChk2", 1);
                    ed.commit();
                    ((MainActivity)MainActivity.mContext).scheduleNotification();
                } else {
                    pref=getSharedPreferences("Event", MODE_PRIVATE);
                    SharedPreferences.Editor ed = pref.edit();
                    ed.putInt("isChk2", 0);
                    ed.putInt("hh2", 8);
                    ed.putInt("mm2", 00);
                    ed.commit();
                    ((MainActivity)MainActivity.mContext).scheduleNotification();
                }
            }
        });

        // Slot 3 version of the check1 listener, with the isChk3, hh3 and mm3 keys.
        check3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check3.isChecked()) {
                    pref=getSharedPreferences("Event", MODE_PRIVATE);
                    SharedPreferences.Editor ed = pref.edit();
                    ed.putInt("isChk3", 1);
                    ed.commit();
                    ((MainActivity)MainActivity.mContext).scheduleNotification();
                } else {
                    pref=getSharedPreferences("Event", MODE_PRIVATE);
                    SharedPreferences.Editor ed = pref.edit();
                    ed.putInt("isChk3", 0);
                    ed.putInt("hh3", 8);
                    ed.putInt("mm3", 00);
                    ed.commit();
                    ((MainActivity)MainActivity.mContext).scheduleNotification();
                }
            }
        });

        // Slot 4 version of the check1 listener, with the isChk4, hh4 and mm4 keys.
        check4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check4.isChecked()) {
                    pref=getSharedPreferences("Event", MODE_PRIVATE);
                    SharedPreferences.Editor ed = pref.edit();
                    ed.putInt("isChk4", 1);
                    ed.commit();
                    ((MainActivity)MainActivity.mContext).scheduleNotification();
                } else {
                    pref=getSharedPreferences("Event", MODE_PRIVATE);
                    SharedPreferences.Editor ed = pref.edit();
                    ed.putInt("isChk4", 0);
                    ed.putInt("hh4", 8);
                    ed.putInt("mm4", 00);
                    ed.commit();
                    ((MainActivity)MainActivity.mContext).scheduleNotification();
                }
            }
        });

        check5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ticking copies whatever mHour5..mMinute6 hold now into hh5, mm5, hh6 and mm6.
                // Unticking clears the flag and stores 08:00 and 15:00.
                if (check5.isChecked()) {
                    pref=getSharedPreferences("Event", MODE_PRIVATE);
                    SharedPreferences.Editor ed = pref.edit();
                    ed.putInt("isChk5", 1);
                    ed.putInt("hh5", mHour5);
                    ed.putInt("mm5", mMinute5);
                    ed.putInt("hh6", mHour6);
                    ed.putInt("mm6", mMinute6);
                    ed.commit();
                    ((MainActivity)MainActivity.mContext).scheduleNotification();
                } else {
                    pref=getSharedPreferences("Event", MODE_PRIVATE);
                    SharedPreferences.Editor ed = pref.edit();
                    ed.putInt("isChk5", 0);
                    ed.putInt("hh5", 8);
                    ed.putInt("mm5", 0);
                    ed.putInt("hh6", 15);
                    ed.putInt("mm6", 0);
                    ed.commit();
                    ((MainActivity)MainActivity.mContext).scheduleNotification();
                }
            }
        });

        // Only closes the screen; every change was already committed by the listener that made it.
        backarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
    /**
     * Builds the picker for an icon's dialog id. Each picker opens at 8:00 in 12-hour mode (the
     * false argument), uses the holo dark theme and reports to its own slot's listener; any other
     * id yields null.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case TIME_DIALOG_ID1:
                return new TimePickerDialog(this, TimePickerDialog.THEME_HOLO_DARK, mTimeSetListener1, 8, 00, false);
            case TIME_DIALOG_ID2:
                return new TimePickerDialog(this, TimePickerDialog.THEME_HOLO_DARK, mTimeSetListener2, 8, 00, false);
            case TIME_DIALOG_ID3:
                return new TimePickerDialog(this, TimePickerDialog.THEME_HOLO_DARK, mTimeSetListener3, 8, 00, false);
            case TIME_DIALOG_ID4:
                return new TimePickerDialog(this, TimePickerDialog.THEME_HOLO_DARK, mTimeSetListener4, 8, 00, false);
        }
        return null;
    }

    /**
     * Stores the picked time for slot 1 and shows it in zero-padded 12-hour form. 13:07 becomes
     * "01:07  PM". 12:30 becomes "12:30  PM". 00:15 becomes "12:15  AM". The label built in
     * onCreate for the same time can differ: 13:07 renders there as "1:07  PM".
     */
    TimePickerDialog.OnTimeSetListener mTimeSetListener1 = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            String ampm = "";
            String hour = "";
            String min = "";
            int hour12;
            // hourOfDay is 0-23 whatever the display mode, so the conversion below always starts
            // from a 24-hour value.
            mHour1 = hourOfDay;
            mMinute1 = minute;

            if (mHour1 > 11) {
                hour12 = mHour1 == 12 ? 12 : mHour1 - 12;
                ampm = "PM";
            } else {
                hour12 = mHour1 == 0 ? 12 : mHour1;
                ampm = "AM";
            }
            // hour12 is 1-12 at this point, so 1-9 get a leading zero and 10-12 do not: 21:45
            // gives hour12 9 and the text 09.
            if (hour12 < 10) {
                hour = "0" + String.valueOf(hour12);
            } else {
                hour = String.valueOf(hour12);
            }

            if (mMinute1 < 10) {
                min = "0" + String.valueOf(mMinute1);
            } else {
                min = String.valueOf(mMinute1);
            }

            // setChecked does not fire the click listener, so isChk1 is cleared below to match
            // the box; the slot rings again, at the new time, once the box is ticked.
            check1.setChecked(false);
            disTime1.setText(hour + ":" + min + "  " + ampm);
            pref=getSharedPreferences("Event", MODE_PRIVATE);
            SharedPreferences.Editor ed = pref.edit();
            ed.putInt("isChk1", 0);
            ed.putInt("hh1", mHour1);
            ed.putInt("mm1", mMinute1);
            // commit finishes the write before scheduleNotification is called below.
            ed.commit();
            // Rescheduling cancels the alarm of the old time.
            ((MainActivity)MainActivity.mContext).scheduleNotification();
        }
    };

    /**
     * Slot 2 counterpart of mTimeSetListener1 that stores hh2/mm2. For example, 18:05 yields
     * hour12 6 and the label "06:05  PM".
     */
    TimePickerDialog.OnTimeSetListener mTimeSetListener2 = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            String ampm = "";
            String hour = "";
            String min = "";
            int hour12;
            mHour2 = hourOfDay;
            mMinute2 = minute;
            if (mHour2 > 11) {
                hour12 = mHour2 == 12 ? 12 : mHour2 - 12;
                ampm = "PM";
            } else {
                hour12 = mHour2 == 0 ? 12 : mHour2;
                ampm = "AM";
            }
            // As with slot 1, the box and isChk2 are cleared.
            check2.setChecked(false);

            // Padding as in slot 1: hour12 3 becomes "03" and hour12 11 stays "11".
            if (hour12 < 10) {
                hour = "0" + String.valueOf(hour12);
            } else {
                hour = String.valueOf(hour12);
            }

            if (mMinute2 < 10) {
                min = "0" + String.valueOf(mMinute2);
            } else {
                min = String.valueOf(mMinute2);
            }

            disTime2.setText(hour + ":" + min + "  " + ampm);
            pref=getSharedPreferences("Event", MODE_PRIVATE);
            SharedPreferences.Editor ed = pref.edit();
            ed.putInt("isChk2", 0);
            ed.putInt("hh2", mHour2);
            ed.putInt("mm2", mMinute2);
            ed.commit();
            ((MainActivity)MainActivity.mContext).scheduleNotification();
        }
    };

    /**
     * Same formatting and storage as slot 1, for hh3/mm3. Unlike slots 1 and 2, the check box and
     * isChk3 are left untouched, so a ticked slot is rescheduled at the new time.
     */
    TimePickerDialog.OnTimeSetListener mTimeSetListener3 = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            String ampm = "";
            String hour = "";
            String min = "";
            int hour12;
            mHour3 = hourOfDay;
            mMinute3 = minute;
            // 0-11 are AM and 12-23 PM, and 0 maps to 12, so 00:40 shows as "12:40  AM".
            if (mHour3 > 11) {
                hour12 = mHour3 == 12 ? 12 : mHour3 - 12;
                ampm = "PM";
            } else {
                hour12 = mHour3 == 0 ? 12 : mHour3;
                ampm = "AM";
            }

            if (hour12 < 10) {
                hour = "0" + String.valueOf(hour12);
            } else {
                hour = String.valueOf(hour12);
            }

            if (mMinute3 < 10) {
                min = "0" + String.valueOf(mMinute3);
            } else {
                min = String.valueOf(mMinute3);
            }

            disTime3.setText(hour + ":" + min + "  " + ampm);

            pref=getSharedPreferences("Event", MODE_PRIVATE);
            SharedPreferences.Editor ed = pref.edit();
            // Only hh3 and mm3 change; isChk3 keeps its stored value.
            ed.putInt("hh3", mHour3);
            ed.putInt("mm3", mMinute3);
            ed.commit();
            ((MainActivity)MainActivity.mContext).scheduleNotification();
        }
    };

    /**
     * Same formatting and storage as slot 1, for hh4/mm4. The check box is left untouched, as for
     * slot 3.
     */
    TimePickerDialog.OnTimeSetListener mTimeSetListener4 = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            String ampm = "";
            String hour = "";
            String min = "";
            int hour12;
            mHour4 = hourOfDay;
            mMinute4 = minute;
            // The boundary sits between 11 and 12: 11:59 stays AM with hour12 11, and 12:00 turns
            // PM with hour12 12.
            if (mHour4 > 11) {
                hour12 = mHour4 == 12 ? 12 : mHour4 - 12;
                ampm = "PM";
            } else {
                hour12 = mHour4 == 0 ? 12 : mHour4;
                ampm = "AM";
            }
            if (hour12 < 10) {
                hour = "0" + String.valueOf(hour12);
            } else {
                hour = String.valueOf(hour12);
            }

            if (mMinute4 < 10) {
                min = "0" + String.valueOf(mMinute4);
            } else {
                min = String.valueOf(mMinute4);
            }

            disTime4.setText(hour + ":" + min + "  " + ampm);

            pref=getSharedPreferences("Event", MODE_PRIVATE);
            SharedPreferences.Editor ed = pref.edit();
            // As for slot 3, only hh4 and mm4 are written before scheduleNotification is called.
            ed.putInt("hh4", mHour4);
            ed.putInt("mm4", mMinute4);
            ed.commit();
            ((MainActivity)MainActivity.mContext).scheduleNotification();
        }
    };
}
