/*
 * Search entry screen, reached through the "/hodo/search" route. It shows the stored history of
 * search words as wrapping chips. A search starts from the keyboard's done or search action, the
 * Enter key, or a tap on a history chip. Each search stores the word through MMKVHelper and routes
 * to "/hodo/searchResult" with it. History is reloaded in onResume, so words saved before opening
 * the results screen appear on return.
 */
package com.alteto.mobile.edu.ui.portal;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.HistorySearchWordAdapter;
import com.alteto.mobile.edu.databinding.HodoActivitySearchBinding;
import com.alteto.mobile.edu.itf.OnItemActionListener;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.RouteHelper;
import com.alteto.mobile.kit.base.BaseHodoActivity;
import com.alteto.mobile.kit.util.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import qiu.niorgai.StatusBarCompat;

/**
 * @desc 搜索界面
 */
@Route(path = "/hodo/search")
public class SearchActivity extends BaseHodoActivity implements OnItemActionListener<String>,
        TextView.OnEditorActionListener, TextWatcher {

    private HodoActivitySearchBinding binding;
    private HistorySearchWordAdapter historySearchWordAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HodoActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);
        StatusBarCompat.translucentStatusBar(this);
        StatusBarCompat.changeToLightStatusBar(this);
        listener();
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, not only at creation, so the list reflects words kept by
        // earlier searches.
        loadHistory();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.search_cancel: {
                finish();
            }
            break;
            case R.id.search_clear: {
                clear();
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onItemAction(String flag, String actionType, int position, String keyword) {
        // A null chip value is ignored here; search() separately ignores empty words.
        if (keyword == null) {
            return;
        }
        search(keyword);
    }

    @Override
    public boolean onEditorAction(TextView textView, int id, KeyEvent event) {
        // This listener is only meant for the search box; other views get false and keep their
        // default handling.
        if (R.id.search_box != textView.getId()) {
            return false;
        }
        // Triggers on the IME done or search action, or on a hardware Enter key-up. Filtering to
        // key-up keeps one key press from searching twice.
        if (EditorInfo.IME_ACTION_DONE == id ||
                EditorInfo.IME_ACTION_SEARCH == id ||
                null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_UP == event.getAction()) {
            search(binding.searchBox.getText().toString().trim());
        }
        // Always false, so the IME's default behaviour for the action still runs.
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The clear button is shown only while the box holds text.
        binding.searchClear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
    }

    private void listener() {
        binding.searchCancel.setOnClickListener(this);
        binding.searchClear.setOnClickListener(this);
        binding.searchBox.setOnEditorActionListener(this);
        binding.searchBox.addTextChangedListener(this);
    }

    private void init() {
        binding.getRoot().setPadding(binding.getRoot().getPaddingLeft(),
                binding.getRoot().getPaddingTop() + StatusBarHelper.statusBarHeight(this),
                binding.getRoot().getPaddingRight(), binding.getRoot().getPaddingBottom());
        binding.searchHistoryList.setItemAnimator(null);
        // Lays history chips out in rows that wrap to new lines, starting from the left.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.searchHistoryList.setLayoutManager(flexboxLayoutManager);
        historySearchWordAdapter = new HistorySearchWordAdapter(this, this);
        binding.searchHistoryList.setAdapter(historySearchWordAdapter);
        // Focuses the box so typing can start right away.
        binding.searchBox.requestFocus();
    }

    private void clear() {
        binding.searchBox.setText("");
        binding.searchClear.setVisibility(View.GONE);
    }

    private void search(String keyword) {
        // Blank input, including whitespace already trimmed by onEditorAction, never reaches
        // storage or routing.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // The word is stored before routing, so the next onResume shows it in the history.
        MMKVHelper.keepSearchWord(keyword);
        Bundle arguments = new Bundle();
        arguments.putString("searchWord", keyword);
        RouteHelper.route("/hodo/searchResult", arguments);
    }

    private void loadHistory() {
        // The history list follows the returned set's iteration order; a null set gives an empty
        // list.
        Set<String> searchWords = MMKVHelper.searchWordHistory();
        List<String> words = new ArrayList<>();
        if (null != searchWords) {
            words.addAll(searchWords);
        }
        historySearchWordAdapter.notifyDataSet(words);
        // The history title is hidden when there are no words to show.
        binding.searchHistoryTitle.setVisibility(words.isEmpty() ? View.GONE : View.VISIBLE);
    }

}
