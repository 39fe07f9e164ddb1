/*
 * Shows one ad slide with a tappable background image and fixed title and body text. newInstance
 * stores the arguments, and onCreate installs an empty PodModel. onCreateView inflates and binds
 * the views. onViewCreated then replaces the model with the one parsed from the "json" argument,
 * reads "position" and wires the image click. A click opens the model's link through SchemeUtil
 * and reports an analytics event tagged with the slide position.
 */
package com.dradalia.talsaro.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.customtoolbox.NetworkImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradalia.talsaro.MainActivity;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.network.model.clients.PodModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.util.SchemeUtil;
import com.dradalia.talsaro.util.StringUtil;

public class AlarmCenterAdFragment extends Fragment {
    public PodModel podMenu;
    public MainActivity mainActivity;
    public View rootView;

    @BindView(R.id.imgView)
    public NetworkImageView imgView;

    @BindView(R.id.lbl_title)
    public TextView lblTitle;
    @BindView(R.id.lblContent)
    public TextView lblContent;

    public int position;
    public static AlarmCenterAdFragment newInstance(Bundle in_arg){
        AlarmCenterAdFragment result = new AlarmCenterAdFragment();
        result.setArguments(in_arg);
        return result;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This default keeps podMenu non-null when the "json" argument is missing or empty.
        podMenu = new PodModel();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.adapter_mainfragment_carousel_ad, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // If getArguments() is null, the exception is caught here. podMenu then keeps its default,
        // position stays 0 and mainActivity stays null.
        try {
            String json = getArguments().getString("json");
            if (StringUtil.isNotNull(json))
                podMenu = CommonClass.fromJSon(PodModel.class, json);
            position = getArguments().getInt("position");
            if( getActivity() != null )
                mainActivity = (MainActivity) getActivity();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without a background URL, no image is loaded and no click listener is attached, so the
        // slide is inert.
        if( podMenu != null && StringUtil.isNotNull(podMenu.getBgToMatchesDevice())){
            Glide.with(this)
                    .load(podMenu.getBgToMatchesDevice())
                    .apply(new RequestOptions()
                            .dontTransform())
                    .into(imgView);

            // podMenu.link is read at click time, so the link of the model parsed in onViewCreated
            // is used.
            imgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if( StringUtil.isNotNull(podMenu.link)) {
                        Intent intent = SchemeUtil.getIntentByTalsaroScheme(getActivity(), Uri.parse(podMenu.link), null, false);
                        // Nothing is reported when SchemeUtil returns no intent for the link.
                        if( intent != null){
                            startActivity(intent);

                            if(mainActivity != null) {
                                // For example, position 2 with slug "x" gives the label
                                // "slide|seq=2|slug=x".
                                mainActivity.reportGaEvent("podBanner", "click", "slide|seq=" + position + "|slug=" + podMenu.slug, 0);
                            }
                        }
                    }
                }
            });
        }
        // The title and content are constant and do not depend on podMenu.
        lblTitle.setText("우리아이 인생 첫의자");
        lblContent.setText("한국아이 체형과 성장발달 맞춤형으로 첫의자를 선물하세요!");
    }
}
