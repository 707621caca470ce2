/*
 * WebViewActivity variant whose title is the profit_btn string and whose page URL comes from the
 * profitPage extra.
 */
package kr.e777.daeriya.jang1061.ui;

import kr.e777.daeriya.jang1061.R;

public class ProfitActivity extends WebViewActivity {

    @Override
    protected String getPageTitle() {
        return getString(R.string.profit_btn);
    }

    @Override
    protected String getPageUrl() {
        return getIntent().getStringExtra("profitPage");
    }
}
