/*
 * Shows the given notice text with a close button and a never-show button; only the never-show
 * button clears the flag that isCancel reports, so the caller can decide whether to show the
 * notice again.
 */
package kr.e777.daeriya.jang1061.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import kr.e777.daeriya.jang1061.R;

public class DialogNotice extends AlertDialog {

    /**
     * Starts true and is set false only by the never-show button; nothing sets it back.
     */
    private boolean cancel = true;

    public DialogNotice(Context context, String content) {
        super(context);
        setTitle(R.string.setting_notice_btn);
        setMessage(content);

        // 닫기: 다음 실행 때 다시 표시, 다시 보지 않기: 표시 안 함
        setButton(BUTTON_POSITIVE, context.getString(R.string.btn_close), (OnClickListener) null);
        setButton(BUTTON_NEGATIVE, context.getString(R.string.notice_never), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cancel = false;
            }
        });
    }

    /**
     * True unless the never-show button was pressed, so it is read after the dialog closes.
     */
    public boolean isCancel() {
        return cancel;
    }
}
