/*
 * Builds and shows a chase plan: one list row per issue, each with a multiple, the row's cost and
 * cumulative cost, and its own and cumulative profit and profit rate. Background threads fill the
 * shared entries map (row index to AppendItem) and the multiples map (row index to multiple as
 * text). These are the constructor's build, generate through computePlan, and startBuild through
 * buildPlan. Each posts its result to the UI thread through the context cast to Activity, so the
 * context must be an Activity. The overridden notifyDataSetChanged then takes the row count and
 * clears busy. Editing a row's multiple in getView runs recalcProfits, which recomputes every row
 * from the multiples map.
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
import com.briderix.pie.ui.game.core.GameModel.GameConfigHolder;

import java.util.HashMap;

public class ChasePlanAdapter extends BaseAdapter {

    /**
     * Told the row count and the plan's last cumulative cost, as text, after each build, reset or
     * edit.
     */
    private final ChaseAdapter.ChaseListener listener;
    /**
     * Payout for one unit of multiple: the given profit divided by the starting multiple. For
     * example, a profit of 39 at multiple 2 gives 19.5.
     */
    private double unitProfit;
    /**
     * Cost of one unit of multiple: the total amount divided by the starting multiple. For
     * example, 4 at multiple 2 gives 2. buildPlan resets it from its own first row.
     */
    private double baseStake;
    /**
     * Plan rows keyed by row index; getLastRate and the edit watcher expect the keys to run 0..n-1
     * without gaps. The constructor's build and computePlan lock on this map while they fill it.
     */
    private final HashMap<Integer, AppendItem> entries = new HashMap<>();
    /**
     * Upper bound on cumulative profit; a row that would pass it stops a build, and an edit that
     * would pass it is reverted.
     */
    private final double maxPrize;
    /**
     * Thread of the constructor's build; its runnable polls this field for interruption, and
     * stopThreads interrupts it.
     */
    private Thread initThread;
    /**
     * Thread of the latest startBuild; the next startBuild interrupts and joins it before starting
     * another.
     */
    private Thread fillThread;
    private final Context context;
    /**
     * Rows asked for by the last build call; reportMaxPrize trims it to the rows kept, and the
     * failure paths set it to zero.
     */
    private int issueCount;
    /**
     * The amount argument with every '#' removed, parsed as a double.
     */
    private double totalAmount;
    /**
     * Cap on a row's multiple while it is being raised; passing it ends the build with
     * reportNoPlan.
     */
    private final int maxIssues=10000;
    /**
     * Rate fixed at construction. The constructor's build checks against it, and so does
     * buildPlan's first row. generate passes its own minRate to computePlan instead.
     */
    private final double minRate;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * the adapter; recalcProfits uses it to delay the list refresh.
     */
    private final Handler handler;
    /**
     * Multiple of each row as decimal text, keyed by row index. Every build writes it. computePlan
     * reads it when not continuous, and recalcProfits reads it for every row. It is public, so
     * outside code can change it too.
     */
    public HashMap<Integer, String> multiples = new HashMap<Integer, String>();
    /**
     * Row count reported by getCount. It changes only in notifyDataSetChanged and in the reset
     * paths, so rows added by a background thread stay hidden until the next notify.
     */
    private int itemCount = 0;
    /**
     * Row whose multiple field was last touched, or -1 for none; getView gives focus back to that
     * row after each re-render.
     */
    private int focusedPosition = -1;
    /**
     * Multiple last accepted or restored by the edit watcher; it is shared by all rows and written
     * to the multiples map after each edit.
     */
    String lastEdited;
    /**
     * Starts true and is cleared by notifyDataSetChanged. generate returns at once while it is
     * true, so it does nothing until the first build has been shown.
     */
    public boolean busy = true;
    /**
     * Thread of the latest generate call; computePlan polls this field for interruption.
     */
    Thread worker;

    /**
     * Starts a background build of issueCount rows and returns at once. The rows show only after
     * finishBuild, reportMaxPrize or reportNoPlan runs on the UI thread. Rows within the first
     * groupNum are raised to meet minRate; later rows use altMinRate, and only for growType "3" or
     * "4". growType "1" and "3" compare the cumulative profit rate in percent, while "2" and "4"
     * compare the cumulative profit itself. multiples must be integer text and amount numeric once
     * each '#' is removed.
     */
    @SuppressLint("UseSparseArrays")
    public ChasePlanAdapter(Context context, final String growType, final Integer issueCount,
                            final String period,
                            final String multiples,
                            final String amount,
                            final double profit, final int groupNum,
                            final double minRate, final double altMinRate,
                            final int reserved, final double maxPrize,
                            final ChaseAdapter.ChaseListener listener) {
        handler = new Handler();
        entries.clear();
        this.listener = listener;
        this.context = context;
        // Per-unit payout. With profit 39 and multiples "2", unitProfit is 19.5, and a row at
        // multiple 3 then pays 58.5.
        this.unitProfit = AmountFormatter.divide(profit, Integer.valueOf(multiples));
        this.issueCount = issueCount;
        this.maxPrize = maxPrize;
        this.minRate = minRate;
        // Issue number of the current row, starting at period. It is a one-element array so the
        // runnable below can change it.
        final long[] count = {Long.valueOf(period)};
        totalAmount = Double.valueOf(amount.replace("#", ""));
        baseStake = AmountFormatter.divide(totalAmount, Double.valueOf(multiples));
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // computePlan locks the same map, so the two builds never fill it at the same
                // time.
                synchronized (entries) {
                    double[] last = {0};
                    for (int i1 = 0; i1 < issueCount; i1++) {
                        {
                            // An interrupted build posts a reset that empties the list, leaves the
                            // loop, and still posts finishBuild.
                            if (initThread.isInterrupted()) {
                                refreshOnUi();
                                break;
                            }
                            AppendItem entry = new AppendItem();
                            // The multiple restarts from the given value on every row, so a raise
                            // made on one row does not carry into the next.
                            int multiple = Integer.valueOf(multiples);
                            double bet = 0, profit = 0;
                            if (i1 < groupNum) {
                                // last holds the plan's cumulative cost: the first row's bet, then
                                // each later bet added on. With baseStake 2 at multiple 2, every
                                // bet is 4, and the cost runs 4, 8, 12 and so on.
                                bet = AmountFormatter.multiply(baseStake, multiple);
                                if (i1 == 0) {
                                    last[0] = AmountFormatter.multiply(baseStake, multiple);
                                } else {
                                    // Every row after the first moves the issue number on by one,
                                    // so row i gets period + i.
                                    count[0] += 1;
                                    last[0] = AmountFormatter.add(last[0], bet);
                                }
                                // Cumulative profit is what this row pays if it wins, minus
                                // everything staked so far, this row included.
                                profit = AmountFormatter.subtract(AmountFormatter.multiply(unitProfit, multiple), last[0]);
                                // On the first row, a rate below minRate ends the build through
                                // reportNoPlan before any raise is tried, whatever growType is.
                                if (i1 == 0 && AmountFormatter.multiply(AmountFormatter.divide(profit, last[0]), 100) < minRate) {
                                    reportNoPlan(context);
                                    return;
                                }
                                // 按方案类型逐步提高倍数,直到达到最低收益要求
                                if ("1".equals(growType)) {
                                    // Raises the multiple one step at a time until the rate
                                    // reaches minRate. Say 32 was spent before this row, with
                                    // baseStake 2 and unitProfit 19.5: at multiple 2 the cost is
                                    // 36, profit 3 and rate about 8.3%; at 3 the cost is 38,
                                    // profit 20.5 and rate about 53.9%, which stops the loop at
                                    // minRate 50.
                                    while (AmountFormatter.multiply(AmountFormatter.divide(profit, last[0]), 100) < minRate) {
                                        if (initThread.isInterrupted()) {
                                            break;
                                        }
                                        multiple += 1;
                                        // The old bet is taken out of the cumulative cost before
                                        // the new bet is added, so only this row's stake changes.
                                        last[0] = last[0] - bet;
                                        bet = AmountFormatter.multiply(baseStake, multiple);
                                        last[0] = AmountFormatter.add(last[0], bet);
                                        profit = AmountFormatter.subtract(AmountFormatter.multiply(unitProfit, multiple), last[0]);
                                        // The build fails here only once the multiple passes
                                        // maxIssues while the profit is not negative.
                                        if (!(profit < 0) && multiple > maxIssues) {
                                            reportNoPlan(context);
                                            return;
                                        }
                                    }

                                } else if ("2".equals(growType)) {
                                    // Same raising as above, but the loop stops once the
                                    // cumulative profit itself, not its rate, reaches minRate.
                                    while (profit < minRate) {
                                        if (initThread.isInterrupted()) {
                                            break;
                                        }
                                        multiple += 1;
                                        last[0] = last[0] - bet;
                                        bet = AmountFormatter.multiply(baseStake, multiple);
                                        last[0] = AmountFormatter.add(last[0], bet);
                                        profit = AmountFormatter.subtract(AmountFormatter.multiply(unitProfit, multiple), last[0]);
                                        if (!(profit < 0) && multiple > maxIssues) {
                                            reportNoPlan(context);
                                            return;
                                        }
                                    }
                                } else if ("3".equals(growType)) {
                                    while (AmountFormatter.multiply(AmountFormatter.divide(profit, last[0]), 100) < minRate) {
                                        if (initThread.isInterrupted()) {
                                            break;
                                        }
                                        multiple += 1;
                                        last[0] = last[0] - bet;
                                        bet = AmountFormatter.multiply(baseStake, multiple);
                                        last[0] = AmountFormatter.add(last[0], bet);
                                        profit = AmountFormatter.subtract(AmountFormatter.multiply(unitProfit, multiple), last[0]);
                                        if (!(profit < 0) && multiple > maxIssues) {
                                            reportNoPlan(context);
                                            return;
                                        }
                                    }
                                } else if ("4".equals(growType)) {
                                    while (profit < minRate) {
                                        if (initThread.isInterrupted()) {
                                            break;
                                        }
                                        multiple += 1;
                                        last[0] = last[0] - bet;
                                        bet = AmountFormatter.multiply(baseStake, multiple);
                                        last[0] = AmountFormatter.add(last[0], bet);
                                        profit = AmountFormatter.subtract(AmountFormatter.multiply(unitProfit, multiple), last[0]);
                                        if (!(profit < 0) && multiple > maxIssues) {
                                            reportNoPlan(context);
                                            return;
                                        }
                                    }
                                }
                            } else {
                                // Past the first groupNum rows, growType "1" and "2" keep the
                                // starting multiple; only "3" and "4" are raised, against
                                // altMinRate.
                                bet = AmountFormatter.multiply(baseStake, multiple);
                                if (i1 == 0) {
                                    last[0] = AmountFormatter.multiply(baseStake, multiple);
                                } else {
                                    count[0] += 1;
                                    last[0] = AmountFormatter.add(last[0], bet);
                                }
                                profit = AmountFormatter.subtract(AmountFormatter.multiply(unitProfit, multiple), last[0]);
                                // 分组之后的期数使用另一个收益要求
                                if ("3".equals(growType)) {
                                    while (AmountFormatter.multiply(AmountFormatter.divide(profit, last[0]), 100) < altMinRate) {
                                        if (initThread.isInterrupted()) {
                                            break;
                                        }
                                        multiple += 1;
                                        last[0] = last[0] - bet;
                                        bet = AmountFormatter.multiply(baseStake, multiple);
                                        last[0] = AmountFormatter.add(last[0], bet);
                                        profit = AmountFormatter.subtract(AmountFormatter.multiply(unitProfit, multiple), last[0]);
                                        if (!(profit < 0) && multiple > maxIssues) {
                                            reportNoPlan(context);
                                            return;
                                        }
                                    }
                                } else if ("4".equals(growType)) {
                                    while (profit < altMinRate) {
                                        if (initThread.isInterrupted()) {
                                            break;
                                        }
                                        multiple += 1;
                                        last[0] = last[0] - bet;
                                        bet = AmountFormatter.multiply(baseStake, multiple);
                                        last[0] = AmountFormatter.add(last[0], bet);
                                        profit = AmountFormatter.subtract(AmountFormatter.multiply(unitProfit, multiple), last[0]);
                                        if (!(profit < 0) && multiple > maxIssues) {
                                            reportNoPlan(context);
                                            return;
                                        }
                                    }
                                }
                            }
                            //本期预计盈利
                            double amount = AmountFormatter.subtract(AmountFormatter.multiply(unitProfit, multiple), bet);
                            // A row whose cumulative profit passes maxPrize is not stored, and the
                            // build stops; reportMaxPrize keeps the rows before it.
                            if (profit > maxPrize) {
                                ((Activity) context).runOnUiThread(() -> reportMaxPrize(maxPrize));
                                return;
                            }
                            // The multiple is recorded for this row so later edits and a
                            // non-continuous generate start from it.
                            ChasePlanAdapter.this.multiples.put(i1, String.valueOf(multiple));
                            // AppendItem fields keep the row values: width is cumulative profit,
                            // offsetX this row's profit, title the bet, height the cumulative rate
                            // in percent, offsetY the row rate in percent, label the cumulative
                            // cost, timestamp the issue number and subtitle the multiple.
                            entry.setWidth(profit);
                            entry.setOffsetX(amount);
                            entry.setTitle(PreciseMath.format(bet));
                            entry.setHeight(AmountFormatter.multiply(AmountFormatter.divide(profit, last[0]), 100));
                            entry.setOffsetY(AmountFormatter.multiply(AmountFormatter.divide(amount, bet), 100));
                            entry.setLabel(PreciseMath.format(last[0]));
                            entry.setTimestamp(count[0]);
                            entry.setSubtitle(String.valueOf(multiple));
                            entries.put(i1, entry);
                        }
                    }
                    ((Activity) context).runOnUiThread(() -> finishBuild());
                }
            }

            // Runs on the UI thread: shows the max-prize toast and shrinks issueCount to the rows
            // already built, so the listener gets the shorter plan.
            private void reportMaxPrize(double maxPrize) {
                ToastKt.showDefaultBottom("您所设计的追号方案,超过该彩种最高派发奖金" + maxPrize + ",系统只生成符合条件的期数");
                ChasePlanAdapter.this.issueCount = entries.size();
                notifyDataSetChanged();
                listener.onTotalChanged(ChasePlanAdapter.this.issueCount, getLastRate());
            }

            // Runs on the UI thread after every row has been processed: shows the rows and reports
            // the count and final cumulative cost.
            private void finishBuild() {
                notifyDataSetChanged();
                listener.onTotalChanged(ChasePlanAdapter.this.issueCount, getLastRate());
            }
        };
        // initThread is assigned before start, so the runnable's isInterrupted checks always see
        // this thread.
        initThread = new Thread(runnable);
        initThread.start();
    }

    /**
     * Posts a failure to the UI thread. It empties the plan and the counts, tells the listener
     * zero rows at "0.00" and refreshes the list, which also clears busy.
     */
    private void reportNoPlan(Context context) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastKt.showDefaultBottom("系统无法生成方案,请重新选择最佳方案");
                entries.clear();
                issueCount = 0;
                itemCount = 0;
                listener.onTotalChanged(0, "0.00");
                ChasePlanAdapter.this.notifyDataSetChanged();
            }
        });
    }

    /**
     * Same reset as reportNoPlan, but shows the caller's message; buildPlan uses it when a row
     * passes maxPrize.
     */
    private void reportError(Context context, final String msg) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastKt.showDefaultBottom(msg);
                entries.clear();
                issueCount = 0;
                itemCount = 0;
                listener.onTotalChanged(0, "0.00");
                ChasePlanAdapter.this.notifyDataSetChanged();
            }
        });
    }

    /**
     * Rebuilds the plan on a new worker thread from the given settings. It uses the baseStake and
     * unitProfit already set, and the same raising rules as the constructor's build. When
     * continous is false, each row starts from the multiple stored for it in the multiples map
     * instead of from the given multiples.
     */
    public void generate(final String growType, final Integer issueCount,
                         final String period,
                         final String multiples,
                         final String amount,
                         final double profit, final int groupNum,
                         final double minRate, final double altMinRate, boolean continous) {
        // Ignored while a build is still pending; it is set here and cleared only by the next
        // notifyDataSetChanged.
        if (busy) return;
        busy = true;
        this.issueCount = issueCount;
        final long[] count = {Long.valueOf(period)};
        String[] multiple = {""};
        totalAmount = Double.valueOf(amount.replace("#", ""));
        final double[] last = {0};
        // The previous worker is interrupted and joined on the calling thread, which blocks until
        // it leaves computePlan.
        if (worker != null) {
            try {
                worker.interrupt();
                worker.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // The visible list is emptied on the UI thread before the new build starts.
        refreshOnUi();
        // multiple and last are one-element arrays that computePlan changes in place; multiple
        // carries the last stored multiple from row to row.
        worker = new Thread(() -> computePlan(multiples, issueCount, continous, multiple, groupNum, last, count, minRate, growType, altMinRate));
        worker.start();

    }

    /**
     * Fills entries for generate while holding the entries lock. Unlike the constructor's build,
     * multiple1 is declared outside the loop, so in continuous mode a raise on one row carries
     * into all later rows. Any exception is caught at the end and only printed.
     */
    void computePlan(String multiples, Integer issueCount, boolean last2, String[] multiple, int groupNum, double[] last, long[] count, double minRate, String growType, double altMinRate) {
        synchronized (entries) {
            try {
                int multiple1 = Integer.valueOf(multiples);
                double bet = 0, profit;
                for (int i = 0; i < issueCount; i++) {
                    // An interruption posts a reset and leaves the loop; the final notify is still
                    // posted after it.
                    if (worker.isInterrupted()) {
                        refreshOnUi();
                        break;
                    }
                    // In non-continuous mode, a row with no stored multiple reuses the previous
                    // row's value. If the first row has none, the text is empty, Integer.valueOf
                    // throws, and the exception is only printed.
                    if (!last2) {
                        if (this.multiples.get(i) != null) {
                            multiple[0] = this.multiples.get(i);
                        }
                        multiple1 = Integer.valueOf(multiple[0]);
                    }
                    // The first groupNum rows are raised against minRate, as in the constructor's
                    // build.
                    if (i < groupNum) {
                        bet = AmountFormatter.multiply(baseStake, multiple1);
                        if (i == 0) {
                            last[0] = AmountFormatter.multiply(baseStake, multiple1);
                        } else {
                            count[0] += 1;
                            last[0] = AmountFormatter.add(last[0], bet);
                        }
                        profit = AmountFormatter.subtract(AmountFormatter.multiply(unitProfit, multiple1), last[0]);
                        // A first row whose rate is below minRate fails the build before any
                        // raise, as in the constructor.
                        if (i == 0 && percentOf(profit, last[0]) < minRate) {
                            reportNoPlan(context);
                            return;
                        }
                        // 按方案类型逐步提高倍数,直到达到最低收益要求
                        if ("1".equals(growType)) {
                            // Rate-based raise, one multiple at a time. The old bet is swapped out
                            // of the cumulative cost each step, as in the constructor's build.
                            while (percentOf(profit, last[0]) < minRate) {
                                if (worker.isInterrupted()) {
                                    break;
                                }
                                multiple1 += 1;
                                last[0] = last[0] - bet;
                                bet = AmountFormatter.multiply(baseStake, multiple1);
                                last[0] = AmountFormatter.add(last[0], bet);
                                profit = AmountFormatter.subtract(AmountFormatter.multiply(unitProfit, multiple1), last[0]);
                                // Here the cap applies whatever the profit's sign: any multiple
                                // past maxIssues fails the build.
                                if (multiple1 > maxIssues) {
                                    reportNoPlan(context);
                                    return;
                                }
                            }

                        } else if ("2".equals(growType)) {
                            // Stops once the cumulative profit itself reaches minRate.
                            while (profit < minRate) {
                                if (worker.isInterrupted()) {
                                    break;
                                }
                                multiple1 += 1;
                                last[0] = last[0] - bet;
                                bet = AmountFormatter.multiply(baseStake, multiple1);
                                last[0] = AmountFormatter.add(last[0], bet);
                                profit = AmountFormatter.subtract(AmountFormatter.multiply(unitProfit, multiple1), last[0]);
                                if (multiple1 > maxIssues) {
                                    reportNoPlan(context);
                                    return;
                                }
                            }
                        } else if ("3".equals(growType)) {
                            while (percentOf(profit, last[0]) < minRate) {
                                if (worker.isInterrupted()) {
                                    break;
                                }
                                multiple1 += 1;
                                last[0] = last[0] - bet;
                                bet = AmountFormatter.multiply(baseStake, multiple1);
                                last[0] = AmountFormatter.add(last[0], bet);
                                profit = AmountFormatter.subtract(AmountFormatter.multiply(unitProfit, multiple1), last[0]);
                                if (multiple1 > maxIssues) {
                                    reportNoPlan(context);
                                    return;
                                }
                            }
                        } else if ("4".equals(growType)) {
                            while (profit < minRate) {
                                if (worker.isInterrupted()) {
                                    break;
                                }
                                multiple1 += 1;
                                last[0] = last[0] - bet;
                                bet = AmountFormatter.multiply(baseStake, multiple1);
                                last[0] = AmountFormatter.add(last[0], bet);
                                profit = AmountFormatter.subtract(AmountFormatter.multiply(unitProfit, multiple1), last[0]);
                                if (multiple1 > maxIssues) {
                                    reportNoPlan(context);
                                    return;
                                }
                            }
                        }
                    } else {
                        // Later rows keep the carried multiple for growType "1" and "2"; "3" and
                        // "4" raise against altMinRate.
                        bet = AmountFormatter.multiply(baseStake, multiple1);
                        if (i == 0) {
                            last[0] = AmountFormatter.multiply(baseStake, multiple1);
                        } else {
                            count[0] += 1;
                            last[0] = AmountFormatter.add(last[0], bet);
                        }
                        profit = AmountFormatter.subtract(AmountFormatter.multiply(unitProfit, multiple1), last[0]);
                        // 分组之后的期数使用另一个收益要求
                        if ("3".equals(growType)) {
                            while (percentOf(profit, last[0]) < altMinRate) {
                                if (worker.isInterrupted()) {
                                    break;
                                }
                                multiple1 += 1;
                                last[0] = last[0] - bet;
                                bet = AmountFormatter.multiply(baseStake, multiple1);
                                last[0] = AmountFormatter.add(last[0], bet);
                                profit = AmountFormatter.subtract(AmountFormatter.multiply(unitProfit, multiple1), last[0]);
                                if (multiple1 > maxIssues) {
                                    reportNoPlan(context);
                                    return;
                                }
                            }
                        } else if ("4".equals(growType)) {
                            while (profit < altMinRate) {
                                if (worker.isInterrupted()) {
                                    break;
                                }
                                multiple1 += 1;
                                last[0] = last[0] - bet;
                                bet = AmountFormatter.multiply(baseStake, multiple1);
                                last[0] = AmountFormatter.add(last[0], bet);
                                profit = AmountFormatter.subtract(AmountFormatter.multiply(unitProfit, multiple1), last[0]);
                                if (multiple1 > maxIssues) {
                                    reportNoPlan(context);
                                    return;
                                }
                            }
                        }
                    }
                    // This row's own profit: its payout minus only its own bet. For example,
                    // multiple 3 with baseStake 2 and unitProfit 19.5 gives 58.5 - 6 = 52.5.
                    double amount = AmountFormatter.subtract(AmountFormatter.multiply(unitProfit, multiple1), bet);
                    AppendItem entry = new AppendItem();
                    // The multiple is stored before the maxPrize check, so even a rejected row
                    // leaves its multiple in the map.
                    this.multiples.put(i, String.valueOf(multiple1));
                    // Passing maxPrize discards the whole plan, not just this row. The listener is
                    // told zero rows at "0.00", and the list is not refreshed from this branch.
                    if (profit > maxPrize) {
                        entries.clear();
                        this.issueCount = 0;
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastKt.showDefaultBottom("您所设计的追号方案,超过该彩种最高派发奖金" + maxPrize + ",系统只生成符合条件的期数");
                                listener.onTotalChanged(ChasePlanAdapter.this.issueCount, "0.00");
                            }
                        });
                        return;
                    }
                    entry.setWidth(profit);
                    entry.setOffsetX(amount);
                    entry.setTitle(PreciseMath.format(bet));
                    entry.setHeight(AmountFormatter.multiply(AmountFormatter.divide(profit, last[0]), 100));
                    entry.setOffsetY(AmountFormatter.multiply(AmountFormatter.divide(amount, bet), 100));
                    entry.setLabel(PreciseMath.format(last[0]));
                    entry.setTimestamp(count[0]);
                    entry.setSubtitle(String.valueOf(multiple1));
                    entries.put(i, entry);
                }
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        notifyDataSetChanged();
                        listener.onTotalChanged(ChasePlanAdapter.this.issueCount, getLastRate());
                    }
                });
            } catch (Exception e) {
                // Parse or other failures are only printed; nothing is posted to the UI, so the
                // reset posted by generate is the last thing shown.
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts resetAndRefresh to the UI thread; it does nothing if there is no context.
     */
    private void refreshOnUi() {
        if (context == null) return;
        ((Activity) context).runOnUiThread(() -> resetAndRefresh());

    }

    /**
     * Empties the plan and refreshes the list. entries is already empty when the listener is
     * called, so getLastRate reports "0.00".
     */
    private void resetAndRefresh() {
        entries.clear();
        itemCount = 0;
        notifyDataSetChanged();
        listener.onTotalChanged(0, getLastRate());
    }

    /**
     * Drops the remembered row, so the next getView restores focus to no row.
     */
    public void clearFocus() {
        this.focusedPosition = -1;
    }


    /**
     * Profit as a percentage of cost. For example, profit 20.5 over cost 38 is about 53.9.
     */
    private double percentOf(double profit, double cost) {
        return AmountFormatter.multiply(AmountFormatter.divide(profit, cost), 100);
    }

    /**
     * The entry under key size − 1 is taken as the last one. This relies on the keys being 0..n−1
     * without gaps. The value returned is the plan's total cost so far (the label), and "0.00"
     * when the plan is empty.
     */
    public String getLastRate() {
        if (this.entries.size() > 0) {
            AppendItem entry = entries.get(entries.size() - 1);
            if (entry == null) return "0.00";
            return entry.getLabel();
        } else {
            return "0.00";
        }
    }

    /**
     * Same lookup as getLastRate, but the label is parsed to a Double. It returns 0.0 when the
     * plan is empty or the key size − 1 is missing.
     */
    public Double getLastRateValue() {
        Double rate = 0.00;
        if (this.entries.size() != 0) {
            AppendItem entry = entries.get(entries.size() - 1);
            if (entry == null) return rate;
            return Double.parseDouble(entry.getLabel());
        } else {
            return rate;
        }
    }

    /**
     * Returns the live map, so callers see later rebuilds and any changes they make affect the
     * adapter.
     */
    public HashMap<Integer, AppendItem> getEntries() {
        return this.entries;
    }

    /**
     * Starts a background rebuild of the plan through buildPlan. newLimit is the group size and
     * currentLimit the growth factor per group. When isAfterIssueGroup is false, only the issue
     * numbers of existing rows are rewritten. last is the first issue number and must be numeric;
     * multiple must be integer text.
     */
    public void startBuild(final Integer issueCount, final String last, final String multiple, final String amount, double profit, String newLimit, String currentLimit, boolean isAfterIssueGroup) {
        this.issueCount = issueCount;
        final long[] count = {Long.valueOf(last)};
        String[] multiple0 = {""};
        totalAmount = Double.valueOf(amount.replace("#", ""));
        // Plain double division, unlike the constructor. For example, profit 39 at multiple "2"
        // gives 19.5.
        unitProfit = profit / Integer.valueOf(multiple);
        final double[] last2 = {0};
        // The previous fill thread is interrupted and joined on the caller's thread before the new
        // one starts.
        if (fillThread != null) {
            try {
                fillThread.interrupt();
                fillThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // newLimit is passed into buildPlan's parameter named last and used there as the group
        // size.
        fillThread = new Thread(() -> buildPlan(issueCount, newLimit, isAfterIssueGroup, count, multiple0, multiple, currentLimit, last2));
        fillThread.start();
    }

    /**
     * Runs on fillThread without taking the entries lock and without checking for interruption. It
     * posts refreshUi only when every row completes; each early return leaves the refresh to
     * reportNoPlan, reportError or nothing.
     */
    private void buildPlan(Integer issueCount, String last, boolean isAfterIssueGroup, long[] count, String[] multiple0, String multiple, String currentLimit, double[] last2) {
        for (int i1 = 0; i1 < issueCount; i1++) {
            {
                AppendItem entry = new AppendItem();
                // Group index of the row. newLimit must parse to a non-zero integer, since the row
                // index is divided by it. With newLimit "2", rows 0 and 1 are group 0 and rows 2
                // and 3 are group 1.
                int gridPeroid = i1 / Integer.valueOf(last);
                // Renumber-only mode keeps every multiple and amount and just gives row i the
                // issue number last + i.
                if (!isAfterIssueGroup) {
                    // 只更新期号
                    if (i1 != 0) {
                        count[0] += 1;
                    }
                    multiple0[0] = multiples.get(i1);
                    AppendItem entry1 = entries.get(i1);
                    // A missing row stops the renumbering at once, and no refresh is posted for
                    // the rows already changed.
                    if (entry1 == null) return;
                    entry1.setTimestamp(count[0]);
                    entries.put(i1, entry1);

                } else {
                    // The whole map is cleared once, on the first issue, before the plan is
                    // rebuilt.
                    if (i1 == 0) entries.clear();
                    multiple0[0] = multiple;
                    int multiple1 = 0;
                    if (isAfterIssueGroup) {
                        // Multiple grows by currentLimit per group, truncated to int. With
                        // multiple "1", newLimit "2" and currentLimit "2", rows 0 to 5 get 1, 1,
                        // 2, 2, 4, 4.
                        multiple1 = (int) (Integer.valueOf(multiple0[0]) * Math.pow(Double.valueOf(currentLimit), gridPeroid));
                    } else {
                        multiple1 = Integer.valueOf(multiple0[0]);
                    }
                    this.multiples.put(i1, String.valueOf(multiple1));
                    if (i1 == 0) {
                        // The per-unit cost is taken from the first row, whose multiple is the
                        // given one because any factor to the power of 0 is 1.
                        baseStake = totalAmount / Double.valueOf(multiple1);
                    } else {
                        count[0] += 1;
                    }
                    double bet = AmountFormatter.multiply(baseStake, multiple1);
                    if (i1 == 0) {
                        last2[0] = AmountFormatter.multiply(baseStake, multiple1);
                    } else {
                        last2[0] = AmountFormatter.add(last2[0], bet);
                    }
                    double profit = AmountFormatter.subtract(AmountFormatter.multiply(unitProfit, multiple1), last2[0]);
                    // Uses the minRate field set at construction; only the first row is checked
                    // against it, and later rows are not raised.
                    if (i1 == 0 && AmountFormatter.multiply(AmountFormatter.divide(profit, last2[0]), 100) < minRate) {
                        reportNoPlan(context);
                        return;
                    }
                    double amount = AmountFormatter.subtract(AmountFormatter.multiply(unitProfit, multiple1), bet);
                    entry.setTitle(PreciseMath.format(bet));
                    // Passing maxPrize discards the whole plan through reportError, so the rows
                    // built before this one are lost too.
                    if (profit > maxPrize) {
                        reportError(context, "您所设计的追号方案,超过该彩种最高派发奖金" + maxPrize + ",系统只生成符合条件的期数");
                        return;
                    }
                    entry.setWidth(profit);
                    entry.setOffsetX(amount);
                    entry.setHeight(AmountFormatter.multiply(AmountFormatter.divide(profit, last2[0]), 100));
                    entry.setOffsetY(AmountFormatter.multiply(AmountFormatter.divide(amount, bet), 100));
                    entry.setLabel(PreciseMath.format(last2[0]));
                    System.out.println(i1 + "打印金额" + PreciseMath.format(last2[0]) + "倍数+" + multiple1 + "原始permoeny_time" + baseStake);
                    entry.setTimestamp(count[0]);
                    entry.setSubtitle(String.valueOf(multiple1));
                    entries.put(i1, entry);
                }

            }
        }
        ((Activity) context).runOnUiThread(() -> refreshUi());

    }

    /**
     * UI-thread end of buildPlan: reports the row count and last cumulative cost, then shows the
     * rows.
     */
    private void refreshUi() {
        listener.onTotalChanged(issueCount, getLastRate());
        notifyDataSetChanged();
    }

    /**
     * Recomputes every row from the multiples map with plain double arithmetic, on the calling
     * thread. Rows missing from entries are skipped and add nothing to the running cost. For
     * example, with baseStake 2, unitProfit 19.5 and multiples "2", "3": row 0 costs 4, with
     * profit 35; row 1 costs 6, cumulative 10, cumulative profit 48.5 and row profit 52.5.
     */
    public void recalcProfits() {
        /**
         * 对全部的期号进行排列,出现累计投入,累计盈利,等
         */
        double sum = 0;
        for (int i = 0; i < issueCount; i++) {
            AppendItem entry = entries.get(i);
            if (entry == null) continue;
            // Each multiples entry must be integer text: it is parsed as a Double here and as an
            // Integer on the next lines.
            double bet = baseStake * Double.valueOf(multiples.get(i));
            sum = sum + bet;
            double profit = Integer.valueOf(multiples.get(i)) * unitProfit - sum;
            double amount = Integer.valueOf(multiples.get(i)) * unitProfit - bet;
            entry.setWidth(profit);
            entry.setOffsetX(amount);
            entry.setTitle(PreciseMath.format(bet));
            entry.setLabel(PreciseMath.format(sum));
            // Rates are in percent. For row 1 above, 48.5 / 10 * 100 = 485 cumulative and 52.5 / 6
            // * 100 = 875 for the row.
            entry.setHeight(profit / sum * 100);
            entry.setOffsetY(amount / bet * 100);
            entries.put(i, entry);
        }
        // The listener hears the new total at once, but the list is refreshed only later.
        if (listener != null) {
            listener.onTotalChanged(issueCount, getLastRate());
        }
        // The refresh runs 200 ms later through handler, so it is not run inside the text-change
        // callback that called this method.
        handler.postDelayed(() -> notifyList(), 200);
    }

    /**
     * Posts a plain list refresh to the UI thread; it also resets itemCount and busy through the
     * override.
     */
    private void notifyList() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Interrupts and joins each of the three build threads in turn, blocking the caller until each
     * one ends. A field is nulled only when its join returns without being interrupted.
     */
    public void stopThreads() {
        if (initThread != null) {
            try {
                initThread.interrupt();
                initThread.join();
                initThread = null;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (fillThread != null) {
            try {
                fillThread.interrupt();
                fillThread.join();
                fillThread = null;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (worker != null) {
            try {
                worker.interrupt();
                worker.join();
                worker = null;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The only place itemCount is taken from entries and busy is cleared, so every path that
     * should show rows or re-enable generate goes through here.
     */
    @Override
    public void notifyDataSetChanged() {
        this.itemCount = this.entries.size();
        busy = false;
        super.notifyDataSetChanged();
    }

    /**
     * Returns the count taken at the last notify, not the live map size.
     */
    @Override
    public int getCount() {
        return itemCount;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Binds one plan row and fits it with a fresh watcher for its multiple field. A row without an
     * entry keeps the recycled view's old texts.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder c;
        if (convertView == null) {
            c = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_zuihao, null);
            c.numberText = convertView.findViewById(R.id.tv_number);
            c.periodText = convertView.findViewById(R.id.tv_qihao);
            c.multipleEdit = convertView.findViewById(R.id.beishu);
            c.cost = convertView.findViewById(R.id.tv_leiji);
            c.cumulativeCost = convertView.findViewById(R.id.tv_leiji2);
            c.profit = convertView.findViewById(R.id.tv_zjyignli);
            c.cumulativeProfit = convertView.findViewById(R.id.tv_zjyignli2);
            c.profitRate = convertView.findViewById(R.id.yinlilv);
            c.cumulativeProfitRate = convertView.findViewById(R.id.yinlilv2);
            convertView.setTag(c);
        } else {
            c = (ViewHolder) convertView.getTag();
        }
        // Rows are looked up by list position, which matches the map keys 0..n-1.
        final AppendItem entry = entries.get(position);
        if (entry != null) {
            String period = String.valueOf(entry.getTimestamp());
            // The issue number is cut to its last digits, as many as the current issue number has.
            // With 123456789 and a current issue of length 4, "6789" is shown; shorter numbers
            // show in full.
            int new_length = period.length() - GameConfigHolder.instance.getCurrentIssue().length();
            if (new_length > 0) {
                period = period.substring(period.length() - GameConfigHolder.instance.getCurrentIssue().length());
            }
            c.periodText.setText(period);
            c.cost.setText(entry.getTitle());
            c.cumulativeCost.setText(entry.getLabel());
            c.numberText.setText(String.valueOf(position + 1));

            c.profit.setText(PreciseMath.format(entry.getOffsetX()) + "");
            c.cumulativeProfit.setText(PreciseMath.format(entry.getWidth()) + "");
            c.profitRate.setText(PreciseMath.format(entry.getOffsetY()) + "%");
            c.cumulativeProfitRate.setText(PreciseMath.format(entry.getHeight()) + "%");

            // The old watcher of a recycled view is removed before setText, so filling in this
            // row's multiple does not trigger the previous row's edit logic.
            c.multipleEdit.removeTextChangedListener(c.watcher);
            c.multipleEdit.setText(entry.getSubtitle());
            // Remembers the touched row on ACTION_UP so focus comes back after recalcProfits
            // re-renders the list. Returning false lets the EditText still handle the touch.
            c.multipleEdit.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        focusedPosition = position;
                    }
                    return false;
                }
            });
            ViewHolder viewHolder = c;
            // A new watcher on every bind captures this row's position and entry; the holder keeps
            // it so the next bind can remove it.
            c.watcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable s) {
                    String multiple = s.toString();
                    // An empty field or a zero multiple leaves the plan as it is.
                    if ("".equals(multiple) || Long.valueOf(multiple) == 0) {
                        return;
                    }
                    // The cost used as "previous" is the prior row's cumulative cost. It is zero
                    // for the first row.
                    String lastCost = position != 0 ? entries.get(position - 1).getLabel() : "0";
                    // Example: at position 1, a prior cumulative cost of "4", baseStake 2 and
                    // multiple "3" give cost 6, cumulative 10 and a cumulative earning of 58.5 -
                    // 10 = 48.5, checked against maxPrize.
                    double amount = baseStake * Double.valueOf((multiple));
                    double cumulative = Double.valueOf(lastCost) + amount;
                    double cumulativeEarning = unitProfit * Double.valueOf(multiple) - Double.valueOf(cumulative);
                    // A multiple that pushes the profit above the highest payout is reverted to
                    // this row's previous multiple, held in lastEdited. The watcher is detached
                    // while the text is reset, so the revert does not trigger itself again.
                    if (cumulativeEarning > maxPrize) {
                        lastEdited = entry.getSubtitle();
                        entry.setSubtitle(lastEdited);
                        ToastKt.showDefaultBottom("您所设计的追号方案,超过该彩种最高派发奖金" + maxPrize + ",系统只生成符合条件的期数");
                        viewHolder.multipleEdit.removeTextChangedListener(this);
                        viewHolder.multipleEdit.setText(lastEdited);
                        viewHolder.multipleEdit.addTextChangedListener(this);
                    } else {
                        lastEdited = multiple;
                        entry.setSubtitle(multiple);
                    }
                    // The row and the multiples map get the accepted or restored multiple, then
                    // every row is recomputed, since later cumulative values depend on this one.
                    entries.put(position, entry);
                    multiples.put(position, lastEdited);
                    recalcProfits();
                }
            };
            c.multipleEdit.addTextChangedListener(c.watcher);
        }

        // Focus is cleared on every bound view and given back only to the remembered row, with the
        // cursor placed at the end of its text.
        c.multipleEdit.clearFocus();
        if (focusedPosition != -1) {
            if (focusedPosition == position) {
                c.multipleEdit.requestFocus();
                c.multipleEdit.setSelection(c.multipleEdit.getText().toString().trim().length());
            }
        }
        return convertView;
    }

    /**
     * Caches a row's views so a recycled view is not searched again, and keeps the row's current
     * watcher so it can be detached on rebind.
     */
    private class ViewHolder {

        TextView cumulativeCost;
        TextView numberText;
        TextView periodText;
        TextView cost;
        TextView cumulativeProfit;
        EditText multipleEdit;
        TextView profit;
        TextView profitRate;
        TextView cumulativeProfitRate;
        private TextWatcher watcher;


    }


}
