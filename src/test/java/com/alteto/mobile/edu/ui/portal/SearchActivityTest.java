/*
 * Tests the search screen: a confirmed word opens the results and is saved in the search history,
 * and the history can run the search again. The helpers openSearch and search are shared with the
 * results tests. openSearch reaches the screen through the home tab's header, and search types a
 * word and confirms it as the keyboard would. The test also covers a blank word, the clear button
 * and cancel.
 */
package com.alteto.mobile.edu.ui.portal;

import static com.alteto.mobile.edu.ui.portal.PortalActivityTest.openPortalAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.ServerTest;
import com.alteto.mobile.edu.util.MMKVHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

public class SearchActivityTest extends ServerTest {

    // the search screen as the home tab's header opens it
    static ActivityController<SearchActivity> openSearch() throws Exception {
        PortalActivity portal = openPortalAs("1", "张三", "zhangsan");
        portal.findViewById(R.id.header_search).performClick();
        // Built through a controller so that the test can pause and resume the screen, as coming
        // back from the results does.
        return Robolectric.buildActivity(SearchActivity.class, nextStarted()).setup();
    }

    // types the word and confirms it from the keyboard
    static void search(SearchActivity screen, String word) {
        EditText box = screen.findViewById(R.id.search_box);
        box.setText(word);
        // Sends the search action the way the keyboard's confirm key does.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aConfirmedWordIsKeptAndSearchedAgainFromTheHistory() throws Exception {
        ActivityController<SearchActivity> controller = openSearch();
        SearchActivity screen = controller.get();
        // The history is empty at first, so its title is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.search_history_title).getVisibility());

        // A word of only spaces opens no results.
        search(screen, "   ");
        assertNull(nextStarted());

        // The word is trimmed, both in the results intent and in the saved history.
        search(screen, " 安全 ");
        assertResults("安全", nextStarted());
        assertEquals(Collections.singleton("安全"), MMKVHelper.searchWordHistory());

        // back from the results: the history shows the word, a tap on it searches again
        controller.pause().resume();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.search_history_title).getVisibility());
        RecyclerView history = screen.findViewById(R.id.search_history_list);
        // Measuring and laying out the list by hand makes the RecyclerView create its rows, so
        // getChildAt(0) is not null.
        history.measure(0, 0);
        history.layout(0, 0, 1000, 1000);
        history.getChildAt(0).performClick();
        assertResults("安全", nextStarted());

        // the clear button empties the box and hides itself, cancel leaves
        View clear = screen.findViewById(R.id.search_clear);
        // The box still holds the word, so the clear button is visible.
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertEquals("", ((EditText) screen.findViewById(R.id.search_box)).getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
        screen.findViewById(R.id.search_cancel).performClick();
        assertTrue(screen.isFinishing());
    }

    /**
     * Checks that the intent opens the results screen and carries the trimmed word as the
     * "searchWord" extra.
     */
    private static void assertResults(String word, Intent next) {
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(word, next.getStringExtra("searchWord"));
    }
}
