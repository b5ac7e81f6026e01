/*
 * Builds and shows a chase schedule over consecutive issue numbers. For each row it works out a
 * multiple, that row's cost, the running cost, the profit if that row wins (payout minus running
 * cost, and payout minus the row's own cost) and both profits as percentages. The constructor and
 * refreshPlan compute rows on a new background thread into betItems and amounts, both keyed by row
 * index. Only afterwards do they post count and a total to the UI thread through runOnUiThread, so
 * the list grows only after a build finishes. If a row's profit passes maxLimit, the build drops
 * all rows and sends a suggested multiplier through ChaseListener instead. Editing a row's
 * multiple writes amounts, and recalculate then reprices every existing row in place.
 */
package com.briderix.pie.ui.game.append.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.briderix.arch.common.AmountFormatter;
import com.briderix.arch.common.toast.ToastKt;
import com.briderix.pie.R;
import com.briderix.pie.ui.game.PreciseMath;
import com.briderix.pie.ui.game.append.cart.AppendItem;
import com.briderix.pie.ui.game.core.GameModel;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * List adapter whose rows are AppendItem entries looked up by position, not through getItem; the
 * context it is given must be an Activity, because results are posted with runOnUiThread.
 */
public class ChaseAdapter extends BaseAdapter {
    /**
     * Row models keyed by row index 0..count-1; the background builds fill it and getView, the
     * text watcher and recalculate read and overwrite entries.
     */
    public HashMap<Integer, AppendItem> betItems = new HashMap<>();
    /**
     * Multiple per row index, held as a decimal string; the row editor writes it, recalculate
     * reads it, and buildItems reuses it unless actuarial is set.
     */
    public HashMap<Integer, String> amounts = new HashMap<>();


    /**
     * Profit of row 0 (payout minus its own cost), set by each build; the over-limit branches
     * divide maxLimit by it to size the suggested multiplier.
     */
    private double unitCost = 0.00;
    /**
     * Payout per unit of multiple: jumpPoint divided by amount, so a row's payout is unitRate
     * times its multiple.
     */
    private final double unitRate;
    private final double maxLimit;
    /**
     * Row whose multiple field was last touched, or -1 for none; getView gives focus back only to
     * this row.
     */
    private int focusedPosition = -1;
    /**
     * Position most recently bound by getView, passed on in onItemChanged; it need not be the row
     * that was edited.
     */
    private int lastPosition = 0;
    /**
     * Parsed from the odds string with every '#' removed; in the constructor it becomes the
     * numerator of stepValue.
     */
    private double baseRate;//基准赔率
    /**
     * Cost of one unit of multiple (baseRate divided by amount), so a row's cost is stepValue
     * times its multiple.
     */
    private final double stepValue;
    /**
     * Value returned by getCount; it changes only when a build completes or aborts.
     */
    private int count;
    private final Context context;
    private final ChaseListener listener;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * the adapter; recalculate uses it to defer the redraw.
     */
    private final Handler uiHandler = new Handler();


    @SuppressLint("UseSparseArrays")
    public ChaseAdapter(Context context, Integer count, String issue, String amount,
                        String odds, double jumpPoint, String times,
                        String overma, int position, double maxLimit,
                        ChaseListener listener) {

        // Held before the thread starts, because the background build calls back through it.
        this.listener = listener;
        betItems.clear();
        // Stays 0 until the background build posts its result, so the list starts empty.
        this.count = 0;
        this.maxLimit = maxLimit;
        this.context = context;
        // One-element arrays let the lambda below change these values, since captured locals must
        // be effectively final.
        long[] currentIssue = {Long.valueOf(issue)};
        baseRate = Double.valueOf(odds.replace("#", ""));

        // Example: jumpPoint 19.5 with amount "1" gives unitRate 19.5.
        this.unitRate = AmountFormatter.divide(jumpPoint, Integer.valueOf(amount));
        stepValue = AmountFormatter.divide(baseRate, Double.valueOf(amount));
        double[] cumulativeSum = {0.0};
        // The plan is built on a background thread. betItems and unitCost are therefore filled
        // after the constructor returns, and the row count and results reach the UI only through
        // runOnUiThread. The context passed in must be an Activity.
        new Thread(() -> buildPlan(count, amount, times, overma, currentIssue, cumulativeSum, maxLimit, context)).start();
    }

    /**
     * Works through rows in order, each row's cumulative figures depending on all earlier rows;
     * stops at the first row whose profit passes maxLimit.
     */
    private void buildPlan(Integer count, String amount, String times, String overma, long[] currentIssue, double[] cumulativeSum, double maxLimit, Context context) {
        for (int i = 0; i < count; i++) {
            // Seeds every row with the base multiple string, whatever multiple the row is later
            // given.
            amounts.put(i, amount);
            AppendItem betItem = new AppendItem();
            int currentAmount;
            // Integer division makes the multiple grow by overma once per times rows. With amount
            // "1", times "2" and overma "2", rows 0–1 get 1, rows 2–3 get 2 and rows 4–5 get 4.
            int intervalSteps = i / Integer.valueOf(times);
            BigDecimal bd2 = new BigDecimal(Double.valueOf(overma));
            // The int cast truncates: amount 3 with overma 1.5 after one step gives 4.5, stored as
            // 4.
            currentAmount = ((int) (Integer.valueOf(amount) * bd2.pow(intervalSteps).doubleValue()));

            // The first row keeps the given issue number and each later row is one higher.
            if (i != 0) {
                currentIssue[0]++;
            }

            double v = AmountFormatter.multiply(new double[]{stepValue, currentAmount});

            // Row 0 starts the running cost and fixes unitCost, which is rounded here.
            if (i == 0) {
                cumulativeSum[0] = AmountFormatter.multiply(new double[]{stepValue, currentAmount});
                unitCost = AmountFormatter.round(AmountFormatter.subtract(AmountFormatter.multiply(new double[]{unitRate, currentAmount}), cumulativeSum[0]));
            } else {
                cumulativeSum[0] = AmountFormatter.add(cumulativeSum[0], v);
            }

            // Profit if this row wins, counting everything spent so far. With stepValue 2,
            // unitRate 19.5 and multiples 1 then 1, row 1 gives 19.5 − 4 = 15.5.
            double winAmount = AmountFormatter.round(AmountFormatter.subtract(AmountFormatter.multiply(new double[]{unitRate, currentAmount}), cumulativeSum[0]));
            // Profit measured only against this row's own cost; in the example above, 19.5 − 2 =
            // 17.5.
            double unannualizedWin = AmountFormatter.subtract(AmountFormatter.multiply(new double[]{unitRate, currentAmount}), v);
            // A single row over the limit discards the whole plan rather than truncating it.
            if (winAmount > maxLimit) {
                this.count = 0;
                betItems.clear();

                // highest multiplier that keeps the win under the limit, clamped to 1..7
                double baseCost = (unitCost * Double.valueOf(amount));
                // unitCost here is the rounded row-0 profit; if unitCost is zero or negative the
                // ratio is meaningless, and the check below forces 7.
                double ratio = maxLimit / baseCost;
                // A root of degree count − 1, but a count of 2 uses a square root. Example:
                // maxLimit 1000 with baseCost 10 gives ratio 100; count 5 gives 100^(1/4) ≈ 3.16,
                // floored to 3, and count 3 gives 10, clamped to 7.
                double pow = Math.pow(ratio, 1.0 / (count - 1 == 1 ? 2 : count - 1));
                int floor = (int) Math.floor(pow);
                if (unitCost <= 0 || floor > 7) {
                    floor = 7;
                } else if (floor <= 0) {
                    floor = 1;
                }
                // Multiple the suggestion implies: the base multiple grown by overma raised to the
                // chosen power.
                double num = AmountFormatter.multiply(new double[]{Integer.valueOf(amount), bd2.pow(floor).doubleValue()});
                // Profit at that multiple measured against the running cost accumulated up to the
                // row that passed the limit.
                double x = AmountFormatter.round(AmountFormatter.subtract(AmountFormatter.multiply(new double[]{unitRate, (int) num}), cumulativeSum[0]));
                // Copied into an effectively final local so the Runnable can capture it.
                int multiplier = floor;
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only this path checks the listener for null; publishPlan calls it
                        // without a check.
                        if (listener != null) {
                            listener.onMultiplierSet(multiplier, x);
                        }
                        ToastKt.showDefaultBottom("您所设计的追号方案,超过该彩种最高派发奖金"
                                + maxLimit + ",系统只生成符合条件的期数");
                    }
                });
                // Leaves with betItems empty and count set to 0 off the UI thread; this path posts
                // neither onTotalChanged nor a redraw.
                return;
            }
            // Stored fields: Title is row cost, Width the cumulative profit, OffsetX the row
            // profit, Height and OffsetY those profits as percentages, Label the running cost,
            // Timestamp the issue number, Subtitle the multiple.
            betItem.setTitle(PreciseMath.formatTwoDecimals(v));
            betItem.setWidth(winAmount);
            betItem.setOffsetX(unannualizedWin);
            // Cumulative profit as a percentage of running cost; with profit 17.5 and cost 2 this
            // stores 875.
            betItem.setHeight(AmountFormatter.multiply(new double[]{AmountFormatter.divide(winAmount, cumulativeSum[0]), 100}));
            betItem.setOffsetY(AmountFormatter.multiply(new double[]{AmountFormatter.divide(unannualizedWin, v), 100}));
            betItem.setLabel(PreciseMath.formatTwoDecimals(cumulativeSum[0]));
            betItem.setTimestamp(currentIssue[0]);
            betItem.setSubtitle(String.valueOf(currentAmount));
            betItems.put(i, betItem);
        }
        ((Activity) context).runOnUiThread(() -> {
            // count is raised on the UI thread only after every row is in betItems, so getView
            // never sees a position without data from this build.
            this.count = count;
            publishPlan();
        });
    }

    private void publishPlan() {
        listener.onTotalChanged(count, getLastAmount());
        notifyDataSetChanged();
    }

    /**
     * Uses size − 1 as the key, which relies on keys being the contiguous range 0..n−1; with five
     * rows it reads key 4. It returns "0.00" when the map is empty or that key is missing.
     */
    public String getLastAmount() {
        if (betItems.size() != 0) {
            AppendItem betItem = betItems.get(betItems.size() - 1);
            if (betItem == null) {
                return "0.00";
            }
            return betItem.getLabel();
        } else {
            return "0.00";
        }
    }

    /**
     * Same lookup as getLastAmount, but returns the label parsed as a double.
     */
    public Double getLastTotalValue() {
        if (betItems.size() != 0) {
            AppendItem betItem = betItems.get(betItems.size() - 1);
            if (betItem == null) {
                return 0.00;
            }
            return Double.parseDouble(betItem.getLabel());
        } else {
            return 0.00;
        }
    }


    /**
     * Returns the adapter's own map, so changes made through it show up in the list.
     */
    public HashMap<Integer, AppendItem> getItems() {
        return betItems;
    }

    public void clearFocus() {
        this.focusedPosition = -1;
    }

    /**
     * Rebuilds every row from new inputs on a background thread, keeping stepValue and unitRate
     * from construction.
     */
    public void refreshPlan(Integer count, String issue, String amount,
                            String odds, double jumpPoint, String times,
                            String overma, boolean actuarial) {
        // Emptied at once while count keeps its old value until the build posts back; getView in
        // that window finds no item and leaves the recycled row unchanged.
        betItems.clear();
        // Holds the multiple string chosen for the current row inside the lambda.
        String[] amountt = {""};
        long[] currentIssue = {Long.valueOf(issue)};
        this.baseRate = Double.valueOf(odds.replace("#", ""));

        double[] cumulativeSum = {0.0};
        new Thread(() -> buildItems(count, times, overma, actuarial, amountt, amount, currentIssue, cumulativeSum)).start();
    }

    // unless actuarial, multiples the user already entered are kept
    private void buildItems(Integer count, String times, String overma, boolean actuarial, String[] amountt, String amount, long[] currentIssue, double[] cumulativeSum) {
        // Locking amounts makes overlapping refreshPlan builds run their loops one after another
        // instead of interleaving.
        synchronized (amounts) {
            for (int i = 0; i < count; i++) {
                int currentAmount;
                int intervalSteps = i / Integer.valueOf(times);
                BigDecimal rate = new BigDecimal(Double.valueOf(overma));
                // Without actuarial, a row keeps its stored multiple and falls back to amount only
                // if it has none.
                if (!actuarial) {
                    if (amounts.get(i) != null) {
                        amountt[0] = amounts.get(i);
                    } else {
                        amountt[0] = amount;
                    }
                } else {
                    amountt[0] = amount;
                }
                if (i != 0) {
                    currentIssue[0]++;
                }
                // Only the actuarial mode applies the overma growth; otherwise the chosen multiple
                // is used exactly.
                if (actuarial) {
                    currentAmount = ((int) (Integer.valueOf(amountt[0]) * rate.pow(intervalSteps).doubleValue()));
                } else {
                    currentAmount = Integer.valueOf(amountt[0]);
                }
                // Writes back the multiple actually used, so a later non-actuarial refresh keeps
                // it.
                amounts.put(i, String.valueOf(currentAmount));
                double v = AmountFormatter.multiply(new double[]{stepValue, currentAmount});
                if (i == 0) {
                    cumulativeSum[0] = AmountFormatter.multiply(new double[]{stepValue, currentAmount});
                    // Unlike buildPlan, unitCost is left unrounded here.
                    unitCost = AmountFormatter.subtract(AmountFormatter.multiply(new double[]{unitRate, currentAmount}), cumulativeSum[0]);
                } else {
                    cumulativeSum[0] = AmountFormatter.add(cumulativeSum[0], v);
                }
                // A zero running cost would make the percentage divisions below divide by zero;
                // returning here posts nothing, so the list keeps its old count.
                if (cumulativeSum[0] == 0) {
                    return;
                }
                double winAmount = AmountFormatter.subtract(AmountFormatter.multiply(new double[]{unitRate, currentAmount}), cumulativeSum[0]);
                double unannualizedWin = AmountFormatter.subtract(AmountFormatter.multiply(new double[]{unitRate, currentAmount}), v);
                // Same suggestion logic as buildPlan, but this path also resets count, reports a
                // "0.00" total and redraws on the UI thread.
                if (winAmount > maxLimit) {
                    betItems.clear();
                    // highest multiplier that keeps the win under the limit, clamped to 1..7
                    double baseCost = (unitCost * Double.valueOf(amount));
                    double ratio = maxLimit / baseCost;
                    double pow = Math.pow(ratio, 1.0 / (count - 1 == 1 ? 2 : count - 1));
                    int floor = (int) Math.floor(pow);
                    if (unitCost <= 0 || floor > 7) {
                        floor = 7;
                    } else if (floor <= 0) {
                        floor = 1;
                    }
                    double num = AmountFormatter.multiply(new double[]{Integer.valueOf(amount), rate.pow(floor).doubleValue()});
                    double x = AmountFormatter.round(AmountFormatter.subtract(AmountFormatter.multiply(new double[]{unitRate, (int) num}), cumulativeSum[0]));
                    int multiplier = floor;
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ChaseAdapter.this.count = 0;
                            listener.onMultiplierSet(multiplier, x);
                            ToastKt.showDefaultBottom("您所设计的追号方案,超过该彩种最高派发奖金"
                                    + maxLimit + ",系统只生成符合条件的期数");
                            listener.onTotalChanged(ChaseAdapter.this.count, "0.00");
                            notifyDataSetChanged();
                        }
                    });
                    return;
                }

                AppendItem betItem = new AppendItem();
                betItem.setTitle(PreciseMath.formatTwoDecimals(v));
                betItem.setWidth(winAmount);
                betItem.setOffsetX(unannualizedWin);
                betItem.setHeight(AmountFormatter.multiply(new double[]{AmountFormatter.divide(winAmount, cumulativeSum[0]), 100}));
                betItem.setOffsetY(AmountFormatter.multiply(new double[]{AmountFormatter.divide(unannualizedWin, v), 100}));
                betItem.setLabel(PreciseMath.formatTwoDecimals(cumulativeSum[0]));
                betItem.setTimestamp(currentIssue[0]);
                betItem.setSubtitle(String.valueOf(currentAmount));

                betItems.put(i, betItem);
            }
            ((Activity) context).runOnUiThread(() -> {
                // count is published together with the redraw only after all rows are built.
                this.count = count;
                publishRefresh();
            });
        }
    }

    private void publishRefresh() {
        listener.onTotalChanged(count, getLastAmount());
        notifyDataSetChanged();
    }

    /**
     * Reprices the rows on the calling thread from the multiples in amounts, using plain double
     * arithmetic instead of AmountFormatter. Rows missing from betItems are skipped and add
     * nothing to the running total.
     */
    public void recalculate() {

        double rollingSum = 0;
        for (int i = 0; i < count; i++) {
            AppendItem betItem = betItems.get(i);
            if (betItem != null) {

                // Assumes amounts has an entry for each row present in betItems.
                double currentCost = stepValue * Double.valueOf(amounts.get(i));
                rollingSum += currentCost;
                double winAmount = ((unitRate * Double.valueOf(amounts.get(i))) - rollingSum);
                double unannualizedWin = (unitRate * Double.valueOf(amounts.get(i))) - currentCost;

                betItem.setWidth(winAmount);
                betItem.setOffsetX(unannualizedWin);
                betItem.setTitle(PreciseMath.formatTwoDecimals(currentCost));
                betItem.setLabel(PreciseMath.formatTwoDecimals(rollingSum));
                betItem.setHeight((winAmount / rollingSum) * 100);
                betItem.setOffsetY((unannualizedWin / currentCost) * 100);
                betItems.put(i, betItem);
                // Only row 0 triggers onItemChanged, and it passes lastPosition rather than the
                // row that was edited.
                if (i == 0) {
                    if (listener != null) {
                        listener.onItemChanged(amounts.get(i), winAmount, lastPosition);
                    }
                }
            }
        }
        if (listener != null) {
            listener.onTotalChanged(count, getLastAmount());
        }

        // Posts the redraw 200 ms later instead of running it inline, so it happens after the
        // current text-change callback has returned.
        uiHandler.postDelayed(() -> refresh(), 200);

    }

    private void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Row count comes from the field set by the builds, not from betItems.size().
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Returns null; rows are read from betItems directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Records the most recent bind position, which recalculate passes on in onItemChanged.
        lastPosition = position;
        if (convertView == null) {
            holder = new ViewHolder();
            // Row views are inflated once and then reused through the ViewHolder stored as the
            // tag.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_zuihao, null);
            holder.numberText = convertView.findViewById(R.id.tv_number);
            holder.issueText = convertView.findViewById(R.id.tv_qihao);
            holder.multipleInput = convertView.findViewById(R.id.beishu);
            holder.addButton = convertView.findViewById(R.id.btn_add);
            holder.totalText = convertView.findViewById(R.id.tv_leiji);
            holder.totalText2 = convertView.findViewById(R.id.tv_leiji2);
            holder.profitText = convertView.findViewById(R.id.tv_zjyignli);
            holder.profitText2 = convertView.findViewById(R.id.tv_zjyignli2);
            holder.rateText = convertView.findViewById(R.id.yinlilv);
            holder.rateText2 = convertView.findViewById(R.id.yinlilv2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AppendItem aperndInfo = betItems.get(position);
        if (aperndInfo != null) {
            String timestamp = String.valueOf(aperndInfo.getTimestamp());
            // Shows only the trailing digits, as many as the current issue string from
            // GameConfigHolder holds. With a four-character issue, 1234567 is shown as 4567; a
            // number no longer than that is shown whole.
            String tail = timestamp.length() - GameModel.GameConfigHolder.getIssue().length() >0? timestamp.substring(timestamp.length() - GameModel.GameConfigHolder.getIssue().length()):timestamp;
            holder.issueText.setText(tail);
            holder.totalText.setText(aperndInfo.getLabel());
            holder.totalText2.setText(aperndInfo.getTitle());
            holder.numberText.setText(String.valueOf(position + 1));
            holder.profitText.setText("" + PreciseMath.formatTwoDecimals(aperndInfo.getWidth()));
            holder.profitText2.setText("" + PreciseMath.formatTwoDecimals(aperndInfo.getOffsetX()));
            holder.rateText.setText(PreciseMath.formatTwoDecimals(aperndInfo.getHeight()) + "%");
            holder.rateText2.setText(PreciseMath.formatTwoDecimals(aperndInfo.getOffsetY()) + "%");

            // Removes the watcher from the view's previous binding before setText; otherwise that
            // watcher would fire and write this text into another row's amounts entry.
            holder.multipleInput.removeTextChangedListener(holder.amountWatcher);
            holder.multipleInput.setText(aperndInfo.getSubtitle());
            // Remembers the row on finger-up; returning false lets the EditText still handle the
            // touch and open the keyboard.
            holder.multipleInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        focusedPosition = position;
                    }
                    return false;
                }
            });
            // A fresh watcher captures this row's position and holder.
            holder.amountWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable se) {
                    String s = se.toString();
                    // A zero multiple is replaced by 1 with the watcher detached so the
                    // replacement does not re-enter it. Because s still holds "0", the block below
                    // is skipped and no recalculation runs.
                    if ("0".equals(s)) {
                        holder.multipleInput.removeTextChangedListener(this);
                        holder.multipleInput.setText("1");
                        holder.multipleInput.addTextChangedListener(this);
                        amounts.put(position, "1");
                    }
                    // An empty field leaves amounts with its previous value.
                    if (!"".equals(s) && !"0".equals(s)) {

                        String value;
                        if (position != 0) {
                            // For rows after the first, the base is the prior row's cumulative
                            // label.
                            value = betItems.get(position - 1).getLabel();
                        } else {
                            // Row 0 has no earlier running cost.
                            value = "0";
                        }
                        // Example: prior label "4.00", input "3" and stepValue 2 give cost 6 and
                        // total 10; with unitRate 19.5 the profit is 58.5 − 10 = 48.5.
                        double cost = Double.valueOf(s) * stepValue;
                        double total = Double.valueOf(value) + cost;

                        double winAmount = (unitRate * Double.valueOf(s)) - Double.valueOf(total);
                        // When the limit is exceeded, this row's stored multiple is restored.
                        if (winAmount > maxLimit) {
                            aperndInfo.setSubtitle(amounts.get(position));
                            ToastKt.showDefaultBottom("您所设计的追号方案,超过该彩种最高派发奖金"
                                    + maxLimit + ",系统只生成符合条件的期数");
                            holder.multipleInput.removeTextChangedListener(this);
                            holder.multipleInput.setText(amounts.get(position));
                            holder.multipleInput.addTextChangedListener(this);
                        } else {
                            aperndInfo.setSubtitle(s);
                        }

                        // Keeps the cursor in this field while the row data is updated.
                        holder.multipleInput.requestFocus();
                        betItems.put(position, aperndInfo);
                        // The row's subtitle is stored, so amounts keeps this row's last
                        // accepted value instead of the rejected one.
                        amounts.put(position, aperndInfo.getSubtitle());
                        recalculate();
                    }

                }
            };
            // Attached only after setText, so it reacts to user edits and not to the bind itself.
            holder.multipleInput.addTextChangedListener(holder.amountWatcher);
        }

        // Focus is cleared on every bind and restored only for the touched row, with the cursor
        // placed at the end of its text.
        holder.multipleInput.clearFocus();
        if ((focusedPosition != -1) && (focusedPosition == position)) {
            holder.multipleInput.requestFocus();
            holder.multipleInput.setSelection(holder.multipleInput.getText().length());
        }
        return convertView;
    }

    /**
     * Caches a row's views so reused rows skip findViewById.
     */
    private class ViewHolder {
        TextView numberText;

        TextView issueText;
        TextView totalText;
        TextView totalText2;
        TextView profitText;
        TextView profitText2;
        TextView rateText;
        TextView rateText2;
        EditText multipleInput;
        TextView addButton;
        /**
         * Watcher currently attached to multipleInput, kept so the next bind can detach it.
         */
        private TextWatcher amountWatcher;
    }

    /**
     * Callbacks made on the UI thread for totals, row-0 changes and over-limit suggestions.
     */
    public interface ChaseListener {

        /**
         * Receives the row count and the last row's running-cost label, or 0 and "0.00" when
         * refreshPlan aborts.
         */
        void onTotalChanged(int count, String rollingSum);

        /**
         * Sent only by recalculate, for row 0: its multiple string, its profit and the last bound
         * position.
         */
        void onItemChanged(String prev, double currentProfit, int position);

        /**
         * Sent when a row passes maxLimit, with a multiplier clamped to 1..7 and the profit
         * computed at that multiple.
         */
        void onMultiplierSet(int multiplier, double profit);

    }


}
