/*
 * Wraps a Context to give screens small helpers: long toasts, full-screen system UI hiding, lookup
 * of HTML file names by list position, and a static connectivity check. The two name tables map a
 * zero-based position to a file name; setuphtml reads the first and setuphtml2 the second. An
 * instance holds only the Context passed to its constructor, which showtoastmsg needs.
 * hidesystemui works on whatever Window it is given, and isNetworkAvailable needs no instance at
 * all.
 */
package com.belvolio.mathtrick.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

public class Utilities {


    /**
     * Index i holds the name whose two-digit prefix equals i, so position 5 returns the 05_ file;
     * the 49 entries give valid positions 0 to 48.
     */
    String[] htmls = {"00_multiplicationofanytwonumbersliesbetween11and19.html"
            ,"01_multiplicationof11withanynumberof3digits.html"
            ,"02_magicaldivisonrulefor2.html"
            ,"03_goldendivisionrulefor3.html"
            ,"04_exceptionaldivisionrulefor4.html"
            ,"05_incredibledivisionrulefor5.html"
            ,"06_phenomenaldivisionrulefor6.html"
            ,"07_exclusivedivisionrulefor7.html"
            ,"08_exclusivedivisionrulefor8.html"
            ,"09_astonishingdivisionrulefor9.html"
            ,"10_stupendousdivisionrulefor10.html"
            ,"11_awesomedivisionrulefor11.html"
            ,"12_largestcalculation1.html"
            ,"13_why1isnotprimeno.html"
            ,"14_familiaritywithcardinalandordinalno.html"
            ,"15_evolutionof+and-sign.html"
            ,"16_amazingnumber4.html"
            ,"17_captivatingcum.html"
            ,"18_fascinatingnumber3.html"
            ,"19_Interestingsum.html"
            ,"20_percentagecomputation.html"
            ,"21_methodformummation.html"
            ,"22_interesting8.html"
            ,"23_interestingcubes.html"
            ,"24_exoticsquare.html"
            ,"25_interestingoddnumbers.html"
            ,"26_magical9.html"
            ,"27_magicalnumber142857.html"
            ,"28_interestingumber2.html"
            ,"29_Interestingnumber1.html"
            ,"30_toralculatereminderondividingthenumberby27and37.html"
            ,"31_tocalculatereminderondividingthenumberby711and13.html"
            ,"32_tocalculatereminderondividingthenumberby3.html"
            ,"33_squareofnumbersnearto100.html"
            ,"34_squareofany2digitnumber.html"
            ,"35_multiplicationof2twodigitnumbers.html"
            ,"36_multiplicationoftwonumbersthatdifferby6.html"
            ,"37_multiplicationoftwonumbersthatdifferby4.html"
            ,"38_multiplicationof99withanynumber.html"
            ,"39_squareofany2digitnumber.html"
            ,"40_multiplicationoftwonumbersthatdifferby2.html"
            ,"41_multiplicationof125withanynumber.html"
            ,"42_multiplicationof25withanynumber.html"
            ,"43_multiplicationof5withanynumber.html"
            ,"44_multiplicationof999withanynumber.html"
            ,"45_multiplicationof9withanynumber.html"
            ,"46_multiplicationof11withanynumber.html"
            ,"47_squareofa2digitnumberendingwith5.html"
            ,"48_multiplicationof11withanynumberof2digits.html"
    };


    /**
     * These names carry one-based numbers, so position 0 returns the mt_01 file and position 12
     * the mt_13 file; valid positions are 0 to 12.
     */
    String[] htmls2 = {"mt_01_LawsofIndices.html"
            ,"mt_02_Surds.html"
            ,"mt_03_ComplexNumbers.html"
            ,"mt_04_Variation.html"
            ,"mt_05_ArithmeticalProgression.html"
            ,"mt_06_GeometricalProgression.html"
            ,"mt_07_TheoryofQuadraticEquation.html"
            ,"mt_08_Permutation.html"
            ,"mt_09_Combination.html"
            ,"mt_10_Binomial_theorem.html"
            ,"mt_11_Logarithm.html"
            ,"mt_12_ExponentialSeries.html"
            ,"mt_13_LogarithmicSeries.html"};

    /**
     * Set once by the constructor; showtoastmsg builds its toasts from it, so it must be non-null
     * before that call.
     */
    Context mContext;

    public Utilities(Context context) {
        this.mContext = context;
    }


    /**
     * Shows msg for Toast.LENGTH_LONG using the stored context.
     */
    public void showtoastmsg(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
    }


    /**
     * Picks flags by SDK level: above KitKat it sets sticky immersive flags on the decor view, so
     * a swipe from an edge shows the bars briefly and they hide again; at KitKat or below it only
     * adds FLAG_FULLSCREEN to the window.
     */
    public void hidesystemui(Window window) {

        // The LAYOUT_ flags lay content out as if the bars were already hidden, so the layout does
        // not jump when the bars appear or vanish.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            // Sticky immersive full screen
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            // Older versions: plain full screen window
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

    }


    /**
     * Plain array read with no bounds check, so a position outside 0 to 48 throws
     * ArrayIndexOutOfBoundsException.
     */
    public String setuphtml(int position) {
        return htmls[position];
    }
    /**
     * Same lookup on the second table, where any position outside 0 to 12 throws
     * ArrayIndexOutOfBoundsException.
     */
    public String setuphtml2(int position) {
        return htmls2[position];
    }

    /**
     * Static, so any Context serves without an instance; returns true only when an active network
     * exists and reports itself connected, and logs either outcome at error level under the tag
     * Network Testing.
     */
    public static boolean isNetworkAvailable(Context _context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        // getActiveNetworkInfo returns null when no network is active, so the null test must run
        // before isConnected is called.
        boolean res = (activeNetworkInfo != null && activeNetworkInfo.isConnected());
        if (res)
            Log.e("Network Testing", "***Available***");
        else
            Log.e("Network Testing", "***Not Available***");
        return res;
    }



}
