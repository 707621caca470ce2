/*
 * WebViewActivity variant titled with shop_title that loads its URL from the WEB_URL extra, a
 * different key from the base class's webUrl.
 */
package kr.e777.daeriya.jang1061.ui;

import kr.e777.daeriya.jang1061.R;

public class ShopActivity extends WebViewActivity {

    @Override
    protected String getPageTitle() {
        return getString(R.string.shop_title);
    }

    @Override
    protected String getPageUrl() {
        return getIntent().getStringExtra("WEB_URL");
    }
}
