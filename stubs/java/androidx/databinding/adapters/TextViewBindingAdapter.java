/* Stand-in for the androidx data-binding runtime's TextViewBindingAdapter: only setText, which the bindings call. */
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
