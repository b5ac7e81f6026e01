/*
 * Holds ten values captured at construction and, when run, passes them unchanged to
 * ChasePlanAdapter.computePlan, so the computation can be handed to anything that accepts a
 * Runnable.
 */
package com.briderix.pie.ui.game.append.adapter;

/** Runs the plan computation of ChasePlanAdapter with the captured values. */
public final class ComputePlanTask implements Runnable {
    private final ChasePlanAdapter adapter;

    private final String issueNo;

    private final Integer times;

    private final boolean simple;

    /**
     * The arrays are stored as given, not copied, so changes the caller makes to them before run()
     * are seen by the computation.
     */
    private final String[] types;

    private final int count;

    private final double[] rates;

    private final long[] stakes;

    private final double total;

    private final String remark;

    private final double baseProfit;

    public ComputePlanTask(ChasePlanAdapter adapter, String issueNo, Integer times, boolean simple,
            String[] types, int count, double[] rates, long[] stakes, double total, String remark,
            double baseProfit) {
        this.adapter = adapter;
        this.issueNo = issueNo;
        this.times = times;
        this.simple = simple;
        this.types = types;
        this.count = count;
        this.rates = rates;
        this.stakes = stakes;
        this.total = total;
        this.remark = remark;
        this.baseProfit = baseProfit;
    }

    @Override
    public final void run() {
        adapter.computePlan(issueNo, times, simple, types, count, rates, stakes, total, remark, baseProfit);
    }

}
