/*
 * View binding for the body of a code-reader bottom sheet: a LinearLayout root with a confirm
 * control, a code input field and a reader label. The inflate overloads inflate detached and pass
 * the root to bind. bind resolves all three children by id in order and fails with a
 * NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

@SuppressWarnings("all")
public final class LayoutAttdManQrReaderBottomSheetBodyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Declared as a TextView, so only TextView and View methods are available on the confirm
     * control.
     */
    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final EditText edtCodeReader;

    @NonNull
    public final TextView lblLocatedReader;

    private LayoutAttdManQrReaderBottomSheetBodyBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView btnConfirm, @NonNull EditText edtCodeReader,
            @NonNull TextView lblLocatedReader) {
        this.rootLayout = rootLayout;
        this.btnConfirm = btnConfirm;
        this.edtCodeReader = edtCodeReader;
        this.lblLocatedReader = lblLocatedReader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutAttdManQrReaderBottomSheetBodyBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAttdManQrReaderBottomSheetBodyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation; when attachToParent is true the explicit addView below attaches it,
        // which requires a non-null parent.
        View root = inflater.inflate(LayoutIds.layout_attd_man_qr_reader_bottom_sheet_body, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAttdManQrReaderBottomSheetBodyBinding bind(@NonNull View rootView) {
        // Leaving the block early means the view with the current id is missing.
        int id;
        // Lookup order btn_confirm, edt_code_reader, lbl_located_reader decides the reported id:
        // with only the last two missing, the message names edt_code_reader.
        missingId: {
            id = ViewIdConstants.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = ViewIdConstants.edt_code_reader;
            // A child with this id that is not an EditText throws ClassCastException on assignment
            // rather than being reported as missing.
            EditText edtCodeReader = ViewBindings.findChildViewById(rootView, id);
            if (edtCodeReader == null) {
                break missingId;
            }

            id = ViewIdConstants.lbl_located_reader;
            TextView lblLocatedReader = ViewBindings.findChildViewById(rootView, id);
            if (lblLocatedReader == null) {
                break missingId;
            }

            return new LayoutAttdManQrReaderBottomSheetBodyBinding((LinearLayout) rootView, btnConfirm,
                    edtCodeReader, lblLocatedReader);
        }
        // id still holds the id of the failed lookup when the labeled block is left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
