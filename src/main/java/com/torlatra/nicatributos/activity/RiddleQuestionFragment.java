/*
 * Shows today's riddle and controls, by time of day, when its answer can be opened. onCreate reads
 * the clock once, shows the date in Spanish and requests the riddle whose riddle_date equals
 * today's date. The asynchronous Ion callback renders the riddle, or a Spanish error message, as
 * HTML in the WebView. The unlock time hh6:mm6 is read from the "Event" preferences; it sets the
 * colour of the answer button and is checked again on each tap before RiddleAnswerfragment opens.
 * The toolbar arrow closes the screen, and an ad banner rotates below.
 */
package com.torlatra.nicatributos.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torlatra.nicatributos.R;
import com.torlatra.nicatributos.model.AdsHandler;
import com.torlatra.nicatributos.model.ZoneUrl;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.Calendar;
import java.util.Locale;

public class RiddleQuestionFragment extends FragmentActivity {

    private TextView riddleDay1;
    /**
     * Indexed 0 to 11, so index 0 is Enero; getMonthAsString reads it.
     */
    private final String months[] = {"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto", "Septiembre", "Octubre", "Noviembre", "Diciembre"};
    private Calendar calendar;
    /**
     * Set from the clock in onCreate; the answer button's listener overwrites hour and min, so
     * after a tap they hold the time of the tap.
     */
    private int month, year, day, hour, min;
    private Button answerButton;
    /**
     * Unlock hour (0-23) and minute. When the preferences hold no value, both are 0, and the
     * answer is open at any time of day.
     */
    private int hh6;
    private int mm6;
    /**
     * Filters nica_riddles rows by riddle_date; the date is appended after the trailing comma. The
     * nicatributos.server system property can replace the server base.
     */
    private static final String URL = System.getProperty("nicatributos.server", "https://services.example") + "/api.php/nica_riddles?transform=1&filter=riddle_date,eq,";
    private static final String timeURL=System.getProperty("nicatributos.server", "https://services.example") + "/api.php/nica_riddles_settings/?transform=1";
    private static String ApiURL;
    private TextView riddleques;
    /**
     * Zero-padded year-month-day, the form the riddle_date filter is compared with.
     */
    private static final String dateTemplate = "yyyy-MM-dd";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_riddle_question);
        answerButton=findViewById(R.id.showAns);

        final WebView webView = findViewById(R.id.WebView);

        calendar = Calendar.getInstance(Locale.getDefault());
        // Calendar.MONTH is 0-based, so adding 1 gives 1-12; the label subtracts 1 again to index
        // months.
        month = calendar.get(Calendar.MONTH) + 1;
        year = calendar.get(Calendar.YEAR);
        day = calendar.get(Calendar.DATE);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        min = calendar.get(Calendar.MINUTE);

        riddleDay1 = findViewById(R.id.riddleDay1);
        // For example, day 5 of month 3 shows "5  Marzo  " followed by the year.
        riddleDay1.setText(day + "  " + getMonthAsString(month - 1) + "  " + year);

        // Appends the device's local date, so only that day's riddle is asked for.
        ApiURL = String.format("%s%s", URL, DateFormat.format(dateTemplate, calendar.getTime()));

        Ion.with(this)
                .load(ApiURL)
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {

                        String riddleText = "";
                        // A null result stands for a failed request or an unreadable reply; the
                        // exception is not examined.
                        if (result == null)
                            riddleText = "Lo siento! <br> No se pudo conectar a internet.";
                        else {
                            JsonArray jsonArray = result.getAsJsonArray("nica_riddles");

                            // An empty array means the server has no riddle stored for today.
                            if (jsonArray.size() == 0) {
                                riddleText = "Lo siento! <br> No se encontro acertijo para el dia de hoy.";
                            } else {
                                // If several rows match the date, only the first is shown.
                                JsonObject riddle = jsonArray.get(0).getAsJsonObject();
                                riddleText = riddle.get("riddle_desc").getAsString();


                            }

                        }
                       WebSettings webSettings = webView.getSettings();
                        webSettings.setCursiveFontFamily("Lato");
                        webSettings.setDefaultFontSize(18);
                        final String mimeType = "text/html; charset=UTF-8";
                        final String encoding = "utf-8";
                        // Each line break of the riddle, CRLF or a lone LF, becomes a <br>.
                        final String riddleHtml = riddleText.replace("\r\n", "<br>").replace("\n", "<br>");
                        // The riddle is inserted as raw HTML in a justified paragraph, so its own
                        // tags and the added <br> tags render.
                        final String text = String.format("<html><head><meta charset=\"UTF-8\"></head><body><p style=\"text-align:justify;word-wrap: break-word;\"> %s </p></body></Html>", riddleHtml);
                        // With a base URL the text is taken as it is, not URL-encoded, so '%' and
                        // '#' show.
                        webView.loadDataWithBaseURL(null, text, mimeType, encoding, null);
                    }
                });

        // Missing keys read as 0, which makes midnight the unlock time.
        SharedPreferences settings = getSharedPreferences("Event", MODE_PRIVATE);
        hh6 = settings.getInt("hh6", 0);
        mm6 = settings.getInt("mm6", 0);

        // The colour only signals availability; the click check below enforces it. From hh6:mm6
        // on, both count the answer as available.
        if (hour >= hh6) {
            // Inside the unlock hour, only minutes before mm6 stay gray. With hh6=8 and mm6=30,
            // the button is gray at 8:15 and blue at 8:30 or 9:05.
            if (hour == hh6 && min < mm6) {
                answerButton.setTextColor(Color.GRAY);
            } else {
                answerButton.setTextColor(R.color.colorPrimary);
                answerButton.setTextColor(Color.BLUE);

            }
        } else {
            answerButton.setTextColor(Color.GRAY);
        }


        // The caller's title extra goes into the shared toolbar layout.
        String title = getIntent().getStringExtra("title");
        ViewGroup toolbar = findViewById(R.id.toolbar);
        TextView header = toolbar.findViewById(R.id.title_view);
        header.setText(title);
        toolbar.findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ImageView ads = findViewById(R.id.viewAds);

        // A bundled placeholder image fills the banner until AdsHandler rotates in the zone's ads.
        Ion.with(ads)
                .load("file:///android_asset/espacio_publicitario.gif");

        new AdsHandler(this, ads, ZoneUrl.getUrlZoneImpuestosNac()).startRotation();

        // Listener to be fired when showAns button is clicked
        answerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the clock at the tap, so leaving the screen open past the set time unlocks
                // the answer.
                calendar = Calendar.getInstance(Locale.getDefault());
                hour = calendar.get(Calendar.HOUR_OF_DAY);
                min = calendar.get(Calendar.MINUTE);
                // Same test as the colouring. With hh6=8 and mm6=30, a tap at 8:29 does nothing,
                // while 8:30 or 9:00 opens the answer.
                if (hour > hh6 || (hour == hh6 && mm6 <= min)) {
                    // Only a title is passed; the answer screen gets no riddle identifier.
                    Intent intentLogin = new Intent(getApplicationContext(), RiddleAnswerfragment.class);
                    intentLogin.putExtra("title", "Solución de Acertijo");
                    startActivity(intentLogin);

                }
            }
        });
    }

    /**
     * Expects a 0-11 index; onCreate passes month - 1.
     */
    private String getMonthAsString(int month) {
        return months[month];
    }
}
