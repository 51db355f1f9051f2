/*
 * Robolectric tests of the two title lists and the page screen. They cover row counts, search
 * filtering, the clear, back and About buttons, and that a filtered row opens its own page. A last
 * test checks that every title's asset page carries that title as an h3 heading. The open helper
 * builds a list activity with the "txt_title" extra its header shows.
 */
package com.belvolio.mathtrick.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belvolio.mathtrick.R;
import com.belvolio.mathtrick.adapter.AdapterTrick;
import com.belvolio.mathtrick.utils.Const;
import com.belvolio.mathtrick.utils.Utilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * setup runs the activity through create, start and resume, with only txt_title in its intent.
     */
    private static <T extends Activity> T open(Class<T> list, String title) {
        return Robolectric.buildActivity(list, new Intent().putExtra("txt_title", title)).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void tricksListSearchesAndLeadsBackAndToAbout() {
        GeneralActivity list = open(GeneralActivity.class, "GeneralActivity Tricks");
        ListView rows = list.findViewById(R.id.lvtrick);
        View close = list.findViewById(R.id.img_close);
        assertEquals("GeneralActivity Tricks", text(list, R.id.txt_header));
        // All 49 trick rows show unfiltered; "DIVISION RULE" matches ten of them regardless of
        // case.
        assertEquals(49, rows.getCount());

        ((EditText) list.findViewById(R.id.edt_searchview)).setText("DIVISION RULE");
        assertEquals(10, rows.getCount());
        // The close image shows while there is search text. Clicking it clears the text, restores
        // all 49 rows and makes the image INVISIBLE rather than GONE.
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertEquals("", text(list, R.id.edt_searchview));
        assertEquals(49, rows.getCount());
        assertEquals(View.INVISIBLE, close.getVisibility());

        // The right image opens About; the left one finishes the list.
        list.findViewById(R.id.img_right).performClick();
        assertEquals(AboutUsActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        list.findViewById(R.id.img_left).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void formulasListShowsItsThirteenFormulas() {
        MathsFormulasActivity list = open(MathsFormulasActivity.class, "Math Formulas");
        ListView rows = list.findViewById(R.id.lvtrick);
        assertEquals("Math Formulas", text(list, R.id.txt_header));
        assertEquals(13, rows.getCount());
        // Rows are the adapter's title maps, and the first formula is "Laws of Indices".
        assertEquals("Laws of Indices", ((HashMap<?, ?>) rows.getItemAtPosition(0)).get("title"));
    }

    @Test
    public void filterMatchesAnyPartOfTheTitleFromTheWholeList() {
        ArrayList<HashMap<String, String>> titles = new ArrayList<HashMap<String, String>>();
        for (String title : new String[]{"Surds", "Logarithm", "Logarithmic Series"}) {
            HashMap<String, String> row = new HashMap<String, String>();
            row.put("title", title);
            titles.add(row);
        }
        // A null activity works here because filtering and counting never use it; only getView
        // does.
        AdapterTrick adapter = new AdapterTrick(titles, null, Const.MathsFormulas);
        // Every call filters the whole list again, not the last result. "RITHMIC" lowercases to
        // "rithmic", found only in "logarithmic series", giving 1. "x" matches none, giving 0.
        // "log" matches both Logarithm titles, giving 2. The empty string is contained in every
        // title, giving 3.
        adapter.getFilter("RITHMIC");
        assertEquals(1, adapter.getCount());
        adapter.getFilter("x");
        assertEquals(0, adapter.getCount());
        adapter.getFilter("log");
        assertEquals(2, adapter.getCount());
        adapter.getFilter("");
        assertEquals(3, adapter.getCount());
    }

    @Test
    public void aFilteredRowOpensItsOwnPage() {
        MathsFormulasActivity list = open(MathsFormulasActivity.class, "Math Formulas");
        ((EditText) list.findViewById(R.id.edt_searchview)).setText("series");
        // Idling lets the ListView lay out its filtered children before getChildAt reads them.
        shadowOf(Looper.getMainLooper()).idle();
        ((ListView) list.findViewById(R.id.lvtrick)).getChildAt(1).performClick();

        // The intent the tap recorded is replayed to build the page. The page therefore sees
        // exactly the extras the adapter set, including the row's unfiltered "pos", so it loads
        // that title's own file and not the one at filtered index 1.
        PageActivity page = Robolectric.buildActivity(PageActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("Logarithmic Series", text(page, R.id.txt_header));
        assertEquals("file:///android_asset/mt_13_LogarithmicSeries.html",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        page.findViewById(R.id.img_left).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void everyRowHasAPageUnderItsTitle() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Utilities utilities = new Utilities(app);
        String[] tricks = app.getResources().getStringArray(R.array.trick_title);
        String[] formulas = app.getResources().getStringArray(R.array.maths_formulas);
        // One loop walks both arrays. An i below tricks.length indexes tricks through setuphtml;
        // above that, i minus tricks.length indexes formulas through setuphtml2. With n tricks, i
        // = n is formula 0.
        for (int i = 0; i < tricks.length + formulas.length; i++) {
            String page = i < tricks.length ? utilities.setuphtml(i) : utilities.setuphtml2(i - tricks.length);
            String title = i < tricks.length ? tricks[i] : formulas[i - tricks.length];
            try (InputStream in = app.getAssets().open(page)) {
                // The page name is the failure message, so a failed assert names the asset whose
                // heading doesn't match.
                assertTrue(page, new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h3>" + title + "</h3>"));
            }
        }
    }
}
