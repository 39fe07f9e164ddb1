/*
 * Lets a non-parent user pick favorite programs grouped by course and save the pick. onCreate
 * closes the screen for parents. Otherwise it seeds the adapter with the favorites held in
 * InfoManager and requests the course list (code 2603), which becomes the list groups. Tapping a
 * group with no loaded programs fetches that course's programs page by page (code 2604) and then
 * expands it, and tapping a program row toggles its check. Save collects the checked programs,
 * posts their ids (code 2602), and on success writes them back to InfoManager and finishes with
 * RESULT_OK.
 */
package com.dradalia.talsaro.specialactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dradalia.talsaro.BaseActivity;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.network.model.afterschool.CourseModel;
import com.dradalia.talsaro.network.model.afterschool.FavoriteProgramListUpdate;
import com.dradalia.talsaro.network.model.afterschool.FavoriteProgramModel;
import com.dradalia.talsaro.network.model.afterschool.ProgramList;
import com.dradalia.talsaro.network.model.afterschool.ProgramModel;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class ASProgramFavoriteSettingActivity extends BaseActivity implements View.OnClickListener{
    private TextView lblTitle;
    private Button btnBack;
    private Button btnSave;
    private ExpandableListView listView;
    private FavoriteProgramAdapter adapter;

    /**
     * Programs being saved. On a failed save it falls back to InfoManager's list, and on a
     * successful save it becomes InfoManager's list.
     */
    private ArrayList<FavoriteProgramModel> selectedPrograms = new ArrayList<>();

    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.as_program_favorite_setting_layout);

        Intent intent = getIntent();
        // Only the back button's icon depends on this extra: an arrow when true, a close icon
        // otherwise.
        boolean isAllowBack = intent.getBooleanExtra("isAllowBack", false );

        lblTitle = (TextView) findViewById(R.id.lblTitle);
        lblTitle.setText(StringUtil.toCapWords(R.string.my_activity_program));

        btnBack = (Button) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);

        if( isAllowBack ){
            btnBack.setBackgroundResource(R.drawable.nav_back_arrow);
        }else{
            btnBack.setBackgroundResource(R.drawable.nav_close_btn);
        }

        btnSave = (Button)findViewById(R.id.btnSettings);
        btnSave.setVisibility(View.VISIBLE);
        btnSave.setOnClickListener(this);
        btnSave.setBackgroundResource(R.drawable.nav_save_btn);
        btnSave.setText(R.string.btn_profile_save);

        ProgressBar mProgressWaitAction = (ProgressBar)findViewById(R.id.mProgressWaitAction);
        listView = (ExpandableListView) findViewById(R.id.mListView);
        adapter = new FavoriteProgramAdapter(ASProgramFavoriteSettingActivity.this, listView);

        listView.setAdapter(adapter);
        // Returning true consumes the tap, so a group whose programs are not loaded yet does not
        // expand empty. setChildrenData expands it once the fetch succeeds. Returning false lets
        // the list expand or collapse a group that already has children.
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener(){
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int position, long id) {
                if( adapter != null){
                    int nChildrenCount = adapter.getChildrenCount(position);
                    if( nChildrenCount > 0){
                        return false;
                    }

                    http_API_Request(2604, position);
                    return true;
                }

                return false;
            }
        });

        // The check comes after the adapter is attached, but finish() and return stop before any
        // request is made or any favorites are copied in.
        if( InfoManager.amIParent() == true ){
            PopupHelper.showToast(ASProgramFavoriteSettingActivity.this, getString(R.string.not_available_due_to_access), 2);
            finish();
            return;
        }

        // This field now refers to InfoManager's own list. The adapter copies the entries into a
        // list of its own, so toggling rows does not change the shared list.
        selectedPrograms = InfoManager.mFavoriteProgramList;
        adapter.setFavoriteProgramData(selectedPrograms);

        http_API_Request(2603);
    }

    @Override
    protected void onDestroy(){
        PopupHelper.cancelProgress(mProgress);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);

    }

    public void onClick(View v){
        // Ignores clicks while a request's progress dialog is up, which prevents a second save or
        // a repeated fetch.
        if( isFinishing() || PopupHelper.isProgressShowing(mProgress) ) return;

        if( v == btnBack){
            finish();
        }else if( v == btnSave){
            if( adapter != null){
                ArrayList<FavoriteProgramModel> programList = adapter.getCheckedProgramList();
                // An empty selection is refused with a toast, so a save never sends an empty id
                // list.
                if( programList != null && !programList.isEmpty() ){
                    selectedPrograms = programList;
                    http_API_Request(2602);
                }else{
                    PopupHelper.showToast(ASProgramFavoriteSettingActivity.this, getString(R.string.as_program_favorite_empty), 2);
                }
            }
        }
    }

    /**
     * Loads every page of programs for the tapped course and hands them to the adapter for that
     * group.
     */
    public void http_API_Request(int nCMD_CODE, int group_position){
        query_popup(nCMD_CODE);

        if (nCMD_CODE == 2604) {
            long mCourseId = adapter.getCourseId(group_position);
            // getCourseId returns 0 for an out-of-range position, so this guard also covers a
            // stale group position.
            if( mCourseId <= 0 ){
                return;
            }

            // The final list and query map are shared by every page request made from this
            // callback.
            final ArrayList<ProgramModel> list = new ArrayList<>();
            final HashMap<String, String> querys = new HashMap<>();
            MyApp.mApiService.course_program_list(mCourseId, querys).enqueue(new ApiCallback<ProgramList>(ASProgramFavoriteSettingActivity.this) {
                @Override
                public boolean onFailure(ApiResponse<ProgramList> response) {
                    if( mProgress != null )
                        PopupHelper.closeProgress(mProgress);
                    return false;
                }

                @Override
                public boolean onSuccess(ProgramList models, Response<ProgramList> response, Call<ProgramList> call) {
                    // A page with no previous link is the first page, so anything gathered earlier
                    // is dropped.
                    if( StringUtil.isNull(models.previous) ){
                        list.clear();
                    }

                    final ArrayList<ProgramModel> list_part = models.results;
                    if (list_part != null) {
                        list.addAll(list_part);
                    }

                    // more pages left: fetch the next one with the same callback
                    if (models != null && StringUtil.isNotNull(models.next)) {
                        // The map is reused, so each request carries the latest next value as its
                        // page parameter. Re-enqueueing the same callback appends each new page to
                        // the same list until next is empty.
                        querys.put("page", models.next);

                        MyApp.mApiService.course_program_list(mCourseId, querys).enqueue(this);

                        // The progress dialog stays open while more pages are pending. It closes
                        // only after the last page.
                        return true;
                    }else if( !list.isEmpty() ){
                        // For example, three pages of 20, 20 and 5 programs reach the adapter here
                        // as one list of 45.
                        adapter.setChildrenData(group_position, list);
                        listView.setSelection(group_position);
                    }else{
                        PopupHelper.showToast(ASProgramFavoriteSettingActivity.this, getString(R.string.msg_loading_data_empty), 2);
                    }

                    if( mProgress != null )
                        PopupHelper.closeProgress(mProgress);
                    return false;
                }
            });

            return;
        }
    }
    /**
     * Runs the course-list load (2603) or the favorite save (2602). Both close the progress dialog
     * when their response arrives.
     */
    public void http_API_Request(int nCMD_CODE){
        query_popup(nCMD_CODE);



        if( nCMD_CODE == 2603 ){

            MyApp.mApiService.course_list().enqueue(new ApiCallback<CourseModel[]>(ASProgramFavoriteSettingActivity.this) {
                @Override
                public boolean onFailure(ApiResponse<CourseModel[]> response) {
                    if( mProgress != null )
                        PopupHelper.closeProgress(mProgress);
                    return false;
                }

                @Override
                public boolean onSuccess(CourseModel[] models, Response<CourseModel[]> response, Call<CourseModel[]> call) {
                    if (models != null && models.length > 0) {
                        // Replaces all groups and discards any programs already loaded for the old
                        // groups.
                        adapter.setGroupData(models);
                    }else{
                        PopupHelper.showToast(ASProgramFavoriteSettingActivity.this, getString(R.string.msg_loading_data_empty), 2);
                    }

                    if( mProgress != null )
                        PopupHelper.closeProgress(mProgress);
                    return false;
                }
            });

            return;
        }else if( nCMD_CODE == 2602 ){

            if( selectedPrograms == null || selectedPrograms.size() < 1)
                return;

            FavoriteProgramListUpdate favoriteUpdate = new FavoriteProgramListUpdate();
            favoriteUpdate.programs = new ArrayList<>();

            // The server receives only program ids. The full models stay in selectedPrograms for
            // InfoManager.
            for( FavoriteProgramModel program  : selectedPrograms){
                favoriteUpdate.programs.add(program.id);
            }

            MyApp.mApiService.user_favorite_update(favoriteUpdate).enqueue(new ApiCallback<ResponseBody>(ASProgramFavoriteSettingActivity.this) {
                @Override
                public boolean onFailure(ApiResponse<ResponseBody> response) {
                    selectedPrograms = InfoManager.mFavoriteProgramList;
                    if( mProgress != null )
                        PopupHelper.closeProgress(mProgress);
                    return false;
                }

                @Override
                public boolean onSuccess(ResponseBody emptyBody, Response<ResponseBody> response, Call<ResponseBody> call) {
                    // The saved list replaces the shared favorites before finish(), so the next
                    // screen to read InfoManager sees the new selection.
                    InfoManager.mFavoriteProgramList = selectedPrograms;
                    Intent data = new Intent();

                    setResult(Activity.RESULT_OK, data);

                    if( mProgress != null )
                        PopupHelper.closeProgress(mProgress);

                    finish();
                    return false;
                }
            });
        }
    }

    /**
     * Adapter with one group per course, in the order of courses, and child rows of ProgramItem.
     * Programs are kept in itemsByCourse under the course id as a string. A course whose list is
     * empty counts as not yet loaded; for such a course the saved favorites stand in for check
     * counts and save results.
     */
    private static class FavoriteProgramAdapter extends BaseExpandableListAdapter {
        private Activity activity;
        private ExpandableListView listView;

        /**
         * Keyed by String.valueOf(course id). setGroupData puts an empty list here for each
         * course, and setChildrenData fills it.
         */
        private HashMap<String, ArrayList<ProgramItem>> itemsByCourse;
        private ArrayList<CourseModel> courses;
        /**
         * The adapter's own copy of the saved favorites. It is used to set initial checks and to
         * stand in for courses that have not been opened.
         */
        private ArrayList<FavoriteProgramModel> favoritePrograms;

        public FavoriteProgramAdapter(Activity a, ExpandableListView l){
            activity = a;
            listView = l;
            itemsByCourse = new HashMap<>();
            courses = new ArrayList<>();
        }

        /**
         * Wraps one program with the row's check state. The state can be toggled in place by
         * tapping the row.
         */
        private class ProgramItem{
            public boolean isChecked;
            public ProgramModel model;

            public ProgramItem(ProgramModel m){
                model = m;
                isChecked = false;
            }

            /**
             * Combines the program's id and names with the owning course's id and name into the
             * form used for saving.
             */
            public FavoriteProgramModel getFavoriteProgramModel(CourseModel courseModel){
                FavoriteProgramModel favorite = new FavoriteProgramModel();

                favorite.id = model.id;
                favorite.vendor_name = model.vendor_name;
                favorite.name = model.name;
                favorite.course_id = courseModel.id;
                favorite.course_name = courseModel.name;

                return favorite;
            }
        }

        /**
         * Counts checked rows for a loaded course; for a course not loaded yet, counts favorites
         * whose course_id matches. For example, an unopened course 7 with two saved favorites
         * shows a badge of 2.
         */
        private int countCheckedPrograms(int group_position){
            int nCheckedCount = 0;

            if( courses == null || group_position >= courses.size()){
                return nCheckedCount;
            }

            ArrayList<ProgramItem> itemList = getGroup(group_position);
            if( itemList != null && !itemList.isEmpty()){
                for(ProgramItem item : itemList){
                    if( item.isChecked == true ){
                        nCheckedCount++;
                    }
                }
            }else{
                long course_id = courses.get(group_position).id;

                for(FavoriteProgramModel model : favoritePrograms){
                    if( course_id == model.course_id ) nCheckedCount++;
                }
            }

            return nCheckedCount;
        }

        /**
         * model.id is a boxed value and is checked for null before being unboxed, so entries
         * without an id never match.
         */
        private boolean isFavoriteProgram(long program_id){
            if( favoritePrograms != null ){
                for(FavoriteProgramModel model : favoritePrograms){
                    if( model.id != null && model.id == program_id) return true;
                }
            }

            return false;
        }

        /**
         * Resets every loaded row's check to whether it is a saved favorite. This overwrites any
         * toggles the user made.
         */
        private void refreshCheckedStates(){
            if( courses == null || courses.isEmpty() || itemsByCourse == null)
                return;

            for(CourseModel courseModel : courses){
                String id = courseModel.id.toString();
                if(itemsByCourse.containsKey(id) ){
                    ArrayList<ProgramItem> itemList = itemsByCourse.get(id);

                    for( ProgramItem item : itemList){
                        item.isChecked = isFavoriteProgram(item.model.id);
                    }
                }
            }

            notifyDataSetChanged();
        }

        /**
         * Builds the save list course by course. For a loaded course it takes the checked rows.
         * For a course never expanded it keeps that course's saved favorites unchanged, so
         * unopened courses do not lose their favorites on save.
         */
        public ArrayList<FavoriteProgramModel> getCheckedProgramList(){
            ArrayList<FavoriteProgramModel> programList = new ArrayList<>();

            if( courses == null || courses.isEmpty() || itemsByCourse == null)
                return programList;

            for(CourseModel courseModel : courses){
                String id = courseModel.id.toString();
                if(itemsByCourse.containsKey(id) ){
                    ArrayList<ProgramItem> itemList = itemsByCourse.get(id);
                    if( itemList != null && !itemList.isEmpty()){
                        for( ProgramItem item : itemList){
                            if( item.isChecked == true ){
                                programList.add(item.getFavoriteProgramModel(courseModel));
                            }
                        }
                        // Skips the fallback below, so for an opened course the checked rows fully
                        // replace the saved favorites.
                        continue;
                    }
                }

                //programs of this course are not loaded
                //keep its saved favorite programs if any
                for(FavoriteProgramModel model : favoritePrograms){
                    if( model.course_id.longValue() == courseModel.id.longValue()){
                        programList.add(model);
                    }
                }
            }

            return programList;
        }

        @Override
        public ProgramItem getChild(int groupPosition, int childPosition) {
            ProgramItem retItem = null;
            ArrayList<ProgramItem> itemList = getGroup(groupPosition);
            if( itemList == null || childPosition >= itemList.size() ) return retItem;

            return itemList.get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
            // Row views are recycled. The child views are stored as tags keyed by their ids, so
            // later binds skip findViewById.
            if (null == view) {
                LayoutInflater inflate = LayoutInflater.from(activity);
                view = inflate.inflate(R.layout.as_program_favorite_setting_program_row, null);
                view.setTag(R.id.lblProgramName, view.findViewById(R.id.lblProgramName));
                view.setTag(R.id.imgChecked, view.findViewById(R.id.imgChecked));
            }

            LinearLayout layoutRow = (LinearLayout)view;
            // A null item leaves a recycled row showing its previous contents.
            final ProgramItem item = getChild(groupPosition, childPosition);
            if( item == null ){
                return view;
            }

            TextView lblChildName = (TextView) view.getTag(R.id.lblProgramName);
            lblChildName.setText(item.model.vendor_name + " " + item.model.name);

            final ImageView checkIcon = (ImageView) view.getTag(R.id.imgChecked);
            checkIcon.setVisibility(View.VISIBLE);
            checkIcon.setImageResource(item.isChecked ? R.drawable.schedule_checkbox_active : R.drawable.schedule_checkbox_none_active);

            // The listener captures this item and icon, so it is replaced on every bind of a
            // recycled row.
            layoutRow.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    item.isChecked = !item.isChecked;
                    checkIcon.setImageResource(item.isChecked ? R.drawable.schedule_checkbox_active : R.drawable.schedule_checkbox_none_active);
                    // Invalidating redraws the group rows as well, which updates the group's
                    // checked-count badge.
                    notifyDataSetInvalidated();
                }
            });

            return view;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            ArrayList<ProgramItem> itemList = getGroup(groupPosition);
            // Returns 0 for an unloaded course, which makes the group-click handler start a fetch.
            return itemList != null ? itemList.size() : 0;
        }

        /**
         * Returns 0 when the position is out of range; the program fetch treats any id of 0 or
         * less as "do nothing".
         */
        public long getCourseId(int groupPosition){
            if( courses == null
                    || groupPosition < 0
                    || groupPosition >= courses.size() ) return 0;

            return courses.get(groupPosition).id;
        }

        @Override
        public ArrayList<ProgramItem> getGroup(int groupPosition) {
            // Returns null before the course list arrives or when the course has no entry in the
            // map.
            if( courses == null || itemsByCourse == null || groupPosition >= courses.size())
                return null;

            String courseId = String.valueOf(courses.get(groupPosition).id);
            if( !itemsByCourse.containsKey(courseId) ) return null;

            return itemsByCourse.get(courseId);
        }

        @Override
        public int getGroupCount() {
            return courses != null ? courses.size() : 0;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return 0;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
            if (null == view) {
                LayoutInflater inflate = LayoutInflater.from(activity);
                view = inflate.inflate(R.layout.as_program_favorite_setting_course_row, null);
                view.setTag(R.id.groupName, view.findViewById(R.id.groupName));
                view.setTag(R.id.imgGroupCheckCount, view.findViewById(R.id.imgGroupCheckCount));
                view.setTag(R.id.imgExpandIcon, view.findViewById(R.id.imgExpandIcon));
            }

            TextView lblGroupName = (TextView) view.getTag(R.id.groupName);
            if( courses != null && groupPosition < courses.size()){
                lblGroupName.setText(courses.get(groupPosition).name);
            }

            TextView imgChecked = (TextView) view.getTag(R.id.imgGroupCheckCount);
            int nCheckedCount = countCheckedPrograms(groupPosition);
            // The badge is hidden, not just emptied, when no programs of the course are checked.
            if( nCheckedCount > 0 ){
                imgChecked.setVisibility(View.VISIBLE);
                imgChecked.setText(String.valueOf(nCheckedCount));
            }else{
                imgChecked.setVisibility(View.GONE);
            }

            ImageView imgExpand = (ImageView)view.getTag(R.id.imgExpandIcon);
            // The arrow follows the group's current expanded state, which is read from the list
            // view on every bind.
            if(listView.isGroupExpanded(groupPosition)) {
                imgExpand.setImageResource(R.drawable.btn_up);
            }else {
                imgExpand.setImageResource(R.drawable.btn_down);
            }

            return view;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return false;
        }

        public void setChildrenData(int group_position, ArrayList<ProgramModel> list){
            if( courses == null || group_position < 0 || group_position >= courses.size()){
                return;
            }

            // The existing list in the map is reused and refilled, so any reference to it stays
            // valid.
            String id =  String.valueOf(courses.get(group_position).id);
            ArrayList<ProgramItem> item_list = null;

            if( itemsByCourse.containsKey(id) ){
                item_list = itemsByCourse.get(id);
            }

            if( item_list == null ){
                item_list = new ArrayList<>();
                itemsByCourse.put(id, item_list);

            }

            item_list.clear();

            for(ProgramModel model : list){
                ProgramItem item = new ProgramItem(model);
                // New rows start checked only if they are saved favorites; toggles made in an
                // earlier load of this group are not kept.
                item.isChecked = isFavoriteProgram(model.id);
                item_list.add(item);
            }

            notifyDataSetChanged();
            // Expands only after the data change is announced, so the group opens with its new
            // children.
            listView.expandGroup(group_position);
        }

        public void setFavoriteProgramData(ArrayList<FavoriteProgramModel> list){
            // A fresh list is made even for null or empty input. Empty input returns before
            // refreshing, so the checks on loaded rows are left as they are.
            favoritePrograms = new ArrayList<>();

            if( list == null || list.isEmpty()){
                return;
            }

            for(FavoriteProgramModel model : list){
                favoritePrograms.add(model);
            }

            refreshCheckedStates();
        }

        /**
         * Every call rebuilds groups from scratch. Each course starts with an empty program list,
         * that is, unloaded.
         */
        public void setGroupData(CourseModel[] list){
            courses = new ArrayList<>();
            if( itemsByCourse == null){
                itemsByCourse = new HashMap<>();
            }else{
                itemsByCourse.clear();
            }

            if( courses == null ) return;

            for( CourseModel courseModel : list){
                courses.add(courseModel);

                String id =  String.valueOf(courseModel.id);
                ArrayList<ProgramItem> item_list = new ArrayList<>();
                itemsByCourse.put(id, item_list);
            }

            notifyDataSetChanged();
        }
    }
}
