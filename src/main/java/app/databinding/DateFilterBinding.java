package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base binding for layout_list_data_filter as the album list names it: the views stand in
 * LayoutListDataFilterBinding, the layout's base that the other lists name. FilterBarBinding fills them in.
 */
public abstract class DateFilterBinding extends LayoutListDataFilterBinding {

  protected DateFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCloseFilter, LinearLayout layoutAppliedFilters, LinearLayout layoutChildFilter,
      LinearLayout layoutClassFilter, LinearLayout layoutFilter, LinearLayout layoutOption,
      TextView lblChildFilter, TextView lblClassFilter, TextView lblOption) {
    super(_bindingComponent, _root, _localFieldCount, imgCloseFilter, layoutAppliedFilters, layoutChildFilter,
        layoutClassFilter, layoutFilter, layoutOption, lblChildFilter, lblClassFilter, lblOption);
  }
}
