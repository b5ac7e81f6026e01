/*
 * Popup that offers up to three unit choices, yuan, jiao and fen, each a TextView whose visibility
 * comes from switches in the global pie config. The unit string passed to the constructor
 * highlights the matching choice. A click resets all highlights, calls the matching
 * UnitSelectListener method and then closes the popup. With no listener set, clicks do nothing and
 * the popup stays open. Show and dismiss both use the library's default scale animation.
 */
package com.briderix.pie.ui.game.core.cart;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.briderix.pie.R;
import com.briderix.pie.base.AppGlobals;

public class UnitPickerPopup extends  razerdp.basepopup.BasePopupWindow implements View.OnClickListener {

    private TextView yuanView,jiaoView,fenView;
    /**
     * The field is public and can also be set through setListener; both paths write the same
     * single listener.
     */
    public UnitSelectListener listener;

    public UnitPickerPopup(Context context, String danwei) {
        super(context);
        initViews(context,danwei);
    }

    private void initViews(Context context, String danwei){
        yuanView = (TextView) findViewById(R.id.yuan1);
        jiaoView = (TextView) findViewById(R.id.jiao1);
        fenView = (TextView) findViewById(R.id.fen1);
        // A switch value of 0 hides that choice, and any other value leaves it visible. A view set
        // to GONE receives no clicks, even though it still gets a listener below.
        if (AppGlobals.globe.getPieConfig().getYuanSwitch() == 0) {
            yuanView.setVisibility(View.GONE);
        }
        if (AppGlobals.globe.getPieConfig().getJiaoSwitch() == 0) {
            jiaoView.setVisibility(View.GONE);
        }
        if (AppGlobals.globe.getPieConfig().getFenSwitch() ==0) {
            fenView.setVisibility(View.GONE);
        }
        yuanView.setOnClickListener(this);
        jiaoView.setOnClickListener(this);
        fenView.setOnClickListener(this);

        // danwei must be non-null, or equals throws. Only the exact strings "1", "0.1" and "0.01"
        // highlight yuan, jiao or fen. Any other value, such as "1.0", highlights nothing.
        if (danwei.equals("1")){
            yuanView.setBackgroundResource(R.color.pop_danwei);
            yuanView.setTextColor(ContextCompat.getColor(context,R.color.button_pressed));
        }else if (danwei.equals("0.1")){
            jiaoView.setBackgroundResource(R.color.pop_danwei);
            jiaoView.setTextColor(ContextCompat.getColor(context, R.color.button_pressed));
        }else if (danwei.equals("0.01")){
            fenView.setBackgroundResource(R.color.pop_danwei);
            fenView.setTextColor(ContextCompat.getColor(context, R.color.button_pressed));
        }
    }

    /**
     * Puts every choice back to a white background and the same fixed text color, undoing
     * whichever highlight initViews applied.
     */
    private void resetColors(){
        yuanView.setBackgroundResource(R.color.white);
        yuanView.setTextColor(0xFF000000);
        jiaoView.setBackgroundResource(R.color.white);
        jiaoView.setTextColor(0xFF000000);
        fenView.setBackgroundResource(R.color.white);
        fenView.setTextColor(0xFF000000);
    }

    @Override
    public void onClick(View v) {
        if (listener == null){
            return;
        }
        switch (v.getId()){
            case R.id.yuan1:
                // Colors reset before the callback and then dismiss() runs, in that order for every
                // unit.
                resetColors();
                listener.onYuanClick();
                dismiss();
                break;
            case R.id.jiao1:
                resetColors();
                listener.onJiaoClick();
                dismiss();
                break;
            case R.id.fen1:
                resetColors();
                listener.onFenClick();
                dismiss();
                break;
        }
    }

    public void setListener(UnitSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_pop_danwei);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Passing true here and false in onCreateDismissAnimation picks the entering and leaving
        // forms of the same default scale.
        return getDefaultScaleAnimation(true);
    }

    @Override
    public razerdp.basepopup.BasePopupWindow setOnDismissListener(razerdp.basepopup.BasePopupWindow.OnDismissListener config) {
        // Only delegates to the base class and returns its result unchanged.
        return super.setOnDismissListener(config);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultScaleAnimation(false);
    }

    public interface UnitSelectListener{
        void onYuanClick();
        void onJiaoClick();
        void onFenClick();
    }
}
