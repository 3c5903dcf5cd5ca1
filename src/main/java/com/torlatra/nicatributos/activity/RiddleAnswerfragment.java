/*
 * Shows today's riddle with its answer. onCreate puts today's date in the header and requests the
 * riddle whose riddle_date equals today. The callback turns the response into HTML for the
 * WebView: a connection message, a not-found message, or the first riddle's text followed by its
 * answer in bold. The ad banner starts without waiting for the request.
 */
package com.torlatra.nicatributos.activity;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.torlatra.nicatributos.R;
import com.torlatra.nicatributos.model.AdsHandler;
import com.torlatra.nicatributos.model.ZoneUrl;

import java.util.Calendar;

/**
 * Despite its class name this is an activity, opened by RiddleQuestionFragment once the answer's
 * time has come: today's riddle again, from the same request, with its answer (riddle_ans).
 */
public class RiddleAnswerfragment extends FragmentActivity {

    /**
     * The server base comes from the nicatributos.server system property when that is set; the
     * query keeps the riddles whose riddle_date equals the date appended at the end.
     */
    private static final String URL = System.getProperty("nicatributos.server", "https://services.example") + "/api.php/nica_riddles?transform=1&filter=riddle_date,eq,";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_riddle_answer);

        ViewGroup toolbar = findViewById(R.id.toolbar);
        TextView header = toolbar.findViewById(R.id.title_view);
        header.setText(getIntent().getStringExtra("title"));
        toolbar.findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // One Calendar feeds both the date shown (day/month/year) and the date requested
        // (year-month-day), so the two always name the same day.
        Calendar calendar = Calendar.getInstance();
        ((TextView) findViewById(R.id.riddleDay1)).setText(DateFormat.format("dd/MM/yyyy", calendar));
        final WebView webView = findViewById(R.id.WebView);
        Ion.with(this)
                .load(URL + DateFormat.format("yyyy-MM-dd", calendar))
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        String riddleText;
                        // A failed request gives a null result, and a response without a
                        // nica_riddles member gives a null array, so both cases show the
                        // connection message.
                        JsonArray jsonArray = result == null ? null : result.getAsJsonArray("nica_riddles");
                        if (jsonArray == null) {
                            riddleText = "Lo siento! <br> No se pudo conectar a internet.";
                        } else if (jsonArray.size() == 0) {
                            riddleText = "Lo siento! <br> No se encontro acertijo para el dia de hoy.";
                        } else {
                            // If the server returns several rows for the date, only the first is
                            // used.
                            JsonObject riddle = jsonArray.get(0).getAsJsonObject();
                            riddleText = riddle.get("riddle_desc").getAsString() + "<br><br><b>"
                                    + riddle.get("riddle_ans").getAsString() + "</b>";
                        }
                        // "\r\n" is replaced before "\n"; the other order would turn "a\r\nb" into
                        // "a\r<br>b" instead of "a<br>b".
                        webView.loadDataWithBaseURL(null, String.format("<html><head><meta charset=\"UTF-8\"></head><body><p style=\"text-align:justify;word-wrap: break-word;\"> %s </p></body></html>",
                                riddleText.replace("\r\n", "<br>").replace("\n", "<br>")), "text/html; charset=UTF-8", "utf-8", null);
                    }
                });

        ImageView ads = findViewById(R.id.viewAds);
        Ion.with(ads).load(ZoneUrl.getUrlStaticBanner());
        new AdsHandler(this, ads, ZoneUrl.getUrlZoneImpuestosNac()).startRotation();
    }
}
