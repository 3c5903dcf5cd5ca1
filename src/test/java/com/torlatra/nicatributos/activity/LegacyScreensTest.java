/*
 * Starts the older View-based screens in Robolectric, either as their own activities or as
 * fragments in a bare host. It types into their widgets and checks computed figures, lists,
 * dialogs, alarms and notifications. start() gives every screen the title extra its toolbar shows,
 * host() places a Fragment in a themed FragmentActivity, and tab() reaches a ViewPager page
 * through its adapter. Network-backed views are polled with waitFor, which lets the main looper
 * run between sleeps. The stub server is started once before any test, and a shadow lets WebView
 * take a null saved state.
 */
package com.torlatra.nicatributos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.torlatra.nicatributos.R;
import com.torlatra.nicatributos.TestServer;
import com.torlatra.nicatributos.model.CalculoLiquidacion;
import com.torlatra.nicatributos.model.ChildItem;
import com.torlatra.nicatributos.model.TipoCambioOficial;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/** The older Java screens (issues 10 and 11), started as the system starts them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LegacyScreensTest.NullStateWebView.class)
public class LegacyScreensTest {

    /** A device's WebView takes restoreState(null), which the law tabs call on a first start. */
    @Implements(WebView.class)
    public static class NullStateWebView extends ShadowWebView {
        @Implementation
        @Override
        protected WebBackForwardList restoreState(Bundle inState) {
            // A null state returns null instead of going through ShadowWebView, while a real
            // bundle keeps the shadow's behaviour.
            return inState == null ? null : super.restoreState(inState);
        }
    }

    @BeforeClass
    public static void standInServer() {
        // Java reaches the Kotlin object through INSTANCE.
        TestServer.INSTANCE.start();
    }

    /** Runs the main looper until the condition holds, while Ion's threads get their answers. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 600 rounds of 50 ms, about 30 seconds. Each round idles the main looper so
        // callbacks posted from background threads get to run.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Checks once more so that a timeout fails here with an assertion error rather than
        // passing silently.
        assertTrue(condition.getAsBoolean());
    }

    private static <T extends Activity> T start(Class<T> screen) {
        // Every screen gets the title extra, as the intent from Home's tile carries it. setup()
        // takes the activity through create, start and resume.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), screen).putExtra("title", "Título");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A Fragment with no host of its own, in a plain activity with the older screens' theme. */
    private static FragmentActivity host(Fragment fragment) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup so it is already in place when onCreate inflates the
        // layout.
        controller.get().setTheme(R.style.LegacyTheme);
        FragmentActivity host = controller.setup().get();
        // commitNow attaches the fragment synchronously, and idling then runs whatever its views
        // posted.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return host;
    }

    /** The view of a host's tab, as the host's adapter hands the tab. */
    private static View tab(Activity host, int position) {
        ViewPager pager = host.findViewById(R.id.pager);
        // Throws if the pager's adapter is missing or is not a FragmentPagerAdapter. getView
        // returns null for a fragment whose view has not been created.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    private static String text(View root, int id) {
        // Throws a ClassCastException if the id is not a TextView, and a NullPointerException if
        // the id is absent.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void everyOlderScreenStartsFromItsDeclarationWithItsTitle() throws Exception {
        Class<?>[] screens = {CalculadoraFinancieraFragment.class, SalarioFragment.class, IndemnizacionFragment.class,
                LeyINSSFragment.class, SalarioMinimoFragment.class, PatrocinadoresFragment.class, LeyLCTFragment.class,
                AnexosLCTFragment.class, NotificationSettingFragment.class, RiddleQuestionFragment.class,
                RiddleAnswerfragment.class, TiposCambioFragment.class, MultasFragment.class, CodTrabFragment.class,
                TablasINSSFragment.class, CalendarioTributarioFragment.class, DiccTribFragment.class,
                PlanArbitriosFragment.class, DecretoIBIFragment.class, TablasImpMunFragment.class,
                ContactanosFragment.class, CodTribFragment.class, AlicuotaIRFragment.class, BeneficiosLeyFragment.class};
        Context context = ApplicationProvider.getApplicationContext();
        for (Class<?> screen : screens) {
            // getActivityInfo throws NameNotFoundException for a class missing from the manifest,
            // so an undeclared screen fails here.
            context.getPackageManager().getActivityInfo(new ComponentName(context, screen), 0);
            // asSubclass fails at once if a listed class is not an Activity.
            Activity activity = start(screen.asSubclass(Activity.class));
            String title = text(activity.findViewById(R.id.toolbar), R.id.title_view);
            // The simple name labels the failure, telling which screen came up without a title.
            assertFalse(screen.getSimpleName(), title.isEmpty());
        }
        // The two hosts of buttons show their own title, and a button swaps in its table.
        Activity alicuotas = start(AlicuotaIRFragment.class);
        assertEquals("Alícuotas IR", text(alicuotas.findViewById(R.id.toolbar), R.id.title_view));
        alicuotas.findViewById(R.id.btn_3).performClick();
        // Idling runs anything the click posted before the title is read again.
        ShadowLooper.idleMainLooper();
        assertEquals("Rentas del Trabajo", text(alicuotas.findViewById(R.id.toolbar), R.id.title_view));
    }

    @Test
    public void bannerTapOpensTheShownAdAndItsRotationEndsWithItsScreen() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SalarioFragment.class).putExtra("title", "Título");
        // The controller is kept so the screen can be destroyed later.
        ActivityController<SalarioFragment> screen = Robolectric.buildActivity(SalarioFragment.class, intent).setup();
        Activity activity = screen.get();
        View ads = activity.findViewById(R.id.viewAds);
        // The ad arrives asynchronously, so the lambda keeps tapping until a tap starts an
        // activity with the expected address.
        waitFor(() -> {
            ads.performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            return opened != null && opened.getDataString().equals("https://www.example.org/anuncios/bufete-laboral");
        });
        // A destroyed screen's banner leaves no tick scheduled.
        screen.destroy();
        ShadowLooper.idleMainLooper();
        // Duration.ZERO means the main looper has nothing scheduled, so no rotation tick remains
        // after destroy.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());

        // Home's zone has three ads; before any rotation the first one is shown, and a tap opens it.
        FragmentActivity home = host(new HomeFragment());
        View banner = home.findViewById(R.id.viewAds);
        // The one-element array lets the lambda hand out the intent, because Java lambdas capture
        // only effectively final locals.
        Intent[] opened = new Intent[1];
        waitFor(() -> {
            banner.performClick();
            opened[0] = shadowOf(home).getNextStartedActivity();
            return opened[0] != null;
        });
        assertEquals("https://www.example.org/anuncios/contadores", opened[0].getDataString());
    }

    @Test
    public void settlementBorrowsNoDaysPastAShortMonthAndHasNoInssCeilingFrom2020() {
        // DiasCumplido and iNSSSalarioProporcional are called directly, with no screen involved.
        CalculoLiquidacion calc = new CalculoLiquidacion();
        // From January 31 to March 14: a month to February 28, then 14 days.
        assertEquals(14, calc.DiasCumplido(new GregorianCalendar(2023, 0, 31).getTime(), new GregorianCalendar(2023, 2, 14).getTime()));
        // 7% of the whole 100000 in 2024, as from February 2019 on.
        assertEquals(7000.0, calc.iNSSSalarioProporcional("Mensual", new GregorianCalendar(2024, 5, 30).getTime(), 100000, false), 0.01);
    }

    @Test
    public void calculatorsComputeFromTypedInput() {
        Activity salario = start(SalarioFragment.class);
        ((EditText) salario.findViewById(R.id.input_salario)).setText("20000");
        salario.findViewById(R.id.btnCalcular).performClick();
        // INSS is 7% of 20000, and the net is 20000 − 1400 − 1636.67 = 16963.33.
        assertEquals("1,400.00", text(salario.getWindow().getDecorView(), R.id.txtINSS));
        assertEquals("1,636.67", text(salario.getWindow().getDecorView(), R.id.txtIR));
        assertEquals("16,963.33", text(salario.getWindow().getDecorView(), R.id.txtSalarioNeto));

        Activity prestamo = start(CalculadoraFinancieraFragment.class);
        ((EditText) prestamo.findViewById(R.id.input_monto)).setText("10000");
        ((EditText) prestamo.findViewById(R.id.input_tasa)).setText("12");
        ((EditText) prestamo.findViewById(R.id.input_plazo)).setText("1");
        // Gives the screen a focused view, as typing into the term field would.
        shadowOf(prestamo).setCurrentFocus(prestamo.findViewById(R.id.input_plazo));
        prestamo.findViewById(R.id.btnCalcular).performClick();
        // These figures match a 12-payment annuity at 1% a month. The payment is 10000 × 0.01 / (1
        // − 1.01^−12) ≈ 888.49, and the interest is 12 × 888.49 − 10000 = 661.85.
        assertEquals("888.49", text(prestamo.getWindow().getDecorView(), R.id.txtCuotaMensual));
        assertEquals("661.85", text(prestamo.getWindow().getDecorView(), R.id.txtIntereses));
    }

    @Test
    public void tabTitleShowsTheOtherTabAndTheSettlementShowsItsResult() {
        FragmentActivity activity = start(IndemnizacionFragment.class);
        // Child 0 of the TabLayout is its strip, whose children are the tab views in order;
        // clicking one selects that page.
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0);
        strip.getChildAt(1).performClick();
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Salario Variable", ((TextView) strip.getChildAt(1)).getText().toString());
        // isShown needs the view and all its ancestors visible and attached, so this
        // variable-salary field proves that tab 1 is on screen.
        assertTrue(activity.findViewById(R.id.input_layout_salario6).isShown());

        strip.getChildAt(0).performClick();
        View fijo = tab(activity, 0);
        pickDate(fijo.findViewById(R.id.input_fecha_inicio), 2020, 0, 1);
        pickDate(fijo.findViewById(R.id.input_fecha_renuncia), 2022, 6, 1);
        ((EditText) fijo.findViewById(R.id.input_salario)).setText("15000");
        ((EditText) fijo.findViewById(R.id.input_dias_vacaciones)).setText("0");
        fijo.findViewById(R.id.btnCalcular).performClick();
        // The result appears in a dialog, so the latest dialog shown is read.
        ShadowLooper.idleMainLooper();
        android.app.Dialog result = ShadowDialog.getLatestDialog();
        // 2 years and 6 months: 30 * 2.5 = 75 days of 500.
        assertEquals("37,500.00", ((TextView) result.findViewById(R.id.txtIndemnizacion)).getText().toString());
    }

    /**
     * Sets a date field through the dialog its click opens, with the month counted from 0 as
     * Calendar counts it (6 is July). Pressing OK runs the screen's date listener, and idling lets
     * it finish.
     */
    private static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void homeStepsTheRateByDayAndATileOpensItsScreen() {
        FragmentActivity host = host(new HomeFragment());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // One step forward from today; the shown value must equal TipoCambioOficial's rate for
        // tomorrow.
        host.findViewById(R.id.imbNext).performClick();
        assertEquals(new TipoCambioOficial().TipodeCambioDia(tomorrow.getTime()), text(host.getWindow().getDecorView(), R.id.textTCValue));

        host.findViewById(R.id.home_img_1).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(TiposCambioFragment.class.getName(), opened.getComponent().getClassName());
        assertEquals("Tipos de Cambio", opened.getStringExtra("title"));
    }

    @Test
    public void lctIndexJumpsToItsChapterAndAnnexIIShowsItsRows() {
        FragmentActivity ley = start(LeyLCTFragment.class);
        ExpandableListView index = ley.findViewById(R.id.drawer_list_right);
        index.expandGroup(1);
        // With group 0 collapsed, flat position 0 is group 0, position 1 is group 1 and position 2
        // is group 1's first child. That child is the entry that loads chapter 2's anchor.
        index.performItemClick(null, 2, 0);
        WebView lct = ley.findViewById(R.id.pager).findViewById(R.id.web);
        assertEquals("file:///android_asset/lct.html#cap_2", shadowOf(lct).getLastLoadedUrl());

        FragmentActivity anexos = start(AnexosLCTFragment.class);
        ((ViewPager) anexos.findViewById(R.id.pager)).setCurrentItem(1);
        // Idling lets the pager create page 1 before it is read.
        ShadowLooper.idleMainLooper();
        ListView rows = tab(anexos, 1).findViewById(R.id.listView);
        assertEquals(2, rows.getAdapter().getCount());

        FragmentActivity host = host(new ListaTaxativaFragment());
        assertEquals("Adenda", ((ViewPager) host.findViewById(R.id.pager)).getAdapter().getPageTitle(1));
        // The page must be attached to the window, not only built.
        assertTrue(tab(host, 1).isAttachedToWindow());
    }

    @Test
    public void finesSearchKeepsTheMatchingFinesAndBankRatesComeFromTheStandIn() throws Exception {
        FragmentActivity multas = start(MultasFragment.class);
        SearchView search = multas.findViewById(R.id.search_view);
        // Passing true takes the query listener's submit path, not only the text-change path.
        search.setQuery("casco", true);
        ExpandableListView fines = multas.findViewById(R.id.multasView);
        assertEquals(2, fines.getExpandableListAdapter().getGroupCount());
        assertEquals(1, fines.getExpandableListAdapter().getChildrenCount(0));

        FragmentActivity cambio = start(TiposCambioFragment.class);
        ((ViewPager) cambio.findViewById(R.id.pager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        ListView banks = tab(cambio, 1).findViewById(R.id.listView);
        // The bank list fills from the stub server in the background, so its count is polled until
        // it reaches four.
        waitFor(() -> banks.getAdapter().getCount() == 4);
    }

    @Test
    public void tickingAReminderSchedulesItsAlarmThatPostsANotification() {
        // MainActivity is only created, not resumed, before the settings screen starts.
        Robolectric.buildActivity(MainActivity.class).create();
        Activity settings = start(NotificationSettingFragment.class);
        settings.findViewById(R.id.notiAlarm1).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(9, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Ticking the box after setting 9:30 schedules that reminder's alarm.
        settings.findViewById(R.id.notiCheck1).performClick();

        ShadowAlarmManager alarms = shadowOf((AlarmManager) settings.getSystemService(Context.ALARM_SERVICE));
        // The alarm is found by its local trigger time rather than by its place in the list.
        // findFirst().get() throws if none is at 9:30, which fails the test.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().stream().filter(a -> {
            Calendar at = Calendar.getInstance();
            at.setTime(new Date(a.triggerAtTime));
            return at.get(Calendar.HOUR_OF_DAY) == 9 && at.get(Calendar.MINUTE) == 30;
        }).findFirst().get();
        alarms.fireAlarm(alarm);
        // Firing delivers the alarm's PendingIntent, and idling lets what it starts post the
        // notification.
        ShadowLooper.idleMainLooper();
        assertEquals(1, shadowOf((NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().size());
    }

    @Test
    public void riddleShowsTheStandInsRiddleAndThenItsAnswer() throws Exception {
        // Rows are tab-separated, riddle first and answer second, and lines starting with # are
        // skipped.
        List<String[]> riddles = Files.readAllLines(Paths.get("stubs/data/acertijos.tsv")).stream()
                .filter(line -> !line.startsWith("#")).map(line -> line.split("\t")).collect(Collectors.toList());
        // The day's row is the epoch day modulo the row count. With three rows, day 19724 gives
        // 19724 − 3 × 6574 = 2, the third row.
        String[] today = riddles.get((int) Math.floorMod(LocalDate.now().toEpochDay(), (long) riddles.size()));
        Context context = ApplicationProvider.getApplicationContext();
        // The answer's time (hh6:mm6) has come at any time of the day.
        context.getSharedPreferences("Event", 0).edit().putInt("hh6", 0).putInt("mm6", -1).commit();

        // The preferences were committed synchronously, so this screen already sees them when it
        // starts.
        Activity question = start(RiddleQuestionFragment.class);
        WebView riddle = question.findViewById(R.id.WebView);
        waitFor(() -> shadowOf(riddle).getLastLoadDataWithBaseURL() != null);
        // The riddle's quotes and line breaks show as written, not as JSON escapes.
        assertTrue(shadowOf(riddle).getLastLoadDataWithBaseURL().data.contains(today[0].replace("\\n", "<br>")));

        question.findViewById(R.id.showAns).performClick();
        // The answer screen is built by hand from the intent the button started.
        Intent opened = shadowOf(question).getNextStartedActivity();
        Activity answer = Robolectric.buildActivity(RiddleAnswerfragment.class, opened).setup().get();
        WebView solution = answer.findViewById(R.id.WebView);
        waitFor(() -> shadowOf(solution).getLastLoadDataWithBaseURL() != null);
        // The answer column is matched as written, with no line-break replacement.
        assertTrue(shadowOf(solution).getLastLoadDataWithBaseURL().data.contains(today[1]));
    }

    @Test
    public void calculatorsTakeALoneDecimalPointAShortStayAndARotation() {
        // A lone decimal point is turned away as an empty amount is.
        Activity salario = start(SalarioFragment.class);
        ((EditText) salario.findViewById(R.id.input_salario)).setText(".");
        salario.findViewById(R.id.btnCalcular).performClick();
        // cardview2 staying hidden shows that no result was computed.
        assertFalse(salario.findViewById(R.id.cardview2).isShown());
        FragmentActivity cambio = start(TiposCambioFragment.class);
        ((ViewPager) cambio.findViewById(R.id.pager)).setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        View calculadora = tab(cambio, 2);
        ((EditText) calculadora.findViewById(R.id.txtMonto)).setText(".");
        calculadora.findViewById(R.id.btnConvertir).performClick();
        assertFalse(calculadora.findViewById(R.id.cardview2).isShown());

        // Under one full month of service, salary 1 alone is the average.
        FragmentActivity indemnizacion = start(IndemnizacionFragment.class);
        View variable = tab(indemnizacion, 1);
        pickDate(variable.findViewById(R.id.input_fecha_inicio), 2024, 2, 1);
        pickDate(variable.findViewById(R.id.input_fecha_renuncia), 2024, 2, 15);
        ((EditText) variable.findViewById(R.id.input_salario1)).setText("9000");
        ((EditText) variable.findViewById(R.id.input_dias_vacaciones)).setText("0");
        variable.findViewById(R.id.btnCalcular).performClick();
        ShadowLooper.idleMainLooper();
        // Only the gross income in the result dialog is checked.
        assertEquals("5,225.00", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtIngresosBrutos)).getText().toString());

        // After a rotation the date fields show their text but the dates are gone: they must be
        // picked again.
        ActivityController<IndemnizacionFragment> rotated = Robolectric.buildActivity(IndemnizacionFragment.class,
                new Intent().putExtra("title", "Título")).setup();
        View fijo = tab(rotated.get(), 0);
        pickDate(fijo.findViewById(R.id.input_fecha_inicio), 2020, 0, 1);
        pickDate(fijo.findViewById(R.id.input_fecha_renuncia), 2022, 6, 1);
        ((EditText) fijo.findViewById(R.id.input_salario)).setText("15000");
        ((EditText) fijo.findViewById(R.id.input_dias_vacaciones)).setText("0");
        // recreate destroys and rebuilds the activity as a rotation does, so the old view is stale
        // and the tab is looked up again among the new fragments.
        rotated.recreate();
        fijo = rotated.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabIndemnizacionSalFijo).findFirst().get().getView();
        assertEquals("01/01/2020", text(fijo, R.id.input_fecha_inicio));
        fijo.findViewById(R.id.btnCalcular).performClick();
        // The field's text survived but the stored date did not, so the calculation is turned away
        // at the first date check.
        assertEquals("Debe ingresar la fecha de inicio", ((EditText) fijo.findViewById(R.id.input_fecha_inicio)).getError().toString());
    }

    /** Issue 18: the back key on a benefit table returns to its buttons, and nested pages come back. */
    @Test
    public void backKeyOnABenefitTableKeepsTheScreenAndTaxativeListPagesReturnWithTheirHost() {
        FragmentActivity beneficios = start(BeneficiosLeyFragment.class);
        // Each of the three buttons is checked on its own table, returning to the buttons each
        // time.
        for (int button : new int[] {R.id.btn_1, R.id.btn_2, R.id.btn_3}) {
            beneficios.findViewById(button).performClick();
            ShadowLooper.idleMainLooper();
            // Both down and up are sent, because Activity tracks the down and handles back on the
            // up.
            beneficios.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            beneficios.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            ShadowLooper.idleMainLooper();
            assertFalse(beneficios.isFinishing());
            // Back must return to the button list each time, so the next button can be tapped.
            assertTrue(beneficios.findViewById(R.id.btn_1).isShown());
        }

        FragmentActivity host = host(new ListaTaxativaFragment());
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new Fragment())
                .addToBackStack(null).commit();
        host.getSupportFragmentManager().executePendingTransactions();
        // Popping brings ListaTaxativaFragment back, which rebuilds its view and pager.
        host.getSupportFragmentManager().popBackStackImmediate();
        // Two child views mean the pages came back with their host rather than being lost.
        assertEquals(2, ((ViewPager) host.findViewById(R.id.pager)).getChildCount());
    }

    /** Issue 18: Anexos I and III list each code once, and the cranberry row has a plain rate. */
    @Test
    public void annexTablesListEachCodeOnceWithItsRate() {
        FragmentActivity anexos = start(AnexosLCTFragment.class);
        // Reads every row of the first annex's list through its adapter.
        List<ChildItem> first = rows(tab(anexos, 0));
        // Equal sizes mean no id repeats.
        assertEquals(first.size(), first.stream().map(row -> row.id).distinct().count());
        assertTrue(first.stream().anyMatch(row -> row.id.startsWith("20089300") && row.hint.equals("25")));
        ((ViewPager) anexos.findViewById(R.id.pager)).setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        List<ChildItem> third = rows(tab(anexos, 2));
        assertEquals(third.size(), third.stream().map(row -> row.id).distinct().count());
    }

    private static List<ChildItem> rows(View tab) {
        ListAdapter adapter = ((ListView) tab.findViewById(R.id.listView)).getAdapter();
        // Each adapter item is cast to ChildItem, so an item of any other type throws.
        return IntStream.range(0, adapter.getCount()).mapToObj(i -> (ChildItem) adapter.getItem(i)).collect(Collectors.toList());
    }
}
