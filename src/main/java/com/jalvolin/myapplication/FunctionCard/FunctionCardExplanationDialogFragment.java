/*
 * Dialog that explains each function card in a vertical list, showing its image, name, a price
 * label and a one-line description chosen by the card type. The card data arrives through the
 * constructor, not through arguments. If the fragment is recreated through the no-argument
 * constructor, imUserInfoPrice stays null and the list shows nothing. The only interaction is the
 * close row, which dismisses the dialog.
 */
package com.jalvolin.myapplication.FunctionCard;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.data.ImUserInfoPrice;

public class FunctionCardExplanationDialogFragment extends DialogFragment {
    private BaseQuickAdapter<ImUserInfoPrice.CardBean, BaseViewHolder> adapter;
    private ImUserInfoPrice imUserInfoPrice;

    public FunctionCardExplanationDialogFragment() {
    }

    @SuppressLint({"ValidFragment"})
    public FunctionCardExplanationDialogFragment(ImUserInfoPrice imUserInfoPrice) {
        this.imUserInfoPrice = imUserInfoPrice;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(1, R.style.TaskDialogFragmentStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the background is made transparent. Width and gravity are left as the theme sets
        // them, unlike the bottom-pinned card dialog.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_function_card_ex, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        LinearLayout dialog_close_ll = (LinearLayout) view.findViewById(R.id.dialog_close_ll);
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rlv);
        dialog_close_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FunctionCardExplanationDialogFragment.this.dismiss();
            }
        });
        // One card per row in a vertical list.
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.adapter = new BaseQuickAdapter<ImUserInfoPrice.CardBean, BaseViewHolder>(R.layout.item_card_ex) {
            @Override
            protected void convert(BaseViewHolder helper, ImUserInfoPrice.CardBean item) {
                Glide.with(FunctionCardExplanationDialogFragment.this.getActivity()).load(item.getImage()).into((ImageView) helper.getView(R.id.item_card_bg));
                helper.setText(R.id.item_card_name, item.getName());
                // Map the card type to an index: task = 0, wechat = 1, photo = 2
                String type = item.getType();
                // c stays 65535 for any type other than task, wechat or photo, and then neither
                // the price nor the detail text is set for that row.
                char c = 65535;
                int hashCode = type.hashCode();
                if (hashCode != -791770330) {
                    if (hashCode != 3552645) {
                        if (hashCode == 106642994 && type.equals("photo")) {
                            c = 2;
                        }
                    } else if (type.equals("task")) {
                        c = 0;
                    }
                } else if (type.equals("wechat")) {
                    c = 1;
                }
                // A task card shows the fixed 不固定 label instead of a number, since its price is
                // not shown. The wechat and photo cards show the price with the 钻石 suffix and
                // their own description line.
                if (c == 0) {
                    helper.setText(R.id.item_card_price, "(不固定)");
                    helper.setText(R.id.item_card_detail, "向你提出私密问题");
                } else if (c == 1) {
                    helper.setText(R.id.item_card_price, item.getPrice() + "钻石");
                    helper.setText(R.id.item_card_detail, "解锁你的私人微信");
                } else if (c == 2) {
                    helper.setText(R.id.item_card_price, item.getPrice() + "钻石");
                    helper.setText(R.id.item_card_detail, "解锁你的私密相册");
                }
            }
        };
        rv.setAdapter(this.adapter);
        // A null info or a null card list leaves the list empty.
        if (this.imUserInfoPrice != null && this.imUserInfoPrice.getCard() != null) {
            this.adapter.setNewData(this.imUserInfoPrice.getCard());
        }
    }
}
