/*
 * Plans and submits a plain chase, a bet repeated over consecutive issues. The bet is read from
 * the activity intent and fed into a ChaseAdapter plan built from a chase count (default 5) and a
 * multiplier. That plan is rebuilt when either edit box changes or when the activity-scoped view
 * model pushes new issue-timer data, and each of those paths caps the chase count at
 * maxChaseIssues before calling refreshPlan. The bet button shows a confirmation dialog once the
 * role and login check and the input, hasData and balance checks pass. Confirming it turns the
 * adapter's items into order items and submits them through the view model together with the two
 * stop-condition radio tags.
 */
package com.briderix.pie.ui.game.append;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.briderix.arch.common.toast.ToastKt;
import com.briderix.pie.R;
import com.briderix.pie.ui.NavigationKt;
import com.briderix.pie.base.AppGlobals;
import com.briderix.pie.base.BaseFragment;
import com.briderix.pie.data.bean.order.AddFollowOrder;
import com.briderix.pie.data.bean.update.TimerByLotteryId;
import com.briderix.pie.ui.common.UserRoleKt;
import com.briderix.pie.ui.game.GameHelper;
import com.briderix.pie.ui.game.LotteryHelper;
import com.briderix.pie.ui.game.PreciseMath;
import com.briderix.pie.ui.game.append.adapter.ChaseAdapter;
import com.briderix.pie.ui.game.append.cart.AppendItem;
import com.briderix.pie.ui.game.core.GNumber;
import com.briderix.pie.ui.game.core.GameModel.GameConfigHolder;
import com.briderix.pie.ui.game.core.cart.CallDialog;
import com.briderix.pie.utils.tools.ErrorReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//普通追号
public class Frag_putong extends BaseFragment implements View.OnClickListener {
    /**
     * Issue the plan starts from. It is set in initData, replaced on every timer update, and sent
     * with the order on confirm.
     */
    String currentIssue;
    String unitAmount;
    /**
     * Bonus times the starting multiplier, computed once in initViews; later multiplier edits pass
     * the new multiple to refreshPlan but reuse this value.
     */
    double unitPrice;
    /**
     * Written only by the timer observer, so it stays 0 until a timer value has been observed;
     * until then any positive chase count typed is cut to 0 by the chase-count watcher.
     */
    int maxChaseIssues;
    private View rootView;
    private ChaseAdapter adapter;
    private String defaultModeText;
    /**
     * Set by onTotalChanged to whether the plan has any issues; showConfirmDialog reads it to
     * refuse an empty plan.
     */
    private Boolean hasData;

    private RadioGroup jumStopGroup, winStopGroup;
    private ListView listView;
    private EditText multipleEdit, chaseCountEdit;
    private TextView tipsText;
    public String jumStopValue, winStopValue;//跳停， 追中即停
    private FollowOrderViewModel viewModel;
    private final Handler handler = new Handler();
    private int lotteryId;//玩法id
    /**
     * The bet taken from the intent's "data" extra; it supplies the multiplier, weight, bonus,
     * label, code, rank index and digits used across the fragment.
     */
    private GNumber orderInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params are not resolved against the
        // container.
        rootView = inflater.inflate(R.layout.frag_putong, null);
        // initData must run first because initViews needs currentIssue and defaultModeText.
        // Watchers are added last so the setText calls in initViews do not reach refreshPlan
        // before the adapter exists.
        initData();
        initViews(rootView);
        addTextWatchers();
        return rootView;
    }

    private void initData() {
        lotteryId = GameConfigHolder.INSTANCE.getCurrentId();
        defaultModeText = "5";
        // Scoped to the activity, so the timer data and the order submission are shared with
        // anything else using the same activity's view model.
        viewModel = ViewModelProviders.of(getActivity()).get(FollowOrderViewModel.class);
        // An empty chase box leaves the current plan untouched. Otherwise a count above the new
        // limit is cut down first: with 50 typed and a limit of 30, the box becomes 30, a toast
        // shows, and the plan is rebuilt for 30 issues.
        viewModel.getTimerLiveData().observe(this, new Observer<TimerByLotteryId>() {
            @Override
            public void onChanged(@Nullable TimerByLotteryId issueInfo) {
                String chaseCount = chaseCountEdit.getText().toString().trim();
                currentIssue = issueInfo.getCurrentIssue();
                maxChaseIssues = issueInfo.getChasingNum();

                //没有输入期数时不刷新列表
                if (chaseCount.isEmpty()) {
                    return;
                }
                if (Long.valueOf(chaseCount) > maxChaseIssues) {
                    chaseCount = String.valueOf(maxChaseIssues);
                    // This setText is not shielded from the chase-count watcher, so that watcher
                    // also rebuilds the plan.
                    chaseCountEdit.setText(String.valueOf(maxChaseIssues));
                    chaseCountEdit.setSelection(chaseCountEdit.getText().toString().trim().length());
                    showMaxChaseToast(maxChaseIssues);
                }
                String multiple = multipleEdit.getText().toString().trim();
                // Passes false as the last flag, like the chase-count watcher; the multiplier
                // watcher passes true.
                adapter.refreshPlan(Integer.valueOf(chaseCount), currentIssue, multiple, unitAmount, unitPrice, "2", "1", false);
            }
        });
        // Uses the timer's issue if one has already arrived, otherwise the issue held by
        // GameConfigHolder.
        currentIssue = viewModel.getTimerLiveData().getValue() == null ? GameConfigHolder.INSTANCE.getCurrentIssue(): viewModel.getTimerLiveData().getValue().getCurrentIssue();
    }

    public void showMaxChaseToast(int maxChaseIssues) {
        ToastKt.showDefaultBottom("该彩种今日最多可追号" + maxChaseIssues + "期");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initViews(View rootView) {
        winStopGroup = rootView.findViewById(R.id.group_winstop);
        jumStopGroup = rootView.findViewById(R.id.group_jumstop);

        //确定投注
        rootView.findViewById(R.id.tv_touzhu).setOnClickListener(this);
        //隐藏掉配号按钮和投注方式
        rootView.findViewById(R.id.layout_midle).setVisibility(View.GONE);

        //显示追号期数(共ns)，追号总金额(总投注2元)
        tipsText = rootView.findViewById(R.id.tv_disp_tishi);
        //倍数
        multipleEdit = rootView.findViewById(R.id.edt_beishu);
        //追号期数
        chaseCountEdit = rootView.findViewById(R.id.edt_howqishu);
        //最好配号
        rootView.findViewById(R.id.layout_zuihao_plane).setVisibility(View.GONE);
        //列表
        listView = rootView.findViewById(R.id.my_listview);

        // The plan starts with 5 issues.
        int chaseCount = Integer.valueOf(defaultModeText);
        orderInfo = (GNumber) getActivity().getIntent().getExtras().getSerializable("data");
        String multiple = String.valueOf(orderInfo.getMultiplier());
        //倍数编辑框
        multipleEdit.setText(multiple);
        unitAmount = String.valueOf(orderInfo.getWeight());
        // With a bonus of 2 and a multiplier of 3 this gives 6.
        unitPrice = PreciseMath.multiply(new double[]{orderInfo.getBonus(), Double.valueOf(multiple).doubleValue()});
        String label=GameHelper.INSTANCE.formatBetNumber(orderInfo.getLabel());
        // The hosting activity must be a TrackingNumberActivity, or this cast fails.
        double maxPayout = ((TrackingNumberActivity) getActivity()).getHongli();
        // Without an issue no plan can be built, so the activity is closed before the adapter is
        // created.
        if(TextUtils.isEmpty(currentIssue)){
            ToastKt.showDefaultBottom("期号不能为空请重试");
            getActivity().finish();
            return;
        }
        adapter = new ChaseAdapter(
                getActivity(),
                chaseCount,
                currentIssue,
                multiple,
                unitAmount,
                unitPrice,
                "2",
                "1",
                lotteryId,
                maxPayout,
                new ChaseAdapter.ChaseListener() {

                    @Override
                    public void onTotalChanged(int total, String amount) {
                        hasData = total != 0;
                        String s = total != 0 ? "共" + total + "期　　总投注" + amount + "元" : "暂无追号数据　　共投注0.00";
                        tipsText.setText(Html.fromHtml(s));
                    }

                    @Override
                    public void onItemChanged(String label, double unitPrize, int bias) {

                    }

                    @Override
                    public void onMultiplierSet(int multiple, double preset_mode) {

                    }

                });
        listView.setAdapter(adapter);
        //底部投注号码
        TextView tv_touzhunums = rootView.findViewById(R.id.tv_touzhunums);
        tv_touzhunums.setText(label);
        chaseCountEdit.setOnClickListener(this);
        // Puts the cursor at the end of the chase count.
        chaseCountEdit.setSelection(chaseCountEdit.getText().toString().trim().length());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        onVisibleChanged();
    }

    /**
     * Called on every visibility-hint change but has no body here.
     */
    public void onVisibleChanged() {}
    private void addTextWatchers() {
        // Rebuilds the plan as the chase count is typed, cutting it to the daily limit first.
        chaseCountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String chaseCount = s.toString().trim();
                String multiple = multipleEdit.getText().toString().trim();
                // An empty multiplier blocks the rebuild with a toast. An empty chase count, such
                // as a cleared box, returns silently and keeps the previous plan.
                if (multiple.equals("")) {
                    ToastKt.showDefaultBottom("倍数不能为空");
                    return;
                }
                if ("".equals(chaseCount) || "".equals(multiple)) return;

                 if (Integer.valueOf(chaseCount) > maxChaseIssues) {
                    // The watcher removes itself around its own setText so the replaced text does
                    // not re-enter this method; the selection is then moved to the end of the new
                    // text.
                    chaseCountEdit.removeTextChangedListener(this);
                    chaseCountEdit.setText(String.valueOf(maxChaseIssues));
                    chaseCountEdit.addTextChangedListener(this);
                    ToastKt.showDefaultBottom("该彩种今日最多可追号" + maxChaseIssues + "期");
                    Editable etext = chaseCountEdit.getText();
                    if (etext instanceof Spannable) {
                        Spannable sp = (Spannable) etext;
                        Selection.setSelection(sp, etext.length());
                    }
                    // Continues with the capped value, so typing 99 against a limit of 30 builds a
                    // 30-issue plan.
                    chaseCount = chaseCountEdit.getText().toString().trim();
                    handler.postDelayed(() -> doNothing(), 300);
                }
                // Focus is cleared in the adapter before its rows are rebuilt.
                adapter.clearFocus();
                adapter.refreshPlan(Integer.valueOf(chaseCount), currentIssue, multipleEdit.getText().toString().trim(), unitAmount, unitPrice, "2", "1", false);
            }

            private void doNothing() {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        multipleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String chaseCount = chaseCountEdit.getText().toString().trim();
                String multiple = multipleEdit.getText().toString().trim();
                // Only the exact text "0" becomes "1"; the watcher is detached while it rewrites
                // the box so it does not fire again.
                if ("0".equals(multiple)) {
                    multipleEdit.removeTextChangedListener(this);
                    multipleEdit.setText("1");
                    multipleEdit.addTextChangedListener(this);
                    multipleEdit.setSelection(multipleEdit.getText().toString().trim().length());
                    multiple = "1";
                }
                if ("".equals(multiple) || chaseCount.equals("")) return;
                adapter.clearFocus();
                // The only refresh that passes true as the last flag.
                adapter.refreshPlan(Integer.valueOf(chaseCountEdit.getText().toString().trim()), currentIssue, multiple, unitAmount, unitPrice, "2", "1", true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_touzhu) {
            // Users of type 0 go straight to confirmation; all others must be logged in first.
            if (!UserRoleKt.isUserType0()) {
                if (NavigationKt.ensureLoggedIn(this)) {
                    showConfirmDialog();
                }
            } else {
                showConfirmDialog();
            }
        }
    }

    private void showConfirmDialog() {
        // The checks run in order: chase count, multiplier, a non-empty plan, then the plan total
        // against the user's balance, each stopping with its own message.
        if(chaseCountEdit.getText().toString().trim().isEmpty()){
            ToastKt.showDefaultBottom("请输入追号期数");
            return;
        }
        if(multipleEdit.getText().toString().trim().isEmpty()){
            ToastKt.showDefaultBottom("请输入起始倍数");
            return;
        }
        if(!hasData) {
            ToastKt.showDefaultBottom("暂无追号数据");
            return;
        }
        // Compares the adapter's last plan total with the logged-in user's balance.
        if (adapter.getLastTotalValue() > AppGlobals.globe.getUser().getBalance()) {
            ErrorReporter.showBalanceNotEnough(requireActivity());
            return;
        }
        String lotteryName1 = LotteryHelper.lotteryNameOf(GameConfigHolder.INSTANCE.getCurrentId());
        // The dialog lists the lottery name, the bet code, the issue count as typed and the
        // adapter's last total amount.
        String content = lotteryName1 + "\n" +
                orderInfo.getCode() + "\n" +
                "共" + chaseCountEdit.getText().toString() + "期\n" +
                "总投注" + adapter.getLastAmount() + "元";
        CallDialog dialog = new CallDialog(getActivity(),
                "投注确认",
                content);
        dialog.confirmButton.setText("确定");
        dialog.cancelButton.setText("取消");
        dialog.confirmButton.setOnClickListener((v)-> {
            dialog.dismiss();

            // Items are read as keys 0 to size-1, so the map must hold consecutive integer keys
            // from 0; i+1 gives each order item a 1-based position.
            HashMap<Integer, AppendItem> items = adapter.getItems();
            List<AddFollowOrder.OrderItem> orderItems = new ArrayList<>();
            for (int i = 0; i <items.size() ; i++) {
                AppendItem bean = items.get(i);
                orderItems.add(new AddFollowOrder.OrderItem(
                        bean.getLabel(),
                        i+1,
                        String.valueOf(bean.getTimestamp()),
                        orderInfo.getRankIndex(),
                        bean.getTitle(),
                        Integer.valueOf(bean.getSubtitle()),
                        0)
                );
            }
            //winStopGroup SAY 追中即停 jumStopGroup SAY 停追条件
            RadioButton schemeRadio = rootView.findViewById(winStopGroup.getCheckedRadioButtonId());
            // With no button checked in a group, getCheckedRadioButtonId returns -1 and
            // findViewById gives null.
            RadioButton jumStopRadio = rootView.findViewById(jumStopGroup.getCheckedRadioButtonId());
            winStopValue =  (String) schemeRadio.getTag();
            // A missing jump-stop selection or tag lands in the catch and defaults to "0"; the
            // win-stop tag is read with no such fallback.
            try{
                jumStopValue =  (String) jumStopRadio.getTag();
            }catch(Exception e){
                jumStopValue =  "0";
            }
            // Sends the issue current at the moment of confirmation, with both stop tags parsed as
            // integers.
            viewModel.submitFollowOrder(orderInfo,orderInfo.getDigits(), currentIssue,  orderItems, Integer.valueOf(jumStopValue),Integer.valueOf(winStopValue));
        });
        dialog.cancelButton.setOnClickListener((v)-> {
            dialog.dismiss();
        });
        dialog.show();
    }
}
