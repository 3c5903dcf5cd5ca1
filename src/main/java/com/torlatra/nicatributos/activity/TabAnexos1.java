/*
 * Shows a fixed, scrollable list of rows, each built from three string literals, in a fragment
 * that also fills an image view from URLs. onCreateView inflates the layout, binds an
 * AnexosAdapter to an empty ArrayList of ChildItem, and starts an Ion load and an AdsHandler on
 * the same ImageView. Only then does it call populateList, which appends every row and calls
 * notifyDataSetChanged. populateList therefore needs the adapter to exist already and to hold the
 * very list it fills. Each onCreateView run builds a new list, adapter and handler and overwrites
 * the fields that held the previous ones.
 */
package com.torlatra.nicatributos.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.torlatra.nicatributos.R;
import com.torlatra.nicatributos.adapter.AnexosAdapter;
import com.torlatra.nicatributos.model.AdsHandler;
import com.torlatra.nicatributos.model.ChildItem;
import com.torlatra.nicatributos.model.ZoneUrl;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.List;

/**
 * A Fragment subclass with no constructor of its own, so it keeps the implicit public no-argument
 * constructor that the framework calls when it recreates fragments. Nothing shown here reads
 * fragment arguments: every row it displays comes from literals in this class.
 */
public class TabAnexos1 extends Fragment {

    /**
     * Package-private and null until onCreateView runs. Each run replaces it with the newly
     * inflated view, which is also the object that onCreateView returns.
     */
    View rootView;
    /**
     * Backing rows for the list. The same reference goes to the AnexosAdapter constructor, and
     * populateList adds to it afterwards, so the rows only show if the adapter reads from this
     * list rather than from something taken at construction.
     */
    private List<ChildItem> elementos;
    /**
     * Assigned from the layout on each onCreateView and used there only to attach the adapter; no
     * other method in this class reads it.
     */
    private ListView listView;
    /**
     * populateList calls notifyDataSetChanged on this field, so it must be assigned before
     * populateList runs; onCreateView meets that by building the adapter two steps before the
     * call.
     */
    private AnexosAdapter adapter;

    /**
     * Runs each time the fragment's view is created, which can happen more than once for one
     * fragment instance, for example when it comes back from the back stack. The order of steps
     * matters: layout first, then list and adapter, then the image requests, then the rows,
     * because populateList needs both the list and the adapter. savedInstanceState is not read, so
     * nothing from an earlier view is restored here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing container gives the inflated root layout parameters from the parent, while false
        // keeps it unattached, because the fragment adds the view returned from this method to the
        // container itself.
        rootView = inflater.inflate(R.layout.tab_anexos_1, container, false);

        // The layout tab_anexos_1 must contain a ListView with id listView. If it does not,
        // findViewById returns null and setAdapter below throws. A view of another type fails at
        // this assignment.
        listView = rootView.findViewById(R.id.listView);

        // A new empty list on every call. If the old list were kept, populateList would append a
        // second copy of every row, so a second view creation would show 1194 rows instead of 597.
        elementos = new ArrayList<>();
        // onCreateView runs while the fragment is attached to its host, so getActivity() returns
        // that activity here rather than null.
        adapter = new AnexosAdapter(getActivity(), elementos);
        // The adapter is attached while the list is still empty. The rows arrive later in this
        // same call, before the method returns and before the view has been laid out.
        listView.setAdapter(adapter);

        // The layout must also provide an ImageView with id viewAds. The local is final and is
        // handed both to the Ion request and to the AdsHandler below.
        final ImageView staticAds = rootView.findViewById(R.id.viewAds);
        // Ion.with(ImageView).load(String) starts the download in the background and sets the
        // image when it completes. The returned future is not kept, so a failed load is not
        // reported to this fragment.
        Ion.with(staticAds).load(ZoneUrl.getUrlStaticBanner());
        // The same ImageView is given to both Ion and AdsHandler, so both may set its image. The
        // handler is kept in no variable or field. getContext() is not null at
        // this point for the same reason as getActivity() above.
        new AdsHandler(getContext(), staticAds, ZoneUrl.getUrlZoneImpuestosNac()).startRotation();

        // Runs synchronously on the main thread, so all ChildItem objects are built before the
        // view is returned. Every row added to populateList adds to the work done before the first
        // frame of this tab.
        populateList();

        // The fragment places this view in container. It is the same object stored in rootView.
        return rootView;
    }

    /**
     * Appends every row in the order written. ArrayList keeps insertion order and nothing here
     * sorts, so this is also the order handed to the adapter. The method never clears the list, so
     * it assumes an empty elementos and a non-null adapter, which onCreateView supplies. Each row
     * passes three Strings to ChildItem, and none of them is parsed, trimmed or checked here.
     */
    private void populateList() {
        // Worked form of the first argument: eight digits, three U+00A0 no-break spaces, three
        // digits and one more U+00A0, 15 characters in all. The description also starts with a
        // U+00A0. The rows before the plain-space block further down mostly use this same form.
        elementos.add(new ChildItem("02072400\u00a0\u00a0\u00a0000\u00a0", "\u00a0Sin\u00a0trocear,\u00a0frescos\u00a0o\u00a0refrigerados", "25"));
        elementos.add(new ChildItem("02072500\u00a0\u00a0\u00a0000\u00a0", "\u00a0Sin\u00a0trocear,\u00a0congelados", "25"));
        // These five rows share the group 02072790 and differ only in the last three digits, added
        // in the order 300, 100, 200, 400, 900. Since nothing sorts, they appear in exactly that
        // order.
        elementos.add(new ChildItem("02072790\u00a0\u00a0\u00a0300\u00a0", "\u00a0Carne\u00a0molida", "20"));
        elementos.add(new ChildItem("02072790\u00a0\u00a0\u00a0100\u00a0", "\u00a0Pechuga\u00a0deshuesada", "20"));
        elementos.add(new ChildItem("02072790\u00a0\u00a0\u00a0200\u00a0", "\u00a0Pierna\u00a0deshuesada", "20"));
        // This row uses three ordinary ASCII spaces and no trailing separator, so its first
        // argument has 14 characters against the 15 of its neighbours, and its description has no
        // leading space. Since U+00A0 and U+0020 are different characters, a text match typed with
        // ordinary spaces can find this row but not the U+00A0 rows around it.
        elementos.add(new ChildItem("02072790   400", "Trozos\u00a0con\u00a0hueso", "20"));
        elementos.add(new ChildItem("02072790\u00a0\u00a0\u00a0900\u00a0", "\u00a0Otros", "20"));
        // The third arguments here are String literals such as "15". This method never parses,
        // validates or range-checks them, so a value reaches ChildItem exactly as typed.
        elementos.add(new ChildItem("02074200\u00a0\u00a0\u00a0000\u00a0", "\u00a0Sin\u00a0trocear,\u00a0congelados", "15"));
        elementos.add(new ChildItem("02074510\u00a0\u00a0\u00a0000\u00a0", "\u00a0En\u00a0pasta,\u00a0deshuesados\u00a0mec\u00e1nicamente", "15"));
        elementos.add(new ChildItem("02074590\u00a0\u00a0\u00a0000\u00a0", "\u00a0Otros", "15"));
        elementos.add(new ChildItem("02075200\u00a0\u00a0\u00a0000\u00a0", "\u00a0Sin\u00a0trocear,\u00a0congelados", "15"));
        elementos.add(new ChildItem("02075510\u00a0\u00a0\u00a0000\u00a0", "\u00a0En\u00a0pasta,\u00a0deshuesados\u00a0mec\u00e1nicamente", "15"));
        elementos.add(new ChildItem("02075590\u00a0\u00a0\u00a0000\u00a0", "\u00a0Otros", "15"));
        elementos.add(new ChildItem("02076020\u00a0\u00a0\u00a0000\u00a0", "\u00a0Sin\u00a0trocear,\u00a0congelados", "15"));
        elementos.add(new ChildItem("02076051\u00a0\u00a0\u00a0000\u00a0", "\u00a0En\u00a0pasta,\u00a0deshuesados\u00a0mec\u00e1nicamente", "15"));
        elementos.add(new ChildItem("02076059\u00a0\u00a0\u00a0000\u00a0", "\u00a0Otros", "15"));
        // Unicode escapes such as U+00ED are turned into characters when the source is compiled,
        // so this literal holds the accented letter itself at runtime. The source stays in ASCII.
        elementos.add(new ChildItem("02109920\u00a0\u00a0\u00a0000\u00a0", "\u00a0H\u00edgados\u00a0de\u00a0ave\u00a0secos\u00a0o\u00a0ahumados", "15"));
        // Long descriptions in this block put U+00A0 between every pair of words. A no-break space
        // is not a line-break opportunity, so a text view cannot wrap at those gaps the way it can
        // at the plain spaces used by rows further down. How such a line is finally broken or cut
        // is up to the view, not this method.
        elementos.add(new ChildItem("03061114\u00a0\u00a0\u00a0000\u00a0", "\u00a0Enteras,\u00a0cabezas\u00a0y\u00a0colas,\u00a0ahumadas,\u00a0incluso\u00a0cocidas\u00a0antes\u00a0o\u00a0durante\u00a0el\u00a0ahumado", "15"));
        elementos.add(new ChildItem("03061121\u00a0\u00a0\u00a0000\u00a0", "\u00a0Ahumadas,\u00a0incluso\u00a0cocidas\u00a0antes\u00a0o\u00a0durante\u00a0el\u00a0ahumado", "15"));
        // This description ends with two U+00A0 characters. String.trim() would keep them, because
        // it only removes characters at or below U+0020. strip() would keep them too, because
        // Character.isWhitespace returns false for U+00A0.
        elementos.add(new ChildItem("03061210\u00a0\u00a0\u00a0000\u00a0", "\u00a0Ahumados,\u00a0incluso\u00a0pelados\u00a0o\u00a0cocidos\u00a0antes\u00a0o\u00a0durante\u00a0el\u00a0ahumado\u00a0\u00a0", "15"));
        elementos.add(new ChildItem("03061410\u00a0\u00a0\u00a0000\u00a0", "\u00a0Ahumados,\u00a0incluso\u00a0pelados\u00a0cocidos\u00a0antes\u00a0o\u00a0durante\u00a0el\u00a0ahumado", "15"));
        elementos.add(new ChildItem("03061510\u00a0\u00a0\u00a0000\u00a0", "\u00a0Ahumadas,\u00a0incluso\u00a0peladas\u00a0o\u00a0cocidas\u00a0antes\u00a0o\u00a0durante\u00a0el\u00a0ahumado", "15"));
        elementos.add(new ChildItem("03061610\u00a0\u00a0\u00a0000\u00a0", "\u00a0Ahumados,\u00a0incluso\u00a0pelados\u00a0o\u00a0cocidos\u00a0antes\u00a0o\u00a0durante\u00a0el\u00a0ahumado", "15"));
        elementos.add(new ChildItem("03061712\u00a0\u00a0\u00a0000\u00a0", "\u00a0Cultivados,\u00a0ahumados,\u00a0incluso\u00a0pelados\u00a0o\u00a0cocidos\u00a0antes\u00a0o\u00a0durante\u00a0el\u00a0ahumado", "15"));
        elementos.add(new ChildItem("03061713\u00a0\u00a0\u00a0000\u00a0", "\u00a0Los\u00a0dem\u00e1s,\u00a0ahumados,\u00a0incluso\u00a0pelados\u00a0o\u00a0cocidos\u00a0antes\u00a0o\u00a0durante\u00a0el\u00a0ahumado", "15"));
        elementos.add(new ChildItem("03061791\u00a0\u00a0\u00a0000\u00a0", "\u00a0Ahumados,\u00a0incluso\u00a0pelados\u00a0o\u00a0cocidos\u00a0antes\u00a0o\u00a0durante\u00a0el\u00a0ahumado", "15"));
        elementos.add(new ChildItem("03061910\u00a0\u00a0\u00a0000\u00a0", "\u00a0Ahumados,\u00a0incluso\u00a0pelados\u00a0o\u00a0cocidos\u00a0antes\u00a0o\u00a0durante\u00a0el\u00a0ahumado", "15"));
        elementos.add(new ChildItem("03062110\u00a0\u00a0\u00a0000\u00a0", "\u00a0Ahumadas,\u00a0incluso\u00a0peladas\u00a0o\u00a0cocidas\u00a0antes\u00a0o\u00a0durante\u00a0el\u00a0ahumado", "15"));
        elementos.add(new ChildItem("03062190\u00a0\u00a0\u00a0000\u00a0", "\u00a0Otras", "15"));
        elementos.add(new ChildItem("03062210\u00a0\u00a0\u00a0000\u00a0", "\u00a0Ahumados,\u00a0incluso\u00a0pelados\u00a0o\u00a0cocidos\u00a0antes\u00a0o\u00a0durante\u00a0el\u00a0ahumado", "15"));
        elementos.add(new ChildItem("03062290\u00a0\u00a0\u00a0000\u00a0", "\u00a0Otros", "15"));
        elementos.add(new ChildItem("03062410\u00a0\u00a0\u00a0000\u00a0", "\u00a0Ahumados,\u00a0incluso\u00a0pelados\u00a0o\u00a0cocidos\u00a0antes\u00a0o\u00a0durante\u00a0el\u00a0ahumado", "15"));
        elementos.add(new ChildItem("03062490\u00a0\u00a0\u00a0000\u00a0", "\u00a0Otros", "15"));
        elementos.add(new ChildItem("03062510\u00a0\u00a0\u00a0000\u00a0", "\u00a0Ahumadas,\u00a0incluso\u00a0peladas\u00a0o\u00a0cocidas\u00a0antes\u00a0o\u00a0durante\u00a0el\u00a0ahumado", "15"));
        elementos.add(new ChildItem("03062590\u00a0\u00a0\u00a0000\u00a0", "\u00a0Otras", "15"));
        elementos.add(new ChildItem("03062610\u00a0\u00a0\u00a0000\u00a0", "\u00a0Ahumados,\u00a0incluso\u00a0pelados\u00a0o\u00a0cocidos\u00a0antes\u00a0o\u00a0durante\u00a0el\u00a0ahumado", "15"));
        elementos.add(new ChildItem("03062690\u00a0\u00a0\u00a0000\u00a0", "\u00a0Otros", "15"));
        elementos.add(new ChildItem("03062791\u00a0\u00a0\u00a0000\u00a0", "\u00a0Ahumados,\u00a0incluso\u00a0pelados\u00a0o\u00a0cocidos\u00a0antes\u00a0o\u00a0durante\u00a0el\u00a0ahumado", "15"));
        elementos.add(new ChildItem("03062799\u00a0\u00a0\u00a0000\u00a0", "\u00a0Los\u00a0dem\u00e1s", "15"));
        elementos.add(new ChildItem("03062991\u00a0\u00a0\u00a0000\u00a0", "\u00a0Ahumados,\u00a0incluso\u00a0pelados\u00a0o\u00a0cocidos\u00a0antes\u00a0o\u00a0durante\u00a0el\u00a0ahumado", "15"));
        elementos.add(new ChildItem("03062999\u00a0\u00a0\u00a0000\u00a0", "\u00a0Los\u00a0dem\u00e1s", "15"));
        // Leading and trailing U+00A0 count toward length. This description is one leading and
        // three trailing no-break spaces longer than its visible words, which matters to any code
        // that compares or measures these strings.
        elementos.add(new ChildItem("03071100\u00a0\u00a0\u00a0000\u00a0", "\u00a0Vivas,\u00a0frescas\u00a0o\u00a0refrigeradas\u00a0\u00a0\u00a0", "15"));
        elementos.add(new ChildItem("03071910\u00a0\u00a0\u00a0000\u00a0", "\u00a0Ahumadas,\u00a0incluso\u00a0peladas\u00a0o\u00a0cocidas\u00a0antes\u00a0o\u00a0durante\u00a0el\u00a0ahumado\u00a0", "15"));
        // Short descriptions like this one recur across many rows with different first arguments,
        // so the description alone does not identify a row; the first argument does.
        elementos.add(new ChildItem("03071990\u00a0\u00a0\u00a0000\u00a0", "\u00a0Otras\u00a0\u00a0\u00a0\u00a0", "15"));
        elementos.add(new ChildItem("03072910\u00a0\u00a0\u00a0000\u00a0", "\u00a0Ahumados,\u00a0incluso\u00a0pelados\u00a0o\u00a0cocidos\u00a0antes\u00a0o\u00a0durante\u00a0el\u00a0ahumado\u00a0", "15"));
        elementos.add(new ChildItem("03072990\u00a0\u00a0\u00a0000\u00a0", "\u00a0Otros\u00a0", "15"));
        elementos.add(new ChildItem("03073910\u00a0\u00a0\u00a0000\u00a0", "\u00a0Ahumados,\u00a0incluso\u00a0pelados\u00a0o\u00a0cocidos\u00a0antes\u00a0o\u00a0durante\u00a0el\u00a0ahumado", "15"));
        elementos.add(new ChildItem("03073990\u00a0\u00a0\u00a0000\u00a0", "\u00a0Otros\u00a0\u00a0", "15"));
        elementos.add(new ChildItem("03074911\u00a0\u00a0\u00a0000\u00a0", "\u00a0Ahumados,\u00a0incluso\u00a0pelados\u00a0o\u00a0cocidos\u00a0antes\u00a0o\u00a0durante\u00a0el\u00a0ahumado", "15"));
        elementos.add(new ChildItem("03074919\u00a0\u00a0\u00a0000\u00a0", "\u00a0Los\u00a0dem\u00e1s", "15"));
        elementos.add(new ChildItem("03074991\u00a0\u00a0\u00a0000\u00a0", "\u00a0Ahumados,\u00a0incluso\u00a0pelados\u00a0o\u00a0cocidos\u00a0antes\u00a0o\u00a0durante\u00a0el\u00a0ahumado\u00a0", "15"));
        elementos.add(new ChildItem("03074999\u00a0\u00a0\u00a0000\u00a0", "\u00a0Los\u00a0dem\u00e1s", "15"));
        elementos.add(new ChildItem("03075910\u00a0\u00a0\u00a0000\u00a0", "\u00a0Ahumados,\u00a0incluso\u00a0pelados\u00a0o\u00a0cocidos\u00a0antes\u00a0o\u00a0durante\u00a0el\u00a0ahumado\u00a0", "15"));
        elementos.add(new ChildItem("03075990\u00a0\u00a0\u00a0000\u00a0", "\u00a0Otros", "15"));
        elementos.add(new ChildItem("03076010\u00a0\u00a0\u00a0000\u00a0", "\u00a0Ahumados,\u00a0incluso\u00a0pelados\u00a0o\u00a0cocidos\u00a0antes\u00a0o\u00a0durante\u00a0el\u00a0ahumado", "15"));
        elementos.add(new ChildItem("03076090\u00a0\u00a0\u00a0000\u00a0", "\u00a0Otros\u00a0", "15"));
        elementos.add(new ChildItem("03077910\u00a0\u00a0\u00a0000\u00a0", "\u00a0Ahumados,\u00a0incluso\u00a0pelados\u00a0o\u00a0cocidos\u00a0antes\u00a0o\u00a0durante\u00a0el\u00a0ahumado", "15"));
        elementos.add(new ChildItem("03077990\u00a0\u00a0\u00a0000\u00a0", "\u00a0Otros\u00a0", "15"));
        elementos.add(new ChildItem("03078910\u00a0\u00a0\u00a0000\u00a0", "\u00a0Ahumados,\u00a0incluso\u00a0pelados\u00a0o\u00a0cocidos\u00a0antes\u00a0o\u00a0durante\u00a0el\u00a0ahumado\u00a0", "15"));
        // From this row on, the first argument has no trailing U+00A0, which gives 14 characters
        // instead of 15. The descriptions keep their leading U+00A0.
        elementos.add(new ChildItem("03078990\u00a0\u00a0\u00a0000", "\u00a0Otros", "15"));
        elementos.add(new ChildItem("03079910\u00a0\u00a0\u00a0000", "\u00a0Ahumados,\u00a0incluso\u00a0pelados\u00a0o\u00a0cocidos\u00a0antes\u00a0o\u00a0durante\u00a0el\u00a0ahumado", "15"));
        elementos.add(new ChildItem("03079990\u00a0\u00a0\u00a0000", "\u00a0Otros", "15"));
        elementos.add(new ChildItem("03081910\u00a0\u00a0\u00a0000", "\u00a0Ahumados,\u00a0incluso\u00a0pelados\u00a0o\u00a0cocidos\u00a0antes\u00a0o\u00a0durante\u00a0el\u00a0ahumado", "15"));
        elementos.add(new ChildItem("03081990\u00a0\u00a0\u00a0000", "\u00a0Otros", "15"));
        elementos.add(new ChildItem("03082910\u00a0\u00a0\u00a0000", "\u00a0Ahumados,\u00a0incluso\u00a0pelados\u00a0o\u00a0cocidos\u00a0antes\u00a0o\u00a0durante\u00a0el\u00a0ahumado", "15"));
        elementos.add(new ChildItem("03082990\u00a0\u00a0\u00a0000", "\u00a0Otros", "15"));
        elementos.add(new ChildItem("03083091\u00a0\u00a0\u00a0000", "\u00a0Ahumadas,\u00a0incluso\u00a0peladas\u00a0o\u00a0cocidas\u00a0antes\u00a0o\u00a0durante\u00a0el\u00a0ahumado", "15"));
        elementos.add(new ChildItem("03083099\u00a0\u00a0\u00a0000", "\u00a0Las\u00a0dem\u00e1s", "15"));
        elementos.add(new ChildItem("03089091\u00a0\u00a0\u00a0000", "\u00a0Ahumados,\u00a0incluso\u00a0pelados\u00a0o\u00a0cocidos\u00a0antes\u00a0o\u00a0durante\u00a0el\u00a0ahumado", "15"));
        elementos.add(new ChildItem("03089099\u00a0\u00a0\u00a0000", "\u00a0Los\u00a0dem\u00e1s", "15"));
        // The same description appears in two consecutive rows with different first arguments. A
        // List keeps equal elements and nothing here filters them, so both rows are shown.
        elementos.add(new ChildItem("04072910\u00a0\u00a0\u00a0000", "\u00a0De\u00a0avestruz", "15"));
        elementos.add(new ChildItem("04079010\u00a0\u00a0\u00a0000", "\u00a0De\u00a0avestruz", "15"));
        elementos.add(new ChildItem("04081100\u00a0\u00a0\u00a0000", "\u00a0Secas", "15"));
        elementos.add(new ChildItem("04081900\u00a0\u00a0\u00a0000", "\u00a0Las\u00a0dem\u00e1s", "15"));
        elementos.add(new ChildItem("04089100\u00a0\u00a0\u00a0000", "\u00a0Secos", "15"));
        elementos.add(new ChildItem("06031500\u00a0\u00a0\u00a0000", "\u00a0Azucenas\u00a0(lirios)\u00a0(Lilium\u00a0spp.)", "15"));
        elementos.add(new ChildItem("06042010\u00a0\u00a0\u00a0000", "\u00a0Musgos\u00a0y\u00a0l\u00edquenes", "15"));
        elementos.add(new ChildItem("06042090\u00a0\u00a0\u00a0000", "\u00a0Otros", "15"));
        elementos.add(new ChildItem("06049010\u00a0\u00a0\u00a0000", "\u00a0Musgos\u00a0y\u00a0l\u00edquenes", "15"));
        elementos.add(new ChildItem("06049020\u00a0\u00a0\u00a0000", "\u00a0Arreglos", "15"));
        elementos.add(new ChildItem("06049090\u00a0\u00a0\u00a0000", "\u00a0Otros", "15"));
        // The third argument moves between values such as "15" and "10" from row to row. Each row
        // carries its own literal, and nothing here derives it from the first argument or from a
        // neighbouring row.
        elementos.add(new ChildItem("07031020\u00a0\u00a0\u00a0000", "\u00a0Chalotes", "10"));
        elementos.add(new ChildItem("07095900\u00a0\u00a0\u00a0100", "\u00a0Trufas", "10"));
        elementos.add(new ChildItem("07099100\u00a0\u00a0\u00a0000", "\u00a0Alcachofas\u00a0(alcauciles)", "10"));
        elementos.add(new ChildItem("07099910\u00a0\u00a0\u00a0000", "\u00a0Ma\u00edz\u00a0dulce", "10"));
        // A description can hold commas, parentheses and a Latin name in one string. ChildItem
        // receives it as a single argument, so no field boundary falls inside that text.
        elementos.add(new ChildItem("07129020\u00a0\u00a0\u00a0000", "\u00a0Granos\u00a0de\u00a0ma\u00edz\u00a0dulce\u00a0(Zea\u00a0Mays\u00a0var\u00a0saccharata),\u00a0para\u00a0la\u00a0siembra", "15"));
        elementos.add(new ChildItem("07131090\u00a0\u00a0\u00a0000", "\u00a0Otras", "15"));
        elementos.add(new ChildItem("08021100\u00a0\u00a0\u00a0000", "\u00a0Con\u00a0c\u00e1scara", "15"));
        // This row and the one before both read "Con cáscara" but carry "10" and "15", so equal
        // descriptions do not imply equal third arguments.
        elementos.add(new ChildItem("08022100\u00a0\u00a0\u00a0000", "\u00a0Con\u00a0c\u00e1scara", "10"));
        elementos.add(new ChildItem("08022200\u00a0\u00a0\u00a0000", "\u00a0Sin\u00a0c\u00e1scara", "10"));
        elementos.add(new ChildItem("08023100\u00a0\u00a0\u00a0000", "\u00a0Con\u00a0c\u00e1scara", "10"));
        elementos.add(new ChildItem("08024100\u00a0\u00a0\u00a0000", "\u00a0Con\u00a0c\u00e1scara", "15"));
        elementos.add(new ChildItem("08024200\u00a0\u00a0\u00a0000", "\u00a0Sin\u00a0c\u00e1scara", "15"));
        elementos.add(new ChildItem("08025100\u00a0\u00a0\u00a0000", "\u00a0Con\u00a0c\u00e1scara", "15"));
        elementos.add(new ChildItem("08025200\u00a0\u00a0\u00a0000", "\u00a0Sin\u00a0c\u00e1scara", "15"));
        elementos.add(new ChildItem("08026100\u00a0\u00a0\u00a0000", "\u00a0Con\u00a0c\u00e1scara", "10"));
        elementos.add(new ChildItem("08026200\u00a0\u00a0\u00a0000", "\u00a0Sin\u00a0c\u00e1scara", "10"));
        elementos.add(new ChildItem("08027000\u00a0\u00a0\u00a0000", "\u00a0Nueces\u00a0de\u00a0cola\u00a0(Cola\u00a0spp.)", "15"));
        elementos.add(new ChildItem("08028000\u00a0\u00a0\u00a0000", "\u00a0Nueces\u00a0de\u00a0areca", "15"));
        elementos.add(new ChildItem("08039012\u00a0\u00a0\u00a0000", "\u00a0Secas", "10"));
        // Third arguments here reach "25" and "30". As Strings they compare character by
        // character: "30" sorts after "25", but "100" would sort before "15", because the first
        // characters tie and "0" comes before "5".
        elementos.add(new ChildItem("08061000\u00a0\u00a0\u00a0000", "\u00a0Frescas", "25"));
        elementos.add(new ChildItem("08081000\u00a0\u00a0\u00a0000", "\u00a0Manzanas", "30"));
        elementos.add(new ChildItem("08083000\u00a0\u00a0\u00a0000", "\u00a0Peras", "30"));
        elementos.add(new ChildItem("08084000\u00a0\u00a0\u00a0000", "\u00a0Membrillos", "20"));
        elementos.add(new ChildItem("08091000\u00a0\u00a0\u00a0000", "\u00a0Albaricoques\u00a0(damascos,\u00a0chabacanos)", "20"));
        elementos.add(new ChildItem("08129010\u00a0\u00a0\u00a0000", "\u00a0Fresas\u00a0(frutillas)", "15"));
        elementos.add(new ChildItem("08131000\u00a0\u00a0\u00a0000", "\u00a0Albaricoques\u00a0(damascos,\u00a0chabacanos)", "15"));
        // Here the first argument has its trailing U+00A0 again and is back to 15 characters, and
        // the description also ends with one.
        elementos.add(new ChildItem("08133010\u00a0\u00a0\u00a0000\u00a0", "\u00a0En\u00a0trozos\u00a0", "15"));
        elementos.add(new ChildItem("08133090\u00a0\u00a0\u00a0000\u00a0", "\u00a0Otras", "15"));
        // The text "01.05" inside this description is part of the label only. Nothing here reads
        // it as a number or connects it to another row.
        elementos.add(new ChildItem("16010020\u00a0\u00a0\u00a0000\u00a0", "\u00a0De\u00a0aves\u00a0de\u00a0la\u00a0partida\u00a001.05\u00a0", "10"));
        elementos.add(new ChildItem("16010030\u00a0\u00a0\u00a0000\u00a0", "\u00a0De\u00a0porcino\u00a0", "10"));
        elementos.add(new ChildItem("16010090\u00a0\u00a0\u00a0000\u00a0", "\u00a0Mezclas", "10"));
        // Upper-case descriptions are stored exactly as written. No case conversion happens here,
        // so any case-insensitive search over these rows has to fold case itself.
        elementos.add(new ChildItem("16030000\u00a0\u00a0\u00a0000\u00a0", "\u00a0EXTRACTOSY\u00a0JUGOS\u00a0DE\u00a0CARNE,\u00a0PESCADO\u00a0O\u00a0DE\u00a0CRUST\u00c1CEOS,\u00a0MOLUSCOS", "10"));
        elementos.add(new ChildItem("16041500\u00a0\u00a0\u00a0000\u00a0", "\u00a0Caballas\u00a0(macarelas)", "15"));
        elementos.add(new ChildItem("16041700\u00a0\u00a0\u00a0000\u00a0", "\u00a0Anguilas", "15"));
        elementos.add(new ChildItem("16043100\u00a0\u00a0\u00a0000\u00a0", "\u00a0Caviar", "30"));
        elementos.add(new ChildItem("16043200\u00a0\u00a0\u00a0000\u00a0", "\u00a0Suced\u00e1neos\u00a0del\u00a0caviar", "30"));
        elementos.add(new ChildItem("16052100\u00a0\u00a0\u00a0000\u00a0", "\u00a0Presentados\u00a0en\u00a0envases\u00a0no\u00a0herm\u00e9ticos", "15"));
        elementos.add(new ChildItem("16052900\u00a0\u00a0\u00a0000\u00a0", "\u00a0Los\u00a0dem\u00e1s\u00a0", "15"));
        elementos.add(new ChildItem("16053000\u00a0\u00a0\u00a0000\u00a0", "\u00a0Bogavantes", "15"));
        elementos.add(new ChildItem("16054010\u00a0\u00a0\u00a0000\u00a0", "\u00a0Langostas", "15"));
        elementos.add(new ChildItem("16055100\u00a0\u00a0\u00a0000\u00a0", "\u00a0Ostras", "15"));
        elementos.add(new ChildItem("16055200\u00a0\u00a0\u00a0000\u00a0", "\u00a0Vieiras\u00a0", "15"));
        elementos.add(new ChildItem("16055300\u00a0\u00a0\u00a0000\u00a0", "\u00a0Mejillones", "15"));
        elementos.add(new ChildItem("16055400\u00a0\u00a0\u00a0000\u00a0", "\u00a0Jibias\u00a0(sepias)\u00a0y\u00a0calamares", "15"));
        elementos.add(new ChildItem("16055500\u00a0\u00a0\u00a0000\u00a0", "\u00a0Pulpos", "15"));
        elementos.add(new ChildItem("16055600\u00a0\u00a0\u00a0000\u00a0", "\u00a0Almejas,\u00a0berberechos\u00a0y\u00a0arcas", "15"));
        elementos.add(new ChildItem("16055700\u00a0\u00a0\u00a0000\u00a0", "\u00a0Abulones\u00a0u\u00a0orejas\u00a0de\u00a0mar", "15"));
        elementos.add(new ChildItem("16055800\u00a0\u00a0\u00a0000\u00a0", "\u00a0Caracoles,\u00a0excepto\u00a0los\u00a0de\u00a0mar", "15"));
        elementos.add(new ChildItem("16055900\u00a0\u00a0\u00a0000\u00a0", "\u00a0Los\u00a0dem\u00e1s", "15"));
        elementos.add(new ChildItem("16056100\u00a0\u00a0\u00a0000\u00a0", "\u00a0Pepinos\u00a0de\u00a0mar", "15"));
        elementos.add(new ChildItem("16056200\u00a0\u00a0\u00a0000\u00a0", "\u00a0Erizos\u00a0de\u00a0mar", "15"));
        elementos.add(new ChildItem("16056300\u00a0\u00a0\u00a0000\u00a0", "\u00a0Medusas", "15"));
        elementos.add(new ChildItem("16056900\u00a0\u00a0\u00a0000\u00a0", "\u00a0Los\u00a0dem\u00e1s\u00a0", "15"));
        // The third argument "2" is a single character, while elsewhere in this method the same
        // argument reaches six characters in "309.22". Any fixed-width layout of this value has to
        // allow widths from one to six.
        elementos.add(new ChildItem("17011300\u00a0\u00a0\u00a0000\u00a0", "\u00a0Az\u00facar\u00a0de\u00a0ca\u00f1a\u00a0mencionado\u00a0en\u00a0la\u00a0Nota\u00a02\u00a0de\u00a0subpartida\u00a0de\u00a0este\u00a0Cap\u00edtulo", "2"));
        elementos.add(new ChildItem("17011400\u00a0\u00a0\u00a0000\u00a0", "\u00a0Los\u00a0dem\u00e1s\u00a0az\u00facares\u00a0de\u00a0ca\u00f1a", "2"));
        elementos.add(new ChildItem("17041000\u00a0\u00a0\u00a0000\u00a0", "\u00a0Chicles\u00a0y\u00a0dem\u00e1s\u00a0gomas\u00a0de\u00a0mascar,\u00a0incluso\u00a0recubiertos\u00a0de\u00a0az\u00facar", "20"));
        elementos.add(new ChildItem("18061000\u00a0\u00a0\u00a0000\u00a0", "\u00a0Cacao\u00a0en\u00a0polvo\u00a0con\u00a0adici\u00f3n\u00a0de\u00a0az\u00facar\u00a0u\u00a0otro\u00a0edulcorante", "15"));
        elementos.add(new ChildItem("18063100\u00a0\u00a0\u00a0000\u00a0", "\u00a0Rellenos", "15"));
        elementos.add(new ChildItem("18063200\u00a0\u00a0\u00a0000\u00a0", "\u00a0Sin\u00a0rellenar\u00a0", "10"));
        // Both rows share the group 19041090 but carry different third arguments: "15" for suffix
        // 100 and "10" for 900. Only the full first argument tells the two rows apart.
        elementos.add(new ChildItem("19041090\u00a0\u00a0\u00a0100\u00a0", "\u00a0Puffed\u00a0rice\u00a0y\u00a0corn\u00a0flakes\u00a0", "15"));
        elementos.add(new ChildItem("19041090\u00a0\u00a0\u00a0900\u00a0", "\u00a0Los\u00a0dem\u00e1s\u00a0", "10"));
        elementos.add(new ChildItem("19043000\u00a0\u00a0\u00a0000\u00a0", "\u00a0Trigo\u00a0bulgur", "20"));
        elementos.add(new ChildItem("19049090\u00a0\u00a0\u00a0000\u00a0", "\u00a0Otros", "20"));
        elementos.add(new ChildItem("20039010\u00a0\u00a0\u00a0000\u00a0", "\u00a0Trufas", "10"));
        elementos.add(new ChildItem("20039090\u00a0\u00a0\u00a0000\u00a0", "\u00a0Otros", "15"));
        elementos.add(new ChildItem("20057000\u00a0\u00a0\u00a0000\u00a0", "\u00a0Aceitunas", "15"));
        elementos.add(new ChildItem("20058000\u00a0\u00a0\u00a0000\u00a0", "\u00a0Ma\u00edz\u00a0dulce\u00a0(Zea\u00a0mays\u00a0var.\u00a0Saccharata)", "15"));
        elementos.add(new ChildItem("20089300\u00a0\u00a0\u00a0000\u00a0", "\u00a0Ar\u00e1ndanos\u00a0rojos\u00a0(Vaccinium\u00a0macrocarpon,\u00a0Vaccinium\u00a0oxycoccos,\u00a0Vaccinium\u00a0vitis-idaea)", "25"));
        elementos.add(new ChildItem("20089700\u00a0\u00a0\u00a0000\u00a0", "\u00a0Mezclas", "25"));
        elementos.add(new ChildItem("20089900\u00a0\u00a0\u00a0000\u00a0", "\u00a0Los\u00a0dem\u00e1s", "25"));
        // From here the first argument uses ordinary spaces. These eight rows also have a
        // six-digit group, so "200911 000" is 10 characters long, against 12 for the eight-digit
        // form such as "20098100 900".
        elementos.add(new ChildItem("200911 000", "Congelado", "9"));
        // From here on the descriptions mostly start straight with a letter and use plain spaces
        // between words, so a text view can wrap them between any two words.
        elementos.add(new ChildItem("200912 000", "Sin congelar, de valor Brix inferior o igual a 20", "9"));
        elementos.add(new ChildItem("200919 900", "Otros", "9"));
        // In these eight rows, only this description begins with an ASCII space. String.trim()
        // would remove that space, but not the U+00A0 at the start of the earlier rows.
        elementos.add(new ChildItem("200929 100", " Jugo concentrado", "9"));
        elementos.add(new ChildItem("200941 000", "De valor Brix inferior o igual a 20", "9"));
        elementos.add(new ChildItem("200949 000", "Los dem\u00e1s", "9"));
        elementos.add(new ChildItem("200971 000", "De valor Brix inferior o igual a 20", "9"));
        elementos.add(new ChildItem("200979 900", "Otros", "9"));
        // This first argument has two spaces between its groups and ends with a space, 14
        // characters in all, against 12 for the next row. Both strings are passed unchanged.
        elementos.add(new ChildItem("20098100  100 ", "De ar\u00e1ndanos rojos (Vaccinium macrocarpon, Vaccinium oxycoccos, Vaccinium vitis- idaea)", "9"));
        elementos.add(new ChildItem("20098100 900", "Los dem\u00e1s", "9"));
        elementos.add(new ChildItem("20098910 000", "Jugo concentrado de pera, membrillo, albaricoque (damasco, chabacano), cereza, melocot\u00f3n (durazno), ciruela o endrina, incluso congelado", "9"));
        elementos.add(new ChildItem("20098920 000", "Jugo de maracuy\u00e1 (Passiflora spp.)", "9"));
        elementos.add(new ChildItem("20098930 000", "Jugo de guan\u00e1bana (Annona muricata)", "9"));
        elementos.add(new ChildItem("20098940 000", "Jugo concentrado de tamarindo", "9"));
        elementos.add(new ChildItem("20098990 000", "Otros", "9"));
        elementos.add(new ChildItem("20099000 000", "Mezclas de jugos", "9"));
        // Long descriptions are single literals. The view that shows them, not this method,
        // decides whether they wrap or are cut short.
        elementos.add(new ChildItem("21012000 000", "Extractos, esencias y concentrados de t\u00e9 o de yerba mate y preparaciones a base de estosextractos, esencias o concentrados o a base de t\u00e9 o de yerba mate", "10"));
        // Rows that differ only in the last three digits, such as 100 and 200 under 22011000, are
        // separate entries, and each gets its own third argument.
        elementos.add(new ChildItem("22011000 100", "Agua mineral", "9"));
        elementos.add(new ChildItem("22011000 200", "Agua gaseada", "9"));
        elementos.add(new ChildItem("22019000 000", "Los dem\u00e1s", "9"));
        elementos.add(new ChildItem("22021000 100", "Bebidas constituidas por agua, excepto de agua mineral o gaseada, azucaradas oedulcoradas de otro modo, aromatizadas, elaboradas a base de concentrados artificiales,(refrescos)", "9"));
        elementos.add(new ChildItem("22021000 900", "Otras", "9"));
        elementos.add(new ChildItem("22029010 000", "Preparaciones alimenticias de los tipos citados en la Nota 1 a) del Cap\u00edtulo 30, propiaspara su consumo como bebida", "9"));
        elementos.add(new ChildItem("22029090 200", "Bebidas a base de pulpas, jugos naturales, incluidos los de jugos concentrados, defrutas u hortalizas, (refrescos)", "9"));
        elementos.add(new ChildItem("22029090 900", "Los dem\u00e1s", "9"));
        // Under the group 22030000 the two rows carry different third arguments, "36" and "33". A
        // lookup keyed only on the first eight digits would have two values to choose from.
        elementos.add(new ChildItem("22030000 100", "En latas", "36"));
        elementos.add(new ChildItem("22030000 900", "Otros", "33"));
        elementos.add(new ChildItem("22041000 000", "Vino espumoso", "37"));
        elementos.add(new ChildItem("22042100 000", "En recipientes con capacidad inferior o igual a 2 l", "37"));
        elementos.add(new ChildItem("22042900 000", "Los dem\u00e1s", "37"));
        elementos.add(new ChildItem("22043000 000", "Los dem\u00e1s mostos de uva", "15"));
        elementos.add(new ChildItem("22051000 000", "En recipientes con capacidad inferior o igual a 2 l", "37"));
        elementos.add(new ChildItem("22059000 000", "Los dem\u00e1s", "37"));
        // This description contains periods, commas and a semicolon, but it is still one argument.
        // No separator inside the text is ever split here.
        elementos.add(new ChildItem("22060000 000", "LAS DEM\u00c1S BEBIDAS FERMENTADAS (POR EJEMPLO: SIDRA, PERADA,AGUAMIEL);MEZCLAS DE BEBIDAS FERMENTADASYMEZCLAS DEBEBIDAS FERMENTADASY BEBIDAS NO ALCOH\u00d3LICAS, NO EXPRESADASNICOMPRENDIDAS EN OTRA PARTE.", "22"));
        elementos.add(new ChildItem("22071010 000", "Alcohol et\u00edlico absoluto", "42"));
        elementos.add(new ChildItem("22071090 900", "Los dem\u00e1s", "42"));
        elementos.add(new ChildItem("22072000 100", "Alcohol et\u00edlico birrectificado y el desnaturalizado", "30"));
        elementos.add(new ChildItem("22072000 900", "Los dem\u00e1s", "42"));
        elementos.add(new ChildItem("22082010 000", "Con grado alcoh\u00f3lico volum\u00e9trico superior o igual a 60% vol.", "37"));
        elementos.add(new ChildItem("22082090 000", "Otros", "37"));
        elementos.add(new ChildItem("22083010 000", "Con grado alcoh\u00f3lico volum\u00e9trico superior a 60% vol", "37"));
        elementos.add(new ChildItem("22083090 000", "Otros", "37"));
        elementos.add(new ChildItem("22084010 000", "Ron", "36"));
        elementos.add(new ChildItem("22084090 100", "Sin acondicionar para la venta al por menor", "42"));
        elementos.add(new ChildItem("22084090 900", "Los dem\u00e1s", "37"));
        elementos.add(new ChildItem("22085000 000", "Gin y ginebra", "37"));
        elementos.add(new ChildItem("22086010 000", "Con grado alcoh\u00f3lico volum\u00e9trico superior a 60% vol.", "37"));
        elementos.add(new ChildItem("22086090 000", "Otros", "37"));
        elementos.add(new ChildItem("22087000 000", "Licores", "37"));
        elementos.add(new ChildItem("22089010 000", "Alcohol et\u00edlico sin desnaturalizar", "42"));
        elementos.add(new ChildItem("22089090 100", "Tequila o Mezcal", "36"));
        elementos.add(new ChildItem("22089090 910", "Concentrados para la elaboraci\u00f3n de bebidas alcoholicas", "36"));
        elementos.add(new ChildItem("22089090 990", "Los dem\u00e1s", "36"));
        elementos.add(new ChildItem("24021000 000", "Cigarros (puros) (incluso despuntados) y cigarritos (puritos), que contengan tabaco", "43"));
        // This is the only third argument with a decimal point. It stays a String here, so any
        // code that turns this value into a number must accept a fraction:
        // Integer.parseInt("309.22") throws NumberFormatException, while Double.parseDouble gives
        // 309.22.
        elementos.add(new ChildItem("24022000 000", "Cigarrillos que contengan tabaco (impuesto espec\u00edfico por millar)", "309.22"));
        elementos.add(new ChildItem("24029000 000", "Los dem\u00e1s", "59"));
        elementos.add(new ChildItem("24031910 000", "Picadura de tabaco, para hacer cigarrillos", "59"));
        elementos.add(new ChildItem("27101240 200", "Solvente H. H. A.", "29"));
        // The third argument "100" has three characters, so a string comparison would put it
        // before the "14" of the next row, even though 100 is the larger number.
        elementos.add(new ChildItem("27101240 900", "Los dem\u00e1s", "100"));
        elementos.add(new ChildItem("27101251 000", "Nafta", "14"));
        elementos.add(new ChildItem("27101259 000", "Los dem\u00e1s", "14"));
        elementos.add(new ChildItem("27101290 000", "Otros", "14"));
        elementos.add(new ChildItem("27101912 100", "Keroturbo", "13"));
        elementos.add(new ChildItem("27102010 000", "Aceites ligeros (livianos) y sus preparaciones", "14"));
        elementos.add(new ChildItem("27102030 000", "Aceites pesados y sus preparaciones", "19"));
        elementos.add(new ChildItem("27109100 000", "Que contengan difenilos policlorados (PCB), terfenilos policlorados (PCT) o difenilospolibromados (PBB)", "100"));
        elementos.add(new ChildItem("27111100 000", "Gas natural", "12"));
        elementos.add(new ChildItem("27111900 000", "Los dem\u00e1s", "12"));
        // The hyphens here are U+2011, the non-breaking hyphen, not ASCII '-'. A search typed with
        // ASCII hyphens would not match this text, and a text view does not wrap at these hyphens.
        elementos.add(new ChildItem("29051200 000", "Propan\u20111\u2011ol (alcohol prop\u00edlico) y propan\u20112\u2011ol (alcohol isoprop\u00edlico)", "30"));
        elementos.add(new ChildItem("33041000 000", "Preparaciones para el maquillaje de los labios", "10"));
        elementos.add(new ChildItem("33042000 000", "Preparaciones para el maquillaje de los ojos", "15"));
        elementos.add(new ChildItem("33043000 000", "Preparaciones para manicuras o pedicuros", "15"));
        elementos.add(new ChildItem("33052000 000", "Preparaciones para ondulaci\u00f3n o desrizado permanentes", "15"));
        // This first argument ends with an ASCII space, which makes it 13 characters instead of
        // 12. Unlike U+00A0, that space would be removed by trim().
        elementos.add(new ChildItem("33053000 000 ", "Lacas para el cabello", "15"));
        elementos.add(new ChildItem("33059000 000", "Las dem\u00e1s", "15"));
        elementos.add(new ChildItem("33071000 000", "Preparaciones para afeitar o para antes o despu\u00e9s del afeitado", "15"));
        elementos.add(new ChildItem("33073000 000", "Sales perfumadas y dem\u00e1s preparaciones para el ba\u00f1o", "15"));
        // Backslash-quote puts a straight double quote inside the literal. A Unicode escape for
        // that character would not work, because Java translates Unicode escapes before it parses
        // the source, so the translated quote would end the literal early.
        elementos.add(new ChildItem("33074100 000", "\"Agarbatti\" y dem\u00e1s preparaciones odor\u00edferas que act\u00faan por combusti\u00f3n", "20"));
        elementos.add(new ChildItem("33074900 000", "Las dem\u00e1s", "20"));
        elementos.add(new ChildItem("34053000 000", "Abrillantadores (lustres) y preparaciones similares para carrocer\u00edas, excepto laspreparaciones para lustrar metales", "10"));
        elementos.add(new ChildItem("36010000 000", "P\u00d3LVORA.", "15"));
        elementos.add(new ChildItem("36020010 000", "A base de nitrato de amonio", "10"));
        elementos.add(new ChildItem("36020090 000", "Otros", "15"));
        elementos.add(new ChildItem("36041000 000", "Art\u00edculos para fuegos artificiales", "15"));
        elementos.add(new ChildItem("36050000 000", "F\u00d3SFOROS (CERILLAS), EXCEPTO LOSART\u00cdCULOSDE PIROTECNIA DE LAPARTIDA 36.04", "15"));
        elementos.add(new ChildItem("37019900 000", "Las dem\u00e1s", "15"));
        elementos.add(new ChildItem("37023290 900", "Otras", "15"));
        elementos.add(new ChildItem("37023910 000", "Pel\u00edculas autorrevelables", "15"));
        elementos.add(new ChildItem("37024190 900", "Otras", "15"));
        elementos.add(new ChildItem("37024290 900", "Otras", "15"));
        elementos.add(new ChildItem("37024390 900", "Otras", "15"));
        elementos.add(new ChildItem("37024490 900", "Otras", "15"));
        elementos.add(new ChildItem("37025210 900", "Las dem\u00e1s", "15"));
        elementos.add(new ChildItem("37025220 900", "Las dem\u00e1s", "15"));
        elementos.add(new ChildItem("37025300 900", "Las dem\u00e1s", "15"));
        elementos.add(new ChildItem("37025600 900", "Las dem\u00e1s", "15"));
        // Rows in one group can end on different third arguments, here "15", "15" and then "10".
        // Each value is typed per row, so editing one row never changes its neighbours.
        elementos.add(new ChildItem("37029600 000", "De anchura inferior o igual a 35 mm y longitud inferior o igual a 30 m", "15"));
        elementos.add(new ChildItem("37029700 000", "De anchura inferior o igual a 35 mm y longitud superior a 30 m", "15"));
        elementos.add(new ChildItem("37029800 000", "De anchura superior a 35 mm", "10"));
        elementos.add(new ChildItem("39222000 000", "Asientos y tapas de inodoros", "15"));
        elementos.add(new ChildItem("39264000 000", "Estatuillas y dem\u00e1s art\u00edculos de adorno", "15"));
        elementos.add(new ChildItem("40111000 000", "De los tipos utilizados en autom\u00f3viles de turismo (incluidos los del tipo familiar (\"break\" o \"station wagon\") y los de carreras)", "15"));
        elementos.add(new ChildItem("40112010 900", "Los dem\u00e1s", "15"));
        elementos.add(new ChildItem("40112090 900", "Los dem\u00e1s", "15"));
        elementos.add(new ChildItem("40114000 000", "De los tipos utilizados en motocicletas", "15"));
        elementos.add(new ChildItem("40116100 900", "Los dem\u00e1s", "15"));
        elementos.add(new ChildItem("40116200 900", "Los dem\u00e1s", "15"));
        elementos.add(new ChildItem("40116300 000", "De los tipos utilizados en veh\u00edculos y m\u00e1quinas para la construcci\u00f3n o mantenimientoindustrial, para llantas (aros) de di\u00e1metro superior a 61 cm", "15"));
        elementos.add(new ChildItem("40119900 900", "Los dem\u00e1s", "15"));
        elementos.add(new ChildItem("40122000 000", "Neum\u00e1ticos (llantas neum\u00e1ticas) usados", "15"));
        elementos.add(new ChildItem("41039012 000", "De camello o dromedario", "15"));
        elementos.add(new ChildItem("42021200 000", "Con la superficie exterior de pl\u00e1stico o materia textil", "15"));
        elementos.add(new ChildItem("42021900 000", "Los dem\u00e1s", "15"));
        elementos.add(new ChildItem("42022200 000", "Con la superficie exterior de hojas de pl\u00e1stico o materia textil", "15"));
        elementos.add(new ChildItem("42022900 000", "Los dem\u00e1s", "15"));
        elementos.add(new ChildItem("43011000 000", "De vis\u00f3n, enteras, incluso sin la cabeza, cola o patas", "15"));
        elementos.add(new ChildItem("43013000 000", "De cordero llamadas astrac\u00e1n, \"Breitschwanz\", \"caracul\", \"persa\" o similares, de cordero deIndias, de China, deMongolia o del Tibet, enteras, incluso sin la cabeza, cola o patas", "15"));
        elementos.add(new ChildItem("43016000 000", "De zorro, enteras, incluso sin la cabeza, cola o patas", "15"));
        elementos.add(new ChildItem("43019000 000", "Cabezas, colas, patas y dem\u00e1s trozos utilizables en peleter\u00eda", "15"));
        elementos.add(new ChildItem("43021900 000", "Las dem\u00e1s", "15"));
        elementos.add(new ChildItem("43022000 000", "Cabezas, colas, patas y dem\u00e1s trozos, desechos y recortes, sin ensamblar", "15"));
        elementos.add(new ChildItem("43040010 000", "Sin confeccionar", "15"));
        elementos.add(new ChildItem("43040090 000", "Otros", "15"));
        elementos.add(new ChildItem("48149020 000", "Papel granito (\"ingrain\")", "10"));
        elementos.add(new ChildItem("48194000 000", "Los dem\u00e1s sacos (bolsas); bolsitas y cucuruchos (conos)", "15"));
        elementos.add(new ChildItem("48236900 000", "Los dem\u00e1s", "15"));
        elementos.add(new ChildItem("57025010 000", "De lana o pelo fino", "10"));
        elementos.add(new ChildItem("57029100 000", "De lana o pelo fino", "10"));
        elementos.add(new ChildItem("57041000 000", "De superficie inferior o igual a 0.3 m2", "10"));
        elementos.add(new ChildItem("58021100 000", "Crudos", "15"));
        elementos.add(new ChildItem("61032910 000", "De lana o pelo fino", "10"));
        elementos.add(new ChildItem("61034100 000", "De lana o pelo fino", "10"));
        elementos.add(new ChildItem("61041910 000", "De lana o pelo fino", "10"));
        elementos.add(new ChildItem("61042910 000", "De lana o pelo fino", "10"));
        elementos.add(new ChildItem("61043100 000", "De lana o pelo fino", "10"));
        elementos.add(new ChildItem("61045100 000", "De lana o pelo fino", "10"));
        elementos.add(new ChildItem("61102000 000", "De algod\u00f3n", "10"));
        elementos.add(new ChildItem("62019100 000", "De lana o pelo fino", "15"));
        elementos.add(new ChildItem("62033100 000", "De lana o pelo fino", "10"));
        elementos.add(new ChildItem("62034200 000", "De algod\u00f3n", "10"));
        elementos.add(new ChildItem("62034300 000", "De fibras sint\u00e9ticas", "10"));
        elementos.add(new ChildItem("62042100 000", "De lana o pelo fino", "10"));
        elementos.add(new ChildItem("62046200 000", "De algod\u00f3n", "10"));
        elementos.add(new ChildItem("62046300 000", "De fibras sint\u00e9ticas", "10"));
        elementos.add(new ChildItem("62114910 000", "De lana o pelo fino", "15"));
        elementos.add(new ChildItem("62114990 000", "Otras", "15"));
        elementos.add(new ChildItem("63063010 000", "De fibras sint\u00e9ticas", "15"));
        elementos.add(new ChildItem("63069010 000", "De algod\u00f3n", "15"));
        elementos.add(new ChildItem("63069090 000", "De las dem\u00e1s materias textiles", "15"));
        elementos.add(new ChildItem("64031200 000", "Calzado de esqu\u00ed y calzado para la pr\u00e1ctica de \"snowboard\" (tabla para nieve)", "25"));
        elementos.add(new ChildItem("65050010 000", "Redecillas para el cabello", "10"));
        elementos.add(new ChildItem("65050090 000", "Otros", "10"));
        elementos.add(new ChildItem("68128020 000", "Papel, cart\u00f3n y fieltro", "10"));
        elementos.add(new ChildItem("69111000 000", "Art\u00edculos para el servicio de mesa o cocina", "15"));
        elementos.add(new ChildItem("69120010 000", "Vajilla y dem\u00e1s art\u00edculos para el servicio de mesa o cocina, de loza", "15"));
        elementos.add(new ChildItem("70091000 000", "Espejos retrovisores para veh\u00edculos", "15"));
        elementos.add(new ChildItem("71011000 000", "Perlas finas (naturales)", "15"));
        elementos.add(new ChildItem("71012100 000", "En bruto", "15"));
        elementos.add(new ChildItem("71012200 000", "Trabajada", "15"));
        elementos.add(new ChildItem("71021000 000", "Sin clasificar", "10"));
        elementos.add(new ChildItem("71022100 000", "En bruto o simplemente aserrados, exfoliados o desbastados", "10"));
        elementos.add(new ChildItem("71023100 000", "En bruto o simplemente aserrados, exfoliados o desbastados", "10"));
        elementos.add(new ChildItem("71023900 000", "Los dem\u00e1s", "10"));
        elementos.add(new ChildItem("71031000 000", "En bruto o simplemente aserradas o desbastadas", "10"));
        elementos.add(new ChildItem("71039100 000", "Rub\u00edes, zafiros y esmeraldas", "10"));
        elementos.add(new ChildItem("71039900 000", "Las dem\u00e1s", "10"));
        elementos.add(new ChildItem("71042000 000", "Las dem\u00e1s, en bruto o simplemente aserradas o desbastadas", "10"));
        elementos.add(new ChildItem("71049000 000", "Las dem\u00e1s", "10"));
        elementos.add(new ChildItem("71051000 000", "De diamante", "10"));
        elementos.add(new ChildItem("71059000 000", "Los dem\u00e1s", "10"));
        elementos.add(new ChildItem("71061000 000", "Polvo", "10"));
        elementos.add(new ChildItem("71069100 000", "En bruto.", "10"));
        elementos.add(new ChildItem("71069210 000", "Alambres, barras y varillas, con decapantes o fundentes (soldadura de plata)", "10"));
        elementos.add(new ChildItem("71069290 000", "OtraS", "10"));
        elementos.add(new ChildItem("71070000 000", "CHAPADO (PLAQUE) DE PLATA SOBRE METAL COMUN, EN BRUTO OSEMILABRADO.", "30"));
        elementos.add(new ChildItem("71081100 000", "Polvo", "10"));
        elementos.add(new ChildItem("71081200 000", "Las dem\u00e1s formas en bruto", "10"));
        elementos.add(new ChildItem("71081300 000", "Las dem\u00e1s formas semilabradas", "10"));
        elementos.add(new ChildItem("71082000 000", "Para uso monetario", "10"));
        elementos.add(new ChildItem("71090000 000", "CHAPADO (PLAQUE) DE ORO SOBREMETAL COMUN O SOBRE PLATA, ENBRUTO O SEMILABRADO.", "30"));
        elementos.add(new ChildItem("71101100 000", "En bruto o en polvo", "10"));
        elementos.add(new ChildItem("71101900 000", "Los dem\u00e1s", "10"));
        elementos.add(new ChildItem("71102100 000", "En bruto o en polvo", "10"));
        elementos.add(new ChildItem("71102900 000", "Los dem\u00e1s", "10"));
        elementos.add(new ChildItem("71103100 000", "En bruto o en polvo", "10"));
        elementos.add(new ChildItem("71103900 000", "Los dem\u00e1s", "10"));
        elementos.add(new ChildItem("71104100 000", "En bruto o en polvo", "10"));
        elementos.add(new ChildItem("71104900 000", "Los dem\u00e1s", "10"));
        elementos.add(new ChildItem("71110000 000", "CHAPADO (PLAQUE) DE PLATINO SOBREMETAL COMUN, PLATA U ORO, ENBRUTO O SEMILABRADO.", "30"));
        elementos.add(new ChildItem("71123000 000", "Cenizas que contengan metal precioso o compuestos de metal precioso", "10"));
        elementos.add(new ChildItem("71129100 000", "De oro o de chapado (plaqu\u00e9) de oro, excepto las barreduras que contengan otro metalprecioso", "10"));
        elementos.add(new ChildItem("71129200 000", "De platino o de chapado (plaqu\u00e9) de platino, excepto las barreduras que contengan otrometal precioso", "10"));
        // This first argument ends with a space and a hyphen after its last group, 14 characters
        // in all. It is stored as written, so code that split it on spaces would get three parts
        // here rather than two.
        elementos.add(new ChildItem("71129900 000 -", "Los dem\u00e1s", "10"));
        elementos.add(new ChildItem("71131100 000", "De plata, incluso revestida o chapada de otro metal precioso (plaqu\u00e9", "30"));
        elementos.add(new ChildItem("71131900 000", "De los dem\u00e1s metales preciosos, incluso revestidos o chapados de metal precioso(plaqu\u00e9)", "30"));
        elementos.add(new ChildItem("71132000 000", "De chapado de metal precioso (plaqu\u00e9) sobre metal com\u00fan", "30"));
        elementos.add(new ChildItem("71141100 000", "De plata, incluso revestida o chapada de otro metal precioso (plaqu\u00e9)", "30"));
        elementos.add(new ChildItem("71141900 000", "De los dem\u00e1s metales preciosos, incluso revestidos o chapados de metal precioso(plaqu\u00e9)", "30"));
        elementos.add(new ChildItem("71142000 000", "De chapado de metal precioso (plaqu\u00e9) sobre metal com\u00fan", "30"));
        elementos.add(new ChildItem("71159000 000", "Las dem\u00e1s", "30"));
        elementos.add(new ChildItem("71161000 000", "De perlas finas (naturales) o cultivadas", "30"));
        elementos.add(new ChildItem("71162000 000", "De piedras preciosas o semipreciosas (naturales, sint\u00e9ticas o reconstituidas)", "30"));
        elementos.add(new ChildItem("71171100 000", "Gemelos y pasadores similares", "20"));
        elementos.add(new ChildItem("71171900 000", "Las dem\u00e1s", "20"));
        elementos.add(new ChildItem("71179000 000", "Las dem\u00e1s", "30"));
        elementos.add(new ChildItem("83062900 000", "Los dem\u00e1s", "25"));
        elementos.add(new ChildItem("84145100 000", "Ventiladores de mesa, pie, pared, cielo raso, techo o ventana, con motor el\u00e9ctricoincorporado de potencia inferior o igual a 125W", "10"));
        elementos.add(new ChildItem("84145900 000", "Los dem\u00e1s", "10"));
        // The curly quotes U+201C and U+201D are different characters from the straight quote
        // written with a backslash in other rows, so text matching treats the two quote styles as
        // different.
        elementos.add(new ChildItem("84151000 000", "De pared o para ventanas, formando un solo cuerpo o del tipo sistema de elementos separados (\u201csplit-system\u201d)", "10"));
        elementos.add(new ChildItem("84182100 900", "Los dem\u00e1s", "20"));
        elementos.add(new ChildItem("85167100 000", "Aparatos para la preparaci\u00f3n de caf\u00e9 o t\u00e9", "15"));
        elementos.add(new ChildItem("85171200 000", "Tel\u00e9fonos m\u00f3viles (celulares) y los de otras redes inal\u00e1mbricas", "20"));
        elementos.add(new ChildItem("85176122 000", "Con aparato receptor incorporado", "20"));
        elementos.add(new ChildItem("85192010 000", "Tocadiscos que funcionen por ficha o moneda", "15"));
        elementos.add(new ChildItem("85193011 000", "Completamente desarmados (CKD), presentados en juegos o \"kits\"", "10"));
        elementos.add(new ChildItem("85198140 000", "Aparatos para dictar que solo funcionen con fuente de energ\u00eda exterior", "10"));
        elementos.add(new ChildItem("85198911 000", "Completamente desarmados (CKD), presentados en juegos o \"kits\"", "10"));
        elementos.add(new ChildItem("85198921 000", "Completamente desarmados (CKD), presentados en juegos o \"kits\"", "10"));
        elementos.add(new ChildItem("85198930 000", "Aparatos para reproducir dictados", "10"));
        elementos.add(new ChildItem("85219000 000", "Los dem\u00e1s", "20"));
        elementos.add(new ChildItem("85234929 000", "Los dem\u00e1s", "10"));
        elementos.add(new ChildItem("85256000 000", "Aparatos emisores con aparato receptor incorporado", "20"));
        elementos.add(new ChildItem("85258020 000", "C\u00e1maras fotogr\u00e1ficas digitales y videoc\u00e1maras", "15"));
        elementos.add(new ChildItem("85272190 000", "Otros", "15"));
        elementos.add(new ChildItem("85272910 000", "Completamente desarmados (CKD), presentados en juegos o \"kits\"", "15"));
        elementos.add(new ChildItem("85272990 000", "Otros", "20"));
        elementos.add(new ChildItem("85279210 000", "Completamente desarmados (CKD), presentados en juegos o \u201ckits\u201d", "15"));
        elementos.add(new ChildItem("85279910 000", "Completamente desarmados (CKD), presentados en juegos o \u201ckits\u201d", "15"));
        elementos.add(new ChildItem("85279990 100", "Grabadora con disco compacto", "20"));
        elementos.add(new ChildItem("85279990 900", "Los dem\u00e1s", "20"));
        elementos.add(new ChildItem("85285919 000", "Los dem\u00e1s", "15"));
        elementos.add(new ChildItem("85285921 000", "Completamente desarmados (CKD) presentados en juegos o\u201ckits\u201d", "15"));
        elementos.add(new ChildItem("85286990 000", "Otros", "15"));
        elementos.add(new ChildItem("85287190 000", "Otros", "15"));
        elementos.add(new ChildItem("85287290 000", "Otros", "15"));
        elementos.add(new ChildItem("85291000 000", "Antenas y reflectores de antena de cualquier tipo; partes apropiadas para su utilizaci\u00f3ncon dichos art\u00edculos", "10"));
        // The groups 87021050 and 87029050 each have suffixes 100 to 500 with third arguments
        // "10", "15", "20", "30", "35" in the same order. Every value is written out per row, so
        // changing one group leaves the other as it was.
        elementos.add(new ChildItem("87021050 100", "De cilindrada inferior o igual a 1,600 cm3", "10"));
        elementos.add(new ChildItem("87021050 200", "De cilindrada superior a 1,600 cm3 pero inferior o igual a 2,600 cm3", "15"));
        elementos.add(new ChildItem("87021050 300", "De cilindrada superior a 2,600 cm3 pero inferior o igual a 3,000 cm3", "20"));
        elementos.add(new ChildItem("87021050 400", "De cilindrada superior a 3,000 cm3 pero inferior o igual a 4,000 cm3", "30"));
        elementos.add(new ChildItem("87021050 500", "De cilindrada superior a 4,000 cm3", "35"));
        elementos.add(new ChildItem("87029050 100", "De cilindrada inferior o igual a 1,600 cm3", "10"));
        elementos.add(new ChildItem("87029050 200", "De cilindrada superior a 1,600 cm3 pero inferior o igual a 2,600 cm3", "15"));
        elementos.add(new ChildItem("87029050 300", "De cilindrada superior a 2,600 cm3 pero inferior o igual a 3,000 cm3", "20"));
        elementos.add(new ChildItem("87029050 400", "De cilindrada superior a 3,000 cm3 pero inferior o igual a 4,000 cm3", "30"));
        elementos.add(new ChildItem("87029050 500", "De cilindrada superior a 4,000 cm3", "35"));
        elementos.add(new ChildItem("87031000 000", "Veh\u00edculos especialmente concebidos para desplazarse sobre nieve; veh\u00edculos especialespara transporte de personas en campos de golf y veh\u00edculos similares", "10"));
        elementos.add(new ChildItem("87032151 000", "Tricimotos (trimotos)", "10"));
        elementos.add(new ChildItem("87032152 000", "Cuadraciclos (cuatrimotos)", "10"));
        elementos.add(new ChildItem("87032160 100", "Ambulancias y carros f\u00fanebres", "10"));
        elementos.add(new ChildItem("87032160 900", "Los dem\u00e1s", "10"));
        elementos.add(new ChildItem("87032170 100", "Ambulancias y carros f\u00fanebres", "10"));
        elementos.add(new ChildItem("87032170 900", "Los dem\u00e1s", "10"));
        elementos.add(new ChildItem("87032190 100", "Ambulancias y carros f\u00fanebres", "10"));
        elementos.add(new ChildItem("87032190 900", "Los dem\u00e1s", "10"));
        elementos.add(new ChildItem("87032251 000", "Ambulancias", "10"));
        elementos.add(new ChildItem("87032252 000", "Carros f\u00fanebres", "10"));
        elementos.add(new ChildItem("87032253 000", "Con tracci\u00f3n en las cuatro ruedas y caja detransferencia de dos rangos incorporada", "10"));
        elementos.add(new ChildItem("87032254 000", "Con capacidad de transporte superior o igual a 6 personas pero inferior o igual a 9 personas, incluido el conductor, incluso con tracci\u00f3n en las 4", "10"));
        elementos.add(new ChildItem("87032259 000", "Los dem\u00e1s", "10"));
        elementos.add(new ChildItem("87032261 000", "Ambulancias", "10"));
        elementos.add(new ChildItem("87032262 000", "Carros f\u00fanebres", "10"));
        elementos.add(new ChildItem("87032263 000", "Con tracci\u00f3n en las cuatro ruedas y caja detransferencia de dos rangos incorporada", "10"));
        elementos.add(new ChildItem("87032264 000", "Con capacidad de transporte superior o igual a 6 personas pero inferior o igual a 9 personas, incluido el conductor, incluso con tracci\u00f3n en las 4", "10"));
        elementos.add(new ChildItem("87032269 000", "Los dem\u00e1s", "10"));
        // From here many groups come as pairs with suffixes 100 and 200, often with different
        // third arguments; under 87032361, for example, they are "10" and "15".
        elementos.add(new ChildItem("87032361 100", "De cilindrada superior a 1,500 cm3 pero inferior o igual a 1,600 cm3", "10"));
        elementos.add(new ChildItem("87032361 200", "De cilindrada superior a 1,600 cm3 pero inferior o igual a 2,000 cm3", "15"));
        elementos.add(new ChildItem("87032362 100", "De cilindrada superior a 1,500 cm3 pero inferior o igual a 1,600 cm3", "10"));
        elementos.add(new ChildItem("87032362 200", "De cilindrada superior a 1,600 cm3 pero inferior o igual a 2,000 cm3", "15"));
        elementos.add(new ChildItem("87032363 100", "De cilindrada superior a 1,500 cm3 pero inferior o igual a 1,600 cm3", "15"));
        elementos.add(new ChildItem("87032363 200", "De cilindrada superior a 1,600 cm3 pero inferior o igual a 2,000 cm3", "15"));
        elementos.add(new ChildItem("87032364 100", "De cilindrada superior a 1,500 cm3 pero inferior o igual a 1,600 cm3  ", "10"));
        elementos.add(new ChildItem("87032364 200", "De cilindrada superior a 1,600 cm3 pero inferior o igual 2,000 cm3", "15"));
        elementos.add(new ChildItem("87032369 100", "De cilindrada superior a 1,500 cm3 pero inferior o igual 1,600 cm3", "10"));
        elementos.add(new ChildItem("87032369 200", "De cilindrada superior a 1,600 cm3 pero inferior o igual a 2,000 cm3", "15"));
        // Both rows of 87032371 carry the same description and the same third argument "15". They
        // stay two separate entries, because nothing merges equal rows.
        elementos.add(new ChildItem("87032371 100", "De cilindrada superior a 2,000 cm3 pero inferior o igual a 2,600 cm3", "15"));
        elementos.add(new ChildItem("87032371 200", "De cilindrada superior a 2,000 cm3 pero inferior o igual a 2,600 cm3", "15"));
        elementos.add(new ChildItem("87032372 100", "De cilindrada superior a 2,000 cm3 pero inferior o igual a 2,600 cm3 ", "15"));
        elementos.add(new ChildItem("87032372 200", "De cilindrada superior a 2,600 cm3 pero inferior o igual a 3,000 cm3", "20"));
        elementos.add(new ChildItem("87032373 100", "De cilindrada superior a 2,000 cm3 pero inferior o igual a 2,600 cm3", "15"));
        elementos.add(new ChildItem("87032373 200", "De cilindrada superior a 2,600 cm3 pero inferior o igual a  3,000 cm3", "20"));
        elementos.add(new ChildItem("87032374 100", "De cilindrada superior a 2,000 cm3 pero inferior o igual a 2,600 cm3", "15"));
        elementos.add(new ChildItem("87032374 200", "De cilindrada superior a 2,600 cm3 pero inferior o igual a  3,000 cm3 ", "20"));
        elementos.add(new ChildItem("87032379 100", "De cilindrada superior a 3,000 cm3 pero inferior o igual a 4,000 cm3", "30"));
        elementos.add(new ChildItem("87032379 200", "De cilindrada superior a 4,000 cm3", "35"));
        elementos.add(new ChildItem("87032461 100", "De cilindrada superior a 3,000 cm3 pero inferior o igual a 4,000 cm3", "30"));
        elementos.add(new ChildItem("87032461 200", "De cilindrada superior a 4,000 cm3", "35"));
        elementos.add(new ChildItem("87032462 100", "De cilindrada superior a 3,000 cm3 pero inferior o igual a 4,000 cm3", "30"));
        elementos.add(new ChildItem("87032462 200", "De cilindrada superior a 4,000 cm3", "35"));
        elementos.add(new ChildItem("87032470 100", "De cilindrada superior a 3,000 cm3 pero inferior o igual a4,000cm3", "30"));
        elementos.add(new ChildItem("87032470 200", "De cilindrada superior a 4,000 cm3", "35"));
        elementos.add(new ChildItem("87032480 100", "De cilindrada superior a 3,000 cm3 pero inferior o igual a4,000 cm3", "30"));
        elementos.add(new ChildItem("87032480 200", "De cilindrada superior a 4,000 cm3", "35"));
        elementos.add(new ChildItem("87032490 100", "De cilindrada superior a 3,000 cm3 pero inferior o igual a4,000 cm3", "30"));
        elementos.add(new ChildItem("87032490 200", "De cilindrada superior a 4,000 cm3", "35"));
        elementos.add(new ChildItem("87033151 000", "Ambulancias", "10"));
        elementos.add(new ChildItem("87033152 000", "Carros f\u00fanebres", "10"));
        elementos.add(new ChildItem("87033153 100", "Autom\u00f3viles de turismo y veh\u00edculos del tipo familiar", "10"));
        elementos.add(new ChildItem("87033153 900", "Los dem\u00e1s", "10"));
        elementos.add(new ChildItem("87033154 100", "Autom\u00f3viles de turismo y veh\u00edculos del tipo familiar", "10"));
        elementos.add(new ChildItem("87033154 900", "Los dem\u00e1s", "10"));
        elementos.add(new ChildItem("87033159 100", "Autom\u00f3viles de turismo y veh\u00edculos del tipo familiar", "10"));
        elementos.add(new ChildItem("87033159 900", "Los dem\u00e1s", "10"));
        elementos.add(new ChildItem("87033161 000", "Ambulancias", "10"));
        elementos.add(new ChildItem("87033162 000", "Carros f\u00fanebres", "10"));
        elementos.add(new ChildItem("87033163 100", "Autom\u00f3viles de turismo y veh\u00edculos del tipo familiar", "10"));
        elementos.add(new ChildItem("87033163 900", "Los dem\u00e1s", "10"));
        elementos.add(new ChildItem("87033164 100", "Autom\u00f3viles de turismo y veh\u00edculos del tipo familiar", "10"));
        elementos.add(new ChildItem("87033164 900", "Los dem\u00e1s", "10"));
        elementos.add(new ChildItem("87033169 100", "Autom\u00f3viles de turismo y veh\u00edculos del tipo familiar", "10"));
        elementos.add(new ChildItem("87033169 900", "Los dem\u00e1s", "10"));
        elementos.add(new ChildItem("87033261 100", "De cilindrada superior a 1,500 cm3 pero inferior o igual a 1,600 cm3", "10"));
        elementos.add(new ChildItem("87033261 200", "De cilindrada superior a 1,600 cm3 pero inferior o igual a 2,000 cm3", "15"));
        elementos.add(new ChildItem("87033262 100", "De cilindrada superior a 1,500 cm3 pero inferior o igual a 1,600 cm3 ", "10"));
        elementos.add(new ChildItem("87033262 200", "De cilindrada superior a 1,600 cm3 pero inferior o igual a 2,000 cm3", "15"));
        // Suffixes here include 110, 120, 910 and 920 rather than multiples of 100. The first
        // argument is an opaque string to this method, so any three digits are accepted.
        elementos.add(new ChildItem("87033263 110", "De cilindrada superior a 1,500 cm3 pero inferior o igual a 1,600 cm3", "10"));
        elementos.add(new ChildItem("87033263 120", "De cilindrada superior a 1,600 cm3 pero inferior o igual a 2,000 cm3", "15"));
        elementos.add(new ChildItem("87033263 910", "De cilindrada superior a 1,500 cm3 pero inferior o igual a 1,600 cm3", "10"));
        elementos.add(new ChildItem("87033263 920", "De cilindrada superior a 1,600 cm3 pero inferior o igual a 2,000 cm3", "15"));
        elementos.add(new ChildItem("87033264 110", "De cilindrada superior a 1,500 cm3 pero inferior o igual a 1,600 cm3", "10"));
        elementos.add(new ChildItem("87033264 120", "De cilindrada superior a 1,600 cm3 pero inferior o igual a 2,000 cm3", "15"));
        elementos.add(new ChildItem("87033264 210", "De cilindrada superior a 1,500 cm3 pero inferior o igual a 1,600 cm3", "10"));
        elementos.add(new ChildItem("87033264 220", "De cilindrada superior a 1,600 cm3 pero inferior o igual a 2,000 cm3", "15"));
        elementos.add(new ChildItem("87033264 910", "De cilindrada superior a 1,500 cm3 pero inferior o igual a 1,600 cm3", "10"));
        elementos.add(new ChildItem("87033264 920", "De cilindrada superior a 1,600 cm3 pero inferior o igual a 2,000 cm3", "15"));
        elementos.add(new ChildItem("87033269 110", "De cilindrada superior a 1,500 cm3 pero inferior o igual a 1,600 cm3", "10"));
        elementos.add(new ChildItem("87033269 120", "De cilindrada superior a 1,600 cm3 pero inferior o igual a 2,000 cm3", "15"));
        elementos.add(new ChildItem("87033269 210", "De cilindrada superior a 1,500 cm3 pero inferior o igual a 1,600 cm3", "10"));
        elementos.add(new ChildItem("87033269 220", "De cilindrada superior a 1,600 cm3 pero inferior o igual a 2,000 cm3", "15"));
        elementos.add(new ChildItem("87033269 910", "De cilindrada superior a 1,500 cm3 pero inferior o igual a 1,600 cm3", "10"));
        elementos.add(new ChildItem("87033269 920", "De cilindrada superior a 1,600 cm3 pero inferior o igual a 2,000 cm3", "15"));
        elementos.add(new ChildItem("87033271 000", "Ambulancias", "15"));
        elementos.add(new ChildItem("87033272 000", "Carros f\u00fanebres", "15"));
        elementos.add(new ChildItem("87033273 100", "Autom\u00f3viles de turismo y veh\u00edculos del tipo familiar", "15"));
        elementos.add(new ChildItem("87033273 900", "Los dem\u00e1s", "15"));
        elementos.add(new ChildItem("87033274 100", "Autom\u00f3viles de turismo y veh\u00edculos del tipo familiar con tracci\u00f3n sencilla", "15"));
        elementos.add(new ChildItem("87033274 200", "Autom\u00f3viles de turismo y veh\u00edculos del tipo familiar con tracci\u00f3n en las cuatro ruedas", "15"));
        elementos.add(new ChildItem("87033274 900", "Los dem\u00e1s", "15"));
        elementos.add(new ChildItem("87033279 100", "Autom\u00f3viles de turismo y veh\u00edculos del tipo familiar con tracci\u00f3n sencilla", "15"));
        elementos.add(new ChildItem("87033279 200", "Autom\u00f3viles de turismo y veh\u00edculos del tipo familiar con tracci\u00f3n en las cuatro ruedas", "15"));
        elementos.add(new ChildItem("87033279 900", "Los dem\u00e1s", "15"));
        // Five groups of four rows each follow, with suffixes 100 to 400 and third arguments "15",
        // "20", "30", "35". The pattern is written out each time, so keeping the groups equal
        // means editing every one by hand.
        elementos.add(new ChildItem("87033361 100", "De cilindrada superior a 2,500 cm3 pero inferior o igual a 2,600 cm3", "15"));
        elementos.add(new ChildItem("87033361 200", "De cilindrada superior a 2,600 cm3 pero inferior o igual a 3,000 cm3", "20"));
        elementos.add(new ChildItem("87033361 300", "De cilindrada superior a 3,000 cm3 pero inferior o igual a 4,000 cm3", "30"));
        elementos.add(new ChildItem("87033361 400", "De cilindrada superior a 4,000 cm3", "35"));
        elementos.add(new ChildItem("87033362 100", "De cilindrada superior a 2,500 cm3 pero inferior o igual a 2,600 cm3", "15"));
        elementos.add(new ChildItem("87033362 200", "De cilindrada superior a 2,600 cm3 pero inferior o igual a 3,000 cm3", "20"));
        elementos.add(new ChildItem("87033362 300", "De cilindrada superior a 3,000 cm3 pero inferior o igual a 4,000 cm3", "30"));
        elementos.add(new ChildItem("87033362 400", "De cilindrada superior a 4,000 cm3", "35"));
        elementos.add(new ChildItem("87033370 100", "De cilindrada superior a 2,500 cm3 pero inferior o igual a 2,600 cm3", "15"));
        elementos.add(new ChildItem("87033370 200", "De cilindrada superior a 2,600 cm3 pero inferior o igual a 3,000 cm3", "20"));
        elementos.add(new ChildItem("87033370 300", "De cilindrada superior a 3,000 cm3 pero inferior o igual a4,000 cm3", "30"));
        elementos.add(new ChildItem("87033370 400", "De cilindrada superior a 4,000 cm3", "35"));
        elementos.add(new ChildItem("87033380 100", "De cilindrada superior a 2,500 cm3 pero inferior o igual a2,600 cm3", "15"));
        elementos.add(new ChildItem("87033380 200", "De cilindrada superior a 2,600 cm3 pero inferior o igual a 3,000cm3", "20"));
        elementos.add(new ChildItem("87033380 300", "De cilindrada superior a 3,000 cm3 pero inferior o igual a 4,000cm3", "30"));
        elementos.add(new ChildItem("87033380 400", "De cilindrada superior a 4,000 cm3", "35"));
        elementos.add(new ChildItem("87033390 100", "De cilindrada superior a 2,500 cm3 pero inferior o igual a 2,600 cm3", "15"));
        elementos.add(new ChildItem("87033390 200", "De cilindrada superior a 2,600 cm3 pero inferior o igual a 3,000 cm3", "20"));
        elementos.add(new ChildItem("87033390 300", "De cilindrada superior a 3,000 cm3 pero inferior o igual a 4,000 cm3", "30"));
        elementos.add(new ChildItem("87033390 400", "De cilindrada superior a 4,000 cm3", "35"));
        elementos.add(new ChildItem("87039000 000", "Los dem\u00e1s", "35"));
        // From here through 87043199 each third argument is "4", a single character like the "2"
        // rows earlier.
        elementos.add(new ChildItem("87042151 190", "Los dem\u00e1s", "4"));
        elementos.add(new ChildItem("87042151 900", "Otros", "4"));
        elementos.add(new ChildItem("87042159 190", "Los dem\u00e1s", "4"));
        elementos.add(new ChildItem("87042159 900", "Otros", "4"));
        elementos.add(new ChildItem("87042161 000", "De peso total con carga m\u00e1xima inferior o igual a 2.5 t.", "4"));
        elementos.add(new ChildItem("87042169 000", "Los dem\u00e1s", "4"));
        elementos.add(new ChildItem("87042171 000", "De peso total con carga m\u00e1xima inferior o igual a 2.5 t.", "4"));
        elementos.add(new ChildItem("87042179 000", "Los dem\u00e1s", "4"));
        elementos.add(new ChildItem("87042191 000", "De peso total con carga m\u00e1xima inferior o igual a 2.5 t.", "4"));
        elementos.add(new ChildItem("87042199 000", "Los dem\u00e1s", "4"));
        elementos.add(new ChildItem("87043151 190", "Los dem\u00e1s", "4"));
        elementos.add(new ChildItem("87043151 900", "Otros", "4"));
        elementos.add(new ChildItem("87043159 190", "Los dem\u00e1s", "4"));
        elementos.add(new ChildItem("87043159 900", "Otros", "4"));
        elementos.add(new ChildItem("87043161 100", "Camioneta de reparto \u201cpanel\u201d, con capacidad de hasta 2 t decarga", "4"));
        elementos.add(new ChildItem("87043161 900", "Otros", "4"));
        elementos.add(new ChildItem("87043169 000", "Los dem\u00e1s", "4"));
        elementos.add(new ChildItem("87043171 000", "De peso total con carga m\u00e1xima inferior o igual a 2.5 t.", "4"));
        elementos.add(new ChildItem("87043179 000", "Los dem\u00e1s", "4"));
        elementos.add(new ChildItem("87043191 000", "De peso total con carga m\u00e1xima inferior o igual a 2.5 t.", "4"));
        elementos.add(new ChildItem("87043199 000", "Los dem\u00e1s", "4"));
        elementos.add(new ChildItem("87060010 000", "De autobuses", "15"));
        elementos.add(new ChildItem("87060090 000", "Otros", "15"));
        elementos.add(new ChildItem("87071000 000", "De veh\u00edculos de la partida 87.03", "10"));
        // References such as 8704.21.51 inside this description are just characters of the label.
        // Only the first argument tells rows apart.
        elementos.add(new ChildItem("87079050 000", "De los veh\u00edculos de las partidas 87.01, 87.02, y 87.04, excepto para losveh\u00edculos incluidos en los incisos 8704.21.51 y 8704.31.51", "10"));
        elementos.add(new ChildItem("87079090 000", "Otros", "10"));
        elementos.add(new ChildItem("87111020 000", "Tricimotos (trimotos)", "4"));
        elementos.add(new ChildItem("87111090 000", "Otros", "4"));
        elementos.add(new ChildItem("87112020 000", "Tricimotos (trimotos)", "4"));
        elementos.add(new ChildItem("87112090 000", "Otros", "4"));
        elementos.add(new ChildItem("87113020 000", "Tricimotos (trimotos)", "4"));
        elementos.add(new ChildItem("87113090 000", "Otros", "4"));
        elementos.add(new ChildItem("87114020 000", "Tricimotos (trimotos)", "4"));
        elementos.add(new ChildItem("87114090 000", "Otros", "4"));
        elementos.add(new ChildItem("87115020 000", "Tricimotos (trimotos)", "4"));
        elementos.add(new ChildItem("87115090 000", "Otros", "4"));
        elementos.add(new ChildItem("87119000 000", "Los dem\u00e1s", "4"));
        elementos.add(new ChildItem("87161000 000", "Remolques y semirremolques para vivienda o acampar, del tipo caravana.", "30"));
        elementos.add(new ChildItem("87164000 000", "Los dem\u00e1s remolques y semirremolques", "10"));
        elementos.add(new ChildItem("88010010 000", "Planeadores y alas planeadoras", "10"));
        elementos.add(new ChildItem("88010090 000", "Los dem\u00e1s", "10"));
        elementos.add(new ChildItem("88021200 000", "De peso en vac\u00edo superior a 2,000 kg", "10"));
        elementos.add(new ChildItem("89031000 000", "Embarcaciones inflables", "15"));
        elementos.add(new ChildItem("89039100 900", "Los dem\u00e1s", "15"));
        elementos.add(new ChildItem("89039200 900", "Los dem\u00e1s", "15"));
        elementos.add(new ChildItem("89039900 900", "Los dem\u00e1s", "15"));
        elementos.add(new ChildItem("90041000 000", "Gafas (anteojos) de sol", "10"));
        elementos.add(new ChildItem("91011910 000", "Con indicador optoelectr\u00f3nico solamente", "15"));
        elementos.add(new ChildItem("91022900 000", "Los dem\u00e1s", "15"));
        elementos.add(new ChildItem("91111000 000", "Cajas de metal precioso o chapado de metal precioso (plaqu\u00e9)", "15"));
        elementos.add(new ChildItem("91112000 000", "Cajas de metal com\u00fan, incluso dorado o plateado", "15"));
        elementos.add(new ChildItem("91118000 000", "Las dem\u00e1s cajas", "15"));
        elementos.add(new ChildItem("91131000 000", "De metal precioso o chapado de metal precioso (plaqu\u00e9", "15"));
        elementos.add(new ChildItem("93020000 000", "REVOLVERES Y PISTOLAS, EXCEPTO LOS DE LAS PARTIDAS 93.03 \u00f3 93.04.", "30"));
        elementos.add(new ChildItem("93031000 000", "Armas de avancarga", "30"));
        elementos.add(new ChildItem("93032000 000", "Las dem\u00e1s armas largas de caza o tiro deportivo que tengan, por lo menos, un ca\u00f1\u00f3n de\u00e1nima lisa", "30"));
        elementos.add(new ChildItem("93033000 000", "Las dem\u00e1s armas largas de caza o tiro deportivo", "30"));
        elementos.add(new ChildItem("93039000 000", "Los dem\u00e1s", "30"));
        elementos.add(new ChildItem("93040000 000", "LAS DEM\u00c1S ARMAS (POR EJEMPLO: ARMAS LARGAS Y PISTOLAS DEMUELLE (RESORTE), AIRE COMPRIMIDO O GAS, PORRAS), EXCEPTO LAS DELA PARTIDA 93.07.", "30"));
        elementos.add(new ChildItem("93051000 000", "De rev\u00f3lveres o pistolas", "20"));
        elementos.add(new ChildItem("93052010 000", "Ca\u00f1ones de \u00e1nima lisa", "20"));
        elementos.add(new ChildItem("93052090 000", "Otros", "20"));
        elementos.add(new ChildItem("93059100 000", "De armas de guerra de la partida 93.01", "20"));
        elementos.add(new ChildItem("93059900 000", "Los dem\u00e1s", "20"));
        elementos.add(new ChildItem("93062100 000", "Cartuchos", "20"));
        elementos.add(new ChildItem("93062900 000", "Los dem\u00e1s", "20"));
        elementos.add(new ChildItem("93063010 000", "Cartuchos para \"pistolas\" de remachar o usos similares, para pistolas dematarife, y sus partes", "30"));
        elementos.add(new ChildItem("93063090 000", "Otros", "30"));
        elementos.add(new ChildItem("93069000 000", "Los dem\u00e1s", "30"));
        elementos.add(new ChildItem("93070000 000", "SABLES, ESPADAS, BAYONETAS, LANZAS Y DEM\u00c1S ARMAS BLANCAS, SUSPARTES Y FUNDAS", "20"));
        elementos.add(new ChildItem("94052000 000", "L\u00e1mparas el\u00e9ctricas de cabecera, mesa, oficina o de pie", "15"));
        elementos.add(new ChildItem("94054010 000", "Con l\u00e1mparas de vapor de mercurio o sodio", "15"));
        elementos.add(new ChildItem("94054090 000", "Otros", "15"));
        elementos.add(new ChildItem("94060090 000", "Otras", "15"));
        // Long descriptions like this one are the widest values passed to ChildItem. Nothing here
        // shortens them, so the item layout has to handle text of this length.
        elementos.add(new ChildItem("95043000 000", "Los dem\u00e1s juegos activados con monedas, billetes de banco, tarjetas bancarias, fichas o porcualquier otro medio de pago, excepto los juegos de bolos autom\u00e1ticos (\"bowlings\")", "15"));
        elementos.add(new ChildItem("95045000 000", "Videoconsolas, m\u00e1quinas de videojuego, excepto las de la subpartida 9504.30", "10"));
        elementos.add(new ChildItem("95051000 000", "Art\u00edculos para fiestas de Navidad", "15"));
        elementos.add(new ChildItem("95059000 000", "Los dem\u00e1s", "15"));
        elementos.add(new ChildItem("95061200 000", "Fijadores de esqu\u00eds", "30"));
        elementos.add(new ChildItem("95062100 000", "Deslizadores de vela", "30"));
        elementos.add(new ChildItem("95069900 000", "Los dem\u00e1s", "20"));
        elementos.add(new ChildItem("96011000 000", "Marfil trabajado y sus manufacturas", "25"));
        elementos.add(new ChildItem("96131000 000", "Encendedores de gas no recargables, de bolsillo", "10"));
        // Last row: after it the list holds 597 entries, one for each add call in this method, at
        // indices 0 to 596.
        elementos.add(new ChildItem("96190040 100", "De lana o pelo fino", "10"));
        // Tells the adapter's observers that the contents changed, including the ListView, which
        // registered as an observer in setAdapter. onCreateView runs on the main thread, so this
        // call comes from the thread that owns the view, as Android adapters expect.
        adapter.notifyDataSetChanged();
    }
}
