/*
 * Builds and submits a smart chase plan. The user types how many issues to chase and can pick one
 * of four plan modes in AppendDialog, and ChasePlanAdapter generates the per-issue rows shown in
 * the list. The fragment keeps each mode's parameters as text and passes the set for the current
 * betType whenever the plan is regenerated. Regeneration is triggered by editing the count,
 * confirming the dialog or a timer update from FollowOrderViewModel. Submission checks login,
 * entries, the adapter's busy flag and the balance, then turns each entry into an order item and
 * sends it through the same view model.
 */
package com.briderix.pie.ui.game.append;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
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
import com.briderix.pie.ui.game.append.adapter.ChasePlanAdapter;
import com.briderix.pie.ui.game.append.cart.AppendDetail;
import com.briderix.pie.ui.game.append.cart.AppendItem;
import com.briderix.pie.ui.game.core.GNumber;
import com.briderix.pie.ui.game.core.GameModel.GameConfigHolder;
import com.briderix.pie.ui.game.core.cart.CallDialog;
import com.briderix.pie.utils.tools.ErrorReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 智能追号
 */
public class Frag_smart extends BaseFragment implements View.OnClickListener, ChaseAdapter.ChaseListener {

    /**
     * Created without a looper argument, so it posts to the thread that built the fragment;
     * onDestroyView drops whatever is still pending on it.
     */
    private final Handler handler = new Handler();
    private FollowOrderViewModel viewModel;

    /**
     * Upper limit for the issue count; starts at 120 and is replaced by the timer's chasing
     * number, but only when a timer update arrives while the count field is not empty.
     */
    private int maxChase = 120;

    private View rootView;
    private ListView listView;

    /**
     * Tags of the checked win-stop and jump-stop radio buttons, read when the order is confirmed
     * and parsed as integers for submitFollowOrder.
     */
    public String winStopTag;
    public String jumpStopTag;
    private GNumber gameInfo;
    private String multiple;
    /**
     * Plan mode "1" to "4"; it chooses which of the parameter fields below are handed to the
     * adapter and which label text is shown.
     */
    private String betType = "1";
    private String afterRate;// 之后盈利率
    /**
     * Bonus times the current multiple, recomputed each time multiple changes.
     */
    private double profitRatio;

    private int lotteryId;
    private TextView tipText;
    private ChasePlanAdapter betAdapter;
    private EditText amountInput;
    private TextView minProfitLabel;
    private RadioGroup winStopGroup, jumpStopGroup;
    /**
     * Mode parameters kept as text: modes 1 and 2 use minProfitRate and minProfitAmount over the
     * whole plan, mode 3 uses firstIssues, afterRateLimit and afterRate, mode 4 uses firstCount,
     * firstProfit and afterProfit.
     */
    private String firstIssues;
    private String firstCount;
    private String afterRateLimit;
    private String firstProfit;
    private String afterProfit;
    private String baseStake;
    /**
     * Issue the generated plan starts from; updated on every timer delivery.
     */
    private String issueNo;
    private String minProfitAmount;
    private String minProfitRate;

    private RefreshTask refreshTask;
    /**
     * Runnable that calls refresh(); onDestroyView removes it from the handler.
     */
    class RefreshTask implements Runnable {

        @Override
        public void run() {
            refresh();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root element's layout_ attributes are not resolved
        // against container.
        rootView = inflater.inflate(R.layout.frg_smart, null);
        initData();
        bindViews(rootView);
        bindListeners();
        return rootView;
    }


    @Override
    public void actualLazyLoad() {
        super.actualLazyLoad();
    }


    private void initData() {
        refreshTask = new RefreshTask();
        lotteryId = GameConfigHolder.INSTANCE.getLotteryId();
        // Scoped to the activity, so the timer LiveData and submitFollowOrder belong to the same
        // view model instance as other users of that activity.
        viewModel = ViewModelProviders.of(getActivity()).get(FollowOrderViewModel.class);
        // With the fragment as lifecycle owner, timer values are delivered only while it is at
        // least started.
        viewModel.getTimerLiveData().observe(this, this::onTimerUpdated);

        // Until the timer LiveData has delivered a value, the issue number falls back to the one
        // held by GameConfigHolder.
        issueNo = viewModel.getTimerLiveData().getValue() == null ? GameConfigHolder.INSTANCE.getCurrentIssue() : viewModel.getTimerLiveData().getValue().getCurrentIssue();
    }

    /**
     * Takes the new issue and chasing limit, clamps the typed count to that limit and rebuilds an
     * existing plan from the new issue.
     */
    private void onTimerUpdated(TimerByLotteryId timerByLotteryId) {
        issueNo = timerByLotteryId.getCurrentIssue();

        String amountStr = amountInput.getText().toString().trim();
        // With an empty count only the issue number changes; maxChase and the plan stay as they
        // are.
        if ("".equals(amountStr)) {
            return;
        }

        this.maxChase = timerByLotteryId.getChasingNum();

        int amount = Integer.valueOf(amountStr);
        if (amount > maxChase) {
            amountStr = String.valueOf(maxChase);
            // The watcher is detached around setText so clamping here does not start a second
            // generation through amountWatcher; e.g. a limit of 60 with 80 typed turns the text
            // into 60 and startBuild gets 60.
            amountInput.removeTextChangedListener(amountWatcher);
            amountInput.setText(String.valueOf(maxChase));
            amountInput.addTextChangedListener(amountWatcher);
            amountInput.setSelection(amountInput.getText().toString().trim().length());
        }

        if (TextUtils.isEmpty(issueNo)) {
            return;
        }

        // No rebuild when the plan has no rows yet or a build is still running.
        if (betAdapter.getEntries().size() > 0 && !betAdapter.busy) {
            // 当前模式,数值,期号
            betAdapter.startBuild(Integer.valueOf(amountStr), issueNo, multiple, baseStake, profitRatio, "1", "1", false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // betAdapter stays null when onViewStateRestored returned early because the issue number
        // was empty.
        if (betAdapter != null) {
            betAdapter.stopThreads();
        }
        handler.removeCallbacks(refreshTask);
        // Passing null drops every pending callback and message on this handler, not just
        // refreshTask.
        handler.removeCallbacksAndMessages(null);
    }

    private void bindViews(View rootView) {
        listView = rootView.findViewById(R.id.my_listview);
        winStopGroup = rootView.findViewById(R.id.group_winstop);
        jumpStopGroup = rootView.findViewById(R.id.group_jumstops);
        rootView.findViewById(R.id.tv_touzhu).setOnClickListener(this);
        tipText = rootView.findViewById(R.id.tv_disp_tishi);
        amountInput = rootView.findViewById(R.id.edt_howqishu);
        minProfitLabel = rootView.findViewById(R.id.tv_min_lv);

        // The game comes from the activity intent's "data" extra; the multiplier, weight and bonus
        // read below are taken from it.
        gameInfo = (GNumber) getActivity().getIntent().getExtras().getSerializable("data");
        // The multiplier is later replaced by the dialog's zone value; profitRatio is bonus times
        // this multiplier, e.g. bonus 9.8 with multiplier 2 gives 19.6.
        multiple = String.valueOf(gameInfo.getMultiplier());
        baseStake = String.valueOf(gameInfo.getWeight());
        profitRatio = PreciseMath.multiply(gameInfo.getBonus(), Double.valueOf(multiple));

        // Defaults per mode; the first plan is built in mode "1" with a 30.00% minimum profit rate
        // over all issues.
        betType = "1";
        minProfitRate = "30.00";
        minProfitAmount = "30.00";
        firstIssues = "5";
        firstCount = "5";
        afterRateLimit = "50";
        afterRate = "20";
        firstProfit = "30";
        afterProfit = "20";

        minProfitLabel.setText("全程最低赢利率" + minProfitRate + "%");
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The adapter is created here, after the framework has put back the view state, so a count
        // restored into the input field is used as the issue count.
        String numInfo = GameHelper.INSTANCE.formatBetNumber(gameInfo.getLabel());
        // The host must be a TrackingNumberActivity for this cast to succeed.
        double maxPayout = ((TrackingNumberActivity) getActivity()).getHongli();
        // An empty field means 5 issues; "5" is written with the watcher detached because
        // amountWatcher would call generate on an adapter that does not exist yet.
        int number = Integer.valueOf(!TextUtils.isEmpty(amountInput.getText().toString()) ? amountInput.getText().toString() : "5");
        if (TextUtils.isEmpty(amountInput.getText().toString())) {
            amountInput.removeTextChangedListener(amountWatcher);
            amountInput.setText("5");
            amountInput.addTextChangedListener(amountWatcher);
            amountInput.setSelection(amountInput.getText().toString().trim().length());
        }
        // No plan can start without an issue, so the activity is closed after a toast.
        if (TextUtils.isEmpty(issueNo)) {
            ToastKt.showDefaultBottom("期号不能为空请重试");
            getActivity().finish();
            return;
        }

        // Modes 1 and 2 pass number twice, as the issue count and as the span the limit covers;
        // modes 3 and 4 pass their own first-stage count instead, and the two trailing values are
        // the stage limits, with 0 when a mode has only one.
        if ("1".equals(betType)) {
            // 当前模式,数值,期号
            betAdapter = new ChasePlanAdapter(getActivity(), "1", number, issueNo, multiple, baseStake, profitRatio, number, Double.valueOf(minProfitRate), 0, lotteryId, maxPayout, this);
        } else if ("2".equals(betType)) {
            // 当前模式,数值,期号
            betAdapter = new ChasePlanAdapter(getActivity(), "2", number, issueNo, multiple, baseStake, profitRatio, number, Double.valueOf(minProfitAmount), 0, lotteryId, maxPayout, this);
        } else if ("3".equals(betType)) {
            //追号期数  限制盈利率 之后盈利率
            betAdapter = new ChasePlanAdapter(getActivity(), "3", number, issueNo, multiple, baseStake, profitRatio, Integer.valueOf(firstIssues), Double.valueOf(afterRateLimit), Double.valueOf(afterRate), lotteryId, maxPayout, this);
        } else if ("4".equals(betType)) {
            betAdapter = new ChasePlanAdapter(getActivity(), "4", number, issueNo, multiple, baseStake, profitRatio, Integer.valueOf(firstCount), Double.valueOf(firstProfit), Double.valueOf(afterProfit), lotteryId, maxPayout, this);
        }

        // The adapter also reports totals back through onTotalChanged, since this fragment is
        // passed as its listener.
        listView.setAdapter(betAdapter);

        ((TextView) rootView.findViewById(R.id.tv_touzhunums)).setText(numInfo);

    }

    private void bindListeners() {
        rootView.findViewById(R.id.tv_change_fangan).setOnClickListener(this);
        // Removing before adding keeps the watcher from being registered twice.
        amountInput.removeTextChangedListener(amountWatcher);
        amountInput.addTextChangedListener(amountWatcher);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        refreshTotal();
    }

    public void refreshTotal() {
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // AppendDialog receives the current count, multiple and maxChase; on confirm the
            // AppendDetail fields are copied into the mode parameters, profitRatio is recomputed
            // from the new multiple, and the plan is regenerated with the final flag true.
            case R.id.tv_change_fangan:
                // 生成方案弹窗 AppendDialog 自定义弹窗
                new AppendDialog(getActivity(), lotteryId, amountInput.getText().toString().trim(), multiple, maxChase, new AppendDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(AppendDetail data) {
                        // 追号设置
                        minProfitRate = data.getName();
                        minProfitAmount = data.getType();
                        firstIssues = data.getCode();
                        afterRateLimit = data.getStatus();
                        afterRate = data.getAddress();
                        firstProfit = data.getEmail();
                        afterProfit = data.getRemark();
                        firstCount = data.getPhone();
                        betType = data.getRegion();
                        //多倍
                        multiple = data.getZone();
                        profitRatio = PreciseMath.multiply(gameInfo.getBonus(), Double.valueOf(multiple));
                        // The count from the dialog is clamped to maxChase, e.g. 200 with a limit
                        // of 120 becomes 120.
                        int number = Integer.valueOf(data.getCity());
                        if (number > maxChase) {
                            number = maxChase;
                        }
                        // The watcher is detached so that the explicit generate call below is the
                        // only regeneration for this change.
                        amountInput.removeTextChangedListener(amountWatcher);
                        amountInput.setText(String.valueOf(number));
                        amountInput.setSelection(amountInput.getText().toString().trim().length());
                        amountInput.addTextChangedListener(amountWatcher);
                        // Each mode shows its own summary label and passes its own parameter set,
                        // as in onViewStateRestored.
                        if ("1".equals(betType)) {
                            minProfitLabel.setText("全程最低赢利率" + minProfitRate + "%");
                            betAdapter.generate("1", number, issueNo, multiple, baseStake, profitRatio, number, Double.valueOf(minProfitRate), 0, true);
                        } else if ("2".equals(betType)) {
                            minProfitLabel.setText("全程最低盈利金额" + minProfitAmount);
                            betAdapter.generate("2", number, issueNo, multiple, baseStake, profitRatio, number, Double.valueOf(minProfitAmount), 0, true);
                        } else if ("3".equals(betType)) {
                            minProfitLabel.setText("前" + firstIssues + "期最低盈利率" + afterRateLimit + "%," + "之后盈利" + afterRate + "%");
                            betAdapter.generate("3", number, issueNo, multiple, baseStake, profitRatio, Integer.valueOf(firstIssues), Double.valueOf(afterRateLimit), Double.valueOf(afterRate), true);
                        } else if ("4".equals(betType)) {
                            minProfitLabel.setText("前" + firstCount + "期最低盈利金额" + firstProfit + "," + "之后盈利" + afterProfit);
                            betAdapter.generate("4", number, issueNo, multiple, baseStake, profitRatio, Integer.valueOf(firstCount), Double.valueOf(firstProfit), Double.valueOf(afterProfit), true);
                        }
                    }
                }).show();
                break;
            case R.id.tv_touzhu:
                onSubmitClick();
                break;
            default:
                break;
        }
    }


    /**
     * 点击提交
     */
    private void onSubmitClick() {
        // Users that are not type 0 must pass ensureLoggedIn first; type 0 users submit directly.
        if (!UserRoleKt.isUserType0()) {
            if (NavigationKt.ensureLoggedIn(this)) {
                submitOrder();
            }
        } else {
            submitOrder();
        }
    }

    /**
     * 需要提交的    提交的数据
     */
    private void submitOrder() {
        //追号期数
        String sNum = amountInput.getText().toString().trim();
        // A toast asks for the number of issues when the field is empty.
        if (sNum.isEmpty()) {
            ToastKt.showDefaultBottom("请输入追号期数");
            return;
        }

        //拿到所有方案
        final HashMap<Integer, AppendItem> entries = betAdapter.getEntries();

        if (entries != null && entries.size() == 0) {
            ToastKt.showDefaultBottom("下注数据不能为空");
            return;
        }
        // Submission waits until the adapter has finished its background generation.
        if (betAdapter.busy) {
            ToastKt.showDefaultBottom("正在计算中,请耐心等待.......");
            return;
        }
        //判断余额是否充足
        if (betAdapter.getLastRateValue() > AppGlobals.globe.getUser().getBalance()) {
            // The total stake of the plan is compared with the user's balance before the
            // confirmation dialog is shown.
            ErrorReporter.showInsufficientBalance(requireActivity());
            return;
        }
        //提示

        String betInfo = LotteryHelper.lotteryNameOf(GameConfigHolder.INSTANCE.getLotteryId()) + "\n" + gameInfo.getCode() + "\n共" + amountInput.getText().toString() + "期\n总投注" + betAdapter.getLastRate() + "元";

        // Confirmation text lists the lottery name, the game code, the issue count and the total
        // stake.
        CallDialog dialog = new CallDialog(getActivity(), "投注确认", betInfo);
        dialog.confirmButton.setText("确定");
        dialog.cancelButton.setText("取消");

        // 弹出确认窗体
        dialog.confirmButton.setOnClickListener(v -> {

                    dialog.dismiss();
                    // entries is read by keys 0 to size-1 and each row gets sequence i + 1, so the
                    // map's keys must run from 0 without gaps.
                    List<AddFollowOrder.OrderItem> orderItemList = new ArrayList<>();
                    AppendItem cartItem;
                    for (int i = 0; i < entries.size(); i++) {
                        cartItem = entries.get(i);
                        orderItemList.add(
                                new AddFollowOrder.OrderItem(
                                        cartItem.getLabel(),
                                        i + 1,
                                        String.valueOf(cartItem.getTimestamp()),
                                        gameInfo.getRankIndex(),
                                        cartItem.getTitle(),
                                        Integer.valueOf(cartItem.getSubtitle()),
                                        0
                                )
                        );
                    }
                    // A group with nothing checked reports -1 as its checked id.
                    RadioButton winStop =
                            rootView.findViewById(winStopGroup.getCheckedRadioButtonId());
                    RadioButton jumpStop =
                            rootView.findViewById(jumpStopGroup.getCheckedRadioButtonId());
                    winStopTag = (String) winStop.getTag();
                    // If the jump-stop tag cannot be read as a String, for example when no button
                    // is found, the value falls back to "0".
                    try {
                        jumpStopTag = (String) jumpStop.getTag();
                    } catch (Exception e) {
                        jumpStopTag = "0";
                    }

                    // Jump-stop and win-stop values are passed as integers in that order, together
                    // with the issue the plan started from.
                    viewModel.submitFollowOrder(gameInfo, gameInfo.getDigits(), issueNo, orderItemList, Integer.valueOf(jumpStopTag), Integer.valueOf(winStopTag));
                }
        );

        // 取消
        dialog.cancelButton.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }


    // 监听变化
    @Override
    public void onTotalChanged(int totalIssues, String lastRate) {
        String prompt;
        if (totalIssues == 0) {
            prompt = "暂无追号数据\u3000\u3000共投注0.00";
        } else {
            prompt = "共" + totalIssues + "期\u3000\u3000总投注" + lastRate + "元";
        }
        // The text is passed through Html.fromHtml, so any markup in it is rendered.
        tipText.setText(Html.fromHtml(prompt));

    }

    @Override
    public void onItemChanged(String issueNo, double checked, int eventType) {

    }

    @Override
    public void onMultiplierSet(int total, double maxProfit) {

    }

    /**
     * 统一个控件  输入重置
     */
    TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            String amountStr = amountInput.getText().toString().trim();
            // Clearing the field leaves the current plan in place.
            if ("".equals(amountStr)) {
                return;
            }
            int amount = Integer.valueOf(amountStr);

            // Too large a count is replaced by the limit with a toast; e.g. 150 with a limit of
            // 120 becomes 120 and the plan is built for 120 issues.
            if (amount > maxChase) {
                ToastKt.showDefaultBottom("该彩种今日最多可追号" + maxChase + "期");
                amountInput.removeTextChangedListener(this);
                amountInput.setText(String.valueOf(maxChase));
                amountInput.addTextChangedListener(this);
                amountInput.setSelection(amountInput.getText().toString().trim().length());
            }
            amountInput.setSelection(amountInput.getText().toString().trim().length());
            // Re-read after a possible clamp so generation uses the value actually in the field.
            amountStr = amountInput.getText().toString().trim();
            if ("1".equals(betType)) {

                betAdapter.generate("1", Integer.valueOf(amountStr), issueNo, multiple, baseStake, profitRatio, Integer.valueOf(amountStr), Double.valueOf(minProfitRate), 0, false);
            } else if ("2".equals(betType)) {
                betAdapter.generate("2", Integer.valueOf(amountStr), issueNo, multiple, baseStake, profitRatio, Integer.valueOf(amountStr), Double.valueOf(minProfitAmount), 0, false);
            } else if ("3".equals(betType)) {
                betAdapter.generate("3", Integer.valueOf(amountStr), issueNo, multiple, baseStake, profitRatio, Integer.valueOf(firstIssues), Double.valueOf(afterRateLimit), Double.valueOf(afterRate), false);
            } else if ("4".equals(betType)) {
                betAdapter.generate("4", Integer.valueOf(amountStr), issueNo, multiple, baseStake, profitRatio, Integer.valueOf(firstCount), Double.valueOf(firstProfit), Double.valueOf(afterProfit), false);
            }
            // Focus is cleared on the adapter after each regeneration.
            betAdapter.clearFocus();
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };


    /**
     * 刷新
     */
    private void refresh() {
    }

}
