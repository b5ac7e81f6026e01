/*
 * Shows an issue's remaining time on each tick of an Android CountDownTimer and notifies a
 * listener when time runs out. bind must be called with the issue number and views before the
 * timer starts, because onTick writes to them. setFinishListener must be called before the
 * countdown ends, since onFinish uses the listener without a null check.
 */
package com.briderix.pie.ui.game;

import android.os.CountDownTimer;
import android.text.Html;
import android.widget.TextView;

/**
 * This class is used for countdown timer
 */
public class IssueCountdownTimer extends CountDownTimer {

    private final int lotteryKind;
    private String issueNumber;
    private TextView timeView;
    private TextView issueView;
    private TextView hoursView;
    private TextView minutesView;
    private TextView secondsView;
    private boolean newLineSeparator = false;
    FinishListener finishListener;

    public IssueCountdownTimer(long millisInFuture, long countDownInterval, int lotteryKind, boolean newLineSeparator) {
        super(millisInFuture, countDownInterval);
        this.lotteryKind = lotteryKind;
        this.newLineSeparator = newLineSeparator;
    }

    public void bind(String issueNumber, TextView timeView, TextView issueView) {
        this.issueNumber = issueNumber;
        this.timeView = timeView;
        this.issueView = issueView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        String formattedTime;
        // Four specific lotteryKind values use formatTimeGmt8; every other kind uses formatMinSec.
        if (lotteryKind == 251 || lotteryKind == 301
                || lotteryKind == 401 || lotteryKind == 351) {
            formattedTime = TimeFormatUtil.formatTimeGmt8(millisUntilFinished);
        } else {
            formattedTime = TimeFormatUtil.formatMinSec(millisUntilFinished);
        }
        // With an issueView, the issue and the time go to separate views. The hour, minute and
        // second views are filled only when all three are non-null, from formatTimeWithHours split
        // on ':' into three parts.
        if (issueView != null) {
            issueView.setText("第" + issueNumber + "期");
            if (timeView != null) {
                timeView.setText(formattedTime);
            }
            if (hoursView != null && minutesView != null && secondsView != null) {
                String[] timeArr = TimeFormatUtil.formatTimeWithHours(millisUntilFinished).split(":");
                hoursView.setText(timeArr[0]);
                minutesView.setText(timeArr[1]);
                secondsView.setText(timeArr[2]);
            }

        } else {
            // Without an issueView, everything goes into timeView as HTML. The time is shown in
            // colored font, and newLineSeparator chooses a <br> or a colon before it. timeView
            // must be non-null in this case.
            timeView.setText(Html.fromHtml(
                    "距" + issueNumber + "期 封单"
                            + (newLineSeparator ? "<br>" : ":")+ "<font color=#d91d36>"
                            + formattedTime + "</font>"));

        }
    }

    @Override
    public void onFinish() {
        finishListener.onCountdownFinished();

    }

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public interface FinishListener {
        void onCountdownFinished();
    }

}
