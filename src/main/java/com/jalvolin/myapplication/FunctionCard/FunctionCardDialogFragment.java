/*
 * Bottom-anchored dialog that lists the function cards from an ImUserInfoPrice in a three-column
 * grid, under the user's balance. The caller passes "balance", "sellerId" and "info" as fragment
 * arguments, and initView reads them while the view is built. Clicking a card compares the balance
 * with the card's price. If the balance is too low, it posts a top-up EventMessage; otherwise it
 * posts an event chosen by the card type. The dialog only emits EventBus messages and dismisses
 * itself, leaving the purchase or navigation to whichever subscriber handles them.
 */
package com.jalvolin.myapplication.FunctionCard;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.ImUserInfoPrice;

import org.greenrobot.eventbus.EventBus;

public class FunctionCardDialogFragment extends DialogFragment implements View.OnClickListener {
    public static final String FUNCTION_CARD_SI_MI = "function_card_si_mi";
    public static final String FUNCTION_CARD_TASK = "function_card_task";
    public static final String FUNCTION_CARD_TIAN_WANG = "function_card_tian_wang";
    public static final String FUNCTION_CARD_TOP_UP = "function_card_top_up";
    private BaseQuickAdapter<ImUserInfoPrice.CardBean, BaseViewHolder> adapter;
    private ImUserInfoPrice imUserInfoPrice;
    RecyclerView recyclerView;
    TextView user_balance_tv;
    /**
     * Set from the clicked card's price on each item click and compared with the balance within
     * that same click.
     */
    private int mPrice = 0;
    private String sellerId = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, so it is called here rather than in
        // onStart or onCreateView.
        setStyle(1, R.style.TaskDialogFragmentStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are changed in onStart because the dialog and its window exist only
        // once it has been created.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width and Gravity.BOTTOM pin the dialog to the screen bottom. The transparent
        // background lets the layout's own shape show.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_function_card_view, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        // getArguments() must be non-null, and "balance" must be a numeric string because the item
        // click parses it. A missing "info" only leaves the grid empty.
        Bundle bundle = getArguments();
        final String balance = bundle.getString("balance");
        this.sellerId = bundle.getString("sellerId");
        this.imUserInfoPrice = (ImUserInfoPrice) bundle.getSerializable("info");
        this.user_balance_tv = (TextView) view.findViewById(R.id.user_balance_tv);
        this.user_balance_tv.setText(balance);
        LinearLayout dialog_close_ll = (LinearLayout) view.findViewById(R.id.dialog_close_ll);
        TextView to_top_tv = (TextView) view.findViewById(R.id.card_to_up_tv);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.card_rlv);
        // Lays the cards out three per row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        this.recyclerView.setLayoutManager(manager);
        // Binds each card: the image is loaded with Glide into item_card_bg, and the price is
        // shown with the 钻石 suffix, e.g. price "30" becomes "30钻石".
        this.adapter = new BaseQuickAdapter<ImUserInfoPrice.CardBean, BaseViewHolder>(R.layout.item_function_card_view) {
            @Override
            protected void convert(BaseViewHolder helper, ImUserInfoPrice.CardBean item) {
                Glide.with(FunctionCardDialogFragment.this.getActivity()).load(item.getImage()).into((ImageView) helper.getView(R.id.item_card_bg));
                helper.setText(R.id.item_card_name, item.getName());
                helper.setText(R.id.item_card_price, item.getPrice() + "钻石");
            }
        };
        this.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view2, int position) {
                ImUserInfoPrice.CardBean item = (ImUserInfoPrice.CardBean) adapter.getItem(position);
                // Parsed on every click from the captured argument string, so a null or
                // non-numeric balance throws here. The card price has to parse as an int.
                double balanceNumber = Double.parseDouble(balance);
                FunctionCardDialogFragment.this.mPrice = Integer.parseInt(item.getPrice());
                // Example: balance "50" and price "60" gives 50.0 < 60, so a top-up event is
                // posted and the dialog closes. With price "40" the code falls through to the type
                // dispatch.
                if (balanceNumber < FunctionCardDialogFragment.this.mPrice) {
                    EventBus.getDefault().post(new EventMessage(FunctionCardDialogFragment.FUNCTION_CARD_TOP_UP));
                    FunctionCardDialogFragment.this.dismiss();
                    return;
                }
                // Map the card type to an index: task = 0, wechat = 1, photo = 2
                String type = item.getType();
                // c starts at 65535, meaning no match. The hash test narrows the type and equals
                // confirms it, so a type other than the three listed leaves 65535 and the click
                // posts nothing.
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
                // Only the task branch dismisses. The wechat and photo events carry the clicked
                // item in the message, and the dialog stays open.
                if (c == 0) {
                    EventBus.getDefault().post(new EventMessage(FunctionCardDialogFragment.FUNCTION_CARD_TASK));
                    FunctionCardDialogFragment.this.dismiss();
                } else if (c != 1) {
                    if (c == 2) {
                        EventBus.getDefault().post(new EventMessage(FunctionCardDialogFragment.FUNCTION_CARD_SI_MI, item));
                    }
                } else {
                    EventBus.getDefault().post(new EventMessage(FunctionCardDialogFragment.FUNCTION_CARD_TIAN_WANG, item));
                }
            }
        });
        this.recyclerView.setAdapter(this.adapter);
        // A null info or a null card list leaves the adapter with no data and the grid empty.
        if (this.imUserInfoPrice != null && this.imUserInfoPrice.getCard() != null) {
            this.adapter.setNewData(this.imUserInfoPrice.getCard());
        }
        dialog_close_ll.setOnClickListener(this);
        to_top_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The top-up text posts the same top-up event as an unaffordable card and then closes. The
        // close row only dismisses, and clicks from any other view are ignored.
        int id = view.getId();
        if (id != R.id.card_to_up_tv) {
            if (id != R.id.dialog_close_ll) {
                return;
            }
            dismiss();
            return;
        }
        EventBus.getDefault().post(new EventMessage(FUNCTION_CARD_TOP_UP));
        dismiss();
    }
}
