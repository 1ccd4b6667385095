// Stand-in for XPopup (com.lxj.xpopup) XPopup.Builder; it has only the members this app calls.
package com.lxj.xpopup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Holds the two dismiss flags until asCustom copies them onto the popup, which asConfirm also goes
 * through. The confirm popup's views are looked up by id name when it is first shown, and each
 * button dismisses the popup before calling its listener.
 */
public class XPopup {
    public static class Builder {
        private final Context context;
        private boolean dismissOnTouchOutside = true;
        private boolean dismissOnBackPressed = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            dismissOnBackPressed = dismiss;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.dismissOnTouchOutside(dismissOnTouchOutside);
            popup.dismissOnBackPressed(dismissOnBackPressed);
            return popup;
        }

        /**
         * A centred popup built from bindLayoutId. Views with the ids tv_title, tv_content,
         * tv_cancel and tv_confirm get the non-empty texts and the click handling.
         */
        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                CharSequence confirmText, OnConfirmListener confirmListener, OnCancelListener cancelListener,
                boolean isHideCancel, int bindLayoutId) {
            return asCustom(new CenterPopupView(context) {
                @Override
                protected int getImplLayoutId() {
                    return bindLayoutId;
                }

                @Override
                protected void onCreate() {
                    setText("tv_title", title);
                    setText("tv_content", content);
                    TextView cancel = setText("tv_cancel", cancelText);
                    TextView confirm = setText("tv_confirm", confirmText);
                    if (cancel != null) {
                        cancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
                        cancel.setOnClickListener(v -> {
                            dismiss();
                            if (cancelListener != null) cancelListener.onCancel();
                        });
                    }
                    if (confirm != null) {
                        confirm.setOnClickListener(v -> {
                            dismiss();
                            if (confirmListener != null) confirmListener.onConfirm();
                        });
                    }
                }

                private TextView setText(String idName, CharSequence text) {
                    int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
                    TextView view = id == 0 ? null : findViewById(id);
                    if (view != null && !TextUtils.isEmpty(text)) view.setText(text);
                    return view;
                }
            });
        }
    }
}
