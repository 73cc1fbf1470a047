/*
 * Updates the evaluation view's counter text after every edit with how many of 140 characters
 * remain; the before-change and on-change callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import cn.zhui.client3469940.view.WeShopEvaluationView;
import cn.zhui.client3469940.R;

/**
 * TextWatcher to watch and refresh the remaining character count.
 * 
 */
public final class CharCountWatcher implements TextWatcher {
    private WeShopEvaluationView view;

    public CharCountWatcher(WeShopEvaluationView evaluationView) {
        view = evaluationView;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Goes negative past the limit, so 150 characters give -10. The counter text is the
        // chars_left string with each # replaced by the count, so 100 characters show 40.
        int count = 140 - s.length();
        WeShopEvaluationView.getCountView(view).setText(
            WeShopEvaluationView.getActivity(view).getString(R.string.chars_left)
                .replace("#", String.valueOf(count)));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
        int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
