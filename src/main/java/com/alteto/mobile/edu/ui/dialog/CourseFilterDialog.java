/*
 * Bottom-sheet dialog that edits three course filters: creator, type and compulsory. Each filter
 * is held as the code "0", "1" or "2", and "0" selects the "all" button. newInstance stores the
 * starting codes as arguments. reset copies them into the fields, and keepFilterPopStatus checks
 * the matching radio buttons. Every later check change writes a code back through
 * onCheckedChanged. Search hands the current codes to the route listener under the same keys and
 * closes the dialog. The binding is valid only between onCreateView and onDestroyView.
 */
package com.alteto.mobile.edu.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.databinding.HodoFragmentCourseFilterBinding;
import com.alteto.mobile.edu.itf.OnRouteListener;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.kit.base.BaseHodoDialogFragment;

public class CourseFilterDialog extends BaseHodoDialogFragment implements RadioGroup.OnCheckedChangeListener {

    /**
     * Stays "0" (all) until reset reads the arguments.
     */
    private String courseAuthor = "0";

    private String courseType = "0";

    private String courseCompulsory = "0";

    /**
     * These keys must match the ones read in reset and the ones written in search.
     */
    public static CourseFilterDialog newInstance(String courseAuthor, String courseType, String courseCompulsory) {
        CourseFilterDialog filterDialog = new CourseFilterDialog();
        Bundle bundle = new Bundle();
        bundle.putString("courseFilterAuthor", courseAuthor);
        bundle.putString("courseFilterType", courseType);
        bundle.putString("courseFilterCompulsory", courseCompulsory);
        filterDialog.setArguments(bundle);
        return filterDialog;
    }

    /**
     * Optional; when it is null, search only closes the dialog.
     */
    private OnRouteListener<Bundle> onRouteListener;

    public void setOnRouteListener(OnRouteListener<Bundle> onRouteListener) {
        this.onRouteListener = onRouteListener;
    }

    private HodoFragmentCourseFilterBinding binding;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Uses a BottomSheetDialog with the HodoBottomSheetDialog style in place of a plain
        // dialog.
        return new BottomSheetDialog(getContext(), R.style.HodoBottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HodoFragmentCourseFilterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released here so the destroyed views are not retained; any binding access after this
        // point throws NullPointerException.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached before init checks the buttons, so those checks pass through
        // onCheckedChanged and write back the same codes.
        listener();
        init();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        switch (viewId) {
            case R.id.course_filter_close:
                dismissAllowingStateLoss();
                break;
            case R.id.course_filter_reset:
                reset();
                // reset restores only the fields, while the radio groups still show the user's
                // picks, so the buttons are checked again to match.
                keepFilterPopStatus();
                break;
            case R.id.course_filter_search:
                search();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // One listener serves all three groups, so the button id alone decides which field
        // changes. For example, checking the video button sets courseType to "2" and leaves the
        // other two fields unchanged.
        switch (checkedId) {
            case R.id.course_filter_compulsory_all:
                courseCompulsory = "0";
                break;
            case R.id.course_filter_compulsory_true:
                courseCompulsory = "1";
                break;
            case R.id.course_filter_compulsory_false:
                courseCompulsory = "2";
                break;
            case R.id.course_filter_creator_all:
                courseAuthor = "0";
                break;
            case R.id.course_filter_creator_university:
                courseAuthor = "1";
                break;
            case R.id.course_filter_creator_company:
                courseAuthor = "2";
                break;
            case R.id.course_filter_type_all:
                courseType = "0";
                break;
            case R.id.course_filter_type_article:
                courseType = "1";
                break;
            case R.id.course_filter_type_video:
                courseType = "2";
                break;
            default:
                break;
        }
    }

    private void listener() {
        binding.courseFilterClose.setOnClickListener(this);
        binding.courseFilterReset.setOnClickListener(this);
        binding.courseFilterSearch.setOnClickListener(this);
        binding.courseFilterCreator.setOnCheckedChangeListener(this);
        binding.courseFilterType.setOnCheckedChangeListener(this);
        binding.courseFilterCompulsory.setOnCheckedChangeListener(this);
    }

    private void init() {
        // The company option is labeled with the user's company name from MMKVHelper.
        binding.courseFilterCreatorCompany.setText(MMKVHelper.userCompanyName());
        reset();
        keepFilterPopStatus();
    }

    private void reset() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A key missing from the bundle yields null, and keepFilterPopStatus then leaves that
            // group's id at -1.
            courseAuthor = arguments.getString("courseFilterAuthor");
            courseType = arguments.getString("courseFilterType");
            courseCompulsory = arguments.getString("courseFilterCompulsory");
        } else {
            courseAuthor = "0";
            courseType = "0";
            courseCompulsory = "0";
        }
    }

    private void search() {
        if (onRouteListener != null) {
            Bundle bundle = new Bundle();
            bundle.putString("courseFilterAuthor", courseAuthor);
            bundle.putString("courseFilterType", courseType);
            bundle.putString("courseFilterCompulsory", courseCompulsory);
            // The listener receives "3", an empty string and the three codes under the argument
            // keys.
            onRouteListener.onRoute("3", "", bundle);
        }
        // The dialog closes whether or not a listener is set.
        dismissAllowingStateLoss();
    }

    private void keepFilterPopStatus() {
        // The id stays -1 for any code other than "0", "1" or "2", and RadioGroup.check(-1) clears
        // that group's selection.
        int authorId = -1;
        int typeId = -1;
        int compulsoryId = -1;
        if (TextUtils.equals("0", courseAuthor)) {
            authorId = R.id.course_filter_creator_all;
        } else if (TextUtils.equals("1", courseAuthor)) {
            authorId = R.id.course_filter_creator_university;
        } else if (TextUtils.equals("2", courseAuthor)) {
            authorId = R.id.course_filter_creator_company;
        }
        if (TextUtils.equals("0", courseType)) {
            typeId = R.id.course_filter_type_all;
        } else if (TextUtils.equals("1", courseType)) {
            typeId = R.id.course_filter_type_article;
        } else if (TextUtils.equals("2", courseType)) {
            typeId = R.id.course_filter_type_video;
        }
        if (TextUtils.equals("0", courseCompulsory)) {
            compulsoryId = R.id.course_filter_compulsory_all;
        } else if (TextUtils.equals("1", courseCompulsory)) {
            compulsoryId = R.id.course_filter_compulsory_true;
        } else if (TextUtils.equals("2", courseCompulsory)) {
            compulsoryId = R.id.course_filter_compulsory_false;
        }
        binding.courseFilterCreator.check(authorId);
        binding.courseFilterType.check(typeId);
        binding.courseFilterCompulsory.check(compulsoryId);
    }
}
