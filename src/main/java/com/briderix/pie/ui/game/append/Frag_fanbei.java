/*
 * Lets the user build a multi-issue bet plan from a starting multiple and a fanbei count, shows it
 * in a ChaseAdapter list, and submits it as a follow order through FollowOrderViewModel.
 * onCreateView wires things in a fixed order: first the view model and defaults, then the views
 * and the adapter built from the GNumber in the activity intent, then the field and radio
 * listeners. Edits to the count, multiple, interval and fanbei fields, and each timer tick,
 * rebuild the plan through refreshPlan. Several of these paths, and the adapter callbacks, then
 * call refreshFanbeiOptions to redraw the fanbei buttons, which are capped by the activity's
 * hongli. The inherited fields currentIssue, maxChaseIssues, unitAmount and unitPrice are shared
 * by all of these paths.
 */
package com.briderix.pie.ui.game.append;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.briderix.arch.common.toast.ToastKt;
import com.briderix.pie.R;
import com.briderix.pie.ui.NavigationKt;
import com.briderix.pie.base.AppGlobals;
import com.briderix.pie.data.bean.order.AddFollowOrder;
import com.briderix.pie.data.bean.update.TimerByLotteryId;
import com.briderix.pie.ui.common.UserRoleKt;
import com.briderix.pie.ui.game.GameHelper;
import com.briderix.pie.ui.game.LotteryHelper;
import com.briderix.pie.ui.game.PreciseMath;
import com.briderix.pie.ui.game.append.adapter.ChaseAdapter;
import com.briderix.pie.ui.game.append.cart.AppendItem;
import com.briderix.pie.ui.game.core.GNumber;
import com.briderix.pie.ui.game.core.GameModel;
import com.briderix.pie.ui.game.core.cart.CallDialog;
import com.briderix.pie.utils.tools.ErrorReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Frag_fanbei extends Frag_putong {
    /**
     * Posts work to the thread that created the fragment; onMultiplierSet uses it to defer writing
     * fanbeiEdit, and onDestroy clears recalcTask from it.
     */
    private final Handler handler2 = new Handler();
    private RadioGroup jumpStopGroup;
    private EditText multipleEdit2;
    private EditText intervalEdit;
    private EditText fanbeiEdit;
    private EditText chaseIssueEdit;
    private ListView listView2;
    private RadioGroup fanbeiGroup;
    private TextView tipView;
    private RadioGroup winStopGroup2;
    private FollowOrderViewModel viewModel2;
    private String defaultChaseCount;
    private ChaseAdapter adapter2;
    private DelayedRecalc recalcTask;
    private FanbeiWatcher fanbeiWatcher;
    private FanbeiCheckListener fanbeiCheckListener;
    /**
     * Tag of the checked jump-stop button, read in confirmOrder; it becomes "0" when reading the
     * tag throws.
     */
    public String jumpStopValue;
    private int lotteryId2;
    /**
     * Set by ChaseAdapter.onTotalChanged to whether the plan has any rows; submitBet refuses to
     * submit while it is false.
     */
    private Boolean hasChaseData;
    private GNumber bet;
    /**
     * Tag of the checked win-stop button, read in confirmOrder and parsed as an int for the order.
     */
    public String winStopValue2;
    private View rootView2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView2 = inflater.inflate(R.layout.frg_ptandfanbei, null);
        // The order matters: initViews needs the currentIssue and defaultChaseCount set here, and
        // showConfirmDialog attaches listeners to fields that initViews finds. Because the count
        // field gets its default before any listener exists, that first setText causes no replan.
        addTextWatchers();
        initViews(rootView2);
        showConfirmDialog();
        initData();
        return rootView2;
    }

    private void initData() {
        new Handler().postDelayed(() -> doNothing(), 5 * 1000);
    }

    @Override
    public void onDestroyView() {


        super.onDestroyView();

    }

    private void addTextWatchers() {
        recalcTask = new DelayedRecalc();
        lotteryId2 = GameModel.GameConfigHolder.getLotteryId();
        defaultChaseCount = "5";
        fanbeiWatcher = new FanbeiWatcher();
        fanbeiCheckListener = new FanbeiCheckListener();
        // Scoped to the activity, so the same view model and timer LiveData are returned to
        // anything else in that activity that requests them.
        viewModel2 = ViewModelProviders.of(getActivity()).get(FollowOrderViewModel.class);
        // LiveData delivers only once its owner is started, so applyTimerData first runs after
        // initViews has assigned the edit fields, even when a timer value already exists.
        viewModel2.getTimerLiveData().observe(this, this::applyTimerData);
        // Seeds the issue from the last timer value when there is one, else from the game config,
        // so initViews has an issue to start the plan from.
        currentIssue = viewModel2.getTimerLiveData().getValue() == null ? GameModel.GameConfigHolder.getCurrentIssue() : viewModel2.getTimerLiveData().getValue().getCurrentIssue();
    }

    /**
     * Runs on each timer update. It stores the new issue and the day's chase limit, clamps the
     * count field to that limit, then replans and redraws the fanbei options, treating an empty
     * multiple or fanbei field as "1". Example: with a limit of 10 and "12" in the field, it
     * writes "10" back. That setText also fires the count watcher, which replans once before this
     * method does.
     */
    private void applyTimerData(TimerByLotteryId it) {
        currentIssue = it.getCurrentIssue();
        String multiple = multipleEdit2.getText().toString().trim().equals("") ? "1" : multipleEdit2.getText().toString().trim();
        String maxIssues = chaseIssueEdit.getText().toString().trim();
        maxChaseIssues = it.getChasingNum();
        // An empty count field means there is nothing to plan, so the tick only updates
        // currentIssue and the day's limit.
        if ("".equals(maxIssues)) return;
        if (Integer.valueOf(maxIssues) > maxChaseIssues) {
            maxIssues = String.valueOf(maxChaseIssues);
            chaseIssueEdit.setText(String.valueOf(maxChaseIssues));
            chaseIssueEdit.setSelection(chaseIssueEdit.getText().toString().trim().length());
        }
        final String fanbeiCount = fanbeiEdit.getText().toString().trim().equals("") ? "1" : fanbeiEdit.getText().toString().trim();
        // adapter2 stays null when initViews closed the activity for lack of an issue.
        if (adapter2 == null) return;
        adapter2.refreshPlan(Integer.valueOf(maxIssues), currentIssue, multiple, unitAmount, unitPrice, "1",
                fanbeiCount, false);
        refreshFanbeiOptions(multiple, 0, false, 0, fanbeiEdit.getText().toString().trim());


    }

    /**
     * Binds the views, reads the bet, and fills the multiple field from the bet's multiplier. It
     * sets unitAmount from the bet weight and unitPrice from the bet bonus and the starting
     * multiple, then builds the adapter with five issues by default.
     */
    private void initViews(View v) {
        fanbeiGroup = v.findViewById(R.id.my_radiogroup);
        winStopGroup2 = v.findViewById(R.id.group_winstop);
        jumpStopGroup = v.findViewById(R.id.group_jumstop);
        v.findViewById(R.id.tv_touzhu).setOnClickListener(this);

        tipView = v.findViewById(R.id.tv_disp_tishi);
        multipleEdit2 = v.findViewById(R.id.edt_beishu);
        intervalEdit = v.findViewById(R.id.edt_jiange);
        fanbeiEdit = v.findViewById(R.id.edt_fanbei);
        chaseIssueEdit = v.findViewById(R.id.edt_howqishu);
        chaseIssueEdit.setOnClickListener(this);

        listView2 = v.findViewById(R.id.my_listview);

        int defaultCount = Integer.valueOf(defaultChaseCount);

        // The activity must be started with a GNumber under the "data" extra; otherwise this line
        // throws.
        bet = (GNumber) getActivity().getIntent().getExtras().getSerializable("data");

        String defaultMultiple = String.valueOf(bet.getMultiplier());
        multipleEdit2.setText(defaultMultiple);
        unitAmount = String.valueOf(bet.getWeight());
        unitPrice = PreciseMath.multiply(bet.getBonus(), Double.valueOf(defaultMultiple));
        String label = GameHelper.INSTANCE.formatBetNumber(bet.getLabel());
        // The cast ties this fragment to TrackingNumberActivity; its hongli value caps both the
        // fanbei buttons and the fanbei suggested by the adapter.
        double hongli = ((TrackingNumberActivity) getActivity()).getHongli();

        // With no issue there is nothing to plan from, so the whole activity closes and the
        // adapter is never created.
        if (TextUtils.isEmpty(currentIssue)) {
            getActivity().finish();
            return;
        }

        adapter2 = new ChaseAdapter(getActivity(), defaultCount, currentIssue, defaultMultiple,
                unitAmount, unitPrice, "2", "1", lotteryId2, hongli, new ChaseAdapter.ChaseListener() {
            @Override
            public void onItemChanged(String multiple, double weight, int position) {
                // When a single row changes, that row's weight drives the fanbei options instead
                // of the first row's width.
                refreshFanbeiOptions(multiple, weight, true, position, fanbeiEdit.getText().toString().trim());
            }

            @Override
            public void onTotalChanged(int count, String amount) {
                // Records whether the plan has rows and fills the summary line. The non-empty text
                // carries a closing font tag, hence Html.fromHtml. The options are then redrawn
                // from the multiple field, using "1" when it is empty.
                hasChaseData = count != 0;
                String disp = count != 0 ? "共" + count + "期　　总投注" + amount + "</font>元" :
                        "暂无追号数据　　共投注0.00";
                tipView.setText(Html.fromHtml(disp));
                refreshFanbeiOptions(multipleEdit2.getText().toString().trim().equals("") ? "1"
                        : multipleEdit2.getText().toString().trim(), 0, false, 0, fanbeiEdit.getText().toString().trim());
            }

            @Override
            public void onMultiplierSet(int fanbei, double amount) {
                // Posted rather than applied inline, so the fanbeiEdit change, which fires
                // FanbeiWatcher and replans, happens after this adapter callback has returned.
                handler2.post(() -> {
                    // only apply the suggested fanbei while the amount stays within the hongli limit
                    if (amount > Double.valueOf(hongli)) return;
                    fanbeiEdit.setText(String.valueOf(fanbei));
                });
            }
        });

        listView2.setAdapter(adapter2);

        ((TextView) v.findViewById(R.id.tv_touzhunums)).setText(label);

        chaseIssueEdit.setText(defaultChaseCount);
        chaseIssueEdit.setSelection(chaseIssueEdit.getText().toString().trim().length());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending DelayedRecalc from running after the fragment is destroyed.
        handler2.removeCallbacks(recalcTask);

    }

    private void showConfirmDialog() {
        // Only attaches the field and radio listeners; it must run after initViews has found those
        // views.
        addTextWatchers2();
    }

    private void addTextWatchers2() {
        chaseIssueEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clamps a typed count to maxChaseIssues. It shows a toast, writes the limit back
                // with this watcher detached so the setText does not re-enter, moves the cursor to
                // the end, and replans with the clamped count. Example: with a limit of 30, typing
                // 45 leaves 30 in the field and a 30-issue plan. An emptied field only shows a
                // toast and keeps the old plan.
                String maxIssues = chaseIssueEdit.getText().toString().trim();
                if (!"".equals(maxIssues)) {
                    if (Integer.valueOf(maxIssues) > maxChaseIssues) {
                        ToastKt.showDefaultBottom("该彩种今日最多可追号" + maxChaseIssues + "期");
                        chaseIssueEdit.removeTextChangedListener(this);
                        chaseIssueEdit.setText(String.valueOf(maxChaseIssues));
                        chaseIssueEdit.addTextChangedListener(this);
                        CharSequence text = chaseIssueEdit.getText();
                        if (text instanceof Spannable) {
                            Spannable spanText = (Spannable) text;
                            Selection.setSelection(spanText, text.length());
                        }
                        maxIssues = chaseIssueEdit.getText().toString().trim();
                    }

                    adapter2.clearFocus();
                    adapter2.refreshPlan(Integer.valueOf(maxIssues), currentIssue,
                            multipleEdit2.getText().toString().trim().equals("") ? "1"
                                    : multipleEdit2.getText().toString().trim(),
                            unitAmount, unitPrice, "1",
                            fanbeiEdit.getText().toString().trim().equals("") ? "1" : fanbeiEdit.getText().toString().trim(), true);

                } else {
                    ToastKt.showDefaultBottom("期数不能为空");

                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        multipleEdit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly "0" becomes "1", written with the watcher detached to avoid recursion;
                // other text is used as typed. The replan treats an empty count field as 5 issues.
                String multiple = multipleEdit2.getText().toString().trim();
                if ("0".equals(multiple)) {//倍数增值逻辑
                    multipleEdit2.removeTextChangedListener(this);
                    multipleEdit2.setText("1");
                    multipleEdit2.addTextChangedListener(this);
                    multipleEdit2.setSelection(multipleEdit2.getText().toString().trim().length());
                    multiple = "1";
                }

                if (!"".equals(multiple)) {
                    adapter2.clearFocus();
                    adapter2.refreshPlan(Integer.valueOf(chaseIssueEdit.getText().toString().trim().equals("") ? "5"
                                    : chaseIssueEdit.getText().toString().trim()), currentIssue,
                            multiple, unitAmount, unitPrice, "1",
                            fanbeiEdit.getText().toString().trim().equals("") ? "1" : fanbeiEdit.getText().toString().trim(), true);
                    refreshFanbeiOptions(s.toString(), 0, false,
                            0, fanbeiEdit.getText().toString().trim().equals("") ? "1"
                                    : fanbeiEdit.getText().toString().trim());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        intervalEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the cursor at the end, then replans from the count, multiple and fanbei
                // fields, using 5, 1 and 1 when they are empty.
                CharSequence text = intervalEdit.getText();
                if (text instanceof Spannable) {
                    Spannable spanText = (Spannable) text;
                    Selection.setSelection(spanText, text.length());
                }

                adapter2.clearFocus();
                adapter2.refreshPlan(Integer.valueOf(chaseIssueEdit.getText().toString().trim().equals("") ? "5"
                                : chaseIssueEdit.getText().toString().trim()), currentIssue,
                        multipleEdit2.getText().toString().trim().equals("") ? "1"
                                : multipleEdit2.getText().toString().trim(),
                        unitAmount, unitPrice, "1",
                        fanbeiEdit.getText().toString().trim().equals("") ? "1" : fanbeiEdit.getText().toString().trim(), false);


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The watcher and check listener are kept in fields so FanbeiCheckListener can detach and
        // re-attach exactly this watcher instance.
        fanbeiEdit.addTextChangedListener(fanbeiWatcher);

        fanbeiGroup.setOnCheckedChangeListener(fanbeiCheckListener);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_touzhu) {
            // Users whose type is not 0 must pass ensureLoggedIn, and submitBet runs only when it
            // returns true; type-0 users submit directly.
            if (!UserRoleKt.isUserType0()) {
                if (NavigationKt.ensureLoggedIn(this)) submitBet();
            } else {
                submitBet();
            }
        }
    }

    /**
     * Checks in order that the count, fanbei and multiple fields are filled, that the plan has
     * rows, and that the plan total does not exceed the user's balance; the first failure shows a
     * message and stops. Only after all of these pass is the confirm dialog built, listing the
     * lottery name, bet code, issue count and amount on separate lines.
     */
    private void submitBet() {
        if (chaseIssueEdit.getText().toString().trim().isEmpty()) {
            ToastKt.showDefaultBottom("请输入追号期数");
            return;
        }
        if (fanbeiEdit.getText().toString().trim().isEmpty()) {
            ToastKt.showDefaultBottom("请输入翻数");
            return;
        }
        if (multipleEdit2.getText().toString().trim().isEmpty()) {
            ToastKt.showDefaultBottom("请输入起始倍数");
            return;
        }

        if (!hasChaseData) {
            ToastKt.showDefaultBottom("暂无追号数据");
            return;
        }

        if (adapter2.getLastTotalValue() > AppGlobals.globe.getUser().getBalance()) {
            ErrorReporter.showBalanceNotEnough(requireActivity());
            return;
        }


        String title = LotteryHelper.lotteryNameOf(GameModel.GameConfigHolder.getLotteryId()) + '\n' +
                bet.getCode() + "\n共" + chaseIssueEdit.getText().toString() +
                "期\n总投注" + adapter2.getLastAmount() + "元";
        CallDialog callDialog = new CallDialog(getActivity(), "投注确认", title);
        callDialog.confirmButton.setText("确定");
        callDialog.cancelButton.setText("取消");
        callDialog.confirmButton.setOnClickListener(v -> confirmOrder(callDialog, v));
        callDialog.cancelButton.setOnClickListener(v -> dismissDialog(callDialog, v));
        callDialog.show();
    }

    /**
     * Turns the adapter's rows into order items numbered from 1. The map is read by keys 0 to
     * size-1, so its keys must run contiguously from 0, and each row's subtitle must parse as an
     * int.
     */
    private void confirmOrder(CallDialog callDialog, View v) {
        callDialog.dismiss();
        HashMap<Integer, AppendItem> items = adapter2.getItems();
        List<AddFollowOrder.OrderItem> orderItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            AppendItem item = items.get(i);
            orderItems.add(new AddFollowOrder.OrderItem(item.getLabel(), i + 1, String.valueOf(item.getTimestamp()),
                    bet.getRankIndex(), item.getTitle(), Integer.valueOf(item.getSubtitle()), 0));
        }

        RadioButton btn_win_stop = rootView2.findViewById(winStopGroup2.getCheckedRadioButtonId());
        RadioButton btn_run_stop = rootView2.findViewById(jumpStopGroup.getCheckedRadioButtonId());
        winStopValue2 = (String) btn_win_stop.getTag();
        // Any exception while reading the jump-stop tag, such as no button being checked, falls
        // back to "0".
        try {
            jumpStopValue = (String) btn_run_stop.getTag();
        } catch (Exception e) {
            jumpStopValue = "0";
        }
        viewModel2.submitFollowOrder(bet, bet.getDigits(), currentIssue, orderItems,
                Integer.valueOf(jumpStopValue),
                Integer.valueOf(winStopValue2));
    }


    private static void dismissDialog(CallDialog callDialog, View v) {
        callDialog.dismiss();
    }

    @Override
    public void onVisibleChanged() {

    }

    /**
     * Redraws the fanbei buttons. The count is floor(r^(1/(n-1))), where r is what divide2 returns
     * for hongli and multiple × weight, and n is the issue count. The weight is the first row's
     * width, or the given row weight when byWeight is set. When n is 2 the exponent is 1/2 rather
     * than 1. Example: r = 16 and n = 5 give 16^(1/4) = 2, so two buttons. The result is kept
     * within 1 to 7, and is 7 when the weight is not positive.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void refreshFanbeiOptions(String currentMultiple, double customWeight, boolean byWeight,
                                     int position, String fanbeiCount) {

        // When the adapter has no row at key 0, the buttons are left as they are.
        AppendItem item = adapter2.betItems.get(0);
        if (item == null) return;

        double each = byWeight ? customWeight : item.getWidth();
        // multiple here holds the issue-count field, 5 when empty; the bet multiple arrives as
        // currentMultiple.
        String multiple = chaseIssueEdit.getText().toString().trim().equals("") ? "5" : chaseIssueEdit.getText().toString().trim();
        double titleValue = Double.valueOf(currentMultiple) * each;
        double hongli = ((TrackingNumberActivity) getActivity()).getHongli();
        // A hongli of 0 or a non-positive product would make the ratio meaningless, so the
        // existing buttons stay.
        if (hongli == 0 || titleValue <= 0) return;
        else {
            double division = PreciseMath.divide2(hongli, titleValue);

            double nextWeightDouble = Double.valueOf(multiple) - 1;
            if (nextWeightDouble == 1.0d) {
                nextWeightDouble = 2.0d;
            }

            // An issue count of 1 gives an exponent of 1/0, which is infinity: any ratio above 1
            // then yields 7 buttons, and a ratio of 1 or less yields one.
            double sqrt = Math.pow(division, 1 / nextWeightDouble);
            int camisale = (int) Math.floor(sqrt);
            if (each <= 0 || camisale > 7) camisale = 7;
            else if (camisale <= 0) camisale = 1;

            // The buttons are recreated on each call, which drops the previous check. Each has no
            // radio drawable, is styled by selector_fan, and carries its 1-based count under
            // id_zh_fancount for FanbeiCheckListener.
            fanbeiGroup.removeAllViews();
            for (int i = 0; i < camisale; ++i) {
                RadioGroup.LayoutParams mlp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT);
                mlp.setMargins(com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(10F), 0, 0, 0);
                RadioButton chosen = new RadioButton(getActivity());
                chosen.setButtonDrawable(new BitmapDrawable((Bitmap) null));
                chosen.setText(i + 1 + "番");
                chosen.setTag(R.id.id_zh_fancount, i + 1);
                chosen.setGravity(Gravity.CENTER);
                chosen.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.tv_zh_fan_selector));
                chosen.setBackgroundResource(R.drawable.selector_fan);
                chosen.setHeight(80);
                chosen.setWidth(120);
                chosen.setMinHeight(0);
                chosen.setMinHeight(0);
                chosen.setLayoutParams(mlp);
                fanbeiGroup.addView(chosen);
            }

            fanbeiGroup.clearCheck();

            // The current fanbei is re-checked only when it is non-empty, not "0" and no higher
            // than the new button count. FanbeiCheckListener ignores this check because the button
            // is not pressed.
            if (fanbeiCount != null && !"".equals(fanbeiCount) && !"0".equals(fanbeiCount)
                    && Integer.valueOf(fanbeiCount) <= camisale) {
                RadioButton bt = (RadioButton) fanbeiGroup.getChildAt(Integer.valueOf(fanbeiCount) - 1);
                bt.setChecked(true);
            }
            fanbeiGroup.setOnCheckedChangeListener(fanbeiCheckListener);

        }

    }

    /**
     * Does the same clamp-and-replan as applyTimerData without a new timer value, but passes the
     * fanbei field as it is, even when empty. Only DelayedRecalc calls it.
     */
    private void recalculate() {
        String multiple = multipleEdit2.getText().toString().trim().equals("") ? "1" : multipleEdit2.getText().toString().trim();
        String issueCountString = chaseIssueEdit.getText().toString().trim();

        if ("".equals(issueCountString)) return;
        if (Integer.valueOf(issueCountString) > maxChaseIssues) {
            issueCountString = String.valueOf(maxChaseIssues);
            chaseIssueEdit.setText(String.valueOf(maxChaseIssues));
            chaseIssueEdit.setSelection(chaseIssueEdit.getText().toString().trim().length());
        }

        final String fanbeiCount = fanbeiEdit.getText().toString().trim();
        adapter2.refreshPlan(Integer.valueOf(issueCountString), currentIssue, multiple, unitAmount, unitPrice,
                "1", fanbeiCount, false);

        refreshFanbeiOptions(multiple, 0, false, 0, fanbeiEdit.getText().toString().trim());

    }

    private static void doNothing() {

    }

    class DelayedRecalc implements Runnable {
        @Override
        public void run() {
            recalculate();
        }
    }

    /**
     * Acts on fanbei edits only while an issue count is present. It turns exactly "0" into "1"
     * with the watcher detached, moves the cursor to the end, replans with the new fanbei, and
     * redraws the options so that the matching button is checked. An emptied field changes
     * nothing.
     */
    class FanbeiWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String value = fanbeiEdit.getText().toString().trim();
            String issues = chaseIssueEdit.getText().toString().trim();

            if ("".equals(issues)) return;

            if (!"".equals(value)) {
                CharSequence charSequence = fanbeiEdit.getText();
                if ("0".equals(charSequence.toString())) {//倍数增值逻辑
                    fanbeiEdit.removeTextChangedListener(this);
                    fanbeiEdit.setText("1");
                    fanbeiEdit.addTextChangedListener(this);
                }
                if (charSequence instanceof Spannable) {
                    Spannable spanText = (Spannable) charSequence;
                    Selection.setSelection(spanText, charSequence.length());
                }
                String fanbeiCount = fanbeiEdit.getText().toString().trim();
                adapter2.clearFocus();
                adapter2.refreshPlan(Integer.valueOf(chaseIssueEdit.getText().toString().trim().equals("") ? "5"
                                : chaseIssueEdit.getText().toString().trim()), currentIssue,
                        multipleEdit2.getText().toString().trim().equals("") ? "1"
                                : multipleEdit2.getText().toString().trim(),
                        unitAmount, unitPrice, "1", fanbeiCount, true);

                String currentData = multipleEdit2.getText().toString().trim();
                refreshFanbeiOptions(currentData.equals("") ? "1" : currentData, 0, false, 0,
                        fanbeiCount);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Acts only on a button the user pressed, so the checks made in refreshFanbeiOptions do not
     * loop back here. It writes the button's count into fanbeiEdit with fanbeiWatcher detached,
     * which keeps the watcher from rebuilding the buttons of the group that is dispatching this
     * event. It then replans directly. Nothing happens while the count or multiple field is empty.
     */
    class FanbeiCheckListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            RadioButton btn = rootView2.findViewById(checkedId);
            if (btn == null) return;
            if (!btn.isPressed() ) return;
            int count = (int) btn.getTag(R.id.id_zh_fancount);

            String multiple = chaseIssueEdit.getText().toString().trim();
            if ("".equals(multiple)) return;
            String currentMultiple = multipleEdit2.getText().toString().trim();
            if ("".equals(currentMultiple)) return;

            fanbeiEdit.removeTextChangedListener(fanbeiWatcher);
            fanbeiEdit.setText("" + count);
            fanbeiEdit.addTextChangedListener(fanbeiWatcher);
            fanbeiEdit.setSelection(fanbeiEdit.getText().toString().trim().length());

            String issues = chaseIssueEdit.getText().toString().trim().equals("")
                    ? "5" : chaseIssueEdit.getText().toString().trim();


            adapter2.refreshPlan(Integer.valueOf(issues), currentIssue, multipleEdit2.getText().toString().trim(),
                    unitAmount, unitPrice, "1", fanbeiEdit.getText().toString().trim(), true);
        }
    }

}
