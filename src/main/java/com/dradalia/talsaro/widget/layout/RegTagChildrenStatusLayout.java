/*
 * Shows a horizontal strip of child profiles with one highlighted entry, plus completed and
 * remaining counts and a progress bar, and steps through the children one at a time. init loads
 * the list into TagChildAdapter, which pads it with placeholders, and then replays next() to
 * restore a given number of processed children. Each next() counts the highlighted child if it is
 * registered, moves the adapter's selection and the scroll target forward together, and refreshes
 * the counts. The strip ignores touch, so it moves only through init and next().
 */
package com.dradalia.talsaro.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.ColorResources;
import com.dradalia.talsaro.DrawableRes;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.StyleableIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.network.model.attendance.electronic.TagChild;
import com.dradalia.talsaro.util.DeviceUtil;
import com.dradalia.talsaro.util.SizeUtil;
import com.dradalia.talsaro.util.StringUtil;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RegTagChildrenStatusLayout extends LinearLayout {
    public static final int NUMBERS_OF_ITEM_TO_DISPLAY = 5;
    /**
     * Five slots are visible; START_POSITION (4) is the scroll target while the first child is
     * highlighted, two past the adapter's starting selection of 2.
     */
    public static final int START_POSITION = NUMBERS_OF_ITEM_TO_DISPLAY -1;
    protected LinearLayout rootLayout;

    private View statusLayout;
    private TextView completedCountText;
    private TextView remainCountText;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    private TagChildAdapter adapter;

    /**
     * Set by the field initializers, which run right after super() and before initViews, so the
     * adapter receives it; a screen width of 0 yields 0, and onCreateViewHolder then keeps the
     * item layout's own width.
     */
    private int itemWidth = DeviceUtil.mScreenWidth / 4;
    private int totalCount;
    private int processedCount;
    private int completedCount;
    /**
     * Adapter index that is scrolled to; it stays two ahead of the adapter's selectedPosition
     * because the two start at 4 and 2 and next() advances both together.
     */
    private int currentPosition;

    public RegTagChildrenStatusLayout(Context context) {
        super(context);
        initViews();
    }

    public RegTagChildrenStatusLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initViews();
        applyAttributes(attrs);
    }

    public RegTagChildrenStatusLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initViews();
        applyAttributesWithDefStyle(attrs, defStyle);
    }

    public RegTagChildrenStatusLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
        // defStyleRes is not passed on; attributes resolve against defStyleAttr with a default
        // style resource of 0.
        applyAttributesWithDefStyle(attrs, defStyleAttr);
    }

    private void applyAttributes(AttributeSet attrs) {
        TypedArray typedArr = getContext().obtainStyledAttributes( attrs, StyleableIds.RegTagChildrenStatusLayout);
        setTypeArray( typedArr );
    }

    private void applyAttributesWithDefStyle(AttributeSet attrs, int defStyle) {
        TypedArray typedArr = getContext().obtainStyledAttributes( attrs, StyleableIds.RegTagChildrenStatusLayout, defStyle, 0);
        setTypeArray( typedArr );
    }

    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        // inflateLayout attaches the layout to this view, so the lookups below search this view's
        // own children.
        rootLayout = inflateLayout( getContext() );
        statusLayout = rootLayout.findViewById(ViewIdConstants.layout_status);
        completedCountText = (TextView) rootLayout.findViewById(ViewIdConstants.txt_count_completed);
        remainCountText = (TextView) rootLayout.findViewById(ViewIdConstants.txt_count_remain);
        progressBar = (ProgressBar) rootLayout.findViewById(ViewIdConstants.progress_bar);
        recyclerView = (RecyclerView) rootLayout.findViewById(ViewIdConstants.recycler_view);

        adapter = new TagChildAdapter();
        adapter.setFixedWidth(itemWidth);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // Negative margins of half an item on each side let the strip extend half an item beyond
        // both edges of this view.
        layoutParams.leftMargin = -(itemWidth / 2);
        layoutParams.rightMargin = -(itemWidth / 2);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Intercepting every touch and then ignoring it in onTouchEvent stops the user from
        // scrolling or tapping the strip, so its position changes only through init and next.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                // Not used.
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                // Not used.
            }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
                return true;
            }
        });
    }

    private void updateCounts() {
        // Remaining is total minus processed: 10 children with 3 processed shows 7. The progress
        // bar's maximum is set to totalCount in init.
        remainCountText.setText( getResources().getString(StringResourceIds.attd_widget_reg_tagchildren_status_lbl_count, totalCount - processedCount) );
        completedCountText.setText(getResources().getString(StringResourceIds.attd_widget_reg_tagchildren_status_lbl_count, completedCount));
        progressBar.setProgress(processedCount);
    }

    /**
     * Reads no values from the array; it only recycles it, and it tolerates null.
     */
    private void setTypeArray(TypedArray typedArr) {
        if( typedArr == null )
            return;
        typedArr.recycle();
    }

    /**
     * Inflating with this as the root attaches the layout to this view and returns this view
     * itself, which is why the cast to LinearLayout holds. An override runs during construction,
     * before a subclass's own fields are initialized.
     */
    protected LinearLayout inflateLayout(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout rootLayout = (LinearLayout) inflater.inflate(LayoutIds.widget_reg_tagchildren_status, this);
        return rootLayout;
    }


    /**
     * Returns the highlighted child, or null once the selection has moved past the end of the
     * adapter's list.
     */
    public TagChild getCurrentData() {
        return adapter.getSelectedItem();
    }

    /**
     * The parameter processedCount shadows the field. The field is reset to 0, and next() is
     * called until it reaches the parameter or refuses, so a value larger than the list stops
     * early; completedCount is rebuilt from each replayed child's registration.
     */
    public void init(List<TagChild> newData, int processedCount) {
        adapter.setListData(newData);
        totalCount = (newData != null )? newData.size() : 0;
        this.processedCount = 0;
        completedCount = 0;

        currentPosition = START_POSITION;
        recyclerView.smoothScrollToPosition(currentPosition);

        progressBar.setMax( totalCount );
        progressBar.setProgress( 0 );

        while( this.processedCount < processedCount ) {
            if( !next() ) break;
        }

        updateCounts();
    }

    /**
     * The guard allows totalCount - 1 advances. With 3 children, currentPosition goes from 4 to 5
     * to 6, and the third call returns false because 6 + 1 >= 3 + 4; with an empty list the first
     * call fails. While the guard passes, selectedPosition (currentPosition - 2) is at most
     * totalCount, inside the real children at indices 2 to totalCount + 1, so isSelectedRegistered
     * never reads a placeholder.
     */
    public boolean next(){
        if(currentPosition +1 >= totalCount + START_POSITION) {
            return false;
        }

        // Counts the child being left behind before the selection moves, so the completed total
        // covers processed children only.
        completedCount += (adapter.isSelectedRegistered())? 1 : 0;
        processedCount++;
        adapter.advanceSelection();

        recyclerView.smoothScrollToPosition(++currentPosition);
        updateCounts();

        return true;
    }

    public void setVisibleProgressView(boolean isVisible) {
        statusLayout.setVisibility( isVisible? VISIBLE : GONE );
    }

    public int getCountProcess() {
        return processedCount;
    }

    /**
     * Holds the children between placeholder entries and tracks which index is highlighted; the
     * owning layout drives the selection through advanceSelection.
     */
    class TagChildAdapter extends RecyclerView.Adapter<TagChildAdapter.ChildViewHolder> {
        private List<TagChild> items = new ArrayList<>();
        private int selectedPosition;
        private int fixedWidth;

        void advanceSelection() {
            if(selectedPosition < getItemCount()) {
                selectedPosition++;
                // Rebinding every row lets both the newly highlighted item and the one just left
                // change size, mask and name style.
                notifyDataSetChanged();
            }
        }

        void setFixedWidth(int width) {
            fixedWidth = width;
        }

        TagChild getSelectedItem() {
            return (selectedPosition < getItemCount())? items.get(selectedPosition) : null;
        }

        /**
         * Has no bounds check; callers must keep selectedPosition inside the list, as next() does
         * with its guard.
         */
        boolean isSelectedRegistered() {
            return items.get(selectedPosition).isRegistered();
        }

        void setListData(List<TagChild> listData) {
            // Builds two leading placeholders, then the data, then two trailing placeholders, so n
            // children give n + 4 entries and the selection starts at index 2, the first child. A
            // null list gets one extra placeholder in the middle, giving 5 entries. Placeholders
            // carry id -1, which bind hides.
            selectedPosition = NUMBERS_OF_ITEM_TO_DISPLAY / 2;
            this.items.clear();
            // add padding
            for(int i=0; i < NUMBERS_OF_ITEM_TO_DISPLAY / 2; i++) {
                this.items.add(new TagChild(-1, null));
            }
            if (listData != null) {
                this.items.addAll(listData);
            } else {
                this.items.add(new TagChild(-1, null));
            }
            this.items.add(new TagChild(-1, null));
            this.items.add(new TagChild(-1, null));

            notifyDataSetChanged();
        }

        @Override
        public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemRoot = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.widget_reg_tagchildren_status_item, parent, false);
            // A width of 0 (no screen width known) keeps the width from the item layout.
            if(fixedWidth > 0) {
                itemRoot.getLayoutParams().width = fixedWidth;
            }
            return new ChildViewHolder(itemRoot);
        }

        @Override
        public void onBindViewHolder(ChildViewHolder holder, int position) {
            holder.bind(items.get(position), position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class ChildViewHolder extends RecyclerView.ViewHolder
        {
            private View rootView;
            private FrameLayout profileFrame;
            private ImageView baseImage, maskImage;
            private TextView nameLabel;
            private final int smallSize = SizeUtil.dp2px(50);
            private final int largeSize = SizeUtil.dp2px(64);

            ChildViewHolder(View rootView) {
                super(rootView);
                this.rootView = rootView;
                profileFrame = (FrameLayout) rootView.findViewById(ViewIdConstants.frame_profile);
                baseImage = (ImageView) rootView.findViewById(ViewIdConstants.img_base);
                maskImage = (ImageView) rootView.findViewById(ViewIdConstants.img_mask);
                nameLabel = (TextView) rootView.findViewById(ViewIdConstants.lbl_name);
            }

            /**
             * Holders are recycled, so each branch sets visibility, frame size, mask and name
             * style explicitly instead of relying on the previous binding.
             */
            void bind(TagChild child, int position) {
                // Placeholders (id not above 0) become INVISIBLE, which keeps their slot width so
                // the real items line up around them.
                if(child.getId() > 0) {
                    rootView.setVisibility( View.VISIBLE );

                    // Image
                    String imgUrl = child.getThumbnailUrl();
                    // Both branches load through Glide with a circle crop; without a URL the
                    // default profile drawable is loaded the same way, so it is cropped alike.
                    if (StringUtil.isNotNull(imgUrl)) {
                        com.bumptech.glide.Glide.with( RegTagChildrenStatusLayout.this.getContext()).load(imgUrl).apply(RequestOptions.circleCropTransform().placeholder(DrawableRes.img_none_profile)).into(baseImage);
                    } else {
                        com.bumptech.glide.Glide.with( RegTagChildrenStatusLayout.this.getContext()).load(Integer.valueOf(DrawableRes.img_none_profile)).apply(RequestOptions.circleCropTransform()).into(baseImage);
                    }

                    // The highlighted item is drawn at 64dp without a mask; all others are drawn
                    // at 50dp.
                    boolean isFocused = ( selectedPosition == position );
                    if (isFocused) {
                        maskImage.setVisibility(View.GONE);
                        profileFrame.getLayoutParams().width = largeSize;
                        profileFrame.getLayoutParams().height = largeSize;
                    } else {
                        maskImage.setVisibility(View.VISIBLE);
                        profileFrame.getLayoutParams().width = smallSize;
                        profileFrame.getLayoutParams().height = smallSize;

                        // Items after the selection get the darkening mask. Items before it show
                        // the pass icon only when registered and not skipped, and the skip icon
                        // otherwise.
                        if(position > selectedPosition) {
                            // Not processed yet
                            maskImage.setImageResource(DrawableRes.mask_circle_black_a50);
                        } else {
                            maskImage.setImageResource(child.isRegistered() && !child.isSkipped() ? DrawableRes.img_pass_qr : DrawableRes.img_skip_qr );
                        }
                    }

                    // Name
                    if (isFocused) {
                        // The highlighted name is shortened by StringUtil.getShortening with 5 and
                        // shown in square brackets in bold white.
                        String name = StringUtil.getShortening(child.getName(), 5);
                        nameLabel.setText(String.format(Locale.getDefault(), "[%s]", name));
                        nameLabel.setTextColor(ContextCompat.getColor(getContext(), ColorResources.white));
                        nameLabel.setTypeface(nameLabel.getTypeface(), Typeface.BOLD);
                    } else {
                        nameLabel.setText(child.getName());
                        nameLabel.setTextColor(ContextCompat.getColor(getContext(), ColorResources.text_white_transfer));
                        nameLabel.setTypeface(nameLabel.getTypeface(), Typeface.NORMAL);
                    }

                } else {
                    rootView.setVisibility( View.INVISIBLE );
                }
            }
        }
    }
}
