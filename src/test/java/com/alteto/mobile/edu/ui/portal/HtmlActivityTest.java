/*
 * Exercises HtmlActivity through RouteHelper.loadHtml, whose second argument selects a plain page
 * that the header back button closes, or an exam page that asks first. The exam test opens the
 * exit dialog, checks that cancel removes it and keeps the page, then reopens it and confirms to
 * finish the page.
 */
package com.alteto.mobile.edu.ui.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import com.alteto.mobile.edu.AppTest;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.util.RouteHelper;

import org.junit.Test;

public class HtmlActivityTest extends AppTest {

    @Test
    public void opensTheAddressAndLeavesFromTheHeader() throws Exception {
        RouteHelper.loadHtml("http://app.example/notice.html", false);
        HtmlActivity page = start(nextStarted());
        // The WebView's shadow records the last address passed to loadUrl, proving the page loaded
        // exactly the routed address.
        assertEquals("http://app.example/notice.html", shadowOf((WebView) page.findViewById(R.id.html_tbs)).getLastLoadedUrl());

        page.findViewById(R.id.header_left).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void anExamPageAsksBeforeLeavingAndCancelStays() throws Exception {
        RouteHelper.loadHtml("http://exam-host.example:21542/exam?examId=401&userId=1&userName=张三", true);
        HtmlActivity page = start(nextStarted());

        page.findViewById(R.id.header_left).performClick();
        idle(0);
        // On an exam page the back button only shows the exit dialog, so the page must still be
        // running.
        assertFalse(page.isFinishing());
        exitDialog(page).getDialog().findViewById(R.id.exam_exit_cancel).performClick();
        idle(0);
        // Looking the dialog up by tag again and getting null shows that cancel removed it, not
        // only hid it.
        assertNull(exitDialog(page));
        assertFalse(page.isFinishing());

        page.findViewById(R.id.header_left).performClick();
        idle(0);
        // A second back press shows the dialog anew, and confirming it is what finishes the page.
        exitDialog(page).getDialog().findViewById(R.id.exam_exit_confirm).performClick();
        idle(0);
        assertTrue(page.isFinishing());
    }

    private static DialogFragment exitDialog(HtmlActivity page) {
        // Returns null when no exit dialog is attached, which the cancel check relies on.
        return (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("ExamExitDialog");
    }
}
