/*
 * Progress dialog that shows a custom layout with one message line; showWithTimeout can block
 * cancelling and restore it after a delay.
 */
package com.net.yljt.likephone.customview;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.vellatec.mobiletestgood.acticity.R;

/**
 *等待条
 */
public class LoadingDialog extends ProgressDialog {
    private String message = "正在加载...";

    public LoadingDialog(Context context,String msg) {
        super(context);
        applyMessage(msg);
    }

    /**
     * msg信息提示
     * @param msg 输入的提示信息
     */
    private void applyMessage(String msg){
        // A null msg keeps the default loading text.
        if(msg!=null){
            message = msg;
        }
    }

    /**
     * 显示进度对话框，不可取消时在timeout秒后恢复为可取消
     * @param cancelable 是否可取消
     * @param timeout 恢复可取消前等待的秒数
     */
    public void showWithTimeout(boolean cancelable,int timeout) {
        this.setCancelable(cancelable);
        this.setCanceledOnTouchOutside(cancelable);
        this.show();
        if(!cancelable){
            // The Handler binds to the calling thread's Looper, so this must be called from a
            // thread that has one, such as the UI thread.
            Handler handler = new Handler();
            // Seconds become milliseconds, e.g. 5 becomes 5000; the runnable only re-enables
            // back-key cancel, and cancel on outside touch stays off.
            handler.postDelayed(new DismissRunnable(this), timeout*1000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_pregess);
        TextView msgView = (TextView) this.findViewById(R.id.laoding_process_dialog_msg);
        msgView.setText(message);
    }
}
